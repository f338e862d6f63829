/*
 * A HorizontalScrollView that, beyond the standard constructors, holds an activity, a screen width
 * and a content view handed over by setParam. The constructors leave these null and zero, so
 * setParam must run before anything relies on them.
 */
package com.dralarex.frame.common.scrollhuadong;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 栏目标签的横向滚动条
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {

    private Activity activity;
    private int mScreenWitdh;
    private View ll_content;

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 传入所在界面、屏幕宽度和栏目内容布局
     */
    public void setParam(Activity activity, int mScreenWitdh, View ll_content) {
        this.activity = activity;
        this.mScreenWitdh = mScreenWitdh;
        this.ll_content = ll_content;
    }
}
