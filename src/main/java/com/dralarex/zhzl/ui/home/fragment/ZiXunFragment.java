/*
 * Shows the news screen: a pull-to-refresh list whose header holds an auto-scrolling advert banner
 * pager and a module pager, with news rows below. setContentView inflates the root, initViews
 * binds the title views, and initData builds the header and its adapters before the presenter
 * requests adverts, modules and news. The presenter answers through setAdv, setModule, setZW and
 * setZWBad, which refill the lists the adapters already hold and then notify them. A Handler loop
 * advances the banner until onDestroyView stops it.
 */
package com.dralarex.zhzl.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralarex.frame.common.imageview.MyImageView;
import com.dralarex.frame.common.view.MyListView2;
import com.dralarex.frame.common.view.PullToRefreshView;
import com.dralarex.frame.freamwork.activity.BaseFragment;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.presenter.Home.ZiXunFragmentPresenter;
import com.dralarex.zhzl.ui.home.fragment.adapter.HomeBannerPagerAdapter;
import com.dralarex.zhzl.ui.home.fragment.adapter.HomeModulePagerAdapter;
import com.dralarex.zhzl.ui.home.fragment.adapter.MainFrgamentListAdapter;
import com.dralarex.zhzl.ui.zx.adapter.ZWAdapter;
import com.dralarex.zhzl.util.Utils;
import com.dralarex.zhzl.view.home.ZiXunFragmentView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class ZiXunFragment extends BaseFragment<ZiXunFragmentPresenter> implements
		ZiXunFragmentView.View, Constant, PullToRefreshView.OnHeaderRefreshListener {
	private final String TAG = getClass().getSimpleName();
	/** title */
	private TextView tv_title_center_text;
	private ImageView iv_title_back;
	private PullToRefreshView zixun_pullview;
	/** ListView */
	private MyListView2 zixun_listview;
	/** 布局 */
	private View view_main;
	private View view_top;
	private MyImageView webview_load_img;
	/**
	 * Cached instance handed out by getIntance and cleared in onDestroy, so the first call after
	 * destruction builds a new fragment.
	 */
	private static ZiXunFragment zixunfragment;
	/** 屏幕宽度 */
	private int displayWidth;
	private MainFrgamentListAdapter adapter;

	private ZWAdapter adapterZw;
	/** 全局变量 */
	private HomeBannerPagerAdapter adapter_homeBanner;
	private List<AdvBean> mlist_adv;
	private CirclePageIndicator webview_indicator_adv;
	/** 广告ViewPager */
	private ViewPager webview_pager_adv;
	/** 功能模块ViewPager Adapter */
	private HomeModulePagerAdapter adapter_module;
	/** 模块 数据List */
	private List<List<ModuleBean>> mlist_module_list;
	/** 功能模块ViewPager 模块 */
	private ViewPager webview_pager_module;
	/** 模块进度条 */
	private CirclePageIndicator webview_indicator_module;
	/** 列表 */
	private List<ZWBean> mlist_zw;

	public static ZiXunFragment getIntance() {
		if (zixunfragment == null) {
			zixunfragment = new ZiXunFragment();
		}
		return zixunfragment;
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Screen width in pixels, read before any layout so the header pagers can be sized from
		// it.
		displayWidth = this.getResources().getDisplayMetrics().widthPixels;
		view_main = inflater.inflate(R.layout.fragment_zixun, null);
		return view_main;
	}

	@Override
	public void initViews() {
		// Exceptions during binding are printed and swallowed, so the fragment carries on without
		// the title setup.
		try {
			ViewUtils.initView(this, view_main);
			iv_title_back.setVisibility(View.GONE);
			tv_title_center_text.setText("资讯");
			zixun_pullview=(PullToRefreshView) view_main.findViewById(R.id.zixun_pullview);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initListeners() {
		// Pulling the header calls onHeaderRefresh, which re-requests all three data sets.
		zixun_pullview.setOnHeaderRefreshListener(this);
		zixun_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent=new Intent();
				intent.setAction(".ui.zx.zixundetailactivity");
				// mlist_zw is the same list the ZWAdapter shows, so once the header offset is
				// removed the index matches the tapped row.
				ZWBean bean=mlist_zw.get(position-1);
				MyLogUtils.e(TAG, "BEAN:"+bean.getFvc_info());
				// The detail screen is reached through this action string and receives the bean
				// under the key intent_zx_detail.
				intent.putExtra("intent_zx_detail", bean);
				startActivity(intent);
			}
		});
	};

	@Override
	public void initData(Bundle savedInstanceState) {
		zixun_listview = (MyListView2) view_main
				.findViewById(R.id.zixun_listview);
		// The header and its adapters must exist before the presenter starts, because the set
		// callbacks write into the lists and adapters built here.
		getListTopView(savedInstanceState);
		mPresenter = new ZiXunFragmentPresenter(this);
		mPresenter.getAdv();
		mPresenter.getModule();
		mPresenter.getZiXun();
	}

	/**
	 * 首页轮播和功能模块
	 * */
	private void getListTopView(Bundle savedInstanceState) {
		view_top = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_webview, null);
		initAdv();
		initModule();
		initList();
		// The header takes position 0, which is why item positions in the click listener are
		// offset by one.
		zixun_listview.addHeaderView(view_top);
	}

	private  void initList(){
		mlist_zw=new ArrayList<ZWBean>();
		adapterZw=new ZWAdapter(mlist_zw, getActivity());
		zixun_listview.setAdapter(adapterZw);
		adapterZw.notifyDataSetChanged();
	}
	/**
	 * 模块
	 * */
	private void initModule() {
		webview_pager_module = (ViewPager) view_top
				.findViewById(R.id.webview_pager_module);
		webview_pager_module.setVisibility(View.VISIBLE);
		// data List
		mlist_module_list = new ArrayList<List<ModuleBean>>();
		adapter_module = new HomeModulePagerAdapter(getActivity(),
				mlist_module_list);
		webview_pager_module.setAdapter(adapter_module);
		webview_indicator_module = (CirclePageIndicator) view_top
				.findViewById(R.id.webview_indicator_module);
		webview_indicator_module.setViewPager(webview_pager_module);
		// Half the screen width gives a 2:1 pager; for example, 1080 px wide becomes 540 px high.
		int height = displayWidth / 2;
		MyLogUtils.e(TAG, "module_height:" + height + " width:" + displayWidth);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		webview_pager_module.setLayoutParams(params);
		adapter_module.notifyDataSetChanged();
		
	}

	/**
	 * 轮播图
	 * */
	private void initAdv() {
		/* 轮播图 */
		webview_pager_adv = (ViewPager) view_top
				.findViewById(R.id.webview_pager_adv);
		webview_pager_adv.setVisibility(View.VISIBLE);
		webview_load_img = (MyImageView) view_top
				.findViewById(R.id.webview_load_img);
		// Placeholder image stays visible until setAdv hides it.
		webview_load_img.setVisibility(View.VISIBLE);
		mlist_adv = new ArrayList<AdvBean>();
		adapter_homeBanner = new HomeBannerPagerAdapter(getActivity(),
				mlist_adv);
		webview_pager_adv.setAdapter(adapter_homeBanner);
		webview_indicator_adv = (CirclePageIndicator) view_top
				.findViewById(R.id.webview_indicator_adv);
		webview_indicator_adv.setViewPager(webview_pager_adv);
		// Starts the five second auto-scroll loop; each message reposts itself, so the loop runs
		// until onDestroyView removes it.
		handler.sendEmptyMessageDelayed(0, SKIP_TIME);
		// The same 2:1 size goes on the placeholder, so it fills the banner's slot until adverts
		// arrive.
		int height = displayWidth / 2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		webview_pager_adv.setLayoutParams(params);
		webview_load_img.setLayoutParams(params);
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// Advances one page and wraps with modulo: with 3 adverts and current item 2, 3 %
				// 3 = 0 returns to the first. With no adverts the pager stays put, but the message
				// is still reposted.
				int postion = webview_pager_adv.getCurrentItem() + 1;
				if (mlist_adv != null && mlist_adv.size() > 0) {

					webview_pager_adv.setCurrentItem(postion
							% mlist_adv.size(), true);
				}
				handler.sendEmptyMessageDelayed(0, SKIP_TIME);
			}
		};
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the banner loop; without this the handler keeps posting messages and moving the
		// pager after its view is gone.
		handler.removeMessages(0);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		zixunfragment = null;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// The spinner only stops in setZW or setZWBad, so the news request decides when the
		// refresh ends.
		mPresenter.getAdv();
		mPresenter.getModule();
		mPresenter.getZiXun();
	}

	@Override
	public void setModule(List<ModuleBean> mlist) {
		// The list is cleared and refilled in place because the module adapter holds this same
		// instance; assigning a new list would leave the adapter showing old data.
		mlist_module_list.clear();
		mlist_module_list.addAll(Utils.setModule(mlist));
		int height = displayWidth / 2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		webview_pager_module.setLayoutParams(params);
		webview_indicator_module.setVisibility(View.VISIBLE);
		webview_pager_module.setVisibility(View.VISIBLE);
		adapter_module.notifyDataSetChanged();
		// Returns to the first page, since the number of pages may have changed.
		webview_pager_module.setCurrentItem(0);
	}

	@Override
	public void setAdv(List<AdvBean> mlist) {
		// Same in-place refill as setModule, so the banner adapter and the handler's size check
		// keep reading one list.
		mlist_adv.clear();
		mlist_adv.addAll(mlist);
		int height = displayWidth / 2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		webview_pager_adv.setLayoutParams(params);
		webview_indicator_adv.setVisibility(View.VISIBLE);
		webview_pager_adv.setVisibility(View.VISIBLE);
		webview_load_img.setVisibility(View.GONE);
		adapter_homeBanner.notifyDataSetChanged();
		webview_pager_adv.setCurrentItem(0);
		// The indicator is notified on its own so its dot count follows the new page count.
		webview_indicator_adv.notifyDataSetChanged();
		adapter_homeBanner.notifyDataSetChanged();
	}

	@Override
	public void setZW(List<ZWBean> mlist) {
		mlist_zw.clear();
		mlist_zw.addAll(mlist);
		adapterZw.notifyDataSetChanged();
		zixun_pullview.onHeaderRefreshComplete();
	}

	@Override
	public void setZWBad() {
		zixun_pullview.onHeaderRefreshComplete();
	}

}
