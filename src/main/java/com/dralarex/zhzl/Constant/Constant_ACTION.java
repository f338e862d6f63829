/*
 * Declares action strings that name screens, all implicitly public static final. Most entries
 * start with a dot and a lowercase package path, but HOME and WELCOME have no leading dot and
 * MESSAGEDETAIL carries the full package prefix.
 */
package com.dralarex.zhzl.Constant;

public interface Constant_ACTION {
	/**
	 * These two entries lack the leading dot that most others have, so one string rule cannot
	 * handle every entry the same way.
	 */
	public static final String HOME = "ui.home.homeactivity";
	public static final String WELCOME = "ui.welcomeactivity";
	public static final String SREACH = ".ui.daohang.sreachactivity";
	public static final String ZHOUBIANSREACH = ".ui.daohang.zhoubiansreachactivity";
	public static final String NAVIGATION = ".ui.daohang.navigationactivity";
	public static final String SJINFO = ".ui.daohang.sjinfoactivity";
	public static final String ZHOUBIAN = ".ui.daohang.zhoubianactivity";

	/**
	 * 设置
	 */
	public static final String LANGUAGE = ".ui.main.languageactivity";

	/**
	 * 3D
	 */
	public static final String ACTION3D = ".ui.daohang.sj3dactivity";

	/**
	 * 消息
	 */
	public static final String MEMESSAGE = ".ui.me.messageactivity";
	/**
	 * The only entry written with the full package prefix; the others are shorter paths.
	 */
	public static final String MESSAGEDETAIL = "com.dralarex.zhzl.ui.me.messagedetailactivity";

	/**
	 * 我的资料
	 */
	public static final String MEZLIAO = ".ui.me.zlactivity";

	/**
	 * 资讯详情
	 */
	public static final String ZIXUNDETAIL = ".ui.zx.zixundetailactivity";

	/**
	 * 商家详情
	 */
	public static final String SJDETAIL = ".ui.sj.sjactivity";
}
