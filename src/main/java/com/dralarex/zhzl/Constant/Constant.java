/*
 * Holds app-wide constants for other classes to read: a delay value, a fixed map point, a location
 * interval, platform codes, keys for data passed between screens, list-type codes, URL-type
 * strings, content-type tags and two result strings. Fields in an interface are implicitly public
 * static final, so every value here is fixed once the class loads.
 */
package com.dralarex.zhzl.Constant;

import com.amap.api.maps2d.model.LatLng;

public interface Constant {
	/**
	 * SKIP_TIME has no final keyword but is still a constant, because fields declared in an
	 * interface are always final.
	 */
	public static int SKIP_TIME = 5000;// 跳转时间
	/**
	 * A single latitude/longitude point, built once when the class initializes and shared by every
	 * reader.
	 */
	public static final LatLng MLOCAL = new LatLng(30.8632136037, 120.2694265876);
	public static final long LOCATION_TIME = 2000;
	/**
	 * Platform codes 1 and 2 must stay distinct, since the number is the only thing that tells the
	 * two apart.
	 */
	public static final int APP_TYPE_ANDROID = 1;
	public static final int APP_TYPE_IOS = 2;
	
	public static final int ZIXUN_DETAIL_HOT = 1;
	// 组件传参
	public static final String INTENT_MODULE = "intent_module";
	/**
	 * Key strings for passing extras between screens; sender and receiver must both use the same
	 * constant, or the receiver will not find the extra under its key.
	 */
	public static final String INTENT_ID = "intent_id";
	public static final String INTENT_WEB = "intent_web";
	public static final String INTENT_WEB_PATH = "intent_web_path";
	public static final String INTENT_WEB_NAME = "intent_web_name";
	public static final String INTENT_ZX_DETAIL = "intent_zx_detail";
	public static final String INTENT_ZX_DETAIL_ID = "intent_zx_detail_id";
	public static final String INTENT_ZX_DETAIL_NAME = "intent_zx_detail_name";
	public static final String INTENT_MESSAGE_TYPE = "intent_message_type";
	public static final String INTENT_GO_CODING = "intent_go_coding";
	public static final String INTENT_GO_SJLIST = "intent_go_sjlist";

	/**
	 * 列表传参
	 */
	public static final String INTENT_LIST_TYPE = "intent_list_type";

	/**
	 * List-type codes 1 to 8 share numbers with other int constants here, such as ZIXUN_DETAIL_HOT
	 * = 1, so compare them only against this group.
	 */
	public static final int LIST_TYPE_ZW = 1;
	public static final int LIST_TYPE_TZL = 2;

	public static final int LIST_TYPE_GZ = 3;
	public static final int LIST_TYPE_JT = 4;
	public static final int LIST_TYPE_WL = 5;
	public static final int LIST_TYPE_ZP = 6;
	public static final int LIST_TYPE_JF = 7;
	public static final int LIST_TYPE_ZB = 8;
	/**
	 * url类型
	 */
	public static final String TYPE_URL_LOCAL = "1";
	/**
	 * URL types are Strings, so compare them with equals, not ==.
	 */
	public static final String TYPE_URL_H5 = "2";

	/**
	 * 办事指南
	 **/
	public static final String TYPE_BSZN = "bszn";

	public static final String TYPE_ZL = "zl";

	public static final String TYPE_ZW = "zlzw";

	/**
	 * 通知公告
	 **/
	public static final String TYPE_TZGG = "tzgg";

	/**
	 * 编码
	 **/
	public static final String TYPE_CODE = "coding";
	
	public static final String TYPE_ZNBM = "znbm";

	/**
	 * Result markers are matched by exact string, so use the constants rather than retyping the
	 * literals.
	 */
	public static final String SUCESS = "sucess";
	public static final String FAIL = "fail";
}
