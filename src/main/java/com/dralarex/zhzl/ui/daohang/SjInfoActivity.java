/*
 * Merchant information screen. It binds its views from the activity_sjinfo layout and creates its
 * presenter, passing itself as the presenter's view.
 */
package com.dralarex.zhzl.ui.daohang;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.daohang.SjInfoPresenter;
import com.dralarex.zhzl.view.daohang.SjInfoView;

/**
 * 商家信息
 */
public class SjInfoActivity extends BaseActivity<SjInfoPresenter> implements SjInfoView.View {
    private final String TAG = getClass().getSimpleName();
    private ImageView layout_top_sj_return;
    private ImageView layout_top_sj_banner;//商家图片
    private TextView layout_top_sj_name;
    private LinearLayout sreach_map_img_daohang;//导航
    private LinearLayout sreach_map_img_3d;//3D
    private LinearLayout sreach_map_img_go;//立即前往
    private TextView sjinfo_cp_count;
    private TextView sjinfo_name;
    private TextView sjinfo_type;//类型
    private TextView sjinfo_address;
    private TextView sjinfo_phone;//电话

    private TextView sjinfo_cp;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sjinfo);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view fields are not assigned anywhere else in this class, so this call is their only
        // source.
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // The presenter receives this activity as its SjInfoView.View, the interface that declares
        // setInfo for passing in a ShangJiaBean.
        mPresenter = new SjInfoPresenter(this);
    }

    @Override
    public void setInfo(ShangJiaBean bean) {

    }


}
