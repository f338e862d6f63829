package com.dralarex.frame.freamwork.logic;

import android.os.Handler;

/**
 * Logic的管理执行器
 * 
 */
public interface ILogicBuilder {
	/**
	 * 通过ILogic对应的Interface.class，获取ILogic实现类
	 * 
	 * @param ILogicInterfaceClazz
	 */
	public ILogic getLogicByInterface(Class<?> ILogicInterfaceClazz) ;

	/**
	 * 给所有已经注册好的业务逻辑层增加handler,这样Logic发送过来的消息会通过该handler进行回调
	 * 
	 * @param handler
	 */
	public void addHandlerToAllLogic(Handler handler);

	/**
	 * 从所有已经注册好的业务逻辑层移除handler,这样Logic发送过来的消息将不再通过该handler进行回调
	 * 
	 * @param handler
	 */
	public void removeHandlerFromAllLogic(Handler handler);
}
