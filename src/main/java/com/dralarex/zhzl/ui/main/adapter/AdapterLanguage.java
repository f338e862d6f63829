/*
 * Shows each language label string as one row of item_language.
 */
package com.dralarex.zhzl.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.zhzl.R;

import java.util.List;

/**
 * 语言列表
 */
public class AdapterLanguage extends BeanListAdapter<String> {
	public AdapterLanguage(List<String> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_language);
	}

	/**
	 * The row view passed in is cast directly to TextView, so it must be one or a
	 * ClassCastException follows.
	 */
	@Override
	protected void bind(View view, String bean) {
		((TextView) view).setText(bean);
	}
}
