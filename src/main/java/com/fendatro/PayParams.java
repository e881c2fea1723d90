/*
 * Plain holder for one purchase. The game fills the product, price and role fields, then API.pay
 * stamps an order id on it and passes the same object to the channel adapter. Nothing here checks
 * or defaults a field, so unset strings stay null and unset numbers stay 0.
 */
package com.fendatro;

/**
 * 支付参数
 */
public class PayParams {
    private String orderID;      // 订单号，API.pay 生成
    private int buyNum;          // 购买个数
    private int coinNum;         // 币个数
    private String extension;    // cp 透传参数
    private int price;           // 商品价格
    private String productId;    // 商品id
    private String productName;  // 商品名称
    private String productDesc;  // 商品描述
    private String roleId;       // 角色id
    private int roleLevel;       // 角色等级
    private String roleName;     // 角色名称
    private String serverId;     // 区服id
    private String serverName;   // 区服名称
    private String vip;          // vip等级

    public String getOrderID() {
        return orderID;
    }

    /**
     * API.pay always calls this with a new 32-character hex id before handing the object on, so
     * any order id the game set earlier is replaced.
     */
    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getPrice() {
        return price;
    }

    /**
     * The value is stored as given, and nothing here fixes its unit, so game and adapter must
     * agree on it.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
