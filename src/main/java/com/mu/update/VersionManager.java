/*
 * Keeps the resource version in the private mu_update preferences under the key ApkResVersion, and
 * holds the parsed server version file. ReadApkVersion copies the saved value into both ConfigInfo
 * version fields; WriteApkVersion saves ConfigInfo.CurAPKVersion.
 */
package com.mu.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * 资源版本的读写，以及服务器版本文件
 */
public class VersionManager {
    private static final String TAG = "VersionManager";
    private static final String PREFS_NAME = "mu_update";
    private static final String KEY_RES_VERSION = "ApkResVersion";

    // 服务器版本文件，拉取前为空对象
    public ApkVersion netApkVersion = new ApkVersion();

    // 读取已保存的资源版本，没有时为 ""
    public void ReadApkVersion() {
        String version = "";
        // Without a context nothing is read, and both fields are reset to "".
        if (ConfigInfo.mContext != null) {
            version = GetPrefs().getString(KEY_RES_VERSION, "");
        }
        ConfigInfo.CurAPKVersion = version;
        ConfigInfo.ApkResVersion = version;
    }

    // 保存当前资源版本
    public void WriteApkVersion() {
        if (ConfigInfo.mContext == null) {
            Log.e(TAG, "WriteApkVersion: no context");
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        GetPrefs().edit().putString(KEY_RES_VERSION, ConfigInfo.CurAPKVersion).apply();
    }

    private SharedPreferences GetPrefs() {
        return ConfigInfo.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
