/*
 * Process-wide hub between the game and the channel adapter. API stores the current Activity, the
 * game's SDKCallBack and the lifecycle callback here. The adapter reports back through onResult,
 * onLoginResult and onExitResult, which update the cached user and forward to the listener. While
 * the listener is null every forward is skipped, so a result that arrives before API.initSDK is
 * only logged.
 */
package com.fendatro;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.fendatro.sdk.model.SDKUser;
import com.fendatro.third.SDKAdapter;
import com.fendatro.third.Tsdk;

import org.json.JSONObject;

/**
 * SDK 中枢：保存当前 Activity、游戏的结果回调和已登录用户，把渠道结果转给游戏
 */
public class SDK {

    private static SDK mInstance = null;

    /**
     * Set from the first non-null Activity that API sees, and not replaced after that.
     */
    public Application application;
    private Activity activity;
    private SDKCallBack listener;
    private MainActivityCallback activityCallback;
    private SDKUser user;

    private SDK() {
    }

    public static SDK getInstance() {
        if (mInstance == null) {
            mInstance = new SDK();
        }
        return mInstance;
    }

    // 当前 Activity
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(SDKCallBack listener) {
        this.listener = listener;
    }

    public MainActivityCallback getActivityCallback() {
        return activityCallback;
    }

    public void setActivityCallback(MainActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    // 渠道适配器
    public SDKAdapter getAdapter() {
        // The adapter is not cached; each call asks Tsdk for its instance.
        return Tsdk.getInstance();
    }

    // 已登录用户，未登录为 null
    public SDKUser getUser() {
        return user;
    }

    /**
     * 渠道结果：1/2 初始化，8 注销，10/11/33 支付
     */
    public void onResult(int code, String msg) {
        Log.i("fendatro", "onResult " + code + " " + msg);
        // Any code other than 1, 2, 8, 10, 11 and 33 is only logged and reaches no listener. The
        // code is passed on unchanged, so the game can tell 1 from 2 or 10 from 11.
        switch (code) {
            case 1:
            case 2:
                if (listener != null) listener.onInitResult(code);
                break;
            case 8:
                user = null;
                if (listener != null) listener.onLogoutResult(code);
                break;
            case 10:
            case 11:
            case 33:
                if (listener != null) listener.onPayResult(code);
                break;
        }
    }

    /**
     * 登录结果：result 为渠道返回的 JSON（含 userID），失败或无法解析时给游戏 null
     */
    public void onLoginResult(String result, boolean ok) {
        SDKUser sdkUser = null;
        if (ok) {
            try {
                JSONObject json = new JSONObject(result);
                sdkUser = new SDKUser();
                sdkUser.setUserID(json.optString("userID"));
                sdkUser.setExtension(result);
            } catch (Exception e) {
                Log.i("fendatro", "login result error " + result);
                sdkUser = null;
            }
        }
        // This is assigned even on failure, so a failed login clears any previously logged-in
        // user. userID is "" when the JSON has no such key.
        user = sdkUser;
        if (listener != null) listener.onLoginResult(sdkUser);
    }

    // 退出结果
    public void onExitResult(boolean isExit) {
        if (listener != null) listener.onExitResult(isExit);
    }
}
