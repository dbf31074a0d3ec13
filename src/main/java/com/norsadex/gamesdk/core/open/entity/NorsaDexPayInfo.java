/*
 * Payment request built with chained setters, each of which returns this. Every string field
 * starts as "" except currency, which starts as "CNY", so an unset field reads as "" rather than
 * null. roleInfo is the one field that starts null. Setters store their arguments as given, so
 * passing null replaces a default.
 */
package com.norsadex.gamesdk.core.open.entity;

public class NorsaDexPayInfo {

    /**
     * 支付货币，默认为CNY
     */
    private String currency = "CNY";
    /**
     * 订单号
     */
    private String cpOrderId = "";
    /**
     * 商品价格
     */
    private String productPrice = "";
    /**
     * 商品ID
     */
    private String productId = "";
    /**
     * 商品名称
     */
    private String productName = "";
    /**
     * 商品描述
     */
    private String productDesc = "";
    /**
     * 扩展字段
     */
    private String extString = "";

    /**
     * Null until setRoleInfo is called; toString then prints roleInfo=null.
     */
    private NorsaDexRoleInfo roleInfo;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExtString() {
        return extString;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public NorsaDexRoleInfo getRoleInfo() {
        return roleInfo;
    }

    /**
     * Chaining returns the same object each time: new
     * NorsaDexPayInfo().setCpOrderId("a").setProductPrice("6") sets both fields on one instance.
     */
    public NorsaDexPayInfo setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
        return this;
    }

    public NorsaDexPayInfo setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public NorsaDexPayInfo setExtString(String extString) {
        this.extString = extString;
        return this;
    }

    public NorsaDexPayInfo setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
    }

    public NorsaDexPayInfo setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public NorsaDexPayInfo setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    /**
     * The price is kept as text and stored unchanged; nothing here parses it as a number.
     */
    public NorsaDexPayInfo setProductPrice(String productPrice) {
        this.productPrice = productPrice;
        return this;
    }

    public NorsaDexPayInfo setRoleInfo(NorsaDexRoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        return this;
    }

    @Override
    public String toString() {
        // productPrice prints without quotes, while the other strings are quoted. With defaults
        // only, the output begins NorsaDexPayInfo{currency='CNY', cpOrderId='', productPrice=, and
        // ends with roleInfo=null}.
        return "NorsaDexPayInfo{" +
                "currency='" + currency + '\'' +
                ", cpOrderId='" + cpOrderId + '\'' +
                ", productPrice=" + productPrice +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", extString='" + extString + '\'' +
                ", roleInfo=" + roleInfo +
                '}';
    }

}
