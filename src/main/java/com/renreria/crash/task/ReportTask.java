/*
 * Base for crash uploads: a subclass builds a map from generateSignMap plus its own fields, adds a
 * sign from getSign and passes it to doNet, which posts it as a form. A post counts as delivered
 * only for HTTP 200 with a JSON body whose ret is 0. After a failure, doNet calls onError and then
 * reposts maptosign until repeatTime posts are used. The callback therefore refills maptosign
 * before returning.
 */
package com.renreria.crash.task;

import android.content.Context;
import android.util.Log;

import com.renreria.crash.Logger;
import com.renreria.crash.ZDCrash;
import com.renreria.crash.model.CrashMsgBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public abstract class ReportTask {

    private static final String CRASH_URL = "https://crash.example/crash";

    /**
     * Total posts doNet may make, counting the first; 3 unless the constructor sets it.
     */
    protected int repeatTime = 3;
    /**
     * Read when the task is constructed, so it is null unless ZDCrash.init ran first.
     */
    protected Context context = ZDCrash.getInstance().getContext();
    /**
     * The map doNet resends after a failure; nothing in this class assigns it.
     */
    protected IdentityHashMap<String, String> maptosign;

    public ReportTask() {
    }

    public ReportTask(int repeatTime) {
        this.repeatTime = repeatTime;
    }

    public abstract void doAction();

    public abstract void reportCrash(Context context, int repeatTime, IReportCallback iReportCallback);

    /**
     * Base fields every report carries; subclasses add theirs before the sign is computed.
     */
    protected IdentityHashMap<String, String> generateSignMap(Context context, CrashMsgBean crashMsgBean) {
        // IdentityHashMap compares keys by reference, so entries with equal key text can coexist,
        // and getSign and post then include each of them.
        IdentityHashMap<String, String> hashMap = new IdentityHashMap<>();
        hashMap.put("appversion", crashMsgBean.appVersion);
        hashMap.put("model", crashMsgBean.deviceModel);
        hashMap.put("osversion", crashMsgBean.osVersion);
        hashMap.put("crashtime", crashMsgBean.crashTime);
        hashMap.put("packagename", context.getPackageName());
        return hashMap;
    }

    /**
     * Lower-case MD5 hex of "k=v&k=v" over the entries sorted by key (then value); a null value
     * counts as "".
     */
    protected String getSign(Map<String, String> map) {
        List<String[]> entries = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            entries.add(new String[]{entry.getKey(), valueOf(entry.getValue())});
        }
        // Sorting by key, then value, makes the sign independent of map order, e.g. {model=X,
        // appversion=1.0} always signs "appversion=1.0&model=X".
        Collections.sort(entries, (a, b) -> {
            int c = a[0].compareTo(b[0]);
            return c != 0 ? c : a[1].compareTo(b[1]);
        });
        StringBuilder builder = new StringBuilder();
        for (String[] entry : entries) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Values enter the signed text raw, while post URL-encodes them, so the receiver has
            // to decode the form before recomputing the sign.
            builder.append(entry[0]).append('=').append(entry[1]);
        }
        try {
            // Each of the 16 digest bytes becomes two hex digits via b & 0xff and %02x, giving a
            // 32-character sign.
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes("utf-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            Log.e(Logger.TAG, "sign", e);
            // On this path the sign is an empty string, and the report still goes out with it.
            return "";
        }
    }

    /**
     * Posts synchronously (callers are already off the main thread). On failure the callback's
     * onError rebuilds maptosign, which is posted again with repeatTime - 1, so repeatTime posts
     * are made in all.
     */
    protected void doNet(Map<String, String> map, Context context, int repeatTime, IReportCallback iReportCallback) {
        // A null map ends the chain without calling the callback.
        if (map == null) {
            return;
        }
        if (post(map)) {
            iReportCallback.onSuccess();
            return;
        }
        // onError receives the attempts left, counting this one, e.g. with repeatTime 3 it sees 3,
        // 2 and 1 on three failures, and no post follows the 1.
        iReportCallback.onError(repeatTime);
        if (repeatTime > 1) {
            // Recursion depth is at most repeatTime; the resend uses maptosign, not map, so a null
            // maptosign ends the chain quietly.
            doNet(maptosign, context, repeatTime - 1, iReportCallback);
        }
    }

    private boolean post(Map<String, String> map) {
        HttpsURLConnection connection = null;
        try {
            // Form encoding is the transport: values already URL-encoded are encoded again.
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Pairs are written in the map's iteration order, which IdentityHashMap does not
                // fix; only the sign is order-independent.
                body.append(URLEncoder.encode(entry.getKey(), "utf-8")).append('=')
                        .append(URLEncoder.encode(valueOf(entry.getValue()), "utf-8"));
            }
            connection = (HttpsURLConnection) new URL(CRASH_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("utf-8"));
            }
            // Reading the response code sends the request; any status but 200 fails without
            // reading the body.
            if (connection.getResponseCode() != 200) {
                Log.e(Logger.TAG, "crash report http " + connection.getResponseCode());
                return false;
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    response.write(buffer, 0, len);
                }
            }
            String text = response.toString("utf-8");
            Log.d(Logger.TAG, "crash report " + text);
            // A body that is not a JSON object throws into the catch and counts as failure; a
            // missing ret reads as -1.
            return new JSONObject(text).optInt("ret", -1) == 0;
        } catch (Exception e) {
            Log.e(Logger.TAG, "crash report failed", e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Shared by getSign and post so a null value is signed and sent as the same empty text.
     */
    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * onError's argument is the remaining attempt count, including the one that just failed.
     */
    public interface IReportCallback {
        void onError(int repeatTime);

        void onSuccess();
    }
}
