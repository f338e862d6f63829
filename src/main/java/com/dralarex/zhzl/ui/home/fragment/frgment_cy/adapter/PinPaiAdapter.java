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
import com.dralarex.zhzl.bean.PicBean;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 品牌列表
 */
@SuppressLint("ViewHolder")
public class PinPaiAdapter extends BaseAdapter {
	private List<PingPaiBean> mlist;
	private Context mContext;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public PinPaiAdapter(List<PingPaiBean> mlist, Context mContext) {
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
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_pp, parent, false);
		ViewUtils.initHolderView(holder, view);
		PingPaiBean bean = mlist.get(position);
		holder.item_pp_name.setText(bean.getFvc_name());
		List<PicBean> mlist_pic = bean.getMlist_pic_big();
		// 有大图时显示第一张，没有时保留默认图
		if (mlist_pic != null && mlist_pic.size() > 0) {
			imageLoader.displayImage("http://www.img-server.example:80/" + mlist_pic.get(0).getFvc_path(),
					holder.item_pp_img, BaseApplication.list_options);
		}
		return view;
	}

	class Holder {
		ImageView item_pp_img;
		TextView item_pp_name;
	}
}
