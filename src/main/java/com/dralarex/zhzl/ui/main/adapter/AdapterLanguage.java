package com.dralarex.zhzl.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;

import java.util.List;

/**
 * 语言列表
 */
@SuppressLint("ViewHolder")
public class AdapterLanguage extends BaseAdapter {
	private List<String> mlist;
	private Context mContext;

	public AdapterLanguage(List<String> mlist, Context mContext) {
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
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_language, parent, false);
		ViewUtils.initHolderView(holder, view);
		holder.item_language_text.setText(mlist.get(position));
		return view;
	}

	class Holder {
		TextView item_language_text;
	}
}
