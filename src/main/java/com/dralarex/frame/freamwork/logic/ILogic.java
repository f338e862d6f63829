package com.dralarex.frame.freamwork.logic;

import android.content.Context;
import android.os.Handler;

/**
 * Logic，对外提供请求处理，这样做的用处在于当UI交付的请求过程中，突然UI层销毁了，那么Logic可另一个管理中心
 * 该项目中每个业务都维护自己的对外接口。由于每个Logic对外接口不一样，所以本接口不定义业务方法，本接口只让实现类实现init，addHandler，removeHandler
 * 
 */
public interface ILogic {
	/**初始化*/
	public void init(Context context);
	/**添加handler开始监听*/
	public void addHandler(Handler handler) ;
	/**移除handler的监听，一般在UI销毁时*/
	public void removeHandler(Handler handler) ;
}
