/*
 * Converts dp to pixels; adding 0.5 before the int cast rounds. Example: 3 dp at density 1.5 gives
 * 4.5 + 0.5, which becomes 5.
 */
package com.dralarex.frame.util;

import android.content.Context;

/**
 * 工作：尺寸换算
 */
public class Utils {

    /**
     * dp 转为像素，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
