/*
 * Runs the startup version check for a launcher activity. Init reads the manifest meta-data and
 * installed version name into ConfigInfo, loads the saved resource version, then fetches the
 * version file on a background thread. On the main thread, a missing or unparsable file shows a
 * non-cancelable error dialog that fetches again. A parsed file is stored, and if its versionCode
 * beats the installed one the update dialog runs first. Then the next activity starts and the
 * launcher finishes.
 */
package com.mu.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fendatro.sdk.versionupdates.VersionUpdateDialog;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * 启动时的版本检查：填配置、拉版本文件、有新包时弹更新框，然后进入游戏
 */
public class HotUpdateMgr {
    private static final String TAG = "HotUpdateMgr";

    private static HotUpdateMgr _inst = null;

    public static HotUpdateMgr getInstance() {
        if (_inst == null) _inst = new HotUpdateMgr();
        return _inst;
    }

    public VersionManager mVersionManager = new VersionManager();

    /**
     * Held across the background fetch; OnVersionResult checks isFinishing before using it.
     */
    private Activity mActivity = null;
    private Class<?> mNextActivity = null;

    public void Init(Activity _act, Class<?> _next, String _url) {
        mActivity = _act;
        mNextActivity = _next;

        // 清单配置和安装包版本名
        try {
            PackageManager pm = _act.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(_act.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            if (meta != null) {
                // getString returns null for a missing key, so a manifest without these entries
                // leaves the fields null.
                ConfigInfo.channel = meta.getString("channel");
                ConfigInfo.pId = meta.getString("pid");
                ConfigInfo.SDKGameID = meta.getString("game_id");
            }
            // Stays null if either lookup throws; the catch only logs, and Init carries on with
            // the fetch.
            ConfigInfo.PackageVersion = pm.getPackageInfo(_act.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Init", e);
        }
        ConfigInfo.VersionURL = _url;

        // Runs before the fetch so ConfigInfo's resource versions are set before the game starts;
        // it reads nothing unless ConfigInfo.mContext is already set.
        mVersionManager.ReadApkVersion();
        RequestVersion();
    }

    // 后台线程拉版本文件，结果回到主线程
    private void RequestVersion() {
        // Read once per request, so each retry from the error dialog picks up the current
        // ConfigInfo.VersionURL.
        final String url = ConfigInfo.VersionURL;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    // Any failure, including a non-200 status, leaves text null, which
                    // OnVersionResult handles as a network error.
                    text = HttpGet(url);
                } catch (Exception e) {
                    Log.e(TAG, "RequestVersion " + url, e);
                }
                final String result = text;
                // Posted to the main looper because OnVersionResult shows dialogs and starts
                // activities.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        OnVersionResult(result);
                    }
                });
            }
        }).start();
    }

    private void OnVersionResult(String _text) {
        // Drops the result when the launcher is already finishing, so no dialog or activity is
        // started from a closing screen.
        if (mActivity.isFinishing()) return;

        ApkVersion version = null;
        if (_text != null) {
            try {
                version = ApkVersion.Parse(_text);
            } catch (JSONException e) {
                Log.e(TAG, "version file", e);
            }
        }
        if (version == null) {
            ShowNetError();
            return;
        }

        // Stored as raw text so the game gets every key of the file, including ones ApkVersion
        // does not read.
        ConfigInfo.versionConfig = _text;
        mVersionManager.netApkVersion = version;

        // 有新的安装包时先弹更新框，关闭后进入游戏
        if (version.versionCode > GetInstalledVersionCode()) {
            // E.g. server versionCode 12 against installed 11 shows the dialog; 11 or lower, or a
            // missing key read as 0, goes straight to EnterNext.
            ShowUpdateDialog(version);
        } else {
            EnterNext();
        }
    }

    private void ShowUpdateDialog(ApkVersion _version) {
        Bundle args = new Bundle();
        args.putString(VersionUpdateDialog.UPDATETIP, _version.UpdateTip);
        args.putString(VersionUpdateDialog.UPDATETYPE, _version.UpdateType);
        args.putString(VersionUpdateDialog.VERSIONNAME, _version.versionName);
        args.putString(VersionUpdateDialog.DOWNLOADPATH, _version.downloadPath);
        args.putString(VersionUpdateDialog.DOWNLOADTYPE, _version.downloadType);

        VersionUpdateDialog dialog = new VersionUpdateDialog();
        dialog.setArguments(args);
        dialog.setDialogListener(new VersionUpdateDialog.DialogListener() {
            @Override
            public void onClose() {
                EnterNext();
            }
        });
        // EnterNext runs only through the dialog's onClose, so the game does not start while the
        // dialog is open.
        dialog.show(mActivity.getFragmentManager(), "VersionUpdateDialog");
    }

    // 网络错误提示，确认后重新拉取
    private void ShowNetError() {
        // Not cancelable and with one button, so the only way on is another fetch; each failure
        // shows a fresh dialog.
        new AlertDialog.Builder(mActivity)
                .setTitle(com.beldeza.common_lib.R.string.app_name)
                .setMessage(mActivity.getString(com.beldeza.common_lib.R.string.error_network))
                .setCancelable(false)
                .setPositiveButton(mActivity.getString(com.beldeza.common_lib.R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RequestVersion();
                    }
                })
                .show();
    }

    private void EnterNext() {
        // Finishing the launcher keeps it out of the back stack behind the game.
        mActivity.startActivity(new Intent(mActivity, mNextActivity));
        mActivity.finish();
    }

    @SuppressWarnings("deprecation")
    private int GetInstalledVersionCode() {
        try {
            // On lookup failure 0 is returned, so any positive server versionCode then counts as
            // newer.
            return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // GET 请求，返回 UTF-8 文本；非 200 抛出 IOException
    private static String HttpGet(String _url) throws IOException {
        HttpsURLConnection conn = (HttpsURLConnection) new URL(_url).openConnection();
        try {
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            if (code != HttpsURLConnection.HTTP_OK) {
                // Thrown inside the try so finally still disconnects; RequestVersion catches it
                // and passes null on.
                throw new IOException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            // Decoded as UTF-8 whatever charset the response declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }
}
