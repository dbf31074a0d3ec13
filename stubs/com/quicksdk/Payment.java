/*
 * Stand-in for the QuickSDK channel SDK, which no registry serves: just the members this app
 * calls, so that the channel module runs. Not the real library.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/**
 * Billing is a stand-in too: every payment answers unpaid, unless a test's own call to setPaid
 * made it pay.
 */
public class Payment {

    private static final Payment INSTANCE = new Payment();

    private boolean paid;
    private OrderInfo orderInfo;

    public static Payment getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        this.orderInfo = orderInfo;
        if (paid) {
            QuickSDK.getInstance().payNotifier.onSuccess("qk_" + orderInfo.getCpOrderID(), orderInfo.getCpOrderID(), "");
        } else {
            QuickSDK.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(), "未支付", "");
        }
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }
}
