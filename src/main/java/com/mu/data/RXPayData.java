package com.mu.data;

import com.google.gson.Gson;

/**
 * 游戏传来的支付数据，JSON 的键即字段名
 */
public class RXPayData {
    public String extToken;       // cp 透传参数
    public String amount;         // 价格（整数文本）
    public String product_Id;     // 商品id
    public String product_name;   // 商品名称
    public String product_desc;   // 商品描述
    public String game_Role_Id;   // 角色id
    public String roleLevel;      // 角色等级（整数文本）
    public String app_user_Name;  // 角色名称
    public String serverId;       // 区服id
    public String serverName;     // 区服名称
    public String vipLevel;       // vip等级

    /**
     * 解析支付数据，JSON 有误时返回 null
     */
    public static RXPayData ParsePayData(String _data) {
        try {
            return new Gson().fromJson(_data, RXPayData.class);
        } catch (Exception e) {
            return null;
        }
    }
}
