/*
 * Shows merchants found for a name: initData takes the name from the intent extra, shows it as the
 * title and asks the presenter for matches in the current language. The adapter wraps mlist, the
 * same list object setSjInfo clears and refills, so rows change only through that list and
 * notifyDataSetChanged. A tap sends the chosen merchant to the detail screen by action.
 */
package com.dralarex.zhzl.ui.sj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.sj.SjListPresenter;
import com.dralarex.zhzl.ui.home.fragment.frgment_cy.adapter.CYJGAdapter;
import com.dralarex.zhzl.view.sj.SjListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按名称搜索到的商家列表
 */
public class SJListActivity extends BaseActivity<SjListPresenter> implements SjListView.View, View.OnClickListener {
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private ListView sj_list;
    /**
     * Created once in initData and never replaced, because the adapter keeps this reference.
     */
    private List<ShangJiaBean> mlist;
    private CYJGAdapter adapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sj_list);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewUtils.initView(this);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
        sj_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // An activity must declare this action in its intent filter, or startActivity
                // throws ActivityNotFoundException.
                intent.setAction(".ui.sj.sjactivity");
                // position indexes mlist directly; the bean goes as an extra, so ShangJiaBean must
                // be Serializable or Parcelable.
                intent.putExtra("intent_sjdetail", mlist.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        mlist = new ArrayList<ShangJiaBean>();
        adapter = new CYJGAdapter(mlist, this);
        sj_list.setAdapter(adapter);
        // A missing extra gives null, which shows an empty title and is passed to the search
        // unchanged.
        String name = getIntent().getStringExtra("intent_go_sjlist");
        tv_title_center_text.setText(name);
        mPresenter = new SjListPresenter(this);
        mPresenter.getSjList(name, getLanguage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    /**
     * null 表示没有找到，清空列表
     */
    @Override
    public void setSjInfo(List<ShangJiaBean> info) {
        // Clearing first makes each call replace the rows, e.g. 5 old results and 2 new ones leave
        // 2.
        mlist.clear();
        if (info != null) {
            mlist.addAll(info);
        }
        adapter.notifyDataSetChanged();
    }
}
