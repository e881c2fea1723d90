/*
 * Posts form-encoded requests to one fixed HTTPS endpoint. A Builder collects parameters in
 * insertion order, build freezes a copy into a Request, and execute runs the POST on a new thread.
 * The body or the failure is then handed to the Callback on the main thread. Any transport
 * problem, including a non-200 status, becomes Callback.onFailure, while parsing and the ret check
 * happen later in Callback.onResponse.
 */
package com.fendatro.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fendatro.sdk.model.BaseData;
import com.fendatro.sdk.net.http.Callback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * SDK 服务器请求：HttpUtils.getInstance().postBASE_URL().addDo(action).addParams(k, v).build().execute(callback)
 * 在子线程 POST 表单，结果回到主线程
 */
public class HttpUtils {

    private static final String BASE_URL = "https://sdk.example/api";
    private static HttpUtils mInstance = null;

    private HttpUtils() {
    }

    public static HttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new HttpUtils();
        }
        return mInstance;
    }

    /**
     * Each call starts an empty Builder, so parameters never carry over between requests.
     */
    public Builder postBASE_URL() {
        return new Builder(BASE_URL);
    }

    public static class Builder {
        private final String url;
        /**
         * Insertion order is kept. Adding the same key again replaces its value but keeps its
         * first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();

        private Builder(String url) {
            this.url = url;
        }

        // 接口名（参数 do）
        public Builder addDo(String action) {
            // The action is just the "do" parameter, so calling addDo twice keeps only the last
            // action.
            return addParams("do", action);
        }

        public Builder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Request build() {
            // The map is copied, so parameters added to the Builder after build do not change this
            // Request.
            return new Request(url, new LinkedHashMap<>(params));
        }
    }

    public static class Request {
        private final String url;
        private final Map<String, String> params;

        private Request(String url, Map<String, String> params) {
            this.url = url;
            this.params = params;
        }

        public <T extends BaseData> void execute(final Callback<T> callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Handler main = new Handler(Looper.getMainLooper());
                    try {
                        final String body = post();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the main thread, so the callback may touch views.
                                if (callback != null) callback.onResponse(body);
                            }
                        });
                    } catch (final Exception e) {
                        Log.i("fendatro", "http error " + url + " " + e);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                // getMessage can be null, and String.valueOf turns that into the
                                // text "null".
                                if (callback != null) callback.onFailure(String.valueOf(e.getMessage()));
                            }
                        });
                    }
                }
            }).start();
        }

        private String post() throws Exception {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) form.append('&');
                // A null value is sent as an empty string. For example, do=getReward with uid "a
                // b" encodes as do=getReward&uid=a+b.
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
            // The bytes are computed first so that the fixed streaming length counts UTF-8 bytes,
            // not characters.
            byte[] data = form.toString().getBytes(StandardCharsets.UTF_8);

            HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
            try {
                conn.setRequestMethod("POST");
                // The limit is 15 seconds each to connect and to read; a timeout throws and ends
                // as onFailure.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                conn.setFixedLengthStreamingMode(data.length);
                OutputStream out = conn.getOutputStream();
                out.write(data);
                out.close();

                int code = conn.getResponseCode();
                // Any status other than 200, including other 2xx codes, counts as a failure; a
                // 500, for example, reaches the callback as onError(-1, "http 500").
                if (code != HttpsURLConnection.HTTP_OK) {
                    throw new Exception("http " + code);
                }
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    buffer.write(buf, 0, n);
                }
                in.close();
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                // Runs on every path, success or throw, so the connection is always released.
                conn.disconnect();
            }
        }
    }
}
