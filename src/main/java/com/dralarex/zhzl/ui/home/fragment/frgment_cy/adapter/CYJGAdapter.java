/*
 * Fills each merchant row with its name and, when it has pictures, the first one loaded by
 * Universal Image Loader from the image server path.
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
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 商家列表
 */
public class CYJGAdapter extends BeanListAdapter<ShangJiaBean> {
	/**
	 * Shared ImageLoader singleton; it must be configured before the first displayImage call.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public CYJGAdapter(List<ShangJiaBean> mlist, Context mContext) {
		super(mlist, mContext, R.layout.item_cyjg);
	}

	@Override
	protected void bind(View view, ShangJiaBean bean) {
		((TextView) view.findViewById(R.id.item_cyjg_name)).setText(bean.getFvc_name());
		List<PicBean> mlist_pic = bean.getMlist_s();
		// 有图片时显示第一张，没有时保留默认图
		if (mlist_pic != null && mlist_pic.size() > 0) {
			// displayImage loads in the background, so the picture appears after bind returns;
			// e.g. a merchant with three pictures shows only the first.
			imageLoader.displayImage("http://www.img-server.example:80/" + mlist_pic.get(0).getFvc_path(),
					(ImageView) view.findViewById(R.id.item_cyjg_img), BaseApplication.list_options);
		}
	}
}
