/*
 * Static state shared by the update flow, SDK helpers and crash setup. HotUpdateMgr.Init fills the
 * manifest and version fields, and VersionManager fills the resource versions; readers see null or
 * empty until then.
 */
package com.mu.update;

import android.content.Context;

/**
 * 全局配置（清单 meta-data、版本文件、资源版本）
 */
public class ConfigInfo {
    public static Context mContext = null;
    // SDK 是否初始化完成
    public static boolean isSDKInit = false;

    // 清单 meta-data：channel / pid / game_id
    public static String channel = null;
    public static String pId = null;
    public static String SDKGameID = null;

    // 安装包版本名（versionName）
    public static String PackageVersion = null;
    // 版本文件地址
    public static String VersionURL = null;
    // 版本文件内容（给游戏）
    public static String versionConfig = null;

    // 已保存的资源版本，两个名字同一个值
    public static String CurAPKVersion = "";
    public static String ApkResVersion = "";
}
