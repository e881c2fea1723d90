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

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
