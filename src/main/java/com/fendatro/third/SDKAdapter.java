/*
 * Base for channel adapters: subclasses implement the channel's init, login, logout, pay and exit,
 * and submitData forwards role data to their submitExtraData.
 */
package com.fendatro.third;

import com.fendatro.PayParams;
import com.fendatro.UserExtraData;

/**
 * 渠道适配器基类，API 通过它调用渠道
 */
public abstract class SDKAdapter {

    /**
     * Starts as StateDefault; nothing in this class changes it.
     */
    protected BaseTUserPay.SDKState state = BaseTUserPay.SDKState.StateDefault;

    public abstract void init();

    public abstract void login();

    public abstract void logout();

    public abstract void pay(PayParams payInfo);

    public abstract void exit();

    protected abstract void submitExtraData(UserExtraData extraData);

    // 上报角色数据
    public void submitData(UserExtraData extraData) {
        submitExtraData(extraData);
    }
}
