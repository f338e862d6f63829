/*
 * An ImageView with the code and XML constructors only; it adds no behavior of its own.
 */
package com.dralarex.frame.common.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 加载占位图用的 ImageView
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
