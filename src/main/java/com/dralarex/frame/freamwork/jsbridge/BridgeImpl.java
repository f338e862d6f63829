package com.dralarex.frame.freamwork.jsbridge;

/**
 * 注册给页面的JAVA类，页面调用它的public static方法
 * 
 */
public class BridgeImpl implements IBridge {

}
