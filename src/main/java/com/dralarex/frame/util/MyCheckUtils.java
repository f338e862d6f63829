/*
 * Checks input strings; trim() treats every character up to U+0020 as blank.
 */
package com.dralarex.frame.util;

/**
 * 工作：输入检查
 */
public class MyCheckUtils {

    /**
     * null 或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }
}
