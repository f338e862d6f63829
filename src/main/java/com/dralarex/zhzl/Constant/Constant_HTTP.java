package com.dralarex.zhzl.Constant;

import com.dralarex.frame.freamwork.http.IHTTP;

/**
 * Lists the server endpoints the app requests, each an absolute http URL on port 80 under the same
 * zhzlapp path with a .do suffix. The interface extends IHTTP, so code that implements or names
 * Constant_HTTP sees these URLs together with IHTTP's members. Being interface fields, the URLs
 * are public static final even though final is not written.
 */
public interface Constant_HTTP extends IHTTP {

	/**
	 * Every entry repeats host, port and path prefix as a full literal, so moving the server means
	 * editing each line.
	 */
	public static String getCy = "http://www.portal.example:80/zhzlapp/getMainCy.do";
	public static String getSjMap = "http://www.portal.example:80/zhzlapp/getDaoHangCyMap.do";
	/**
	 * The field is named getHotTouPiao but points at getHotTouTiao.do; when tracing a server call,
	 * search by the URL path rather than the field name.
	 */
	public static String getHotTouPiao = "http://www.portal.example:80/zhzlapp/getHotTouTiao.do";
	public static String getAdvZixun = "http://www.portal.example:80/zhzlapp/getAdvZixun.do";
	public static String getTuiJPP = "http://www.portal.example:80/zhzlapp/getTjPP.do";
	public static String getXinPing = "http://www.portal.example:80/zhzlapp/getMainXinPing.do";
	/**
	 * GETSJDETAILFORSREACH and GETSJDETAIL further down are separate endpoints, sjdetail.do and
	 * getSjdetailForSreach.do, and are not interchangeable.
	 */
	public static String GETSJDETAILFORSREACH = "http://www.portal.example:80/zhzlapp/getSjdetailForSreach.do";
	public static String getDaoHangCyInfo = "http://www.portal.example:80/zhzlapp/getDaoHangCyInfo.do";
	public static String getHaoHuo = "http://www.portal.example:80/zhzlapp/getMainHaoHuo.do";

	public static String getDaoHangModule = "http://www.portal.example:80/zhzlapp/getDaoHangModule.do";
	public static String getModule = "http://www.portal.example:80/zhzlapp/getModule.do";
	public static String getModuleZixun = "http://www.portal.example:80/zhzlapp/getModuleZixun.do";
	public static String GETSJDETAIL = "http://www.portal.example:80/zhzlapp/sjdetail.do";
	public static String GETZXDETAIL = "http://www.portal.example:80/zhzlapp/getZXDetailById.do";
	public static String GETMESSAGELIST = "http://www.portal.example:80/zhzlapp/getMessageList.do";
	public static String GETMESSAGEDETAIL = "http://www.portal.example:80/zhzlapp/getMessageDetail.do";
	public static String LOGIN = "http://www.portal.example:80/zhzlapp/login.do";
	public static String getAppUrl = "http://www.portal.example:80/zhzlapp/getUrl.do";
	public static String getHomeAdv = "http://www.portal.example:80/zhzlapp/getHomeAdv.do";

	public static String GETZlLIST = "http://www.portal.example:80/zhzlapp/getZLList.do";
	public static String GETZWLIST = "http://www.portal.example:80/zhzlapp/getZWList.do";

	/**
	 * The field name GETSJLIST and the path getShanjiaByName.do differ, so the path is the
	 * reliable key for matching server logs.
	 */
	public static String GETSJLIST = "http://www.portal.example:80/zhzlapp/getShanjiaByName.do";
	public static String GETCYLISTBYNAME = "http://www.portal.example:80/zhzlapp/getCyListByName.do";

	public static String checkAppVersion = "http://www.portal.example:80/zhzlapp/checkAppVersion.do";
	public static String GETPINPAIADV = "http://www.portal.example:80/zhzlapp/getPinPaiAdv.do";

	/**
	 * GETZWLISTBYDAY is a different endpoint from GETZWLIST above, not an option on it.
	 */
	public static String GETZWLISTBYDAY = "http://www.portal.example:80/zhzlapp/getZWListByDay.do";
}
