package com.fendatro.third;

/**
 * 渠道状态
 */
public class BaseTUserPay {

    public enum SDKState {
        StateDefault,   // 未初始化
        StateInited,    // 已初始化
        StateLogin,     // 登录中
        StateLogined    // 已登录
    }
}
