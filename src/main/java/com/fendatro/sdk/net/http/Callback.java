/*
 * Turns one server reply into exactly one onNext or onError call. HttpUtils invokes onResponse or
 * onFailure on the main thread.
 */
package com.fendatro.sdk.net.http;

import com.fendatro.sdk.model.BaseData;
import com.google.gson.Gson;

/**
 * 请求结果回调：用 Gson 把返回的 JSON 解析成 T；HttpUtils 在主线程调用
 * 网络失败 -> onError(-1)，JSON 无法解析 -> onError(-2)，ret 不为 0 -> onError(ret)
 */
public abstract class Callback<T extends BaseData> {

    private final Class<T> clazz;

    public Callback(Class<T> clazz) {
        this.clazz = clazz;
    }

    protected abstract void onNext(T t);

    protected abstract void onError(int ret, String msg, String requestId);

    // 收到服务器返回
    public void onResponse(String body) {
        T bean;
        try {
            // A new Gson is made per response. clazz is needed because the generic T is erased at
            // runtime.
            bean = new Gson().fromJson(body, clazz);
        } catch (Exception e) {
            onError(-2, "json error: " + e.getMessage(), "");
            return;
        }
        // Gson returns null for an empty body, which is why this check is kept separate from the
        // parse exception.
        if (bean == null) {
            onError(-2, "json empty", "");
        } else if (bean.getRet() != 0) {
            onError(bean.getRet(), bean.getMsg(), bean.getRequestId());
        } else {
            onNext(bean);
        }
    }

    // 网络失败
    public void onFailure(String msg) {
        onError(-1, msg, "");
    }
}
