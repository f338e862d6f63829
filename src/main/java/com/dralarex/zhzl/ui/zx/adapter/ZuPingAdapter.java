/*
 * Binds each leasing item to a row from item_zuping, showing the item's name in that row's text
 * view.
 */
package com.dralarex.zhzl.ui.zx.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ZuPingBean;

import java.util.List;

/**
 * 租赁列表
 */
public class ZuPingAdapter extends BeanListAdapter<ZuPingBean> {
	public ZuPingAdapter(List<ZuPingBean> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_zuping);
	}

	/**
	 * The view handed in must itself be a TextView, or the cast throws.
	 */
	@Override
	protected void bind(View view, ZuPingBean bean) {
		((TextView) view).setText(bean.getFvc_name());
	}
}
