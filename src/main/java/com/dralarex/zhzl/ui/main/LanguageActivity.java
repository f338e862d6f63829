/*
 * Lists the languages the user can choose and applies the one they tap. initData creates the
 * presenter and asks it for the languages, which arrive through setLanguages and fill the list. A
 * tap maps the row position to a language code. It then closes the home screen held in
 * HomeActivity.HOMEACTIVITY, starts a new home screen by intent action, and closes this screen, so
 * the main screen is built again after the change.
 */
package com.dralarex.zhzl.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.Constant.Constant_ACTION;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.presenter.main.LanguagePresenter;
import com.dralarex.zhzl.ui.home.HomeActivity;
import com.dralarex.zhzl.ui.main.adapter.AdapterLanguage;
import com.dralarex.zhzl.view.main.LanguageView;

import java.util.List;

public class LanguageActivity extends BaseActivity<LanguagePresenter> implements LanguageView.View, View.OnClickListener, Constant_ACTION {

    private TextView tv_title_center_text;
    private ImageView iv_title_back;

    private ListView language_listview;
    private AdapterLanguage adapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_language);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view fields are never assigned in this class. ViewUtils.initView is the only call
        // here that can fill them, so it must run before the listener and data hooks dereference
        // them.
        ViewUtils.initView(this);

        String text = getResources().getString(R.string.string_language_title);
        tv_title_center_text.setText(text);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
        // 设置点击事件
        language_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // 设置当前语言
                switch (position) {
                    case 0:
                        switchLanguage("zh");
                        break;
                    case 1:
                        switchLanguage("en");
                        break;
                    case 2:
                        switchLanguage("ru");
                        break;
                }
                // 刷新
                HomeActivity.HOMEACTIVITY.finish();
                Intent it = new Intent("ui.home.homeactivity");
                startActivity(it);
                LanguageActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        mPresenter = new LanguagePresenter(this);
        mPresenter.getLanguages(this);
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

    @Override
    public void setLanguages(List<String> mlist) {
        // Each list that arrives gets a new adapter, which replaces any earlier one.
        adapter = new AdapterLanguage(mlist, this);
        language_listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
