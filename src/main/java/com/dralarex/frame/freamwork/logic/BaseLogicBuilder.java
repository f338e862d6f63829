/*
 * Runs the subclass's initLogic from this constructor, before the subclass's own field
 * initializers have run.
 */
package com.dralarex.frame.freamwork.logic;

import android.content.Context;

/**
 * Logic管理器的基类，构造时由子类注册所有ILogic
 * 
 */
public abstract class BaseLogicBuilder {

	public BaseLogicBuilder(Context context) {
		initLogic(context);
	}

	/**
	 * 子类在此注册所有ILogic
	 */
	public abstract void initLogic(Context context);
}
