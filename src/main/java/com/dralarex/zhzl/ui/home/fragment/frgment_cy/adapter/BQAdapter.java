/*
 * Shows each tag's name in the language saved under "language": "en" and "ru" pick their own name
 * fields and any other value uses fvc_name.
 */
package com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.BqBean;
import com.dralarex.zhzl.util.PreferenceUtil;

import java.util.List;

/**
 * 标签列表
 */
public class BQAdapter extends BeanListAdapter<BqBean> {
	public BQAdapter(List<BqBean> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_bq);
	}

	@Override
	protected void bind(View view, BqBean bean) {
		// 按保存的语言显示名称
		String language = PreferenceUtil.getString("language", "zh");
		String name = bean.getFvc_name();
		// The language is read on every bind, so a change shows on the next refresh; an unknown
		// code such as "fr" falls back to fvc_name, while a missing English or Russian name shows
		// as empty text, not the default name.
		if (language.equals("en")) {
			name = bean.getFvc_name_en();
		} else if (language.equals("ru")) {
			name = bean.getFvc_name_ru();
		}
		((TextView) view).setText(name);
	}
}
