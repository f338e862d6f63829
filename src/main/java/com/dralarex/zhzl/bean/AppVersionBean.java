package com.dralarex.zhzl.bean;

/**
 * The app version the server announces; no screen reads its content yet.
 */
public class AppVersionBean {


}
