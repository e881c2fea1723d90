package com.mu.data;

import com.google.gson.Gson;

/**
 * 游戏上报的角色数据，JSON 的键即字段名
 */
public class RXGameData {
    public int dataType;            // 上报类型
    public int serverID;            // 区服id
    public String serverName;       // 区服名称
    public String roleName;         // 角色名称
    public String roleLevel;        // 角色等级
    public String roleID;           // 角色id
    public long moneyNum;           // 游戏币
    public long createRoleTime;     // 角色创建时间戳
    public String gangID;           // 帮派id
    public String gangName;         // 帮派名称
    public String gangLevel;        // 帮派等级
    public String gangLeaderName;   // 帮主名称
    public long rolePower;          // 战力
    public int professionID;        // 职业id
    public String profession;       // 职业名称
    public String gender;           // 性别（整数文本，2 为女）
    public int vipLevel;            // vip等级
    public long updateRoleTime;     // 角色升级时间戳
    public String remainder;        // 累计充值数额

    /**
     * 解析角色数据，JSON 有误时返回 null
     */
    public static RXGameData ParseGameData(String _data) {
        try {
            return new Gson().fromJson(_data, RXGameData.class);
        } catch (Exception e) {
            return null;
        }
    }
}
