/*
 * A ListView subclass with the code and XML constructors; all scrolling and measuring come from
 * ListView.
 */
package com.dralarex.frame.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 下拉刷新控件中使用的 ListView
 */
public class MyListView2 extends ListView {

    public MyListView2(Context context) {
        super(context);
    }

    public MyListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
