package com.dralarex.zhzl.ui.zx;

/**
 * 招聘列表
 */
public class ZhaoPingListActivity {
}
