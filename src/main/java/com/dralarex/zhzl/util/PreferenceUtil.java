/*
 * Keeps the app's default SharedPreferences in a static field for reading and writing strings;
 * init must run before getString or putString, since both use that field.
 */
package com.dralarex.zhzl.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 应用的设置（如 language），由 BaseApplication 初始化
 */
public class PreferenceUtil {

	private static SharedPreferences mPreferences;

	public static void init(Context context) {
		mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static String getString(String key, String defValue) {
		return mPreferences.getString(key, defValue);
	}

	public static void putString(String key, String value) {
		// commit writes synchronously, so the value is stored before putString returns.
		mPreferences.edit().putString(key, value).commit();
	}
}
