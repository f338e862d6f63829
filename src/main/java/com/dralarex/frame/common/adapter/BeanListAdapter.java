/*
 * Adapts a list of beans for an AdapterView. Count, item and id come straight from the list, which
 * is the caller's own list object rather than a copy. getView inflates the one layout resource for
 * each row and hands the row view and its bean to the subclass's bind.
 */
package com.dralarex.frame.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：每一行按同一个布局生成，由子类把该行的数据填进去
 */
public abstract class BeanListAdapter<T> extends BaseAdapter {
    protected List<T> mlist;
    protected Context mContext;
    private final int layout;

    public BeanListAdapter(List<T> mlist, Context mContext, int layout) {
        this.mlist = mlist;
        this.mContext = mContext;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing attachToRoot false lets the AdapterView attach the row itself, while parent
        // still supplies layout params for the row's root.
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        bind(view, mlist.get(position));
        return view;
    }

    /**
     * 把一行的数据填进该行的控件
     */
    protected abstract void bind(View view, T bean);
}
