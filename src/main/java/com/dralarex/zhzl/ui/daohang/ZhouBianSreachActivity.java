/*
 * Shows nearby search results as a two-line list. initData creates the presenter and asks it for
 * results with a null argument; the presenter later calls setSreach, which turns each result into
 * a name and address row and replaces the list's adapter. Module categories sent to this view are
 * ignored.
 */
package com.dralarex.zhzl.ui.daohang;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.SreachInfoBean;
import com.dralarex.zhzl.bean.ZhouBianType;
import com.dralarex.zhzl.presenter.daohang.ZhouBianSreachPresenter;
import com.dralarex.zhzl.view.daohang.ZhouBianSreachView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周边搜索结果：名称和地址
 */
public class ZhouBianSreachActivity extends BaseActivity<ZhouBianSreachPresenter> implements ZhouBianSreachView.View, View.OnClickListener {
    private ImageView iv_title_back;
    private ListView zhoubian_sreach_list;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_zhoubian_sreach);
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
        mPresenter = new ZhouBianSreachPresenter(this);
        // mPresenter is created here, so it is null before initData runs.
        mPresenter.getSreach(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void setSreach(List<SreachInfoBean> mlist) {
        // Each row uses the keys "name" and "address", which must match the from array below; a
        // null name or address shows as an empty line.
        List<Map<String, String>> rows = new ArrayList<>();
        // mlist must not be null, since iterating it would throw NullPointerException; an empty
        // list gives an empty screen.
        for (SreachInfoBean bean : mlist) {
            Map<String, String> row = new HashMap<>();
            row.put("name", bean.getName());
            row.put("address", bean.getAddress());
            rows.add(row);
        }
        // A new adapter replaces the old one on each call, so results are never appended; text1
        // gets the name and text2 the address from the platform's two-line row layout.
        zhoubian_sreach_list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "address"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /**
     * Empty on purpose of this screen: module lists are not shown here.
     */
    @Override
    public void setModule(List<ZhouBianType> mlist) {
    }
}
