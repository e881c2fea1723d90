/*
 * Adapts the SDK facade to the BstSDKManager library. init registers a GCallback whose events
 * become SDK result codes and login results, forwards the host's activity lifecycle calls to the
 * library through a MainActivityCallback, and then starts the library. login, logout and exit call
 * straight into the library, while pay first fetches a sign from the server and only then opens
 * the library's recharge view. Role data reported through submitExtraData is kept in roleData and
 * passed with each recharge, and the userId from the login callback goes into each pay request.
 */
package com.fendatro.third;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.BstLog;
import com.bstsdk.usrcck.units.GCallback;
import com.fendatro.MainActivityCallback;
import com.fendatro.PayParams;
import com.fendatro.SDK;
import com.fendatro.UserExtraData;
import com.fendatro.sdk.net.http.Callback;
import com.fendatro.sdk.net.status.BaseInfo;
import com.fendatro.sdk.statistics.util.ToastUtils;
import com.fendatro.sdk.utils.CommonUtils;
import com.fendatro.sdk.utils.HttpUtils;
import com.fendatro.third.bean.SignBean;

import org.json.JSONException;
import org.json.JSONObject;

public class Tsdk extends SDKAdapter {

    /**
     * Set by the login callback and cleared to an empty string on login failure or logout. It is
     * sent as uid with each sign request, so a pay before any login carries no user id.
     */
    private String userId;
    /**
     * Read from the app_id meta-data in init and sent as app_id with each sign request.
     */
    private String appId;
    /**
     * The last role reported with a data type from 1 to 6. It stays null until such a report
     * arrives, and pay passes it to the recharge call as it is.
     */
    private GameRoleData roleData;
    private static Tsdk mInstance = null;

    private Tsdk() {
    }

    /**
     * The adapter is created on the first call and reused after that, since the constructor is
     * private.
     */
    public static Tsdk getInstance() {
        if (mInstance == null) {
            mInstance = new Tsdk();
        }
        return mInstance;
    }

    @Override
    public void init() {
        appId = CommonUtils.getStringFromMateData(SDK.getInstance().application, "app_id") + "";
        Log.i("baima", "initThird");
        BstLog.enable();

        GCallback gcallback = new GCallback() {
            /**
             * 初始化成功回调
             */
            @Override
            public void sdk_init_success() {
                Log.i("baima", "sdk_init_success");
                // Init success and init failure both set state to StateInited and differ only in
                // the result code reported to SDK, 1 or 2.
                state = BaseTUserPay.SDKState.StateInited;
                SDK.getInstance().onResult(1, "init baima success");
            }

            /**
             *    初始化失败回调
             */
            @Override
            public void sdk_init_fail() {
                Log.i("baima", "init fail");
                state = BaseTUserPay.SDKState.StateInited;
                SDK.getInstance().onResult(2, "init baima fail");
            }

            /**
             * 登录成功之后的回调
             */
            @Override
            public void sdk_login_success(String id) throws JSONException {
                userId = id;
                Log.i("baima", "获取user成功");
                Log.i("baima", "获取UserId成功 " + userId);
                String resp = loginResult(userId);
                state = BaseTUserPay.SDKState.StateLogined;
                SDK.getInstance().onLoginResult(resp, true);
            }

            /**
             * 登录失败回调
             */
            @Override
            public void sdk_login_fail(int code,String desc) {
                // A failed login clears userId and only shows a toast with the library's code and
                // message, so no result reaches SDK.
                userId = "";
                ToastUtils.toastShow(SDK.getInstance().getActivity(), "登录失败！\n" + "code:" + code + ",msg:" + desc);

            }

            /**
             * 用户注销
             */
            @Override
            public void sdk_logout() {
                // A logout coming from the library clears userId, turns the float off and reports
                // code 8.
                userId = "";
                BstSDKManager.getInstance().showFloat(false);

                Log.i("baima", "logout out from yushu sdk");
                SDK.getInstance().onResult(8, "logout success");
            }

            /**
             * 关闭充值面板
             */
            @Override
            public void close_sdk_rechargewindow() {
                Log.i("baidu", "pay cancel");

                // Closing the recharge window reports code 33, while success and failure below
                // report 10 and 11. Code 11 is also what pay reports when the sign request fails.
                SDK.getInstance().onResult(33, "pay cancel");
            }

            /**
             * 充值成功
             */
            @Override
            public void sdk_recharge_success(String cpOrderNum) {
                Log.i("baidu", "pay success");
                SDK.getInstance().onResult(10, "pay success");
            }

            /**
             * 充值失败
             */
            @Override
            public void sdk_recharge_fail(int code, String msg) {
                Log.i("baidu", "pay fail");
                SDK.getInstance().onResult(11, "pay fail");
            }

            @Override
            public void relogin() {
                // A relogin request from the library is answered with an account switch.
                BstSDKManager.getInstance().SdkChangeAccount();
            }

            @Override
            public void js_create_order_success_callback(String order) {

            }

            /**
             * 隐藏登录页面
             */
            @Override
            public void hide_sdk_loginwindow() {
            }

            /**
             * 游戏退出后回调
             */
            @Override
            public void exit_app() {
            }


            @Override
            public void show_float_view(String infoJson) {

            }

            @Override
            public void show_sdk_webview() {

            }

            @Override
            public void show_sdk_webview_width(int width) {

            }
        };
        // Each host activity event is passed to the library one for one, and onSaveInstanceState
        // is the only handler left empty.
        SDK.getInstance().setActivityCallback(new MainActivityCallback() {

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                BstSDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
            }


            @Override
            public void onCreate(Activity activity, Bundle savedInstanceState) {
                BstSDKManager.getInstance().onCreate(activity);
            }

            @Override
            public void onStart(Activity activity) {
                BstSDKManager.getInstance().onStart();

            }

            @Override
            public void onPause(Activity activity) {
                BstSDKManager.getInstance().onPause();

            }

            @Override
            public void onResume(Activity activity) {
                BstSDKManager.getInstance().onResume();
            }

            @Override
            public void onNewIntent(Intent intent) {
                BstSDKManager.getInstance().onNewIntent(intent);
            }

            @Override
            public void onStop(Activity activity) {
                BstSDKManager.getInstance().onStop();

            }

            @Override
            public void onDestroy(Activity activity) {
                BstSDKManager.getInstance().onDestroy();


            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
            }

            @Override
            public void onRestart(Activity activity) {
                BstSDKManager.getInstance().onRestart();
            }

            @Override
            public void onBackPressed() {
                BstSDKManager.getInstance().onBackPressed();
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                BstSDKManager.getInstance().onActivityConfigurationChanged(newConfig);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                BstSDKManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                BstSDKManager.getInstance().onWindowFocusChanged(hasFocus);
            }
        });

