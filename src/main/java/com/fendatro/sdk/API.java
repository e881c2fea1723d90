/*
 * Entry point the game calls. It records the current Activity in SDK, applies the chosen screen
 * orientation, loads the channel and app ids from manifest meta-data, then starts the channel
 * adapter. Lifecycle methods forward to whatever MainActivityCallback SDK holds at call time,
 * while account, pay and report calls go straight to the adapter. The expected order is
 * setScreenOrientation, then onCreate, then initSDK, because the orientation is applied only in
 * onCreate and the lifecycle callback gets onCreate only from initSDK.
 */
package com.fendatro.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.fendatro.MainActivityCallback;
import com.fendatro.PayParams;
import com.fendatro.SDK;
import com.fendatro.SDKCallBack;
import com.fendatro.UserExtraData;
import com.fendatro.sdk.dialog.BindingPhoneDialog;
import com.fendatro.sdk.model.BaseData;
import com.fendatro.sdk.model.SDKUser;
import com.fendatro.sdk.net.http.Callback;
import com.fendatro.sdk.net.status.BaseInfo;
import com.fendatro.sdk.statistics.util.ToastUtils;
import com.fendatro.sdk.utils.CommonUtils;
import com.fendatro.sdk.utils.HttpUtils;

import java.util.UUID;

/**
 * 游戏调用 SDK 的入口：启动页、生命周期、账号、支付、上报，以及绑定手机、领奖、账号信息
 */
public class API {

    private static API mInstance = null;

    // 游戏设置的横竖屏，onCreate 时生效
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    // 启动页收到的 intent
    private Intent launcherIntent;

    private API() {
    }

    public static API getInstance() {
        if (mInstance == null) {
            mInstance = new API();
        }
        return mInstance;
    }

    /**
     * Every entry point that has an Activity funnels through here, so SDK.getActivity follows the
     * latest one seen. The Application is captured once, from the first non-null Activity, and a
     * null Activity changes nothing.
     */
    private void keepActivity(Activity act) {
        if (act == null) return;
        SDK.getInstance().setActivity(act);
        if (SDK.getInstance().application == null) {
            SDK.getInstance().application = act.getApplication();
        }
    }

    /**
     * Fetched on each call rather than cached, so a callback registered during the adapter's init
     * is seen by every later forward.
     */
    private MainActivityCallback callback() {
        return SDK.getInstance().getActivityCallback();
    }

    // ---------- 启动页 ----------

    public void onLauncherCreate(Activity act) {
        keepActivity(act);
        launcherIntent = act.getIntent();
    }

    public void onLauncherNewIntent(Intent intent) {
        launcherIntent = intent;
    }

    public void onLauncherResume(Activity act) {
        keepActivity(act);
    }

    // ---------- 初始化 ----------

    public void setScreenOrientation(int orientation) {
        // This takes effect only in a later onCreate; calling it after onCreate leaves the current
        // Activity as it is.
        screenOrientation = orientation;
    }

    /**
     * 记下游戏 Activity 并设置横竖屏；渠道的 onCreate 在 initSDK 注册回调后再调
     */
    public void onCreate(Activity act, Bundle savedInstanceState) {
        keepActivity(act);
        // UNSPECIFIED means the game made no choice, so the manifest orientation is left alone.
        if (act != null && screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            act.setRequestedOrientation(screenOrientation);
        }
    }

    public void initSDK(Activity act, Bundle savedInstanceState, SDKCallBack listener) {
        keepActivity(act);
        SDK.getInstance().setListener(listener);
        // Each id is null when its key is absent. A numeric meta-data value arrives in its text
        // form.
        BaseInfo.gChannelId = CommonUtils.getStringFromMateData(act, "channel");
        BaseInfo.gAppId = CommonUtils.getStringFromMateData(act, "app_id");
        SDK.getInstance().getAdapter().init();
        // 渠道在 init 中注册生命周期回调，此时再交给它 onCreate
        if (callback() != null) callback().onCreate(act, savedInstanceState);
    }

    // ---------- 生命周期 ----------

    public void onStart(Activity act) {
        if (callback() != null) callback().onStart(act);
    }

