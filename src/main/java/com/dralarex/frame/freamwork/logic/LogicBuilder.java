/*
 * Keeps one shared builder, created on the first getInstance call with its Context passed to
 * BaseLogicBuilder; initLogic overrides the parent method and forwards to registAllLogics.
 */
package com.dralarex.frame.freamwork.logic;

import android.content.Context;

/**
 * 具体业务逻辑层
 * 
 */
public class LogicBuilder extends BaseLogicBuilder {
	private static final String TAG = "LogicBuilder";
	
	private static LogicBuilder sInstance ;
	
	/**
	 * Later calls return the existing instance and ignore their Context argument.
	 */
	public static LogicBuilder getInstance(Context context){
		if(sInstance == null){
			sInstance = new LogicBuilder(context) ;
		}
		return sInstance ;
	}

	private LogicBuilder(Context context) {
		super(context) ;
	}

	/**
	 * 实现，并初始化所有ILogic，子类对父类的initLogic进行覆写
	 */
	@Override
	public void initLogic(Context context) {
		registAllLogics(context) ;
	}

	/**
	 * 真正注册
	 * 
	 * @param context
	 */
	private void registAllLogics(Context context) {
	}

}
