package com.dralarex.zhzl.ui.zx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ZWBean;

import java.util.List;

/**
 * 政务列表
 */
@SuppressLint("ViewHolder")
public class ZWAdapter extends BaseAdapter {
	private List<ZWBean> mlist;
	private Context mContext;

	public ZWAdapter(List<ZWBean> mlist, Context mContext) {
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
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_zw, parent, false);
		ViewUtils.initHolderView(holder, view);
		ZWBean bean = mlist.get(position);
		holder.item_zw_name.setText(bean.getFvc_name());
		holder.item_zw_time.setText(bean.getFvc_time());
		return view;
	}

	class Holder {
		TextView item_zw_name;
		TextView item_zw_time;
	}
}
