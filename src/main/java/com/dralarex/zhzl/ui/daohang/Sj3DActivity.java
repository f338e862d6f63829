/*
 * Shows a merchant's 3D view page in a WebView. The merchant comes in the "intent_3dmap" extra as
 * a ShangJiaMapBean or a ShangJiaBean. Its name becomes the title and its 3D address is loaded,
 * read through getFvc_3d or getFvc_3d_url respectively. With any other extra, nothing is loaded.
 * onPause and onResume pass the activity's lifecycle on to the WebView.
 */
package com.dralarex.zhzl.ui.daohang;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.frame.util.WebUtil;
import com.dralarex.zhzl.Constant.ConstantResult;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.bean.ShangJiaMapBean;
import com.dralarex.zhzl.presenter.daohang.Sj3DPresenter;
import com.dralarex.zhzl.view.daohang.Sj3DView;

import java.io.Serializable;

public class Sj3DActivity extends BaseActivity<Sj3DPresenter> implements Sj3DView.View,ConstantResult,View.OnClickListener {
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private WebView web_3d;
    @Override
    public void setContentView() {
        setContentView(R.layout.acitivity_3d);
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
        mPresenter=new Sj3DPresenter(this);
        // WebUtil sets up the WebView before any page is loaded into it.
        WebUtil.WebInit(web_3d);
        Serializable map_obj = getIntent().getSerializableExtra("intent_3dmap");
        if (map_obj != null && map_obj instanceof ShangJiaMapBean) {
            ShangJiaMapBean shangJiaMapBean = (ShangJiaMapBean) map_obj;
            tv_title_center_text.setText(shangJiaMapBean.getFvc_name());
            web_3d.loadUrl(shangJiaMapBean.getFvc_3d());
        }else if (map_obj != null && map_obj instanceof ShangJiaBean) {
            ShangJiaBean shangJiaBean = (ShangJiaBean) map_obj;
            tv_title_center_text.setText(shangJiaBean.getFvc_name());
            web_3d.loadUrl(shangJiaBean.getFvc_3d_url());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Reloads the current 3D page and then pauses the WebView until onResume resumes it.
        super.onPause();
        web_3d.reload();
        web_3d.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        web_3d.onResume();
    }
}
