/*
 * Shows a grid of nearby-place categories under a search bar. initData creates an empty list and
 * adapter and asks the presenter for the categories; setModule later copies the result into that
 * same list and refreshes the grid. Tapping a category sends its name to the presenter's sreachCy
 * and opens the screen bound to a custom intent action. Typing toggles the clear and search
 * controls, and the search button sends non-empty text to sreachInfo. The presenter is created in
 * initData, so listener calls to mPresenter depend on initData having run.
 */
package com.dralarex.zhzl.ui.daohang;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralarex.frame.common.mygridView.MyGridViewTwo;
import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.MyCheckUtils;
import com.dralarex.frame.util.MyLogUtils;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.SreachInfoBean;
import com.dralarex.zhzl.bean.ZhouBianType;
import com.dralarex.zhzl.presenter.daohang.ZhouBianPresenter;
import com.dralarex.zhzl.ui.daohang.adapter.AdapterGridZhouBian;
import com.dralarex.zhzl.view.daohang.ZhouBianView;

import java.util.ArrayList;
import java.util.List;

public class ZhouBianActivity extends BaseActivity<ZhouBianPresenter> implements ZhouBianView.View,View.OnClickListener{
    private final String TAG=getClass().getSimpleName();
    private MyGridViewTwo zhoubian_grid;
    /**
     * The adapter is built around this same list instance, so setModule must edit it in place
     * rather than assign a new list, or the grid would keep showing the old one.
     */
    private List<ZhouBianType>mlist_type;
    private AdapterGridZhouBian adapter;
    private ImageView layout_top_sreach_return, layout_top_sreach_ll_clear;
    private TextView layout_top_sreach_ll_edit, layout_top_sreach_btn;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_zhoubian);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The header views used below are never assigned with findViewById in this class and are
        // dereferenced right after this call, so it has to run first.
        ViewUtils.initView(this);
        zhoubian_grid = (MyGridViewTwo) findViewById(R.id.zhoubian_grid);
        layout_top_sreach_return.setVisibility(View.VISIBLE);
        layout_top_sreach_ll_edit.setFocusable(true);
    }

    @Override
    public void initListeners() {
        zhoubian_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ZhouBianType type_bean=mlist_type.get(i);
            }
        });
        layout_top_sreach_return.setOnClickListener(this);
        layout_top_sreach_ll_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MyLogUtils.e(TAG,"beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLogUtils.e(TAG,"onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clear and search controls show only while there is text. For example, deleting
                // the last character gives length 0 and hides both. INVISIBLE keeps their layout
                // space, so the bar does not shift.
                MyLogUtils.e(TAG,"afterTextChanged:"+s.length());
                if(s.length()>0){
                    layout_top_sreach_ll_clear.setVisibility(View.VISIBLE);
                    layout_top_sreach_btn.setVisibility(View.VISIBLE);
                }else{
                    layout_top_sreach_ll_clear.setVisibility(View.INVISIBLE);
                    layout_top_sreach_btn.setVisibility(View.INVISIBLE);
                }
            }
        });
        layout_top_sreach_ll_clear.setOnClickListener(this);
        layout_top_sreach_btn.setOnClickListener(this);
        // An AdapterView keeps one item click listener, so this one, set last, is the one that
        // handles taps.
        zhoubian_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes mlist_type directly, which matches the grid because the
                // adapter was built on this list.
                ZhouBianType type_bean=mlist_type.get(i);
                mPresenter.sreachCy(type_bean.getName());
                // The intent has only an action string and no extras, so the opened screen gets no
                // category data from the intent itself.
                Intent intent=new Intent();
                intent.setAction(".ui.daohang.zhoubiansreachactivity");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // The list and adapter exist before the presenter request starts, so setModule always
        // finds them when results arrive.
        mlist_type=new ArrayList<>();
        adapter=new AdapterGridZhouBian(mlist_type,this);
        zhoubian_grid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mPresenter=new ZhouBianPresenter(this);
        mPresenter.getZhouBianModule();
    }

    @Override
    public void setModule(List<ZhouBianType> mlist) {
        // Clearing first replaces the categories instead of appending, so a repeated load does not
        // duplicate items.
        mlist_type.clear();
        mlist_type.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(List<SreachInfoBean> mlist) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.layout_top_sreach_return:
                finish();
                break;
            case R.id.layout_top_sreach_ll_clear:
                // Setting empty text fires afterTextChanged with length 0, which also hides the
                // clear control; the next line hides the search button directly as well.
                layout_top_sreach_ll_edit.setText("");
                layout_top_sreach_btn.setVisibility(View.INVISIBLE);
                break;
            case R.id.layout_top_sreach_btn:
                String info=layout_top_sreach_ll_edit.getText().toString();
                // Text that MyCheckUtils.isEmpty treats as empty is not sent to the presenter.
                if(!MyCheckUtils.isEmpty(info)){
                    mPresenter.sreachInfo(info);
                }
                break;
        }
    }

    @Override
    public void getHistory() {

    }

    @Override
    public void saveHistory(String info) {

    }
}
