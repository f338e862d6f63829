/*
 * Fills each brand row with its name and, when big pictures exist, the first one loaded by
 * Universal Image Loader in the background.
 */
package com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.common.adapter.BeanListAdapter;
import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.PicBean;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 品牌列表
 */
public class PinPaiAdapter extends BeanListAdapter<PingPaiBean> {
	/**
	 * Shared ImageLoader singleton; it must be configured before the first displayImage call.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public PinPaiAdapter(List<PingPaiBean> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_pp);
	}

	@Override
	protected void bind(View view, PingPaiBean bean) {
		((TextView) view.findViewById(R.id.item_pp_name)).setText(bean.getFvc_name());
		List<PicBean> mlist_pic = bean.getMlist_pic_big();
		// 有大图时显示第一张，没有时保留默认图
		if (mlist_pic != null && mlist_pic.size() > 0) {
			// Only index 0 is shown, e.g. a brand with three big pictures displays the first, and
			// small pictures are never consulted here.
			imageLoader.displayImage("http://www.img-server.example:80/" + mlist_pic.get(0).getFvc_path(),
					(ImageView) view.findViewById(R.id.item_pp_img), BaseApplication.list_options);
		}
	}
}
