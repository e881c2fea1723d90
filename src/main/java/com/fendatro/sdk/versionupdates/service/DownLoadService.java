/*
 * Downloads an update package on a worker thread. Back on the main thread, it either opens the
 * system package installer for the saved file or shows a failure toast. onStartCommand takes the
 * URL from the intent. download writes the response body into the app's external files folder, or
 * the internal one when that is unavailable, and returns the file or null. install hands the file
 * to an ACTION_VIEW activity. Each start gets its own thread and stops itself with its own startId
 * once its result is handled.
 */
package com.fendatro.sdk.versionupdates.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.fendatro.sdk.statistics.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Downloads the update package named by the extra "downloadTaskId" into the app's files folder and
 * then opens the installer. Each start runs on its own thread.
 */
public class DownLoadService extends Service {

    private static final String TAG = "DownLoadService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent yields a null URL, which download rejects, so that start still ends with
        // the failure toast and stopSelf.
        final String url = intent == null ? null : intent.getStringExtra("downloadTaskId");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = download(url);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null) {
                            install(file);
                        } else {
                            ToastUtils.toastShow(DownLoadService.this, "下载失败");
                        }
                        // stopSelf(startId) stops the service only if no newer start has arrived,
                        // so a download still running for a later start keeps the service alive.
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        // Not sticky: if the process dies mid-download the system does not restart the service,
        // and nothing retries the download.
        return START_NOT_STICKY;
    }

    /**
     * @return 下载好的文件，失败时为null
     */
    private File download(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File file = null;
        HttpsURLConnection conn = null;
        try {
            // 保留地址中的文件名
            String name = Uri.parse(url).getLastPathSegment();
            // For a URL ending in /files/game.apk the file is saved as game.apk; a URL with no
            // path segment falls back to update.apk.
            if (TextUtils.isEmpty(name)) {
                name = "update.apk";
            }
            File dir = getExternalFilesDir(null);
            if (dir == null) {
                dir = getFilesDir();
            }
            file = new File(dir, name);

            conn = (HttpsURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status other than 200 returns null here; no FileOutputStream has been opened
            // yet, and the outer finally still disconnects.
            if (conn.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                Log.e(TAG, "download " + url + " http " + conn.getResponseCode());
                return null;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                // Both streams are closed even when a read or write throws; that exception then
                // reaches the catch, which deletes the partly written file.
                out.close();
                in.close();
            }
            return file;
        } catch (Exception e) {
            Log.e(TAG, "download " + url + " failed", e);
            // 不留下残缺的文件
            if (file != null) {
                file.delete();
            }
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void install(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "install " + file + " failed", e);
            ToastUtils.toastShow(this, "安装失败");
        }
    }
}
