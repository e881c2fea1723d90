/*
 * Logged-in user that SDK.onLoginResult builds from the channel's JSON. Every field starts as "",
 * and token and username have no setters, so they stay empty. getUserID yields null only if
 * setUserID is given null.
 */
package com.fendatro.sdk.model;

/**
 * 登录用户：渠道只给 userID，extension 为渠道返回的原始结果
 */
public class SDKUser {
    private String userID = "";
    private String token = "";
    private String username = "";
    private String extension = "";

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
