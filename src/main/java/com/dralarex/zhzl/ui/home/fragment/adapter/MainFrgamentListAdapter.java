/*
 * Reports zero rows, so the ListView never calls getItem or getView and shows only what is added
 * around the list.
 */
package com.dralarex.zhzl.ui.home.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 首页列表：内容都在列表头部，列表本身没有行
 */
public class MainFrgamentListAdapter extends BaseAdapter {

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;
	}
}
