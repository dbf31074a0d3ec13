/*
 * Holds the order record passed to a platform pay call: platform order ID, pay token and a channel
 * pass-through field, each starting as an empty string rather than null.
 */
package com.norsadex.gamesdk.core.platform.entity;

/**
 * 订单信息
 */
public class NorsaDexPlatOrderInfo {


    /**
     * 平台订单ID
     */
    public String orderId;


    /**
     * 发起支付的token
     */
    public String payToken;

    //渠道透传字段
    public String chExt;

    /**
     * Unset fields therefore print as '' in toString.
     */
    public NorsaDexPlatOrderInfo() {
        orderId = "";
        payToken = "";
        chExt = "";
    }


    @Override
    public String toString() {
        return "NorsaDexPlatOrderInfo{" +
                "orderId='" + orderId + '\'' +
                ", payToken='" + payToken + '\'' +
                ", chExt='" + chExt + '\'' +
                '}';
    }
}
