/*
 * Pages a product list in a ViewPager, each page showing the first image of the product's picture
 * list, loaded from the server. notifyDataSetChanged records the item count so that
 * getItemPosition reports that many pages as gone, which makes the pager rebuild them instead of
 * keeping stale views.
 */
package com.dralarex.zhzl.ui.home.fragment.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.PicBean;
import com.dralarex.zhzl.bean.ShangPingBean;

import java.util.List;

public class HaoHuoPagerAdapter  extends PagerAdapter {

	private final String TAG = getClass().getSimpleName();
	private ImageLoader imageloader=ImageLoader.getInstance();
	private Context mContext;
	/**
	 * Number of upcoming getItemPosition calls that should answer POSITION_NONE; set in
	 * notifyDataSetChanged and counted down there.
	 */
	private int count;
	private List<ShangPingBean> mlist;

	public HaoHuoPagerAdapter(Context context, List<ShangPingBean> list) {
		mContext = context;
		mlist=list;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View pageView = LayoutInflater.from(mContext).inflate(
				R.layout.item_haohuo, null);
		ImageView item_haohuo_pic=(ImageView) pageView.findViewById(R.id.item_haohuo_pic);
		ShangPingBean bean_sp=mlist.get(position);
		List<PicBean> mlist_pic=bean_sp.getMlist_pic_b();
		// A product with a null or empty picture list gets a page with no image loaded.
		if(mlist_pic!=null&&mlist_pic.size()>0){
			PicBean bean_pic=mlist_pic.get(0);
			imageloader.displayImage("http://www.app-server.example:80/" + bean_pic.getFvc_path(), item_haohuo_pic,
					BaseApplication.list_options);
		}
		// The page view itself is returned as the key, which isViewFromObject compares by
		// identity.
		container.addView(pageView, 0);
		return pageView;
	}

	@Override
	public int getCount() {
		return mlist != null ? mlist.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((View) object);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// With 4 products, the next 4 calls return POSITION_NONE, so every existing page is
		// destroyed and rebuilt; after that, calls fall back to the default answer.
		if (count > 0) {
			count--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	@Override
	public void notifyDataSetChanged() {
		// The count is set before the superclass call because that call is what makes the pager
		// query getItemPosition.
		count = getCount();
		super.notifyDataSetChanged();
	}

}
