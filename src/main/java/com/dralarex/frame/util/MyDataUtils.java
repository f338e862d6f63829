/*
 * Stores, reads and clears entries in a private SharedPreferences file named by the caller.
 * putData writes every value as a string, so after putData only getData with String.class finds
 * the entries.
 */
package com.dralarex.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 工作：以 file 命名的 SharedPreferences 存取数据
 */
public class MyDataUtils {

    /**
     * 把 map 中每一项存为字符串，值为 null 的项被移除
     */
    public static void putData(Context context, String file, Map<String, Object> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() == null) {
                editor.remove(entry.getKey());
            } else {
                editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // commit writes synchronously and returns only after the file is saved.
        editor.commit();
    }

    /**
     * 没有存过时返回 null
     */
    public static Object getData(Context context, String file, String key, Class<?> clazz) {
        Object value = context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll().get(key);
        // isInstance is false for a missing key's null value. Example: after putData stored 5 as
        // "5", getData with Integer.class returns null.
        return clazz.isInstance(value) ? value : null;
    }

    public static void deleteData(Context context, String file) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
