/*
 * Hosts the app's main tabs: a RadioGroup picks one of five singleton fragments, and
 * replaceFragment shows it in activity_home_frame by hiding the previous one rather than removing
 * it. initData stores a static self-reference, creates the presenter, starts a single AMap
 * location request, asks the presenter for the app version and URL list, and shows the main
 * fragment first. A successful fix is kept in the static AMAPLOCATION, and the URL list is saved
 * through SharedUtils. The back key must be pressed twice within two seconds to close the
 * activity.
 */
package com.dralarex.zhzl.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.SharedUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.AppVersionBean;
import com.dralarex.zhzl.bean.UrlBean;
import com.dralarex.zhzl.presenter.Home.HomePresenter;
import com.dralarex.zhzl.ui.home.fragment.ChanyeFragment;
import com.dralarex.zhzl.ui.home.fragment.DaoHangFragment;
import com.dralarex.zhzl.ui.home.fragment.MainFragment;
import com.dralarex.zhzl.ui.home.fragment.MeFragment;
import com.dralarex.zhzl.ui.home.fragment.ZiXunFragment;
import com.dralarex.zhzl.view.home.HomeView;

import java.util.List;

public class HomeActivity extends BaseActivity<HomePresenter> implements HomeView.view, AMapLocationListener {
    private final String TAG=getClass().getSimpleName();
    /**
     * The fragment currently on screen; replaceFragment compares new requests against it by
     * identity.
     */
    private Fragment mContent;// 当前显示界面
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    public static RadioGroup activity_home_radiogroup;// radiogroup
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press is always
     * more than 2000 ms later and shows the toast.
     */
    private long firstTime;
    /**
     * ChanyeFragment.onResume reads this to choose which page its ViewPager shows.
     */
    public static int cy_index = 0;
    public static HomeActivity HOMEACTIVITY=null;
    //定位
    public  AMapLocationClientOption mLocationOption = null;
    public  AMapLocationClient mLocationClient = null;
    /**
     * Stays null until the first successful fix, and a later failed fix leaves the previous value
     * in place.
     */
    public static AMapLocation AMAPLOCATION=null;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_home);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //初始化控件
        ViewUtils.initView(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MyLogUtils.e(TAG,"onRestart");
    }

    @Override
    public void initListeners() {
        activity_home_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int check_id) {
                switch (check_id) {
                    case R.id.activity_home_radio_main:
                        replaceFragment(MainFragment.getIntance());
                        break;
                    case R.id.activity_home_radio_zx:
                        replaceFragment(ZiXunFragment.getIntance());
                        break;
                    case R.id.activity_home_radio_cy:
                        replaceFragment(ChanyeFragment.getIntance());
                        break;
                    case R.id.activity_home_radio_dh:
                        replaceFragment(DaoHangFragment.getIntance());
                        break;
                    case R.id.activity_home_radio_me:
                        replaceFragment(MeFragment.getIntance());
                        break;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLogUtils.e(TAG,"onDestroy");
        // Cleanup is skipped when initMap never created the client, and nulling the fields
        // prevents a second destroy call on the same client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    @Override
    public void initData() {
        // The static reference is set before any other setup, so it is available as soon as
        // initData begins.
        HOMEACTIVITY=this;
        mPresenter=new HomePresenter(this);
        initMap();
        mPresenter.checkAppVersion();
        mPresenter.getAppUrl();
        // replaceFragment uses fragmentManager, so it must be assigned before the first
        // replaceFragment call on the next line.
        fragmentManager = getSupportFragmentManager();
        replaceFragment(MainFragment.getIntance());
    }

    private void initMap() {
        // With once-location on, the client is expected to report a single result through
        // onLocationChanged, which is this activity.
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        // 设置是否返回最新地址
        mLocationOption.setOnceLocationLatest(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(30000);
        //设置是否开启模拟位置信息
        mLocationOption.setMockEnable(false);
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);
        // 开启定位
        mLocationClient.startLocation();
    }

    private void replaceFragment(Fragment fragment) {
            // The first fragment is placed with replace and recorded on the back stack. onKeyDown
            // consumes the back key, so that key does not pop this entry.
            if (mContent == null) {
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.activity_home_frame, fragment);
                //将动作加入回退栈
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else if (mContent != fragment ) {
                fragmentTransaction=fragmentManager.beginTransaction().setCustomAnimations(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                // A fragment is added on its first showing and only shown afterward. Hide and show
                // do not drive lifecycle callbacks, so onPause and onResume are called directly to
                // tell both fragments which one is visible.
                if (!fragment.isAdded()) {
                    fragmentTransaction.hide(mContent).add(R.id.activity_home_frame, fragment).commit();
                } else {
                    fragmentTransaction.hide(mContent).show(fragment).commit();
                    mContent.onPause();
                    fragment.onResume();
                }
            }
            // This runs on every path, including the no-op case where fragment already equals
            // mContent.
            mContent = fragment;
    }

    @Override
    public void updateApp(AppVersionBean bean) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                MyLogUtils.i(TAG, "-----KEYCODE_BACK-------");
                long secondTime = System.currentTimeMillis();
                // Example: presses at 10000 ms and 11500 ms differ by 1500, which is not over
                // 2000, so the activity finishes. Presses at 10000 and 12500 differ by 2500, so
                // the toast shows again and the window restarts from 12500.
                if (secondTime - firstTime > 2000) {
                    showLongToast(getString(R.string.string_back_two));
                    firstTime = secondTime;
                } else {
                    MyLogUtils.i(TAG, "2次退出应用");
                    finish();
                }
                break;
            default:
                // Only the back key is consumed here; other keys keep their default handling and
                // its return value.
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }

    @Override
    public void saveAppUrl(List<UrlBean> mlist) {
        // Persists the URL list returned by the presenter's getAppUrl request.
        SharedUtils.saveAppUrl(this,mlist);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only fixes with LOCATION_SUCCESS are stored; null or failed results are ignored.
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                MyLogUtils.e(TAG,"location:"+amapLocation.getLongitude()+":"+amapLocation.getLatitude());
                AMAPLOCATION=amapLocation;
            }
        }
    }
}
