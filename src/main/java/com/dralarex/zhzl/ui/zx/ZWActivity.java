/*
 * Shows the government affairs page: it inflates its layout, wires the back arrow to close the
 * screen, sets a fixed title and loads one fixed portal page into the WebView. The presenter is
 * created, but no calls are made on it here, so all content comes from the loaded page.
 */
package com.dralarex.zhzl.ui.zx;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.frame.util.WebUtil;
import com.dralarex.zhzl.Constant.Constant_HTTP;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.presenter.zx.ZWPresenter;
import com.dralarex.zhzl.view.zx.ZWView;

/**
 * 政务
 */
public class ZWActivity extends BaseActivity<ZWPresenter> implements ZWView.View, View.OnClickListener, Constant_HTTP {
    //------------------------------------------组件---------------------------------------------------
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private WebView zw_web;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_zw);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view fields are never assigned elsewhere in this class, so the listener and data
        // steps that follow depend on this call having filled them.
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {
    iv_title_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter=new ZWPresenter(this);
        tv_title_center_text.setText(R.string.string_zw_title);
        WebUtil.WebInit(zw_web);
        zw_web.loadUrl("http://portal.example:80/zlh5/affairs/Affairs.jsp?fnb_order=\u653f\u52a1\u4fe1\u606f");



    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }


}
