/*
 * Builds the home screen as a ListView whose one header view holds a rotating ad banner, a paged
 * module grid, a hot headline, brand tiles, category links and two horizontal product strips.
 * setContentView inflates the root and records the screen width. initData then builds the header
 * through the init helpers, attaches it to the list and asks the presenter for eight data sets.
 * The presenter answers through the set callbacks, which fill the views found earlier, and a
 * pull-to-refresh repeats the same eight requests. A click either starts another screen by intent
 * action or class, or switches the home activity's tab through its static radio group and category
 * index.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dralarex.frame.common.flowlayout.FlowLayout;
import com.dralarex.frame.common.imageview.MyImageView;
import com.dralarex.frame.common.view.PullToRefreshView;
import com.dralarex.frame.freamwork.activity.BaseApplication;
import com.dralarex.frame.freamwork.activity.BaseFragment;
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.Utils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.Constant.Constant_ACTION;
import com.dralarex.zhzl.Constant.EnumWeater;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.AdvBean;
import com.dralarex.zhzl.bean.ChangYeBean;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.PicBean;
import com.dralarex.zhzl.bean.PingPaiBean;
import com.dralarex.zhzl.bean.ShangPingBean;
import com.dralarex.zhzl.bean.WeaterBean;
import com.dralarex.zhzl.bean.ZiXunBean;
import com.dralarex.zhzl.presenter.Home.MainFragmentPresenter;
import com.dralarex.zhzl.ui.WebViewActivity;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.home.fragment.adapter.HomeBannerPagerAdapter;
import com.dralarex.zhzl.ui.home.fragment.adapter.HomeModulePagerAdapter;
import com.dralarex.zhzl.ui.home.fragment.adapter.MainFrgamentListAdapter;
import com.dralarex.zhzl.ui.zx.ZWListActivity;
import com.dralarex.zhzl.util.PreferenceUtil;
import com.dralarex.zhzl.view.home.MainFragmentView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class MainFragment extends BaseFragment<MainFragmentPresenter> implements MainFragmentView.View, 
PullToRefreshView.OnHeaderRefreshListener, View.OnClickListener,Constant_ACTION{
	
	/**
	 * Log tag taken from the runtime class name.
	 */
	private final String TAG = getClass().getSimpleName();
	/**
	 * Cached instance handed out by getIntance; onDestroy clears it so the next call builds a
	 * fresh fragment.
	 */
	private static MainFragment mainfragment = null;
	LinearLayout ll_findsj,hottoutiao_ll;
	private LinearLayout ll_zhobo;
	private RelativeLayout cy_title_ll_0;
	LinearLayout zw_ll;
	private LinearLayout cy_title_ll_1,cy_title_ll_2,cy_title_ll_3,cy_title_ll_4;
	
	MainFrgamentListAdapter adapter;
	private HomeModulePagerAdapter adapter_module;
	private HomeBannerPagerAdapter adapter_homeBanner;
	/**
	 * Screen width in pixels, set in setContentView; every size in the header is derived from it,
	 * so the init helpers rely on that call having run first.
	 */
	private int displayWidth;
	private ListView listview;
	private View view_main,view_top;
	private TextView main_top_tianqi;
	TextView hottoutiao_text;
	private ImageView main_top_tianqi_img;
	private TextView main_top_language;
	private LinearLayout main_top_language_ll;
	private PullToRefreshView main_pull_list;
	
	private ViewPager main_pager_module,main_pager_adv;
	private MyImageView default_load_img;
	private CirclePageIndicator main_indicator_module,main_indicator_adv;
	
	/**
	 * Banner data. setAdv clears and refills this same list object instead of assigning a new one,
	 * then notifies the adapter that initAdv built with it.
	 */
	private List<AdvBean> mlist_adv;
	/**
	 * Module pages, one inner list per page, filled in setModule from the flat list the presenter
	 * sends.
	 */
	private List<List<ModuleBean>> mlist_module_list;
	private LinearLayout haohuo_pager,xinpin_pager;
	private HorizontalScrollView haohuo_scroll,xinpin_scroll;
	private ViewGroup.MarginLayoutParams params_xinpin;
	private RelativeLayout rl_pp;
	private FlowLayout flow_pp,flow_cy;
	/**
	 * One params object built in initPP and reused for every brand tile added in setTjPP.
	 */
	private ViewGroup.MarginLayoutParams flow_pp_params = null;
	/**
	 * One params object built in initCy and given to each category label in setCy.
	 */
	private ViewGroup.MarginLayoutParams flow_cy_params = null;
	// Advances the banner to the next page every SKIP_TIME ms
	private  Handler handler = new Handler(){
		// Runs on the main thread. Each message schedules the next one, so a single send in
		// initAdv keeps the rotation going until onDestroyView removes it.
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 0){
				// Example: with 3 banners and page 2 showing, the position becomes 3 % 3 = 0, so
				// the banner wraps to the first page. With no banners yet, the page is left alone
				// but the next tick is still queued.
				int postion = main_pager_adv.getCurrentItem() + 1;
				if (mlist_adv !=null && mlist_adv.size() > 0) {
					main_pager_adv.setCurrentItem(postion % mlist_adv.size(),true);
				}
				handler.sendEmptyMessageDelayed(0, SKIP_TIME);
			}
		}
	};
	/**
	 * Delay in milliseconds between banner advances, also used before the first advance.
	 */
	private final int SKIP_TIME = 5000;
	 private ImageLoader mImageLoader = ImageLoader.getInstance();
	
	/**
	 * Returns the cached instance, creating it on first use or after onDestroy has cleared it.
	 */
	public static MainFragment getIntance(){
		if(mainfragment==null){
			mainfragment = new MainFragment();
		}
		return mainfragment;
	}

	/**
	 * Inflates the root layout without a parent and stores the screen width before any header
	 * sizing happens.
	 */
	@Override
	public android.view.View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		displayWidth = getResources().getDisplayMetrics().widthPixels;
		view_main = inflater.inflate(R.layout.fragment_main, null);
		return view_main;
	}

	@Override
	public void initViews() {
		// Any exception from binding is printed and swallowed, so setup carries on with whatever
		// fields were assigned.
		try{
		ViewUtils.initView(this,view_main);
		main_pull_list = (PullToRefreshView) view_main.findViewById(R.id.main_pull_list);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void initListeners() {
		// The fields used here, apart from main_pull_list and main_top_language_ll, are assigned in
		// getListTopView. That means this must run after initData has built the header view.
		main_pull_list.setOnHeaderRefreshListener(this);
		main_top_language_ll.setOnClickListener(this);
		hottoutiao_ll.setOnClickListener(this);
		zw_ll.setOnClickListener(this);
		ll_findsj.setOnClickListener(this);
		ll_zhobo.setOnClickListener(this);
		rl_pp.setOnClickListener(this);
		cy_title_ll_0.setOnClickListener(this);
		cy_title_ll_1.setOnClickListener(this);
		cy_title_ll_2.setOnClickListener(this);
		cy_title_ll_3.setOnClickListener(this);
		cy_title_ll_4.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The stored language code defaults to "zh"; "en" and "ru" pick their own labels, and any
		// other value shows the Chinese label.
		String language_name = PreferenceUtil.getString("language", "zh");
		MyLogUtils.e(TAG, "language:"+language_name);
		if(language_name.equals("en")){
			main_top_language.setText(R.string.string_language_eg);
		}else if(language_name.equals("ru")){
			main_top_language.setText(R.string.string_language_ru);
		}else{
			main_top_language.setText(R.string.string_language_cn);
		}
		
		// The presenter is created and the header built before the requests below, because their
		// answers arrive in set callbacks that write to the header's views.
		mPresenter = new MainFragmentPresenter(this);
		listview = (ListView)view_main.findViewById(R.id.fresh_news_listview);
		getListTopView(savedInstanceState);
		// The header is added before setAdapter because older Android versions reject
		// addHeaderView once an adapter is set.
		listview.addHeaderView(view_top);
		adapter = new MainFrgamentListAdapter();
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		mPresenter.getWeather();
		mPresenter.getAdv();
		mPresenter.getModule();
		mPresenter.getHotTouTiao();
		mPresenter.getTjPP();
		mPresenter.getCy();
		// Only the two product requests are given the language code read above; the other six take
		// no arguments.
		mPresenter.getHaoHuo(language_name);
		mPresenter.getXinPin(language_name);
	}
	
	/**
	 * Inflates the header layout. Each init helper then finds its section's views inside view_top
	 * and sizes them from displayWidth, and initAdv also queues the first banner tick.
	 */
	private void getListTopView(Bundle savedInstanceState) {
		view_top = LayoutInflater.from(getActivity()).inflate(R.layout.layout_adv, null);
		initAdv();
		initModule();
		initHotTouTiao();
		initfindSj();
		initZhibo();
		initPP();
		initCy();
		initHaoHuo();
		initXinPin();
	}
	private void initZhibo() {
		ll_zhobo =(LinearLayout) view_top.findViewById(R.id.ll_zhobo);
	}

	private void initfindSj() {
		ll_findsj =(LinearLayout) view_top.findViewById(R.id.ll_findsj);
		
	}

	private void initHaoHuo() {
		haohuo_pager = (LinearLayout) view_top.findViewById(R.id.haohuo_pager);
		haohuo_pager.removeAllViews();
		haohuo_scroll = (HorizontalScrollView) view_top.findViewById(R.id.haohuo_scroll); 
		// Strip height is the width less 50 dp: on a 1080 px screen at density 3 that is 1080 -
		// 150 = 930 px.
		int height = displayWidth - Utils.dip2px(getActivity(),50);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayWidth, height);
		haohuo_scroll.setLayoutParams(params);
		
	}

	private void initXinPin() {
		xinpin_pager = (LinearLayout) view_top.findViewById(R.id.xinpin_pager);
		xinpin_scroll = (HorizontalScrollView) view_top.findViewById(R.id.xinpin_scroll); 
		xinpin_pager.removeAllViews();
		// Strip height is half the width plus 30 dp for the name: 1080 / 2 + 90 = 630 px at
		// density 3, the same tile height setXinPin uses.
		int height_s = Utils.dip2px(getActivity(),30);
		int height =  displayWidth / 2 + height_s;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(displayWidth, height);
		xinpin_scroll.setLayoutParams(params);
	}

	private void initCy() {
		flow_cy = (FlowLayout) view_top.findViewById(R.id.flow_cy);
		cy_title_ll_0 = (RelativeLayout) view_top.findViewById(R.id.cy_title_ll_0);
		cy_title_ll_1 = (LinearLayout) view_top.findViewById(R.id.cy_title_ll_1);
		cy_title_ll_2 = (LinearLayout) view_top.findViewById(R.id.cy_title_ll_2);
		cy_title_ll_3 = (LinearLayout) view_top.findViewById(R.id.cy_title_ll_3);
		cy_title_ll_4 = (LinearLayout) view_top.findViewById(R.id.cy_title_ll_4);
		
		flow_cy.removeAllViews();
		//初始化布局的ViewGroup.LayoutParams
		int height = Utils.dip2px(getActivity(),10);
		int width = Utils.dip2px(getActivity(),120);
		flow_cy_params = new ViewGroup.MarginLayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT);
		flow_cy_params.topMargin = height;
		
	}
	private void initPP() {
		rl_pp = (RelativeLayout) view_top.findViewById(R.id.rl_pp);
		flow_pp = (FlowLayout) view_top.findViewById(R.id.flow_pp);
		flow_pp.removeAllViews();
		//初始化布局的ViewGroup.LayoutParams
		int height = displayWidth / 3;
		flow_pp_params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.FILL_PARENT,height);
		int margin_height = Utils.dip2px(getActivity(),10);
		flow_pp_params.bottomMargin = margin_height;
	}


	private void initHotTouTiao() {
		hottoutiao_text =(TextView) view_top.findViewById(R.id.hottoutiao_text) ;
		// Starts empty with no tag, so a click that comes before setHotTouTiao does nothing.
		hottoutiao_text.setText("");
	}

	/**
	 * The module pager starts a third of the width tall; setModule later resizes it to half the
	 * width.
	 */
	private void initModule() {
		main_pager_module = (ViewPager) view_top.findViewById(R.id.main_pager_module);
		main_pager_module.setVisibility(View.VISIBLE);
		mlist_module_list = new ArrayList<List<ModuleBean>>();
		adapter_module = new HomeModulePagerAdapter(getActivity(), mlist_module_list);
		main_pager_module.setAdapter(adapter_module);
		main_indicator_module = (CirclePageIndicator) view_top.findViewById(R.id.main_indicator_module);
		main_indicator_module.setViewPager(main_pager_module);
		int height = displayWidth / 3;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		main_pager_module.setLayoutParams(params);
		adapter_module.notifyDataSetChanged();
		
	}

	/**
	 * Besides the banner, this finds the hot-headline and zw rows whose listeners initListeners
	 * sets. The placeholder image stays visible until setAdv hides it.
	 */
	private void initAdv() {
		hottoutiao_ll = (LinearLayout) view_top.findViewById(R.id.hottoutiao_ll) ;
		zw_ll = (LinearLayout) view_top.findViewById(R.id.zw_ll) ;
		
		main_pager_adv = (ViewPager) view_top.findViewById(R.id.main_pager_adv);
		main_pager_adv.setVisibility(View.VISIBLE);
		default_load_img = (MyImageView) view_top.findViewById(R.id.default_load_img);
		default_load_img.setVisibility(View.VISIBLE);
		mlist_adv = new ArrayList<AdvBean>();
		adapter_homeBanner = new HomeBannerPagerAdapter(getActivity(), mlist_adv);
		main_pager_adv.setAdapter(adapter_homeBanner);
		main_indicator_adv = (CirclePageIndicator) view_top.findViewById(R.id.main_indicator_adv);
		main_indicator_adv.setViewPager(main_pager_adv);
		
		// Banner and placeholder share one params object at half the width, e.g. 1080 x 540 px.
		int height = displayWidth / 2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		main_pager_adv.setLayoutParams(params);
		default_load_img.setLayoutParams(params);
		// First rotation tick; the handler queues every later tick itself.
		handler.sendEmptyMessageDelayed(0, SKIP_TIME);
	}

	/**
	 * Replaces the banner data, swaps the placeholder for the pager and indicator, and returns to
	 * the first page. The indicator is notified after the page reset so its dots match the new
	 * count.
	 */
	@Override
	public void setAdv(List<AdvBean> list) {
		mlist_adv.clear();
		mlist_adv.addAll(list);
		int height = displayWidth / 2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		main_pager_adv.setLayoutParams(params);
		main_indicator_adv.setVisibility(View.VISIBLE);
		main_pager_adv.setVisibility(View.VISIBLE);
		default_load_img.setVisibility(View.GONE);
		adapter_homeBanner.notifyDataSetChanged();
		main_pager_adv.setCurrentItem(0);
		main_indicator_adv.notifyDataSetChanged();
		adapter_homeBanner.notifyDataSetChanged();
	}

	/**
	 * Groups the flat module list into pages through the utility, resizes the pager to half the
	 * width and shows page one. It is the only callback that ends the pull-to-refresh animation,
	 * so the spinner stops when module data arrives, whatever the other requests do.
	 */
	@Override
	public void setModule(List<ModuleBean> mlist_module) {
		mlist_module_list.clear();
		mlist_module_list.addAll(com.dralarex.zhzl.util.Utils.setModule(mlist_module ));
		int height = displayWidth / 2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		main_pager_module.setLayoutParams(params);
		main_indicator_module.setVisibility(View.VISIBLE);
		main_pager_module.setVisibility(View.VISIBLE);
		adapter_module.notifyDataSetChanged();
		main_pager_module.setCurrentItem(0);
		main_pull_list.onHeaderRefreshComplete();
	}

	/**
	 * Rebuilds the brand tiles. Only brands with at least one big picture get a tile, showing the
	 * first picture from the image host, or the default banner drawable when its path is empty. A
	 * null list leaves the area empty.
	 */
	@Override
	public void setTjPP(List<PingPaiBean> mlist_pp) {
		flow_pp.removeAllViews();
		for(int i = 0;mlist_pp!=null && i<mlist_pp.size();i++){
			final PingPaiBean bean = mlist_pp.get(i);
			List<PicBean> mlist_pic = bean.getMlist_pic_big();
			if(mlist_pic!=null && mlist_pic.size()>0){
				final PicBean bean_pic = mlist_pic.get(0);
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pinpai, null);
				ImageView view_img = (ImageView) view.findViewById(R.id.item_pinpai_img);
				if(MyCheckUtils.isEmpty(bean_pic.getFvc_path())){
					view_img.setImageResource(R.drawable.banner_default);
				}else{
					mImageLoader.displayImage("http://www.img-server.example:80/" + bean_pic.getFvc_path(),
							view_img,
							BaseApplication.banner_options);
				}
				// The bean is final so the click handler can pass this brand to the activity
				// matched by the action string.
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyLogUtils.e(TAG, "PingPaiBean:"+bean.getFpk_sj_id());
						Intent intent = new Intent();
						intent.setAction(".ui.sj.sjactivity");
						intent.putExtra("intent_sjdetail",bean);
						startActivity(intent);
					}
				});
				flow_pp.addView(view,flow_pp_params);
			}
		}
	}

	/**
	 * Repeats initData's eight requests and reads the language again, so a changed preference
	 * reaches the product strips.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		String language_name = PreferenceUtil.getString("language", "zh");
		mPresenter.getWeather();
		mPresenter.getAdv();
		mPresenter.getModule();
		mPresenter.getHotTouTiao();
		mPresenter.getTjPP();
		mPresenter.getCy();
		mPresenter.getHaoHuo(language_name);
		mPresenter.getXinPin(language_name);
	}
	@Override
	public void onClick(android.view.View v) {
		switch (v.getId()) {
		case R.id.hottoutiao_ll:
			// The tag holds the headline bean set by setHotTouTiao; without it the click is
			// ignored.
			Object obj_zixun = hottoutiao_text.getTag();
			if(obj_zixun!=null && obj_zixun instanceof ZiXunBean){
				// setAction replaces the action given to the constructor, so only the second
				// action is used to resolve the screen.
				Intent intent = new Intent("ui.home.homeactivity");
				intent.setAction(".ui.zx.zixundetailactivity");
				intent.putExtra("intent_zx_detail",Constant.ZIXUN_DETAIL_HOT);
				intent.putExtra("intent_zx_detail_id",((ZiXunBean)obj_zixun).getFpkId());
				startActivity(intent);
			}
			break;
		case R.id.ll_findsj:
			// Switches the home activity's tab through its static radio group rather than starting
			// a new screen.
			HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_dh);
			break;
		case R.id.ll_zhobo:
			// Opens the web view with a module bean built here, carrying a relative page path and
			// a title in three languages.
			Intent intent = new Intent(getActivity(),WebViewActivity.class);
			ModuleBean bean = new ModuleBean();
			bean.setUrl("/zhibo/zhibo.html");
			bean.setTitle("直播");
			bean.setTitle_en("direct seeding");
			bean.setTitle_ru("в прямом эфире");
			intent.putExtra("intent_web", bean);
			startActivity(intent);
			break;
		//成衣
		case R.id.cy_title_ll_0:
			// Each title row stores a category index on the home activity, then checks the
			// category tab. Row 0 gives 0, the brand row gives 1, and rows 1 to 4 give 2 to 5.
			HomeActivity.cy_index = 0;
			HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
			break;
		//原材料
		case R.id.cy_title_ll_1:
			HomeActivity.cy_index = 2;
			HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
			break;
		//服装面料
		case R.id.cy_title_ll_2:
			HomeActivity.cy_index = 3;
			HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
			break;
		
		//精品配料
		case R.id.cy_title_ll_3:
			HomeActivity.cy_index = 4;
			HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
			break;
		
		//染色印花
		case R.id.cy_title_ll_4:
			HomeActivity.cy_index = 5;
			HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
			break;
		
		case R.id.rl_pp:
			HomeActivity.cy_index = 1;
			HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
			break;
		
		case R.id.main_top_language_ll:
			Intent intent2 = new Intent();
			intent2.setAction(".ui.main.languageactivity");
			startActivity(intent2);
			break;
		case R.id.zw_ll:
			Intent intent3 = new Intent(getActivity(),ZWListActivity.class);
			intent3.putExtra("intent_list_type", Constant.LIST_TYPE_ZW);
			startActivity(intent3);
			break;
		default:
			break;
		}
	}

	/**
	 * Always writes the temperature with a degree sign. The icon changes only when getParse
	 * returns something other than -1; otherwise the previous icon stays.
	 */
	@Override
	public void setWeather(WeaterBean bean) {
		int pic = EnumWeater.getParse(bean.getWear());
		main_top_tianqi.setText(bean.getTmp() + "°C");
		if (pic!=-1) {
			main_top_tianqi_img.setImageResource(pic);
		} 
	}

	/**
	 * Keeps the previous headline when the bean is null or its name is empty. Otherwise it shows
	 * the name and tags the text view with the bean for the click handler.
	 */
	@Override
	public void setHotTouTiao(ZiXunBean zixun) {
		if(zixun !=null && !MyCheckUtils.isEmpty(zixun.getFvcName())){
			String name = zixun.getFvcName();
			hottoutiao_text.setText(name);
			hottoutiao_text.setTag(zixun);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Stops the banner rotation, so no more ticks are queued against the pager of a view that is
	 * gone.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		handler.removeMessages(0);
	}

	/**
	 * Drops the cached instance so getIntance builds a new fragment next time.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mainfragment = null;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Rebuilds the category labels, one per entry. A label's text is replaced only when the
	 * entry's name equals one of the four checked names; otherwise it keeps the layout's own text.
	 */
	@Override
	public void setCy(List<ChangYeBean> mlist_cy) {
		flow_cy.removeAllViews();
		for(int i = 0;mlist_cy!=null && i<mlist_cy.size();i++){
			ChangYeBean cy = mlist_cy.get(i);
			// Captured so the click can map list position to category index: 0 to 2, 1 to 3, 2 to
			// 4 and 3 to 5. Positions past 3 do nothing.
			final int index = i;
			TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_cy_text, null);
			view.setLayoutParams(flow_cy_params);
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					switch (index) {
					//原材料
					case 0:
						HomeActivity.cy_index = 2;
						HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
						break;
					//服装面料
					case 1:
						
						HomeActivity.cy_index = 3;
						HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
						break;
					
					//精品配料
					case 2:
						
						HomeActivity.cy_index = 4;
						HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
						break;
					
					//染色印花
					case 3:
						HomeActivity.cy_index = 5;
						HomeActivity.activity_home_radiogroup.check(R.id.activity_home_radio_cy);
						break;
					default:
						break;
					}
				}
			});
			if(cy.getFvc_name().equals("成衣加工")){
				view.setText(R.string.string_cy_cy);
			}
			if(cy.getFvc_name().equals("服装面料")){
				view.setText(R.string.string_cy_fz);
			}
			if(cy.getFvc_name().equals("精品辅料")){
				view.setText(R.string.string_cy_jp);
			}
			if(cy.getFvc_name().equals("染色印花")){
				view.setText(R.string.string_cy_rs);
			}
			flow_cy.addView(view);
		}
	}

	/**
	 * Fills the first horizontal strip with square tiles, each showing its name and its first big
	 * picture if it has one. At 1080 px wide and density 3, each tile is 1080 - 165 = 915 px
	 * square with a 30 px right margin, a little under the 930 px strip height set in initHaoHuo.
	 */
	@Override
	public void setHaoHuo(List<ShangPingBean> mlist_sp) {
		haohuo_pager.removeAllViews();
		
		int width_marign = Utils.dip2px(getActivity(), 10);
		int height = displayWidth - Utils.dip2px(getActivity(),55);
		for(int i = 0;mlist_sp!=null && i<mlist_sp.size();i++){
			View pageView = LayoutInflater.from(getActivity()).inflate(R.layout.item_haohuo, null);
			TextView item_haohuo_name = (TextView) pageView.findViewById(R.id.item_haohuo_name);
			ImageView view_img = (ImageView) pageView.findViewById(R.id.item_haohuo_pic);
			view_img.setScaleType(ImageView.ScaleType.FIT_XY);
			view_img.setAdjustViewBounds(true); 
			final ShangPingBean bean_sp = mlist_sp.get(i);
			List<PicBean> mlist_pic = bean_sp.getMlist_pic_b();
			item_haohuo_name.setText(bean_sp.getFvc_name());
			if(mlist_pic!=null && mlist_pic.size()>0){
				PicBean bean_pic = mlist_pic.get(0);
				mImageLoader.displayImage("http://www.img-server.example:80/" + bean_pic.getFvc_path(), 
						view_img,
						BaseApplication.list_options);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height,height);
			params.rightMargin = width_marign;
			// Each tile opens the detail activity resolved by the action string and passes its
			// product bean.
			pageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					MyLogUtils.e(TAG, "bean_sp:"+bean_sp.getFpk_fromId());
					Intent intent = new Intent();
					intent.setAction(".ui.sj.sjactivity");
					intent.putExtra("intent_sjdetail",bean_sp);
					startActivity(intent);
				}
			});
			haohuo_pager.addView(pageView, params);
		} 
	}

	/**
	 * Fills the second strip with tiles half the width across, e.g. 540 px on a 1080 px screen at
	 * density 3. Each tile is 540 + 90 = 630 px tall to fit the name under the image. The image is
	 * 540 - 30 = 510 px square and shows the first small picture if there is one.
	 */
	@Override
	public void setXinPin(List<ShangPingBean> mlist_sp) {
		xinpin_pager.removeAllViews();
		int width_marign = Utils.dip2px(getActivity(), 10);
		int height = displayWidth / 2;
		int height_img = displayWidth / 2 - width_marign;
		for(int i = 0;mlist_sp!=null && i<mlist_sp.size();i++){
			View pageView = LayoutInflater.from(getActivity()).inflate(R.layout.item_sp, null);
			TextView item_sp_name = (TextView) pageView.findViewById(R.id.item_sp_name);
			ImageView view_img = (ImageView) pageView.findViewById(R.id.item_sp_img);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(height_img,height_img);
			view_img.setLayoutParams(params);
			view_img.setScaleType(ImageView.ScaleType.FIT_XY);
			view_img.setAdjustViewBounds(true); 
			final ShangPingBean bean_sp = mlist_sp.get(i);
			item_sp_name.setText(bean_sp.getFvc_name());
			List<PicBean> mlist_pic = bean_sp.getMlist_pic_s();
			if(mlist_pic!=null && mlist_pic.size()>0){
				PicBean bean_pic = mlist_pic.get(0);
				mImageLoader.displayImage("http://www.img-server.example:80/" + bean_pic.getFvc_path(), 
						view_img,
						BaseApplication.list_options);
			}
			// The tile click passes this product bean to the activity matched by the action
			// string, as in setHaoHuo.
			pageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					MyLogUtils.e(TAG, "bean_sp:"+bean_sp.getFpk_fromId());
					Intent intent = new Intent();
					intent.setAction(".ui.sj.sjactivity");
					intent.putExtra("intent_sjdetail",bean_sp);
					startActivity(intent);
				}
			});
			int height_s = Utils.dip2px(getActivity(),30);
			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(height,height + height_s);
			params.rightMargin = width_marign;
			xinpin_pager.addView(pageView, params2);
		} 
	}
}
