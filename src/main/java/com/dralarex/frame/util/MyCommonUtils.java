/*
 * Fills a new DisplayMetrics from the activity window's default display, giving pixel sizes and
 * density.
 */
package com.dralarex.frame.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 工作：常用工具
 */
public class MyCommonUtils {

    /**
     * 获取屏幕尺寸
     */
    public static DisplayMetrics getscreen(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
