/*
 * Supplies the banner pages for the news screen's advert pager, each showing an image loaded with
 * banner_options from the server address plus the advert's path. It reads the list that
 * ZiXunFragment refills in place. After each refill, a countdown in getItemPosition forces every
 * existing page to be rebuilt.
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
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.AdvBean;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.List;

/**
 * 首页广告轮播
 * 
 */
public class HomeBannerPagerAdapter extends PagerAdapter implements
		IconPagerAdapter {

	/**
	 * Pending POSITION_NONE answers, set from the page count on each notifyDataSetChanged.
	 */
	private int count;
	private Context mContext;
	private List<AdvBean> mPaths;
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public HomeBannerPagerAdapter(Context context, List<AdvBean> paths) {
		mContext = context;
		mPaths = paths;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View pageView = LayoutInflater.from(mContext).inflate(
				R.layout.home_loop_advert_viewpager_item, null);
		ImageView adImageView = (ImageView) pageView
				.findViewById(R.id.iv_banner);
		// The page is built from the advert at this position, so the list must not shrink while
		// the page is shown.
		imageLoader.displayImage("http://www.app-server.example:80/" + mPaths.get(position).getPath(),
				adImageView, BaseApplication.banner_options);
		pageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mPaths != null && mPaths.get(position) != null
						&& mPaths.get(position).getPath() != null) {
					MyCheckUtils.isEmpty(mPaths.get(position).getPath());
				}
			}
		});
		container.addView(pageView, 0);
		return pageView;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		return mPaths != null ? mPaths.size() : 0;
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
	public int getIconResId(int index) {
		return index;
	}

	@Override
	public int getItemPosition(Object object) {
		// After setAdv with 5 adverts, the next 5 queries return POSITION_NONE, so pages showing
		// old adverts are rebuilt rather than reused.
		if (count > 0) {
			count--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	@Override
	public void notifyDataSetChanged() {
		// Set before super.notifyDataSetChanged, which triggers the getItemPosition queries that
		// use this count.
		count = getCount();
		super.notifyDataSetChanged();
	}

}
