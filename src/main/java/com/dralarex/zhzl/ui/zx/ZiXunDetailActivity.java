/*
 * Shows one news item as HTML in a WebView and is reached in two ways. If the intent carries the
 * int ZIXUN_DETAIL_HOT under intent_zx_detail, it sets the hot-news title and asks the presenter
 * for the item by id; the presenter returns the item through setData. Otherwise it expects a
 * ZWBean under that same key and renders its HTML at once.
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
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.bean.ZiXunBean;
import com.dralarex.zhzl.presenter.zx.ZXDetailPresenter;
import com.dralarex.zhzl.view.zx.ZXDetailView;

import java.io.Serializable;

public class ZiXunDetailActivity extends BaseActivity<ZXDetailPresenter> implements ZXDetailView.View,View.OnClickListener {
    //---------------------------------------组件-----------------------------------------------------------------
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private WebView zxdetail_web;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_zxdetail);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter=new ZXDetailPresenter(this);
        // The same key may hold a ZWBean instead of an int. Bundle's getIntExtra then returns the
        // default -1, so control falls to the else branch.
        int intent_type=getIntent().getIntExtra("intent_zx_detail",-1);
        if(intent_type==Constant.ZIXUN_DETAIL_HOT){
            tv_title_center_text.setText(R.string.string_zixun_hot);
            String id=getIntent().getStringExtra("intent_zx_detail_id");
            mPresenter.getZiXunDetail(id);
        }
        else{
            Serializable obj=getIntent().getSerializableExtra("intent_zx_detail");
            // Any other object, or none at all, leaves the title and the WebView untouched.
            if(obj instanceof ZWBean){
                ZWBean bean_zw=(ZWBean) obj;
                tv_title_center_text.setText(R.string.string_zixun_title);
                WebUtil.WebInit(zxdetail_web);
                // With a null base URL the HTML has no page origin, so relative links inside
                // fvc_info have nothing to resolve against.
                zxdetail_web.loadDataWithBaseURL(null, bean_zw.getFvc_info(), "text/html", "UTF-8", null);
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void setData(ZiXunBean bean_hotdetail) {
        WebUtil.WebInit(zxdetail_web);
        zxdetail_web.loadDataWithBaseURL(null, bean_hotdetail.getFvcContent(), "text/html", "UTF-8", null);
    }
}
