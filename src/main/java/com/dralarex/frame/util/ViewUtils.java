/*
 * Binds views to fields by reflection: each public entry point passes a target object and a root
 * view to bind. For an activity the root is the window's decor view, so ids anywhere in the window
 * can match.
 */
package com.dralarex.frame.util;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 工作：按字段名绑定控件。类中每个 View 类型的字段（包括静态字段），名称与某个 R.id 相同时，
 * 被设为该 id 找到的控件；没有这个 id 或找不到类型相符的控件时字段保持不变。
 */
public class ViewUtils {

    public static void initView(Activity activity) {
        bind(activity, activity.getWindow().getDecorView());
    }

    public static void initView(Object target, View root) {
        bind(target, root);
    }

    public static void initHolderView(Object holder, View root) {
        bind(holder, root);
    }

    private static void bind(Object target, View root) {
        String packageName = root.getContext().getPackageName();
        // getDeclaredFields covers only the target's own class, so fields inherited from a
        // superclass are not bound.
        for (Field field : target.getClass().getDeclaredFields()) {
            if (!View.class.isAssignableFrom(field.getType())) {
                continue;
            }
            // getIdentifier looks the field name up at run time among this package's id resources,
            // and 0 means no such id.
            int id = root.getResources().getIdentifier(field.getName(), "id", packageName);
            if (id == 0) {
                continue;
            }
            View view = root.findViewById(id);
            // isInstance is false for a null view, so an id not present under root leaves the
            // field unchanged.
            if (field.getType().isInstance(view)) {
                try {
                    // setAccessible lets private fields be assigned.
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    MyLogUtils.e("ViewUtils", e.getMessage());
                }
            }
        }
    }
}
