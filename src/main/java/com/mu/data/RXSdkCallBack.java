/*
 * Result callback: cancelled, failed with an error text, or succeeded with a message.
 */
package com.mu.data;

/**
 * 游戏侧通用回调
 */
public interface RXSdkCallBack {
    void onCancel();

    void onFail(String _error);

    void onSuccess(String _msg);
}
