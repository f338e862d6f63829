/*
 * Binds each nearby category to a grid cell of item_zhoubian: the drawable id goes to the image
 * and the name to the text. The list and the row layout are both handed to BeanListAdapter.
 */
package com.dralarex.zhzl.ui.daohang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ZhouBianType;

import java.util.List;

/**
 * 周边分类
 */
public class AdapterGridZhouBian extends BeanListAdapter<ZhouBianType> {
	public AdapterGridZhouBian(List<ZhouBianType> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_zhoubian);
	}

	/**
	 * findViewById runs on every bind, so both ids must exist in item_zhoubian or the call on the
	 * null result throws NullPointerException.
	 */
	@Override
	protected void bind(View view, ZhouBianType bean) {
		((ImageView) view.findViewById(R.id.item_zhoubian_img)).setImageResource(bean.getPic());
		((TextView) view.findViewById(R.id.item_zhoubian_text)).setText(bean.getName());
	}
}
