/*
 * Sends tracking events as form posts. SubmitDataToBack gathers the event id and name with
 * channel, pid and device details, and BuildForm URL-encodes them. Post then sends the body on a
 * new thread per event. Failures at every step are only logged; nothing is retried or queued.
 */
package com.mu.utility;

import android.util.Log;

import com.mu.update.ConfigInfo;

import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * 打点上报（数据服务器），失败只打日志
 */
public class MuDebug {
    private static final String TAG = "MuDebug";
    private static final String POINT_URL = "https://data.example/point";

    public static void SubmitDataToBack(int _id, String _name) {
        // 参数在调用线程取值，网络请求在后台线程
        final String body;
        try {
            // LinkedHashMap keeps insertion order, so the body always starts with id and then
            // name.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("id", String.valueOf(_id));
            params.put("name", _name);
            params.put("channel", ConfigInfo.channel);
            params.put("pid", ConfigInfo.pId);
            // An exception from any helper here skips the whole event, logged with its id, before
            // any thread starts.
            params.put("apkVersion", SystemUtil.GetApkVersion(ConfigInfo.mContext));
            params.put("model", SystemUtil.getSystemModel());
            params.put("brand", SystemUtil.getDeviceBrand());
            params.put("osVersion", SystemUtil.getSystemVersion());
            params.put("language", SystemUtil.getSystemLanguage());
            params.put("imei", SystemUtil.getIMEI(ConfigInfo.mContext));
            // Built on the calling thread so the worker gets a finished string and never reads
            // ConfigInfo itself.
            body = BuildForm(params);
        } catch (Exception e) {
            Log.e(TAG, "SubmitDataToBack " + _id, e);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                Post(body);
            }
        }).start();
    }

    private static String BuildForm(Map<String, String> _params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : _params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            // A null value, such as a channel never read from the manifest, is sent as an empty
            // field, e.g. channel=.
            String value = entry.getValue() == null ? "" : entry.getValue();
            // URLEncoder turns spaces into + as form encoding expects, e.g. name "open shop"
            // becomes name=open+shop.
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(value, "UTF-8"));
        }
        return sb.toString();
    }

    private static void Post(String _body) {
        HttpsURLConnection conn = null;
        try {
            conn = (HttpsURLConnection) new URL(POINT_URL).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(_body.getBytes(StandardCharsets.UTF_8));
            out.close();
            // Reading the response code completes the request; a non-200 status is logged and the
            // event is dropped.
            int code = conn.getResponseCode();
            if (code != HttpsURLConnection.HTTP_OK) {
                Log.e(TAG, "Post HTTP " + code);
            }
        } catch (Exception e) {
            Log.e(TAG, "Post", e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
