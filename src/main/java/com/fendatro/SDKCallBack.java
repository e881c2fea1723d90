/*
 * Game-side receiver of SDK results. Init, logout and pay arrive as the raw int code from
 * SDK.onResult, and login arrives as a SDKUser or null.
 */
package com.fendatro;

import com.fendatro.sdk.model.ExtensionBean;
import com.fendatro.sdk.model.SDKUser;

/**
 * SDK 结果回调（初始化、登录、注销、支付、退出）
 */
public interface SDKCallBack {
    void onAuthentication(SDKUser sdkUser);

    void onExitResult(boolean isExit);

    void onExtension(ExtensionBean extensionBean);

    void onInitResult(int initResult);

    void onLoginResult(SDKUser user);

    void onLogoutResult(int logoutResult);

    void onPayResult(int payResult);
}
