/*
 * Shows each saved search string as one row of item_sreach.
 */
package com.dralarex.zhzl.ui.daohang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.zhzl.R;

import java.util.List;

/**
 * 搜索历史
 */
public class AdapterSreach extends BeanListAdapter<String> {
	public AdapterSreach(List<String> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_sreach);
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
