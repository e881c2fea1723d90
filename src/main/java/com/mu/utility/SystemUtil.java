/*
 * Static helpers that read device model, brand, OS release and default language, each falling back
 * to an empty string if the read throws, plus an MD5-hex device identifier built from the Android
 * ID.
 */
package com.mu.utility;

import android.content.Context;
import android.provider.Settings;

import com.mu.update.ConfigInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Description:系统工具类
 */
public class SystemUtil {
    /**
     * The context is unused; the version comes from the shared ConfigInfo field.
     */
    public static String GetApkVersion(Context mContext)
    {
        return ConfigInfo.ApkResVersion;
    }

    /*
        公共方法
     */
    public static String getSystemModel() {
        // The same try-then-empty-string pattern is used by the three getters below, so callers
        // never receive an exception from them.
        try {
            return android.os.Build.MODEL;
        } catch (Exception e) {
        }
        return "";
    }

    public static String getDeviceBrand() {
        try {
            return android.os.Build.BRAND;
        } catch (Exception e) {
        }

        return "";
    }

    public static String getSystemVersion() {
        try {
            return android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
        }

        return "";
    }

    public static String getSystemLanguage() {
        try {
            return Locale.getDefault().getLanguage();
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * 获取设备标识（Android ID 的 MD5），SDK 未初始化时返回空串
     */
    public static String getIMEI(Context ctx) {
        // The SDK-initialised flag must be set first; before that, the Android ID is never read.
        if( !ConfigInfo.isSDKInit ) return "";

        String android_id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);

        // A null Android ID makes getBytes throw inside getMd5, which then returns an empty
        // string.
        return getMd5( android_id );
    }

    public static String getMd5(String _str) {
        String temp = "";
        try {

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] data = md5.digest(_str.getBytes(StandardCharsets.UTF_8));

            StringBuilder sb = new StringBuilder();
            for (byte item : data) {
                // Each byte becomes two lowercase hex digits, so a negative byte such as -1 prints
                // as "ff" and the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", item));
            }

            temp = sb.toString();

        } catch (Exception e) {

        }

        return temp;
    }
}
