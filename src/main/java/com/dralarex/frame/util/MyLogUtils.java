/*
 * Thin wrapper over android.util.Log; String.valueOf makes a null message log as the text "null".
 */
package com.dralarex.frame.util;

import android.util.Log;

/**
 * 工作：日志输出，msg 可以为 null
 */
public class MyLogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
