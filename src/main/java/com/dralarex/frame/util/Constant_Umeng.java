/*
 * Integer codes, one per action on local push notifications: update, create, add, clear and
 * delete, numbered 1 to 5.
 */
package com.dralarex.frame.util;

/**
 * 工作：存放推送消息相关的常量
 */
public class Constant_Umeng {
    /**
     * 推送消息-更新-创建-添加-清除-删除
     */
    public static final int UPDATE_LOCAL_NOTIFICATION = 1;
    public static final int CREATE_LOCAL_NOTIFICATION = 2;
    public static final int ADD_LOCAL_NOTIFICATION = 3;
    public static final int CLEAR_LOCAL_NOTIFICATION = 4;
    public static final int DELETE_LOCAL_NOTIFICATION = 5;
}
