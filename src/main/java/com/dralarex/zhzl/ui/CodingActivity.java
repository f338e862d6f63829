/*
 * Screen with a title bar whose back button closes it, and whose title comes from the
 * "intent_go_coding" extra. When that extra is a ModuleBean, the stored language setting picks its
 * English, Russian or default title. When the extra is the int 8, a fixed string resource is used
 * instead. In every other case the title keeps its layout value.
 */
package com.dralarex.zhzl.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.presenter.CodingPresenter;
import com.dralarex.zhzl.util.PreferenceUtil;
import com.dralarex.zhzl.view.ICodingView;

import java.io.Serializable;

public class CodingActivity extends BaseActivity<CodingPresenter> implements ICodingView.View, View.OnClickListener, Constant {
    private final String TAG = getClass().getSimpleName();

    private ImageView iv_title_back;
    private TextView tv_title_center_text;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_coding);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view fields are not assigned anywhere else in this class, so this call is their only
        // source before initListeners and initData read them.
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new CodingPresenter(this);
        // The same key carries either a ModuleBean or an int. An int extra comes back as an
        // Integer, which fails the instanceof test and goes to the else branch.
        Serializable obj = getIntent().getSerializableExtra("intent_go_coding");
        if (obj instanceof ModuleBean) {
            ModuleBean bean = (ModuleBean) obj;
            // A missing setting gives "", which selects the default title, as does any value other
            // than "en" or "ru".
            String language = PreferenceUtil.getString("language", "");
            if (language.equals("en")) {
                tv_title_center_text.setText(bean.getTitle_en());
            } else if (language.equals("ru")) {
                tv_title_center_text.setText(bean.getTitle_ru());
            } else {
                tv_title_center_text.setText(bean.getTitle());
            }
        } else {
            // -1 is returned when no int extra exists. Only 8 changes the title; any other value
            // leaves it as laid out.
            if (getIntent().getIntExtra("intent_go_coding", -1) == 8) {
                tv_title_center_text.setText(R.string.string_zp_title);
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
