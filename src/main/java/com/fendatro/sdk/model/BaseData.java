/*
 * Response envelope that Gson fills from the server JSON. Callback treats ret 0 as success and
 * passes any other ret, msg and requestId to onError.
 */
package com.fendatro.sdk.model;

/**
 * 服务器返回的外层：ret 为 0 表示成功
 */
public class BaseData {
    private int ret;
    private String msg;
    private String requestId;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestId() {
        return requestId;
    }
}
