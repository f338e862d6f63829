package com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.JXBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 采购分类
 */
@SuppressLint("ViewHolder")
public class GridViewAdapter extends BaseAdapter {
	private List<JXBean> mlist;
	private Context mContext;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public GridViewAdapter(List<JXBean> mlist, Context mContext) {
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
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_caigou, parent, false);
		ViewUtils.initHolderView(holder, view);
		JXBean bean = mlist.get(position);
		holder.item_caigou_name.setText(bean.getFvc_name());
		imageLoader.displayImage("http://www.img-server.example:80/" + bean.getFvc_pic(),
				holder.item_caigou_img, BaseApplication.list_options);
		return view;
	}

	class Holder {
		ImageView item_caigou_img;
		TextView item_caigou_name;
	}
}
