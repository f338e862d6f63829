/*
 * A GridView whose height is measured as the height of all its rows, so every item is laid out at
 * once inside a scrolling parent.
 */
package com.dralarex.frame.common.mygridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在可滚动父控件中的 GridView：按全部内容的高度测量，自己不滚动
 */
public class MyGridViewTwo extends GridView {

    public MyGridViewTwo(Context context) {
        super(context);
    }

    public MyGridViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is small enough to fit the size bits of a MeasureSpec beside the
        // mode bits, and AT_MOST with it lets the grid take its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
