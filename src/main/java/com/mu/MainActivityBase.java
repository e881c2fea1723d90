/*
 * Base for the game screen activity. It forwards events to the Unity game object SDKManager,
 * swallows the back key, and shows alerts that report to an RXSdkCallBack. It also starts native
 * crash reporting with the pid from ConfigInfo. onCreate calls the subclass's initOnCreate right
 * after the framework's onCreate. initSystem reads ConfigInfo.pId at call time, so that value is
 * null unless HotUpdateMgr.Init has already read the manifest.
 */
package com.mu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.mu.data.RXSdkCallBack;
import com.mu.update.ConfigInfo;
import com.renreria.crash.ZDCrash;
import com.unity3d.player.UnityPlayer;

/**
 * 游戏主界面基类：给 Unity 发回调、弹提示框、启动崩溃上报
 */
public abstract class MainActivityBase extends Activity {
    // Unity 接收回调的游戏对象
    protected static final String CALLBACK_OBJECT = "SDKManager";
    // Unity 回调方法名
    protected static final String CALLBACK_INIT = "OnInitCallback";
    protected static final String CALLBACK_LOGIN = "OnLoginCallback";
    protected static final String CALLBACK_LOGOUT = "OnLogoutCallback";
    protected static final String CALLBACK_OPEN_QUIT_WND = "OnOpenQuitWnd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOnCreate(savedInstanceState);
    }

    public abstract void initOnCreate(Bundle savedInstanceState);

    // 发送消息给游戏
    public void sendCallback(String _name, String _msg) {
        // Unity invokes the method named _name on SDKManager with _msg as its single string
        // argument.
        UnityPlayer.UnitySendMessage(CALLBACK_OBJECT, _name, _msg);
    }

    // 通知游戏打开退出窗口
    public void sendOpenQuitWndCallback(String _code) {
        sendCallback(CALLBACK_OPEN_QUIT_WND, _code);
    }

    // 启动崩溃上报
    public void initSystem() {
        // pId becomes the crash reporter's platform value and is null when the manifest had no pid
        // entry.
        ZDCrash.getInstance().init(this, ConfigInfo.pId);
    }

    // 返回键由游戏处理，不交给系统
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it never reaches onBackPressed; every other key
        // goes to the framework.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 不调用 super：返回键不关闭游戏界面
    @Override
    public void onBackPressed() {
    }

    /**
     * 提示框：确认 -> onSuccess("")，取消（有取消按钮名时才显示）-> onFail("")，返回键关闭 -> onCancel()
     */
    public void ShowAlert(String _title, String _content, String _confirm, String _cancel, final RXSdkCallBack _callback) {
        // A null or empty confirm label falls back to the shared confirm string resource.
        String confirmName = TextUtils.isEmpty(_confirm) ? getString(com.beldeza.common_lib.R.string.confirm) : _confirm;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(_title);
        builder.setMessage(_content);
        builder.setPositiveButton(confirmName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (_callback != null) _callback.onSuccess("");
            }
        });
        // With no cancel label there is no negative button, so onFail cannot fire; dismissing with
        // the back key still reaches onCancel below.
        if (!TextUtils.isEmpty(_cancel)) {
            builder.setNegativeButton(_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (_callback != null) _callback.onFail("");
                }
            });
        }
        // Only a cancel (such as the back key) triggers this, not a button press, so one choice
        // reports to one callback method.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (_callback != null) _callback.onCancel();
            }
        });
        builder.show();
    }

    // 检测应用是否安装
    public boolean isAppInstalled(String _packageName) {
        try {
            // The package manager throws NameNotFoundException for a package it cannot see, which
            // is mapped to false.
            getPackageManager().getPackageInfo(_packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 资源热更成功，记录资源版本（子类已写入 CurAPKVersion 并保存）
    public void ResUpdateSuccess(String _version) {
        // Only the in-memory ApkResVersion changes here; saving to storage goes through
        // VersionManager.WriteApkVersion, which writes CurAPKVersion.
        ConfigInfo.ApkResVersion = _version;
    }
}
