package com.dralarex.zhzl.ui.daohang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ZhouBianType;

import java.util.List;

/**
 * 周边分类
 */
@SuppressLint("ViewHolder")
public class AdapterGridZhouBian extends BaseAdapter {
	private List<ZhouBianType> mlist;
	private Context mContext;

	public AdapterGridZhouBian(List<ZhouBianType> mlist, Context mContext) {
		this.mlist = mlist;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = new Holder();
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhoubian, parent, false);
		ViewUtils.initHolderView(holder, view);
		ZhouBianType bean = mlist.get(position);
		holder.item_zhoubian_img.setImageResource(bean.getPic());
		holder.item_zhoubian_text.setText(bean.getName());
		return view;
	}

	class Holder {
		ImageView item_zhoubian_img;
		TextView item_zhoubian_text;
	}
}
