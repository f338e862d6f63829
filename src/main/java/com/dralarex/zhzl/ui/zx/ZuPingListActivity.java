/*
 * Lists rental entries under a row of horizontally scrolling category tabs. initData sets a
 * localized title from the launching ModuleBean, then asks the presenter for the tab titles and
 * for the entries of category 0. The presenter answers through setTitle, which rebuilds the tabs,
 * and through setData, which refills the list. Tapping a tab loads the entries for that tab's
 * index, marks the tab selected, centers it and rebuilds the row. Tapping an entry reuses the same
 * ModuleBean, overwrites its URL with that entry's detail path and opens WebViewActivity with it.
 */
package com.dralarex.zhzl.ui.zx;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralarex.frame.common.scrollhuadong.ColumnHorizontalScrollView;
import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.MyCommonUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ChangYeTitle;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.ZuPingBean;
import com.dralarex.zhzl.presenter.zx.ZuPingListPresenter;
import com.dralarex.zhzl.ui.WebViewActivity;
import com.dralarex.zhzl.ui.zx.adapter.ZuPingAdapter;
import com.dralarex.zhzl.view.zx.ZuPingListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 租凭列表页
 */
public class ZuPingListActivity extends BaseActivity<ZuPingListPresenter> implements ZuPingListView.View, View.OnClickListener {
    //---------------------------------组件--------------------------------------------------------------
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private ListView sj_listview;
    /**
     * view, line and item_cy_title_tx are reassigned on every pass of initTable, so after the loop
     * they refer only to the last tab built.
     */
    View view;
    TextView line;
    private int mItemWidth = 0;
    /**
     * Index of the highlighted tab. It starts at 0 to match the first getData("0") request and
     * survives each rebuild of the tab row.
     */
    private int columnSelectIndex = 0;
    private int mScreenWidth;
    private ColumnHorizontalScrollView zl_scroll;
    private LinearLayout zl_radio_content;
    TextView item_cy_title_tx;
    //---------------------------------变量--------------------------------------------------------------
    private List<ZuPingBean> mlist;
    private ZuPingAdapter adapter;
    private List<ChangYeTitle> mlist_title;
    private ModuleBean bean;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_zuping);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewUtils.initView(this);
        zl_scroll = (ColumnHorizontalScrollView) findViewById(R.id.zl_scroll);
    }

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
        sj_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZuPingListActivity.this, WebViewActivity.class);
                String ids = mlist.get(position).getFpk_id();
                // This changes the shared bean, so each tap replaces the URL left by the previous
                // tap.
                bean.setUrl("/lease/LeaseDetail.jsp?fpk_zl_id=" + ids);
                intent.putExtra("intent_web", bean);
                startActivity(intent);

            }
        });
    }

    @Override
    public void initData() {
        mlist_title = new ArrayList<ChangYeTitle>();
        mlist = new ArrayList<ZuPingBean>();
        adapter = new ZuPingAdapter(mlist, this);
        sj_listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        bean = (ModuleBean) getIntent().getSerializableExtra("intent_module");
        String language = getLanguage();
        if (language.equals("en")) {
            tv_title_center_text.setText(bean.getTitle_en());
        } else if (language.equals("ru")) {
            tv_title_center_text.setText(bean.getTitle_ru());
        } else {
            tv_title_center_text.setText(bean.getTitle());
        }
        mPresenter = new ZuPingListPresenter(this);
        mPresenter.getTitle();
        mPresenter.getData("0");
    }

    @Override
    public void setData(List<ZuPingBean> mlist_new) {
        // A null list empties the screen, so rows from the previously chosen tab do not linger.
        if (mlist_new != null) {
            mlist.clear();
            mlist.addAll(mlist_new);
            adapter.notifyDataSetChanged();
        } else {
            mlist.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void setTitle(List<ChangYeTitle> mlist_new) {
        // initTable reads mlist_title, so the list must be refilled before the rebuild.
        mlist_title.clear();
        mlist_title.addAll(mlist_new);
        initTable();
    }

    private void initTable() {
        mScreenWidth = MyCommonUtils.getscreen(getActivity()).widthPixels;
        // On a 1080-pixel screen each tab is 540 pixels wide, less the 5-pixel margins on each
        // side, so about two tabs are visible and the rest scroll.
        mItemWidth = mScreenWidth / 2;// 一个Item宽度为屏幕的1/2
        // Clearing first lets initTable run again, as the tab click does, without duplicating
        // tabs.
        zl_radio_content.removeAllViews();
        int count = mlist_title.size();
        zl_scroll.setParam(getActivity(), mScreenWidth, zl_radio_content);
        for (int i = 0; i < count; i++) {
            ChangYeTitle title = mlist_title.get(i);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mItemWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.leftMargin = 5;
            params.rightMargin = 5;
            // index holds this tab's position for the click listener, because the anonymous class
            // cannot capture the changing loop variable.
            final int index = i;
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_zl_title, null);
            item_cy_title_tx = (TextView) view.findViewById(R.id.item_cy_title_tx);
            line = (TextView) view.findViewById(R.id.line);
            line.setBackgroundResource(R.drawable.line);

            item_cy_title_tx.setText(title.getFvc_name());
            item_cy_title_tx.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color_day));

            // Only the tab at columnSelectIndex starts with its text and underline selected.
            if (columnSelectIndex == (i)) {
                item_cy_title_tx.setSelected(true);
                line.setSelected(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselects every other tab view. For the tapped tab it requests data with its
                    // index as a string, for example "2" for the third tab, then records and
                    // centers the tab and rebuilds the row so the new selection is drawn.
                    for (int i = 0; i < zl_radio_content.getChildCount(); i++) {
                        View localView = zl_radio_content.getChildAt(i);// child view(tv)
                        if (localView != v)
                            localView.setSelected(false);
                        else {
                            localView.setSelected(true);
                            mPresenter.getData(index + "");
                            selectTab(index);
                            initTable();
                        }
                    }
                }
            });
            zl_radio_content.addView(view, i, params);
        }
    }

    /**
     * 当栏目项发生变化时候调用
     */
    private void selectTab(int tab_postion) {
        columnSelectIndex = tab_postion;
        for (int i = 0; i < zl_radio_content.getChildCount(); i++) {
            View checkView = zl_radio_content.getChildAt(tab_postion);
            int measuredWidth = checkView.getMeasuredWidth();
            int left = checkView.getLeft();
            // Centers the chosen tab: with left 1090, width 540 and a 1080 screen, scrollX = 1090
            // + 270 - 540 = 820.
            int scrollX = left + measuredWidth / 2 - mScreenWidth / 2;
            zl_scroll.smoothScrollTo(scrollX, 0);
        }
        // 判断是否选中
        for (int j = 0; j < zl_radio_content.getChildCount(); j++) {
            View checkView = zl_radio_content.getChildAt(j);
            boolean ischeck;
            if (j == tab_postion) {
                ischeck = true;
            } else {
                ischeck = false;
            }
            checkView.setSelected(ischeck);
        }
    }
}