        // The library starts with the host activity and the callback built above, after the
        // lifecycle forwarding has been registered.
        BstSDKManager.getInstance().init(SDK.getInstance().getActivity(), gcallback);

    }

    @Override
    public void login() {
        Log.i("baima", "login");
        // state stays StateLogin while the login view is up and moves to StateLogined in
        // sdk_login_success.
        state = BaseTUserPay.SDKState.StateLogin;
        BstSDKManager.getInstance().SdkShowLogin();
    }

    private String getExtension(String orderId) {
        // Builds a pipe-separated key:value string with no pipe after the last pair. For order id
        // A1 it gives mtype:<channel>|appid:<app>|agent_id:<agent>|site_id:<site>|order_id:A1,
        // which becomes the order's extras params.
        String mChannelId = BaseInfo.gChannelId + "|";
        String mAppId = BaseInfo.gAppId + "|";
        String mAgentId = CommonUtils.getAgentId(SDK.getInstance().getActivity()) + "|";
        String mSid = CommonUtils.getSiteId(SDK.getInstance().getActivity()) + "|";
        StringBuilder builder = new StringBuilder();
        builder.append("mtype:").append(mChannelId);
        builder.append("appid:").append(mAppId);
        builder.append("agent_id:").append(mAgentId);
        builder.append("site_id:").append(mSid);
        builder.append("order_id:").append(orderId);
        return builder.toString();
    }

    @Override
    public void logout() {
        Log.i("baima", "logout");
        // A local logout sets state back to StateInited at once, and userId is cleared only when
        // the library calls sdk_logout.
        state = BaseTUserPay.SDKState.StateInited;
        BstSDKManager.getInstance().SdkLogout();
    }

    @Override
    public void pay(final PayParams payInfo) {
        Log.i("baima", "pay");
        // The order is built before the sign request so that the success callback can pass it on
        // unchanged.
        final OrderInfo order = getOrderInfo(payInfo);
        JSONObject jsonObject = new JSONObject();
        // The same timestamp goes into the signed JSON and, as a string, into the recharge call.
        final long timeStamp = System.currentTimeMillis();
        String extension = "";
        try {
            // amount, app_id, timestamp, cporder and uid make up the extension JSON sent for
            // signing. Any exception while building it stops the payment before a request is made.
            jsonObject.put("amount", payInfo.getPrice());
            jsonObject.put("app_id", appId);
            jsonObject.put("timestamp", timeStamp);
            jsonObject.put("cporder", payInfo.getOrderID());
            jsonObject.put("uid", userId);
            extension = jsonObject.toString();
        } catch (Exception e) {
            Log.i("baima", "cp params error , do not pay");
            return;
        }

        // The getLyPaySign call signs the extension. An error reports code 11 and shows no
        // recharge view, while success opens it with roleData, the order, the timestamp and the
        // returned sign.
        HttpUtils.getInstance().postBASE_URL().addDo("getLyPaySign").addParams("extension", extension).build().execute(new Callback<SignBean>(SignBean.class) {
            @Override
            protected void onError(int ret, String msg, String requestId) {
                Log.i("baima", "get sign error , do not pay");
                SDK.getInstance().onResult(11, "get sign pay fail");
            }

            @Override
            protected void onNext(SignBean beanObject) {
                Log.i("baima", "get sign , pay");
                BstSDKManager.getInstance().SdkShowRecharge(roleData, order, timeStamp + "",
                        beanObject.getInfo().getSign());
            }

        });


    }

    /**
     * Copies PayParams onto the library's OrderInfo. The CP order id appears both as CpOrderID and
     * at the end of the extras string from getExtension.
     */
    private OrderInfo getOrderInfo(PayParams payInfo) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(payInfo.getOrderID());
        order.setAmount(payInfo.getPrice());
        order.setCount(payInfo.getCoinNum());
        order.setGoodsID(payInfo.getProductId());
        order.setGoodsName(payInfo.getProductName());
        order.setGoodsDesc(payInfo.getProductDesc());
        order.setExtrasParams(getExtension(payInfo.getOrderID()));
        return order;
    }

    @Override
    public void exit() {
        Log.i("baima", "exit");
        // exit is routed to the library's back-press handler.
        BstSDKManager.getInstance().onBackPressed();
    }

    @Override
    protected void submitExtraData(UserExtraData extraData) {
        Log.i("baima", "submitExtraData");
        uploadRoleInfo(extraData);
    }

    public void uploadRoleInfo(UserExtraData data) {
        try {
            // 将数据类型映射为上报的事件名，其余类型不上报
            String eventName = "0";
            // Mapping: type 3 gives "1", 4 gives "3", 2 gives "2", 5 gives "99", and 1 or 6 keep
            // "0". Any other type returns before roleData is touched, so the earlier role stays in
            // use for pay.
            if (data.getDataType() == 3) {
                eventName = "1";
            } else if (data.getDataType() == 4) {
                eventName = "3";
            } else if (data.getDataType() == 2) {
                eventName = "2";
            } else if (data.getDataType() == 5) {
                eventName = "99";
            } else if (data.getDataType() != 1 && data.getDataType() != 6) {
                return;
            }
            // A fresh GameRoleData replaces the old one before the fields are copied, so later
            // pays use this role.
            roleData = new GameRoleData();
            roleData.setServerId(data.getServerID());
            roleData.setServerName(data.getServerName());
            roleData.setRoleId(data.getRoleID());
            roleData.setRoleName(data.getRoleName());
            roleData.setRoleLevel(data.getRoleLevel());
            roleData.setRoleBalance(data.getBalance());
            roleData.setPartyRoleId(data.getGuildId());
            // Power and VIP level are sent as strings, and the friend list is always an empty JSON
            // array.
            roleData.setRolePower(data.getPower() + "");
            roleData.setVipLevel(data.getVip() + "");
            roleData.setRoleGender(data.getSex());
            roleData.setPartyName(data.getGuildName());
            roleData.setProfessionId(data.getOccupationId());
            roleData.setProfession(data.getOccupationName());
            roleData.setFriendList("[]");
            roleData.setEventName(eventName);
            BstSDKManager.getInstance().SdkUploadGameRoleInfo(roleData);
        } catch (Exception e) {
            // A failure while copying or uploading is only printed, and by then roleData may
            // already point to the new, partly filled object.
            e.printStackTrace();
        }
    }

    private String loginResult(String userId) {
        // The JSON is built by plain concatenation, so the id goes in as it is: id 42 gives
        // {"userID":"42"}.
        return "{\"userID\":\"" + userId + "\"}";
    }

}
