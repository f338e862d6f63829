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
import com.dralarex.zhzl.bean.ZuPingBean;

import java.util.List;

/**
 * 租赁列表
 */
@SuppressLint("ViewHolder")
public class ZuPingAdapter extends BaseAdapter {
	private List<ZuPingBean> mlist;
	private Context mContext;

	public ZuPingAdapter(List<ZuPingBean> mlist, Context mContext) {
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
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_zuping, parent, false);
		ViewUtils.initHolderView(holder, view);
		holder.item_zuping_name.setText(mlist.get(position).getFvc_name());
		return view;
	}

	class Holder {
		TextView item_zuping_name;
	}
}
