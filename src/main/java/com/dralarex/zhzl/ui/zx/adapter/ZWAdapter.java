/*
 * Binds each government affairs item to a row showing its name and time; fvc_info is not shown
 * here.
 */
package com.dralarex.zhzl.ui.zx.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ZWBean;

import java.util.List;

/**
 * 政务列表
 */
public class ZWAdapter extends BeanListAdapter<ZWBean> {
	public ZWAdapter(List<ZWBean> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_zw);
	}

	/**
	 * Both values are shown as raw strings, with no formatting or trimming.
	 */
	@Override
	protected void bind(View view, ZWBean bean) {
		((TextView) view.findViewById(R.id.item_zw_name)).setText(bean.getFvc_name());
		((TextView) view.findViewById(R.id.item_zw_time)).setText(bean.getFvc_time());
	}
}
