/*
 * Application start-up: it publishes itself as instance, initializes PreferenceUtil and the
 * Universal Image Loader singleton, and builds two display option sets. setTag and deleteTag pass
 * straight through to PushAgent.
 */
package com.dralarex.frame.freamwork.activity;

import android.app.Application;

import com.dralarex.zhzl.R;
import com.dralarex.zhzl.util.PreferenceUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import push.PushAgent;

/**
 * 应用入口：初始化配置、图片加载，推送标签
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static DisplayImageOptions banner_options;
    public static DisplayImageOptions list_options;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is only set here, so it stays null until onCreate runs.
        instance = this;
        PreferenceUtil.init(this);
        banner_options = options();
        // banner_options and list_options are separate objects built with identical settings.
        list_options = options();
        // The ImageLoader singleton must be initialized before any image is displayed through it,
        // so this runs at application start.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * 加载中、没有地址、加载失败时都显示默认图
     */
    private static DisplayImageOptions options() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.banner_default)
                .showImageForEmptyUri(R.drawable.banner_default)
                .showImageOnFail(R.drawable.banner_default)
                .cacheInMemory(true)
                .build();
    }

    /**
     * 以登录用户的产业作为推送标签
     */
    public static void setTag(List<String> tags) {
        PushAgent.setTags(tags);
    }

    public static void deleteTag() {
        PushAgent.deleteTags();
    }
}
