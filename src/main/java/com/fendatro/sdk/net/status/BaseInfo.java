package com.fendatro.sdk.net.status;

/**
 * 渠道基础信息，API.initSDK 时从 meta-data 读入
 */
public class BaseInfo {
    public static String gChannelId;
    public static String gAppId;
}
