/*
 * Shows the "my profile" screen with a fixed title and a back arrow that closes it. No presenter
 * is created and no data is loaded.
 */
package com.dralarex.zhzl.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.presenter.me.ZLPresenter;
import com.dralarex.zhzl.view.me.ZLView;

public class ZLActivity extends BaseActivity<ZLPresenter> implements ZLView.View, View.OnClickListener {
    private ImageView iv_title_back;
    private TextView tv_title_center_text;

    
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_zl);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills the back arrow and title fields that the other hooks use.
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The title is a literal rather than a string resource, so it does not follow the language
        // chosen on the language screen.
        tv_title_center_text.setText("我的资料");
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
        case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

}