    public void onRestart(Activity act) {
        if (callback() != null) callback().onRestart(act);
    }

    public void onResume(Activity act) {
        // The Activity is recorded again on resume, so SDK.getActivity points at whichever
        // Activity came to the front last.
        keepActivity(act);
        if (callback() != null) callback().onResume(act);
    }

    public void onPause(Activity act) {
        if (callback() != null) callback().onPause(act);
    }

    public void onStop(Activity act) {
        if (callback() != null) callback().onStop(act);
    }

    public void onDestroy(Activity act) {
        if (callback() != null) callback().onDestroy(act);
    }

    public void onNewIntent(Intent intent) {
        if (callback() != null) callback().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback() != null) callback().onActivityResult(requestCode, resultCode, data);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (callback() != null) callback().onSaveInstanceState(outState);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (callback() != null) callback().onConfigurationChanged(newConfig);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (callback() != null) callback().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (callback() != null) callback().onWindowFocusChanged(hasFocus);
    }

    // ---------- 账号、支付、上报 ----------

    public void login(Activity act) {
        SDK.getInstance().getAdapter().login();
    }

    public void logout(Activity act) {
        SDK.getInstance().getAdapter().logout();
    }

    /**
     * 通知渠道退出，再让游戏打开退出窗口
     */
    public void exit(Activity act) {
        // The game's onExitResult(true) fires as soon as the adapter's exit call returns, whatever
        // the adapter did.
        SDK.getInstance().getAdapter().exit();
        SDK.getInstance().onExitResult(true);
    }

    /**
     * 生成唯一订单号后交给渠道
     */
    public void pay(Activity act, PayParams payParams) {
        // A random UUID without its four hyphens leaves 32 hex characters; for example,
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000. It is
        // written into the caller's object, so the game can read it back after pay returns.
        payParams.setOrderID(UUID.randomUUID().toString().replace("-", ""));
        Log.i("fendatro", "pay order " + payParams.getOrderID());
        SDK.getInstance().getAdapter().pay(payParams);
    }

    public void reportUserInfo(Activity act, UserExtraData data) {
        SDK.getInstance().getAdapter().submitData(data);
    }

    // ---------- 万子功能 ----------

    // 绑定手机号
    public void bindPhone(Activity act, BindingPhoneDialog.BindPhoneListener listener) {
        BindingPhoneDialog dialog = new BindingPhoneDialog();
        dialog.setBindPhoneListener(listener);
        // Shown through the platform fragment manager, which matches the android.app
        // DialogFragment base. The listener is attached before show, so both outcomes reach it.
        dialog.show(act.getFragmentManager(), "BindingPhoneDialog");
    }

    /**
     * 领取奖励：未登录提示登录，否则请求服务器并提示返回的消息
     */
    public void reword(final Activity act) {
        SDKUser user = SDK.getInstance().getUser();
        // No request is sent without a cached user, and the toast is the only feedback.
        if (user == null) {
            ToastUtils.toastShow(act, "请先登录");
            return;
        }
        // The Callback runs on the main thread. A non-zero ret, a network failure or an unreadable
        // body all land in onError, and that message is toasted just like the success message.
        HttpUtils.getInstance().postBASE_URL().addDo("getReward").addParams("uid", user.getUserID()).build().execute(new Callback<BaseData>(BaseData.class) {
            @Override
            protected void onNext(BaseData baseData) {
                ToastUtils.toastShow(act, baseData.getMsg());
            }

            @Override
            protected void onError(int ret, String msg, String requestId) {
                ToastUtils.toastShow(act, msg);
            }
        });
    }

    /**
     * 账号信息：未登录提示登录，否则弹框显示账号id
     */
    public void openPrivateField(Activity act) {
        SDKUser user = SDK.getInstance().getUser();
        if (user == null) {
            ToastUtils.toastShow(act, "请先登录");
            return;
        }
        // After a logout result (code 8) the user is null, so the toast above shows instead of
        // this dialog.
        new AlertDialog.Builder(act)
                .setTitle("账号信息")
                .setMessage("账号ID：" + user.getUserID())
                .setPositiveButton("确定", null)
                .show();
    }
}
