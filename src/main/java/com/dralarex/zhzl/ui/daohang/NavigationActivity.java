/*
 * Opens a web navigation page that routes by car from the device's last known location to a
 * merchant. The merchant arrives in the "intent_navmap" extra as either a ShangJiaMapBean or a
 * ShangJiaBean. Both branches set the title to the merchant's name and build the same kind of URL.
 * That URL is loaded only when a parsed destination exists and the shared
 * HomeActivity.AMAPLOCATION field is non-null.
 */
package com.dralarex.zhzl.ui.daohang;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.frame.util.WebUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.bean.ShangJiaMapBean;
import com.dralarex.zhzl.presenter.daohang.NavigationPresenter;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.util.Utils;
import com.dralarex.zhzl.view.daohang.NavigationView;

import java.io.Serializable;

/**
 * 通过高德地图web端导航页面导航到商家
 */
public class NavigationActivity extends BaseActivity<NavigationPresenter> implements NavigationView.View, View.OnClickListener, ConstantResult {
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private WebView navigation_web;

    @Override
    public void setContentView() {
        setContentView(R.layout.acitivity_navigation);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewUtils.initView(this);
        WebUtil.WebInit(navigation_web);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter=new NavigationPresenter(this);
        // Cleared first so the title stays empty when the extra is missing or of another type.
        tv_title_center_text.setText("");
        Serializable map_obj = getIntent().getSerializableExtra("intent_navmap");
        if (map_obj != null && map_obj instanceof ShangJiaMapBean) {
            ShangJiaMapBean shangJiaMapBean = (ShangJiaMapBean) map_obj;
            tv_title_center_text.setText(shangJiaMapBean.getFvc_name());
            // The start point is "longitude,latitude", so longitude 104.06 and latitude 30.67 give
            // "104.06,30.67". It is null when no location is available, which skips loading below.
            String start = HomeActivity.AMAPLOCATION == null ? null : HomeActivity.AMAPLOCATION.getLongitude() + "," + HomeActivity.AMAPLOCATION.getLatitude();
            // end[0] and end[1] are joined with a comma to form the destination. A null result
            // from getEnd also skips loading.
            String[] end = Utils.getEnd(shangJiaMapBean.getFvc_map());
            if (end != null && start != null) {
                String end_str = end[0] + "," + end[1];
                // The merchant name is URI-encoded so that spaces, ampersands or non-ASCII
                // characters in it cannot break the query string.
                String url = "http://m.amap.com/navi/?start=" + start + "&dest=" + end_str + "&destName=" + Uri.encode(shangJiaMapBean.getFvc_name()) + "&naviBy=car&key=YOUR_AMAP_KEY";
                MyLogUtils.e("NAV", url);
                navigation_web.loadUrl(url);
            }

        }

        // Same steps for a ShangJiaBean, which exposes its name and map string through getters of
        // the same names.
        if (map_obj != null && map_obj instanceof ShangJiaBean) {
            ShangJiaBean shangJiaBean = (ShangJiaBean) map_obj;
            tv_title_center_text.setText(shangJiaBean.getFvc_name());
            String start = HomeActivity.AMAPLOCATION == null ? null : HomeActivity.AMAPLOCATION.getLongitude() + "," + HomeActivity.AMAPLOCATION.getLatitude();
            String[] end = Utils.getEnd(shangJiaBean.getFvc_map());
            if (end != null && start != null) {
                String end_str = end[0] + "," + end[1];
                String url = "http://m.amap.com/navi/?start=" + start + "&dest=" + end_str + "&destName=" + Uri.encode(shangJiaBean.getFvc_name()) + "&naviBy=car&key=YOUR_AMAP_KEY";
                MyLogUtils.e("NAV", url);
                navigation_web.loadUrl(url);
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
