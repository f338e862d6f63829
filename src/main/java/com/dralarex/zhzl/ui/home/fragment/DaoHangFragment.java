/*
 * Shows an AMap 2D map with a paged grid of category modules above it, and turns a tapped module
 * into merchant markers on the map. The presenter fills the grid through setModule and the markers
 * through showSjMap or showBadSjMap, and each grid click calls back into the presenter's getSjMap
 * with that module's id. Location follows the map's LocationSource contract: activate builds and
 * starts a client, a successful fix is handed to the map layer and then stops location through
 * deactivate, and onPause stops it as well. Each merchant marker carries its ShangJiaMapBean,
 * which the info window displays and hands to the detail screen when tapped.
 */
package com.dralarex.zhzl.ui.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.dralarex.frame.common.mygridView.MyGridViewTwo;
import com.dralarex.frame.freamwork.activity.BaseFragment;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.SensorEventHelper;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.Constant.Constant_ACTION;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.ShangJiaMapBean;
import com.dralarex.zhzl.presenter.Home.DaoHangFragmentPresenter;
import com.dralarex.zhzl.ui.home.fragment.adapter.HomeModulePagerAdapter;
import com.dralarex.zhzl.util.PreferenceUtil;
import com.dralarex.zhzl.util.Utils;
import com.dralarex.zhzl.view.home.DaoHangFragmentView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图片段
 */
