/*
 * Server URL constants: HOME_IP and PORT join into IP, and every project URL except WEATHER_IP
 * appends a path to IP, so changing IP moves them all.
 */
package com.dralarex.frame.freamwork.http;

/**
 * 网络连接
 * 
 */
public interface IHTTP {
	// IP端口
	String HOME_IP = "http://www.portal.example" ;
	String PORT = ":80" ;
	String IP = HOME_IP + PORT;
	// 浙里章节的url
	String IP_ZLH5 = IP + "/zlh5" ;
	// 政务的url
	String ZWINDEX_IP = IP + "/zlh5/affairs/Affairs.jsp?fnb_order=政务信息";
	// 上传文件在服务器端的根目录
	String UPLOAD = IP + "/zhzl/upload/" ;
	//总的工作台
	String IP_PROJECT = IP + "/zhzlapp/" ;
	//天气预报
	String WEATHER_IP = "https://api.heweather.com/x3/weather?" ;
}
