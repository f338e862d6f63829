/*
 * Lists government-affairs items and opens a detail screen when one is tapped. initData picks the
 * data source from the launching intent and asks the presenter for it. The presenter answers
 * through setZWData, which refills the list that backs the adapter. The tapped row's bean travels
 * under the key intent_zx_detail, which ZiXunDetailActivity reads back as a Serializable.
 */
package com.dralarex.zhzl.ui.zx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dralarex.frame.freamwork.activity.BaseActivity;
import com.dralarex.frame.util.ViewUtils;
import com.dralarex.zhzl.Constant.Constant;
import com.dralarex.zhzl.R;
import com.dralarex.zhzl.bean.ModuleBean;
import com.dralarex.zhzl.bean.ZWBean;
import com.dralarex.zhzl.presenter.zx.ZWListPresenter;
import com.dralarex.zhzl.ui.zx.adapter.ZWAdapter;
import com.dralarex.zhzl.view.zx.ZWListView;

import java.util.ArrayList;
import java.util.List;

public class ZWListActivity extends BaseActivity<ZWListPresenter> implements ZWListView.View,View.OnClickListener, Constant {
    //-----------------------------组件--------------------------------------------------------
    private ImageView iv_title_back;
    private TextView tv_title_center_text;
    private ListView zw_list;
    //-----------------------------变量--------------------------------------------------------
    private int n;
    /**
     * The same instance is handed to the adapter in initData. It is refilled in place and never
     * replaced, so the adapter keeps seeing the current rows.
     */
    private List<ZWBean> mlist_zw;
    private ZWAdapter adapter_zw;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_zw_list);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewUtils.initView(this);
}

    @Override
    public void initListeners() {
        iv_title_back.setOnClickListener(this);
        zw_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZWBean bean_zw=mlist_zw.get(position);
                Intent intent=new Intent();
                // Implicit launch by action string. The bean goes as an extra that the detail
                // screen reads back with getSerializableExtra.
                intent.setAction(".ui.zx.zixundetailactivity");
                intent.putExtra("intent_zx_detail",bean_zw);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {
        mPresenter=new ZWListPresenter(this);
        mlist_zw=new ArrayList<ZWBean>();
        adapter_zw=new ZWAdapter(mlist_zw,this);
        zw_list.setAdapter(adapter_zw);
        adapter_zw.notifyDataSetChanged();
        // -1 is the default when no list type was passed, meaning the caller supplied a ModuleBean
        // instead. Any value other than -1 or LIST_TYPE_ZW loads nothing and leaves the title
        // unset.
        int intent_type=getIntent().getIntExtra("intent_list_type",-1);
        if(intent_type==-1){
            ModuleBean bean_module=(ModuleBean) getIntent().getSerializableExtra("intent_module");
            // en and ru choose the matching translated title; every other language falls back to
            // the default title.
            String language=getLanguage();
            if(language.equals("en")){
                tv_title_center_text.setText(bean_module.getTitle_en());
            }
            else if(language.equals("ru")){
                tv_title_center_text.setText(bean_module.getTitle_ru());
            }
            else{
                tv_title_center_text.setText(bean_module.getTitle());
            }
            String url=bean_module.getUrl();
            mPresenter.getData(url);
        }
        else if(intent_type==LIST_TYPE_ZW){
            tv_title_center_text.setText(R.string.string_zw_title);
            // LIST_TYPE_ZW skips the module and requests the fixed key zlzw.
            mPresenter.getData("zlzw");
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
    public void setZWData(List<ZWBean> mlist) {
        // Copying into the existing list, rather than keeping mlist, means later changes to the
        // caller's list do not reach the adapter.
        mlist_zw.clear();
        mlist_zw.addAll(mlist);
        adapter_zw.notifyDataSetChanged();
    }
}
