// Stand-in for the channel SDK's (bstsdk) sign-in and billing service: the members Tsdk calls.
package com.bstsdk.usrcck;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.GCallback;

import org.json.JSONException;

import java.util.Arrays;

/**
 * Prints every call as "BstSDKManager.<method> <args>" and answers at once through the callback
 * given to init. Settings (system properties, read at each call): bst.init=fail makes init fail;
 * bst.account is the account id login signs in, login fails when it is unset or empty.
 * A recharge is never paid: the window is reported closed.
 */
public class BstSDKManager {

    private static BstSDKManager mInstance = null;
    private GCallback callback;

    private BstSDKManager() {
    }

    public static BstSDKManager getInstance() {
        if (mInstance == null) {
            mInstance = new BstSDKManager();
        }
        return mInstance;
    }

    private static void print(String method, Object... args) {
        StringBuilder builder = new StringBuilder("BstSDKManager.").append(method);
        for (Object arg : args) {
            builder.append(' ').append(arg instanceof Activity ? arg.getClass().getSimpleName() : arg);
        }
        System.out.println(builder);
    }

    public void init(Activity activity, GCallback gCallback) {
        print("init", activity);
        callback = gCallback;
        if ("fail".equals(System.getProperty("bst.init"))) {
            callback.sdk_init_fail();
        } else {
            callback.sdk_init_success();
        }
    }

    public void SdkShowLogin() {
        print("SdkShowLogin");
        if (callback == null) {
            return;
        }
        String account = System.getProperty("bst.account");
        if (TextUtils.isEmpty(account)) {
            callback.sdk_login_fail(-1, "no account");
            return;
        }
        try {
            callback.sdk_login_success(account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SdkLogout() {
        print("SdkLogout");
        if (callback != null) {
            callback.sdk_logout();
        }
    }

    public void SdkChangeAccount() {
        print("SdkChangeAccount");
        SdkLogout();
        SdkShowLogin();
    }

    public void SdkShowRecharge(GameRoleData roleData, OrderInfo orderInfo, String timestamp, String sign) {
        print("SdkShowRecharge", orderInfo.getCpOrderID(), orderInfo.getAmount(), timestamp, sign);
        // 未支付：直接关闭充值面板
        if (callback != null) {
            callback.close_sdk_rechargewindow();
        }
    }

    public void SdkUploadGameRoleInfo(GameRoleData roleData) {
        print("SdkUploadGameRoleInfo", roleData.getEventName(), roleData.getRoleId());
    }

    public void showFloat(boolean show) {
        print("showFloat", show);
    }

    public void onCreate(Activity activity) {
        print("onCreate", activity);
    }

    public void onStart() {
        print("onStart");
    }

    public void onRestart() {
        print("onRestart");
    }

    public void onResume() {
        print("onResume");
    }

    public void onPause() {
        print("onPause");
    }

    public void onStop() {
        print("onStop");
    }

    public void onDestroy() {
        print("onDestroy");
    }

    public void onBackPressed() {
        print("onBackPressed");
    }

    public void onNewIntent(Intent intent) {
        print("onNewIntent", intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        print("onActivityResult", requestCode, resultCode, data);
    }

    public void onActivityConfigurationChanged(Configuration newConfig) {
        print("onActivityConfigurationChanged", newConfig);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        print("onRequestPermissionsResult", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        print("onWindowFocusChanged", hasFocus);
    }
}
