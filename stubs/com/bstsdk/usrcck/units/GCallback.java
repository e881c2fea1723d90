// Stand-in for the channel SDK's (bstsdk) result listener: the callbacks Tsdk overrides.
package com.bstsdk.usrcck.units;

import org.json.JSONException;

/**
 * Results the channel service reports back to the game's adapter.
 */
public interface GCallback {

    // 初始化成功
    void sdk_init_success();

    // 初始化失败
    void sdk_init_fail();

    // 登录成功
    void sdk_login_success(String id) throws JSONException;

    // 登录失败
    void sdk_login_fail(int code, String desc);

    // 用户注销
    void sdk_logout();

    // 关闭充值面板
    void close_sdk_rechargewindow();

    // 充值成功
    void sdk_recharge_success(String cpOrderNum);

    // 充值失败
    void sdk_recharge_fail(int code, String msg);

    void relogin();

    void js_create_order_success_callback(String order);

    // 隐藏登录页面
    void hide_sdk_loginwindow();

    // 游戏退出
    void exit_app();

    void show_float_view(String infoJson);

    void show_sdk_webview();

    void show_sdk_webview_width(int width);
}
