package com.dralarex.frame.freamwork.jsbridge;

/**
 * 用于和JS中间件进行交互的JAVA类
 * 
 */
public interface IBridge {

}