@SuppressLint("InflateParams")
public class DaoHangFragment extends
		BaseFragment<DaoHangFragmentPresenter> implements DaoHangFragmentView.View,
		LocationSource, AMapLocationListener, View.OnClickListener, Constant_ACTION,
		AMap.OnMarkerClickListener,AMap.OnMapLoadedListener,AMap.OnCameraChangeListener, AMap.InfoWindowAdapter,AMap.OnInfoWindowClickListener,ConstantResult,Constant {
	private View mView_main;
	/**
	 * Held statically so getIntance hands back the same object; onDestroy clears it, so the next
	 * call builds a new fragment.
	 */
	private static DaoHangFragment daohangfragment;
	
	/**
	 * Returns one shared instance until it is destroyed, so its fields, markers and location
	 * client carry over between uses until they are reset.
	 */
	public  static DaoHangFragment getIntance(){
		if(daohangfragment==null){
			daohangfragment = new DaoHangFragment();
		}
		return daohangfragment;
	}
	private final String TAG=getClass().getSimpleName();

	private MapView daohang_map;
	/**
	 * Public and static, set to the latest successful fix in onLocationChanged; it stays null
	 * until a fix arrives and is not cleared in onDestroy.
	 */
	public static AMapLocation MAPLOCATION;
	private EditText layout_top_sreach_ll_edit;
	private ImageView layout_top_sreach_return;
	private ViewPager daohang_pager_module;
	//分页集合
	private HomeModulePagerAdapter adapter_module;
	private CirclePageIndicator daohang_indicator_module;
	private List<List<ModuleBean>> mlist_module_list;	
	private AMap aMap;
	private int displayWidth;
	private OnLocationChangedListener mListener;
	private AMapLocationClient mlocationClient;
	private AMapLocationClientOption mLocationOption;
	/**
	 * Set and cleared within a single onLocationChanged call, and reset to false in onPause.
	 */
	private boolean mFirstFix = false;
	private Marker mLocMarker;
	private SensorEventHelper mSensorHelper;
	private Circle mCircle;
	private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
	private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
	/**
	 * Markers currently drawn for merchants; emptied before each new result in showSjMap and in
	 * showBadSjMap, so only one result set is on the map at a time.
	 */
	private List<Marker> mlist_marker;
	


	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView_main = inflater.inflate(R.layout.fragment_daohang, null);
		// Screen width in pixels, later used by setModule to size the module pager as width by
		// width / 2.
		displayWidth = getResources().getDisplayMetrics().widthPixels;
		//地图
		daohang_map = (MapView) mView_main.findViewById(R.id.daohang_map);
		//此方法必须重写
		daohang_map.onCreate(savedInstanceState);			
		return mView_main;
	}

	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		MyLogUtils.e(TAG, "onAttach");
	}

	@Override
	public void initViews() {
		MyLogUtils.e(TAG, "initViews");
		// ViewUtils.initView binds the view fields; a failure here is only printed, and the map
		// setup below still runs.
		try{
			ViewUtils.initView(this, mView_main);		
			layout_top_sreach_return.setVisibility(View.INVISIBLE);
			layout_top_sreach_ll_edit.setFocusable(false);
		}catch(Exception e){
			e.printStackTrace();
		}
		// Both are reset because getIntance reuses this instance, so the null check always passes
		// and every initViews call takes the map from the current MapView and reapplies setUpMap.
		aMap=null;
		mLocMarker=null;
		if (aMap == null) {
			MyLogUtils.e(TAG, "aMap is init");
			aMap = daohang_map.getMap();
			setUpMap();
		}
	}

	@Override
	public void initListeners() {
		layout_top_sreach_ll_edit.setOnClickListener(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Created before the presenter so showSjMap and showBadSjMap have a list to fill and clear
		// when results come back.
		mlist_marker = new ArrayList<>();
		// initModule must run before getDaoHangModule, because setModule refills the list and
		// adapter that initModule creates.
		mPresenter=new DaoHangFragmentPresenter(this);
		//加载数据	
		initModule();
		//加载模块
		mPresenter.getDaoHangModule();
	}

	
	/**
	 * 加载模块
	 */
	private void initModule() {
		daohang_pager_module = (ViewPager) mView_main.findViewById(R.id.daohang_pager_module);		
		daohang_pager_module.setVisibility(View.VISIBLE);
		// The adapter is given this list; setModule clears and refills this same object rather
		// than replacing it, then notifies the adapter.
		mlist_module_list = new ArrayList<List<ModuleBean>>();
		adapter_module = new HomeModulePagerAdapter(
				getActivity(),mlist_module_list);
		daohang_pager_module.setAdapter(adapter_module);
		daohang_indicator_module = (CirclePageIndicator) mView_main.findViewById(R.id.daohang_indicator_module);
		daohang_indicator_module.setViewPager(daohang_pager_module);
		adapter_module.notifyDataSetChanged();
	}


	/**
	 * 初始化地图设置
	 */
	private void setUpMap() {
		// Only a stored "language" of exactly "zh" gives Chinese map labels; any other value, or
		// no stored value, gives English.
		if(PreferenceUtil.getString("language", "").equals("zh")){
			aMap.setMapLanguage("zh_cn");
		}
		else{
			aMap.setMapLanguage("en");
		}
		// Registering as LocationSource makes the map call activate when the location layer is
		// enabled below, and deactivate when it is turned off.
		aMap.setLocationSource(this);// 设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_CENTER);
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		// MLOCAL at zoom 12 is the starting view until a fix moves the camera.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MLOCAL, 12));

		aMap.setOnCameraChangeListener(this);
		aMap.setInfoWindowAdapter(this);
		aMap.setOnInfoWindowClickListener(this);
	}

	/**
	 * 激活定位
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		MyLogUtils.e(TAG, "activate");
		if(mlocationClient==null){
			MyLogUtils.e(TAG, "--------mlocationClient-----null");
		}else{
			MyLogUtils.e(TAG, "--------mlocationClient-----Notnull");
		}
		mListener = listener;
		// The client is built only once per activation; if one is still running, only the listener
		// is replaced.
		if (mlocationClient == null) {
			mlocationClient = new AMapLocationClient(getActivity());
			mLocationOption = new AMapLocationClientOption();
			// 设置定位监听
			mlocationClient.setLocationListener(this);
			// 设置为高精度定位模式
			mLocationOption
					.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			// 设置定位参数
			mLocationOption.setInterval(LOCATION_TIME);
			mlocationClient.setLocationOption(mLocationOption);
			mlocationClient.startLocation();// 启动定位
		}
	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		// Nulling the listener makes later fixes ignored; the client is stopped, destroyed and
		// dropped so the next activate builds a fresh one.
		mListener = null;
		if (mlocationClient != null) {
			mlocationClient.stopLocation();
			mlocationClient.onDestroy();
		}
		mlocationClient = null;
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {	
		MyLogUtils.e(TAG,"onLocationChanged----------:"+mFirstFix);
		// Fixes are ignored when no listener is active or when the error code is not
		// LOCATION_SUCCESS.
		if (mListener != null && amapLocation != null) {
			if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
				LatLng mLatLng = new LatLng(amapLocation.getLatitude(),
						amapLocation.getLongitude());
				// mFirstFix is set true just before the check below, so every successful fix
				// reaches that block: it stores the fix, updates the layer, recentres at zoom 12
				// and stops location.
				if (!mFirstFix) {
					mFirstFix = true;
				}
				if(mFirstFix){
					MAPLOCATION = amapLocation;
					// The fix goes to the map's location layer, and the camera moves to it.
					mListener.onLocationChanged(amapLocation);
					aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 12));
					mFirstFix = false;
					// 停止定位
					deactivate();
				}
			}
		}
	}

	/**
	 * 添加定位图标
	 * */
	private void addMarker(LatLng latlng) {
		// Only one location marker is added at a time; initViews resets mLocMarker to null.
		if (mLocMarker != null) {
			return;
		}
		Bitmap bMap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.navi_map_gps_locked);
		BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
		MarkerOptions options = new MarkerOptions();
		options.icon(des);
		// Anchoring at (0.5, 0.5) centres the icon on the point instead of placing its bottom edge
		// there.
		options.anchor(0.5f, 0.5f);
		options.position(latlng);
		mLocMarker = aMap.addMarker(options);
	}

	/**
	 * 添加中心点圆点
	 * */
	private void addCircle(LatLng latlng, float radius) {
		CircleOptions options = new CircleOptions();
		options.strokeWidth(1f);
		options.fillColor(FILL_COLOR);
		options.strokeColor(STROKE_COLOR);
		options.center(latlng);
		options.radius(radius);
		// mCircle keeps only the most recently added circle.
		mCircle = aMap.addCircle(options);
	}

	/**
	 * 页面恢复时调用的方法
	 */
	@Override
	public void onResume() {
		super.onResume();
		MyLogUtils.e(TAG, "onResume");
		daohang_map.onResume();
		// onPause nulls the helper, so after any pause a new one is created here; the location
		// marker is attached only to a newly created helper, and only if that marker already
		// exists.
		if (mSensorHelper != null) {
			mSensorHelper.registerSensorListener();
		}else{
			mSensorHelper = new SensorEventHelper(getActivity());
			if (mSensorHelper != null) {
				mSensorHelper.registerSensorListener();
				// 注册传感器
				if (mSensorHelper.getCurrentMarker() == null
						&& mLocMarker != null) {
					mSensorHelper.setCurrentMarker(mLocMarker);
				}
			}
		}
	}
	/**
	 * 页面暂停时调用的方法
	 */
	@Override
	public void onPause() {
		super.onPause();
		MyLogUtils.e(TAG, "onPause");
		//停止传感器
		if (mSensorHelper != null) {
			// Unregistering, detaching the marker and dropping the helper means the next onResume
			// starts from a new one.
			mSensorHelper.unRegisterSensorListener();
			mSensorHelper.setCurrentMarker(null);
			mSensorHelper = null;
		}
		//地图停止
		daohang_map.onPause();
		// Location is stopped while paused and mFirstFix reset, so the next activation starts
		// over.
		deactivate();
		mFirstFix = false;
	}
	
	/**
	 * 保存当前布局
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		daohang_map.onSaveInstanceState(outState);
	}
	
	
	/**
	 * 页面销毁时调用的方法
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		MyLogUtils.e(TAG, "onDestroy");
		daohang_map.onDestroy();
		// Clearing the static lets getIntance build a new fragment; the location client is
		// destroyed here but the field keeps its reference.
		daohangfragment = null;
		if(mlocationClient!=null){
			mlocationClient.onDestroy();
		 }
	}

	//交互结果
	@Override
	public void setModule(List<ModuleBean> mlist) {
		mlist_module_list.clear();
		// Utils.setModule regroups the flat list into one list per pager page.
		mlist_module_list.addAll(Utils.setModule(mlist));
		// The pager spans the full width with half of it as height, e.g. 1080 px wide gives 1080 ×
		// 540.
		int height=displayWidth/2;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayWidth, height);
		daohang_pager_module.setLayoutParams(params);
		daohang_indicator_module.setVisibility(View.VISIBLE);
		daohang_pager_module.setVisibility(View.VISIBLE);
		adapter_module.notifyDataSetChanged();
		daohang_pager_module.setCurrentItem(0);
		//绑定分页内容
		List<MyGridViewTwo> mlist_grid=adapter_module.getmGrid();
		for (int i = 0; mlist_grid!=null&&i < mlist_grid.size(); i++) {
			final int index=i;
			MyGridViewTwo grid=mlist_grid.get(index);
			final List<ModuleBean> mlist_module = adapter_module.getmPaths().get(index);
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, android.view.View arg1,
						int position, long arg3) {
					// position indexes that page's own list, and the clicked bean's id, turned
					// into a string, becomes the category passed to getSjMap.
					ModuleBean bean_module=mlist_module.get(position);
					MyLogUtils.e(TAG,"功能模块："+bean_module.getTitle());
					//点击加载按类别加载商家数据
					mPresenter.getSjMap(bean_module.getId()+"");
				}
			});	
		}
	}
	




	/**
	 * 显示可用的商家
	 */
	@Override
	public void showSjMap(List<ShangJiaMapBean> mlist) {
		// Old markers are removed from the map and the list first; a null or empty result leaves
		// the map with no merchant markers.
		if(mlist_marker!=null&&mlist_marker.size()>0){
			for (int i = 0; i < mlist_marker.size(); i++) {
				Marker marker=mlist_marker.get(i);
				marker.remove();
			}
			mlist_marker.clear();
		}
		for (int i = 0; mlist!=null&&i < mlist.size(); i++) {
			ShangJiaMapBean bean_map=mlist.get(i);
			setMark(bean_map);
		}
		
	}
	
	/**
	 * 获取经纬度，绘制到地图上（自定义标注）
	 * @param bean_map
	 */
	private void setMark(ShangJiaMapBean bean_map) {
		if(bean_map!=null){
			// 绘制一个Marker，即地图上的可标注点
	        MarkerOptions markerOption = new MarkerOptions();
	        String map_info = bean_map.getFvc_map();
			// Utils.getLatLng parses the merchant's stored map string; a null result skips that
			// merchant without adding a marker.
			LatLng latLng=Utils.getLatLng(map_info);
			if(latLng!=null){
				markerOption.position(latLng);
		        markerOption.title("");
		        markerOption.snippet("");
		        markerOption.draggable(true);
		        markerOption.visible(true);
		        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ditushangjia));
		       
		        Marker marker = aMap.addMarker(markerOption);
		        marker.setVisible(true);
		        markerOption.setGps(true);
		        // The bean rides on the marker so getInfoContents and onInfoWindowClick can read
		        // it back.
		        marker.setObject(bean_map);//设置mar的obj值
		        // Both listeners are set again for every marker, always to this same fragment.
		        aMap.setOnMarkerClickListener(this);
		        aMap.setOnMapLoadedListener(this);
		        mlist_marker.add(marker);
			}
		}
	}


	/**
	 * 在地图要素加载完成后回调函数
	 */
	@Override
	public void onMapLoaded() {
	}
	/**
	 * marker点击时跳转的监听事件
	 */
	@Override
	public boolean onMarkerClick(Marker arg0) {	
		// Returning false leaves the click to the map's default handling instead of consuming it
		// here.
		return false;
	}

	/**
	 * infoWindow点击时跳转的监听事件
	 */
	@Override
	public void onInfoWindowClick(Marker arg0) {
		MyLogUtils.e(TAG, "onInfoWindowClick");
		// Markers carrying no bean do nothing when their window is tapped.
		if(arg0.getObject()!=null){
			ShangJiaMapBean bean_map=(ShangJiaMapBean) arg0.getObject();
			//跳转到商家详情
			Intent intent=new Intent();
			// Opens the detail screen by implicit action; the bean travels as the
			// "intent_sjdetail" extra, so it must be a type putExtra accepts, such as Serializable
			// or Parcelable.
			intent.setAction(".ui.sj.sjactivity");//跳转
			intent.putExtra("intent_sjdetail", bean_map);
			startActivity(intent);
		}
	}

	/**
	 * 信息窗口的布局
	 */
	@Override
	public View getInfoContents(Marker arg0) {
		// Stays null for markers without a bean; with getInfoWindow returning null, the map wraps
		// whatever is returned here in its default frame.
		View infoWindow = null;
		if(arg0.getObject()!=null){
			ShangJiaMapBean bean=(ShangJiaMapBean) arg0.getObject();
			infoWindow = LayoutInflater.from(getActivity()).inflate(
	                R.layout.layout_map_infowindow, null, false);
			TextView text_title= (TextView) infoWindow.findViewById(R.id.layout_map_title);
			TextView text_content= (TextView) infoWindow.findViewById(R.id.layout_map_content);
			text_title.setText(bean.getFvc_name());
			text_content.setText(bean.getFvc_address());
		}
		return infoWindow;
	}

	/**
	 * 信息窗口的整体布局，返回null时使用默认窗口
	 */
	@Override
	public View getInfoWindow(Marker arg0) {
		return null;
	}

	/**
	 * 地图视角变化回调
	 */
	@Override
	public void onCameraChange(CameraPosition arg0) {
		
	}

	@Override
	public void onCameraChangeFinish(CameraPosition arg0) {
		
	}

	/**
	 * 清空可用的商家
	 */
	@Override
	public void showBadSjMap() {
		// Clears the same way as showSjMap, and also creates the list if it is null, so later
		// results have somewhere to go.
		for (int i = 0;mlist_marker!=null&& i <mlist_marker.size(); i++) {
			Marker marker=mlist_marker.get(i);
			marker.remove();
		}
		if(mlist_marker!=null){
			mlist_marker.clear();
		}else{
			mlist_marker = new ArrayList<Marker>();
		}
	}

	@Override
	public void onClick(android.view.View v) {
		// Only the search field is registered with this listener in initListeners.
		switch (v.getId()) {
		case R.id.layout_top_sreach_ll_edit:
			//跳转到搜索页面
			MyLogUtils.i(TAG,"点击搜索");
			Intent intent=new Intent();
			intent.setAction(".ui.daohang.sreachactivity");
			startActivity(intent);
			break;

		default:
			break;
		}
	}
}
