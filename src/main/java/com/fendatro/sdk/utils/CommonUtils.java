/*
 * Reads application meta-data from the manifest. getAgentId and getSiteId are fixed-key shortcuts
 * over the same lookup.
 */
package com.fendatro.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取 application 的 meta-data
 */
public class CommonUtils {

    /**
     * meta-data 的值，没有该键（或取不到）时为 null
     */
    public static String getStringFromMateData(Context context, String key) {
        if (context == null) return null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle == null) return null;
            // Bundle.get keeps the stored type, so a numeric value such as 100, stored as an
            // Integer, comes back as "100" after String.valueOf.
            Object value = bundle.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // This is reached only if the app's own package cannot be found, and it is treated
            // like a missing key.
            return null;
        }
    }

    // 推广id
    public static String getAgentId(Context context) {
        return getStringFromMateData(context, "agent_id");
    }

    // 站点id
    public static String getSiteId(Context context) {
        return getStringFromMateData(context, "site_id");
    }
}
