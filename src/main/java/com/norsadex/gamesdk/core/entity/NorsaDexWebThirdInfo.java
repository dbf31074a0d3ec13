/*
 * Carries the parameters for a third-party web recharge: the game and channel ids, the recharge
 * link, the user's login token, and the order's id, amount, product name and pay token. It is a
 * plain holder with getters and setters and no initial values, so every field is null until it is
 * set.
 */
package com.norsadex.gamesdk.core.entity;

public class NorsaDexWebThirdInfo {

    private String gameId;    //游戏id

    private String chId;      //渠道id

    private String url;       //充值链接

    private String token;     //用户登录的token

    private String orderId;   //订单号

    private String chName;    //渠道名称

    /**
     * The amount is kept as a string, so no parsing, rounding or currency conversion happens here;
     * whatever the caller sets is passed on as given.
     */
    private String amount;    //充值金额

    private String productName; //充值的商品名称

    /**
     * Kept apart from token: the field comments tie token to the user's login, while this one
     * belongs to the recharge order.
     */
    private String payToken;  //充值的订单token

    public String getAmount() {
        return amount;
    }

    public String getChId() {
        return chId;
    }

    public String getChName() {
        return chName;
    }

    public String getGameId() {
        return gameId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayToken() {
        return payToken;
    }

    public String getProductName() {
        return productName;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
