/*
 * Fills each purchasing category cell with its name and an image loaded from the server prefix
 * plus fvc_pic.
 */
package com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.JXBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 采购分类
 */
public class GridViewAdapter extends BeanListAdapter<JXBean> {
	/**
	 * Shared ImageLoader singleton; it must be configured before the first displayImage call.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public GridViewAdapter(List<JXBean> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_caigou);
	}

	@Override
	protected void bind(View view, JXBean bean) {
		((TextView) view.findViewById(R.id.item_caigou_name)).setText(bean.getFvc_name());
		// Every bind starts a load, and the picture appears once displayImage finishes in the
		// background.
		imageLoader.displayImage("http://www.img-server.example:80/" + bean.getFvc_pic(),
				(ImageView) view.findViewById(R.id.item_caigou_img), BaseApplication.list_options);
	}
}
