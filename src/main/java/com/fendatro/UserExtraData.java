/*
 * Data holder for the role information the game reports through API.reportUserInfo, which passes
 * the object unchanged to the adapter's submitData. Each field is set on its own, and nothing is
 * validated or defaulted, so unset strings are null and unset numbers are 0. Several values that
 * are numbers in PayParams are strings here, so copying between the two classes needs conversion.
 */
package com.fendatro;

/**
 * 上报给渠道的角色数据
 */
public class UserExtraData {
    private int dataType;                 // 上报类型
    private String eventType;             // 事件类型
    private String additionalParameters;  // 事件额外参数
    private String serverID;              // 区服id
    private String serverName;            // 区服名称
    private String roleName;              // 角色名称
    /**
     * This is a String here but an int in PayParams, so level 35 must be passed as "35".
     */
    private String roleLevel;             // 角色等级
    private String roleID;                // 角色id
    private String moneyNum;              // 游戏币
    /**
     * Stored as a raw long with no unit conversion, so caller and receiver must agree on seconds
     * versus milliseconds.
     */
    private long roleCreateTime;          // 角色创建时间戳
    private String guildId;               // 帮派id
    private String guildName;             // 帮派名称
    /**
     * This is a String, unlike the int vip, so a guild level of 3 is set as "3".
     */
    private String guildLevel;            // 帮派等级
    private String guildLeader;           // 帮主名称
    /**
     * A long, so power values beyond the int range fit without overflow.
     */
    private long power;                   // 战力
    private String occupationId;          // 职业id
    private String occupationName;        // 职业名称
    /**
     * setSex stores any string; only the field comment limits it to the two values.
     */
    private String sex;                   // MALE 或 FEMALE
    /**
     * This is an int here but a String in PayParams, so 5 must become "5" when copied there.
     */
    private int vip;                      // vip等级
    private String roleGradeDesc;         // 等级描述
    private long roleGradeUTime;          // 升级时间戳
    /**
     * Holds text, not a count; moneyNum carries the amount of game currency.
     */
    private String balance;               // 游戏币名称
    /**
     * Kept as text, so a decimal amount such as "12.50" passes through unrounded.
     */
    private String totalPayAmount;        // 累计充值数额
    /**
     * Seconds as a long; two hours, for example, is 7200.
     */
    private long totalOnlineTime;         // 累计在线时间（秒）

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setAdditionalParameters(String additionalParameters) {
        this.additionalParameters = additionalParameters;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getGuildId() {
        return guildId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public void setGuildLevel(String guildLevel) {
        this.guildLevel = guildLevel;
    }

    public void setGuildLeader(String guildLeader) {
        this.guildLeader = guildLeader;
    }

    public long getPower() {
        return power;
    }

    public void setPower(long power) {
        this.power = power;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setRoleGradeDesc(String roleGradeDesc) {
        this.roleGradeDesc = roleGradeDesc;
    }

    public void setRoleGradeUTime(long roleGradeUTime) {
        this.roleGradeUTime = roleGradeUTime;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public void setTotalOnlineTime(long totalOnlineTime) {
        this.totalOnlineTime = totalOnlineTime;
    }
}
