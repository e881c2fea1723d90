package com.fendatro.sdk.utils;

import android.content.Context;

import com.fendatro.SDK;
import com.mu.update.ConfigInfo;

/**
 * Finds resource ids by name in the application's own resources, so the SDK code needs no R class.
 */
public class RUtils {

    /**
     * @param type 资源类型，例如 "layout"、"id"、"drawable"
     * @param name 资源名
     * @return 资源id，找不到时为0
     */
    public static int addRInfo(String type, String name) {
        Context context = SDK.getInstance().application;
        if (context == null) {
            context = ConfigInfo.mContext;
        }
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
