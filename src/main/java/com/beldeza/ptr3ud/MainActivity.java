/*
 * Links the game side to the FendaTroManager SDK. initOnCreate registers the init, logout and quit
 * callbacks, and every lifecycle method calls super and then hands the event to the manager.
 * Login, logout, pay and game-data calls go the same way, and results come back to the game
 * through sendCallback. The getter methods return values from ConfigInfo or fixed answers.
 * ExecuteString and ExecuteVoid take extra commands as '#'-separated strings.
 */
package com.beldeza.ptr3ud;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mu.MainActivityBase;
import com.mu.data.RXGameData;
import com.mu.data.RXPayData;
import com.mu.data.RXSdkCallBack;
import com.mu.update.ConfigInfo;
import com.mu.update.HotUpdateMgr;
import com.mu.utility.MuDebug;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends MainActivityBase {

    /**
     * Holds this activity once initOnCreate has run; until then, every lifecycle forward passes
     * null to the manager.
     */
    private Activity mActivity=null;

    @Override
    public void initOnCreate(Bundle savedInstanceState) {
        MuDebug.SubmitDataToBack(1031, "MainActivity_onCreate");

        mActivity = this;

        // Only success does anything here: cancel and fail are ignored, so the game gets no init
        // callback when SDK init does not succeed.
        RXSdkCallBack initCallback = new RXSdkCallBack() {
            @Override
            public void onCancel() {
                
            }

            @Override
            public void onFail(String _error) {
                
            }

            @Override
            public void onSuccess(String _msg) {
                // The flag is set before initSystem runs and before the game is told through
                // CALLBACK_INIT, so both see the SDK as initialized.
                ConfigInfo.isSDKInit = true;
                initSystem();
                MuDebug.SubmitDataToBack(1032, "sdk_initFinish");
                sendCallback(CALLBACK_INIT, _msg);
            }
        };

        RXSdkCallBack logoutCallback = new RXSdkCallBack() {
            @Override
            public void onCancel() {
                
            }

            @Override
            public void onFail(String _error) {
                
            }

            @Override
            public void onSuccess(String _msg) {
                sendCallback(CALLBACK_LOGOUT, _msg);
            }
        };

        // A successful quit passes its code to sendOpenQuitWndCallback instead of the usual
        // sendCallback path.
        RXSdkCallBack quitCallback = new RXSdkCallBack() {
            @Override
            public void onCancel() {
                
            }

            @Override
            public void onFail(String _error) {
                
            }

            @Override
            public void onSuccess(String _code) {
                sendOpenQuitWndCallback(_code);
            }
        };

        // All three callbacks go to the manager in a single call, and the manager decides when
        // each one fires.
        FendaTroManager.GetInst().OnInit(this, savedInstanceState, initCallback, logoutCallback, quitCallback);

    }

    protected void onStart() {
        super.onStart();
        FendaTroManager.GetInst().OnStart(mActivity);
    }

    protected void onRestart() {
        super.onRestart();
        FendaTroManager.GetInst().OnRestart(mActivity);
    }

    protected void onResume() {
        super.onResume();
        FendaTroManager.GetInst().OnResume(mActivity);
    }

    protected void onStop() {
        super.onStop();
        FendaTroManager.GetInst().OnStop(mActivity);
    }

    protected void onDestroy() {
        super.onDestroy();
        FendaTroManager.GetInst().OnDestroy(mActivity);
    }

    /**
     * super runs first, and only then is the manager told.
     */
    public void onBackPressed() {
        super.onBackPressed();
        FendaTroManager.GetInst().OnBackPressed(mActivity);
    }

    public void onConfigurationChanged(Configuration _config) {
        super.onConfigurationChanged(_config);
        FendaTroManager.GetInst().OnConfigurationChanged(_config);
    }

    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        FendaTroManager.GetInst().OnActivityResult(_requestCode, _resultCode, _data);
    }

    protected void onPause() {
        super.onPause();
        FendaTroManager.GetInst().OnPause(mActivity);
    }

    public void onWindowFocusChanged(boolean _inFocus) {
        super.onWindowFocusChanged(_inFocus);
        FendaTroManager.GetInst().OnWindowFocusChanged(_inFocus);
    }

    /**
     * The manager sees each key before super handles it, and its result does not change the value
     * returned here.
     */
    public boolean onKeyDown(int _keyCode, KeyEvent _event) {
        FendaTroManager.GetInst().OnKeyDown(mActivity, _keyCode);
        return super.onKeyDown(_keyCode, _event);
    }

    protected void onSaveInstanceState(Bundle _outState) {
        super.onSaveInstanceState(_outState);
        FendaTroManager.GetInst().OnSaveInstanceState(_outState);
    }

    protected void onNewIntent(Intent _intent) {
        super.onNewIntent(_intent);
        FendaTroManager.GetInst().OnNewIntent(_intent);
    }

    public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _results) {
        super.onRequestPermissionsResult(_requestCode, _permissions, _results);
        FendaTroManager.GetInst().OnRequestPermissionResult(_requestCode, _permissions, _results);
    }

    public void showUserAgrement() {
        
    }

    public String GetChannelID() {
        return ConfigInfo.channel;
    }

    /**
     * Fixed answers: debug is off, and the methods that follow report 1 for SDK develop APK and
     * external net, and true for runtime update and SDK.
     */
    public boolean GetDebugState() {
        return false;
    }

    public String GetVersionConfig() {
        return ConfigInfo.versionConfig;
    }

    public String GetHotUpdateConfigUrl() {
        return ConfigInfo.VersionURL;
    }

    public int IsSDKDevelopApk() {
        return 1;
    }

    public int IsExternalNet() {
        return 1;
    }

    /**
     * CurAPKVersion is updated before WriteApkVersion is called and before the base class handles
     * the success, so both run after the new version is set.
     */
    public void ResUpdateSuccess(String _version) {
        ConfigInfo.CurAPKVersion = _version;

        HotUpdateMgr.getInstance().mVersionManager.WriteApkVersion();

        super.ResUpdateSuccess(_version);
    }

    public String GetInstallResVersion() {
        // Joins the package version with the network package count; for example, "1.0" and a count
        // of 5 give "1.0.5".
        return ConfigInfo.PackageVersion + "."+ HotUpdateMgr.getInstance().mVersionManager.netApkVersion.packageCount;
    }

    public boolean IsNeedRuntimeUpdate() {
        return true;
    }

    public boolean IsSdk() {
        return true;
    }

    public String GetPid() {
        return ConfigInfo.pId;
    }

    public void login() {
        // Only a successful login reaches the game, through CALLBACK_LOGIN; a cancelled or failed
        // login sends nothing.
        FendaTroManager.GetInst().OnLogin(mActivity, new RXSdkCallBack() {
            @Override
            public void onCancel() {
                
            }

            @Override
            public void onFail(String _error) {
                
            }

            @Override
            public void onSuccess(String _msg) {
                sendCallback(CALLBACK_LOGIN, _msg);
            }
        });
    }

    public void logoutAccount() {
        FendaTroManager.GetInst().OnLogout(mActivity);
    }

    /**
     * The raw string is parsed into RXPayData, and no callback is given, so this method returns no
     * payment result to the game.
     */
    public void pay(String _data) {
        RXPayData payData = RXPayData.ParsePayData(_data);
        FendaTroManager.GetInst().OnPay(mActivity, payData, null);
    }

    public void submitExtendData(String _data) {
        RXGameData gameData = RXGameData.ParseGameData(_data);
        FendaTroManager.GetInst().OnSubmitGameData(mActivity, gameData);
    }

    public String ExecuteString(String _data) {
        // "CheckAppInstalled#com.x.y" splits into the command and its argument. Split drops
        // trailing empty strings, so the length is 0 only when _data holds nothing but '#'
        // characters, such as "##".
        String[] subData = _data.split("#");
        if (subData.length == 0) {
            return "";
        }

        String result = "";
        // A command that is not listed returns the empty result unchanged.
        switch (subData[0]) {
            // 获取配置信息
            case "GetMetaDataConfig": {
                try {
                    ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    Bundle bundle = ai.metaData;
                    // Reads the manifest meta-data value stored under the key given as the second
                    // field. If the package lookup throws, result stays "". Bundle.getString gives
                    // null when the key is missing.
                    result = bundle.getString(subData[1]);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            }

            // 检测应用是否安装
            case "CheckAppInstalled": {
                // The game gets the strings "1" or "0", not a boolean.
                result = isAppInstalled(subData[1]) ? "1":"0";
                break;
            }

            // 是否显示用户协议
            case "IsShowAgreement": {
                result = "0";
                break;
            }

            // 是否使用新资源配置规则
            case "IsNewResConfigRule": {
                result = "1";
                break;
            }
        }

        return result;
    }

    public void ExecuteVoid(String _data) {
        String[] subData = _data.split("#");
        if (subData.length == 0) {
            return;
        }

        // Commands that are not listed are ignored.
        switch (subData[0]) {
            // 检测服务器配置
            case "CheckServerConfig": {
                // Tells the FirstScene object at once that the server config check is finished,
                // with "0"; no check runs here.
                UnityPlayer.UnitySendMessage("FirstScene", "OnServerConfigCheckFinish", "0");
                break;
            }
            // 显示提示框
            case "FGShowAlert": {
                // The later fields are optional; "FGShowAlert#Title#Body" sets title and content
                // and leaves both button names null.
                String title = subData.length > 1 ? subData[1] : null;
                String content = subData.length > 2 ? subData[2] : null;
                String confirmName = subData.length > 3 ? subData[3] : null;
                String cancelName = subData.length > 4 ? subData[4] : null;
                // The result goes back as JSON, such as {"funName":"FGShowAlertCallBack","code":1}
                // on success and code 0 on failure. Cancel sends nothing.
                ShowAlert(title, content, confirmName, cancelName, new RXSdkCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(String _error) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("funName", "FGShowAlertCallBack");
                            jsonObject.put("code", 0);
                            sendCallback("OnCommonCallback", jsonObject.toString());
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onSuccess(String _msg) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("funName", "FGShowAlertCallBack");
                            jsonObject.put("code", 1);
                            sendCallback("OnCommonCallback", jsonObject.toString());
                        } catch (JSONException e) {

                        }
                    }
                });

                break;
            }

            // 领取万子奖励
            case "WZReward": {
                // No callback is passed, so this command reports nothing back to the game.
                FendaTroManager.GetInst().Reward(this);
                break;
            }
            // 绑定手机号
            case "WZBindPhone": {
                // Uses the same JSON pattern as FGShowAlert under the name WZBindPhoneCallback:
                // code 1 on success, 0 on failure, nothing on cancel.
                FendaTroManager.GetInst().BindPhone(this, new RXSdkCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(String _error) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("funName", "WZBindPhoneCallback");
                            jsonObject.put("code", 0);
                            sendCallback("OnCommonCallback", jsonObject.toString());
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onSuccess(String _msg) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("funName", "WZBindPhoneCallback");
                            jsonObject.put("code", 1);
                            sendCallback("OnCommonCallback", jsonObject.toString());
                        } catch (JSONException e) {

                        }
                    }
                });
                break;
            }
            // 打开个人信息界面
            case "WZOpenPrivateField": {
                FendaTroManager.GetInst().OpenPrivateField(this);
                break;
            }
        }
    }
}
