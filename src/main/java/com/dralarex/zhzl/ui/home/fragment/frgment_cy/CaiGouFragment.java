/*
 * Shows a rotating advertisement banner above a grid of links, and each link opens a web page.
 * initData creates the presenter, sets up the banner with an empty list, and starts a timer. It
 * then requests the grid items in the stored language and the adverts. The handler moves the
 * banner one page every SKIP_TIME milliseconds and reposts itself, and onDestroyView removes the
 * pending message to stop it. setAdv fills the banner list shared with the pager adapter, while
 * setData builds a new grid adapter on each call.
 */
package com.dralarex.zhzl.ui.home.fragment.frgment_cy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.dralarex.frame.common.imageview.MyImageView;
import com.dralarex.frame.common.mygridView.MyGridViewTwo;
import com.dralarex.frame.freamwork.activity.BaseFragment;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.JXBean;
import com.dralarex.zhzl.presenter.fragment_cy.CaiGouFragmentPresenter;
import com.dralarex.zhzl.ui.WebViewActivity;
import com.dralarex.zhzl.ui.home.fragment.adapter.HomeBannerPagerAdapter;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter.GridViewAdapter;
import com.dralarex.zhzl.util.PreferenceUtil;
import com.dralarex.zhzl.view.fragment_cy.CaiGouFragmentView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class CaiGouFragment extends BaseFragment<CaiGouFragmentPresenter> implements CaiGouFragmentView.View {

	private final String TAG = getClass().getSimpleName();

	private View mView_main;

	private MyGridViewTwo caigou_grid;

	private GridViewAdapter adapter;

	/** 广告URL集合 */
	private List<AdvBean> mlist_adv;

	/** 广告界面 */
	private ViewPager main_pager_adv;

	private MyImageView default_load_img;

	private HomeBannerPagerAdapter adapter_homeBanner;

	private CirclePageIndicator main_indicator_adv;

	private int displayWidth;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 0) {
				// The next page wraps with modulo: with three adverts and page 2 showing, 3 % 3
				// gives 0, so the banner returns to the first advert.
				int postion = main_pager_adv.getCurrentItem() + 1;

				// With no adverts yet the page does not move, but the timer still reposts below.
				if (mlist_adv != null && mlist_adv.size() > 0) {
					main_pager_adv.setCurrentItem(postion % mlist_adv.size(), true);
				}

				// Sends again unconditionally, so scrolling runs until onDestroyView removes it.
				handler.sendEmptyMessageDelayed(0, SKIP_TIME);
			}
		}
	};

	/**
	 * Delay between banner pages, in milliseconds.
	 */
	private final int SKIP_TIME = 5000;

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Kept for initAdv and setAdv, which size the banner from the screen width.
		displayWidth = getResources().getDisplayMetrics().widthPixels;
		mView_main = inflater.inflate(R.layout.fragment_caigou, null);

		return mView_main;
	}

	@Override
	public void initViews() {
		try {
			ViewUtils.initView(this, mView_main);
			// If ViewUtils.initView throws, this line is skipped too and caigou_grid stays null.
			caigou_grid = (MyGridViewTwo) mView_main.findViewById(R.id.caigou_grid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		mPresenter = new CaiGouFragmentPresenter(this);
		initAdv();
		String type = PreferenceUtil.getString("language", "zh");
		mPresenter.getData(type);
		mPresenter.getAdv();
	}

	private void initAdv() {
		main_pager_adv = (ViewPager) mView_main.findViewById(R.id.main_pager_adv);
		main_pager_adv.setVisibility(View.VISIBLE);
		default_load_img = (MyImageView) mView_main.findViewById(R.id.default_load_img);
		default_load_img.setVisibility(View.VISIBLE);
		// The same list object the pager adapter holds; setAdv fills it in place.
		mlist_adv = new ArrayList<AdvBean>();
		adapter_homeBanner = new HomeBannerPagerAdapter(getActivity(), mlist_adv);
		main_pager_adv.setAdapter(adapter_homeBanner);
		main_indicator_adv = (CirclePageIndicator) mView_main.findViewById(R.id.main_indicator_adv);
		main_indicator_adv.setViewPager(main_pager_adv);
		// The banner is half as tall as it is wide: a 1080 pixel wide screen gives 1080 x 540 for
		// both the pager and the placeholder image.
		int height = displayWidth / 2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);

		main_pager_adv.setLayoutParams(params);
		default_load_img.setLayoutParams(params);
		// Starts the auto-scroll loop, which stops only in onDestroyView.
		handler.sendEmptyMessageDelayed(0, SKIP_TIME);
	}

	@Override
	public void onResume() {
		super.onResume();
		MyLogUtils.e(TAG, "onResume");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears pending messages with what 0, so the handler no longer moves the pager after the
		// view is gone.
		handler.removeMessages(0);
	}

	@Override
	public void setData(final List<JXBean> mlist) {
		// A new adapter over the passed list on each call; the click listener reads that same list
		// through the captured mlist.
		adapter = new GridViewAdapter(mlist, getActivity());
		caigou_grid.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		caigou_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = mlist.get(position).getFvc_path();
				// Tapping an item with a null or empty path does nothing.
				if (path != null && !path.isEmpty()) {
					MyLogUtils.e(TAG, "path:" + path);
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent.putExtra("intent_web_path", path);
					intent.putExtra("intent_web_name", mlist.get(position).getFvc_name());
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void setAdv(List<AdvBean> mlist) {

		mlist_adv.clear();
		mlist_adv.addAll(mlist);
		int height = displayWidth / 2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);

		main_pager_adv.setLayoutParams(params);

		main_pager_adv.setVisibility(View.VISIBLE);
		// The placeholder is hidden once adverts arrive and stays visible if setAdv is never
		// called.
		default_load_img.setVisibility(View.GONE);

		adapter_homeBanner.notifyDataSetChanged();

		// Jumps back to the first page, then notifies the adapter again after the jump.
		main_pager_adv.setCurrentItem(0);
		adapter_homeBanner.notifyDataSetChanged();
	}

}
