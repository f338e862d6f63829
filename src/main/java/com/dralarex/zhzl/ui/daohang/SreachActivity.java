/*
 * Search screen for merchants that keeps a history of past search texts. Typing toggles the clear
 * icon and the search button. Pressing search saves the text to history and opens SJListActivity
 * with it in the "intent_go_sjlist" extra. History is stored through SharedUtils and mirrored in
 * mlist_history, which is the same list object AdapterSreach shows, so the code changes that list
 * in place and then calls notifyDataSetChanged.
 */
package com.dralarex.zhzl.ui.daohang;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.SharedUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ShangJiaBean;
import com.dralarex.zhzl.presenter.daohang.SreachPresenter;
import com.dralarex.zhzl.ui.daohang.adapter.AdapterSreach;
import com.dralarex.zhzl.ui.sj.SJListActivity;
import com.dralarex.zhzl.view.daohang.SreachView;

import java.util.ArrayList;
import java.util.List;

public class SreachActivity extends BaseActivity<SreachPresenter> implements View.OnClickListener, SreachView.View {
    private ImageView layout_top_sreach_return, layout_top_sreach_ll_clear;//返回,内容清除
    private TextView layout_top_sreach_btn;//搜索
    private EditText layout_top_sreach_ll_edit;//搜索框输入
    private LinearLayout sreach_clear_ll;//清空搜索记录
    private ListView sreach_list;//数据列表
    private AdapterSreach adapter;
    /**
     * Backing list shared with the adapter. It has to be changed in place and never reassigned, or
     * the list on screen would stop following it.
     */
    private List<String> mlist_history;

    private final String TAG = getClass().getSimpleName();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_daohang_sreach);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewUtils.initView(this);
        layout_top_sreach_return.setVisibility(View.VISIBLE);
        layout_top_sreach_ll_edit.setFocusable(true);
    }

    @Override
    public void initListeners() {
        layout_top_sreach_return.setOnClickListener(this);
        layout_top_sreach_ll_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLogUtils.e(TAG, "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLogUtils.e(TAG, "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLogUtils.e(TAG, "afterTextChanged:" + s.length());
                // The clear icon and search button appear only while the box has text. INVISIBLE
                // rather than GONE keeps their space in the bar, so the layout does not shift.
                if (s.length() > 0) {
                    layout_top_sreach_ll_clear.setVisibility(View.VISIBLE);
                    layout_top_sreach_btn.setVisibility(View.VISIBLE);
                } else {
                    layout_top_sreach_ll_clear.setVisibility(View.INVISIBLE);
                    layout_top_sreach_btn.setVisibility(View.INVISIBLE);
                }
            }
        });
        layout_top_sreach_ll_clear.setOnClickListener(this);
        layout_top_sreach_btn.setOnClickListener(this);
        sreach_clear_ll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The list and adapter are created before getHistory, which fills that list and notifies
        // the adapter.
        mlist_history = new ArrayList<>();
        adapter = new AdapterSreach(mlist_history, this);
        sreach_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mPresenter = new SreachPresenter(this);
        //获取是否有搜索记录
        getHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sreach_clear_ll:
                //清除所有搜索记录
                SharedUtils.clearDaoHangSreachHistory(this);
                // The in-memory copy is cleared as well, so the list on screen empties without
                // reloading from storage.
                mlist_history.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.layout_top_sreach_return:
                finish();
                break;
            case R.id.layout_top_sreach_ll_clear:
                //搜索关键字清除
                layout_top_sreach_ll_edit.setText("");
                layout_top_sreach_btn.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_top_sreach_btn://搜索
                String info = layout_top_sreach_ll_edit.getText().toString();
                // Empty input, as judged by MyCheckUtils.isEmpty, does nothing: no history entry
                // is saved and no list screen opens.
                if (!MyCheckUtils.isEmpty(info)) {
                    saveHistory(info);
                    Intent intent = new Intent(this, SJListActivity.class);
                    intent.putExtra("intent_go_sjlist", info);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void setData(List<ShangJiaBean> mlist) {

    }

    @Override
    public void getHistory() {
        List<String> mlist = SharedUtils.getDaoHangSreachHistory(this);
        if (mlist != null && mlist.size() > 0) {
            // Replaces the contents rather than the list itself, since the adapter holds this
            // exact list object.
            mlist_history.clear();
            mlist_history.addAll(mlist);
            adapter.notifyDataSetChanged();
            // The clear-history row shows only when stored history has at least one entry; a null
            // or empty result hides it with GONE.
            sreach_clear_ll.setVisibility(View.VISIBLE);
        } else {
            sreach_clear_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveHistory(String info) {
        // Appends without checking for duplicates, so searching the same text twice stores it
        // twice. The whole list is then written back to storage.
        mlist_history.add(info);
        //保存列表搜索记录
        SharedUtils.saveDaoHangSreachHistory(this, mlist_history);
    }
}
