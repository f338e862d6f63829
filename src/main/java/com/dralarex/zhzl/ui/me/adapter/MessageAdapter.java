package com.dralarex.zhzl.ui.me.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.MessageBean;

import java.util.List;

/**
 * 消息列表
 */
@SuppressLint("ViewHolder")
public class MessageAdapter extends BaseAdapter {
	private List<MessageBean> mlist;
	private Context mContext;

	public MessageAdapter(List<MessageBean> mlist, Context mContext) {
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
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
		ViewUtils.initHolderView(holder, view);
		MessageBean bean = mlist.get(position);
		holder.item_message_name.setText(bean.getFvc_name());
		holder.item_message_time.setText(bean.getFvc_time());
		return view;
	}

	class Holder {
		TextView item_message_name;
		TextView item_message_time;
	}
}
