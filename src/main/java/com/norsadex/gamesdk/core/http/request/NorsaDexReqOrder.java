/*
 * Order payload for /orderPay that, unlike the annotated request classes, is a plain object:
 * payInfo2ReqOrder copies a NorsaDexPayInfo into it, getUrl gives the address and toString gives
 * the JSON body. Every value stays a String, so the price goes out as text.
 */
package com.norsadex.gamesdk.core.http.request;

import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.framework.JsonUtils;

public class NorsaDexReqOrder {

    public String product_id;
    public String currency;
    public String product_price;
    public String cp_order_id;
    public String product_name;
    public String product_desc;
    public String ext;

    public static String getUrl() {
        return SdkManager.getInstance().buildThirdUrl("/orderPay");
    }

    /**
     * ext takes getExtString; a null payInfo throws NullPointerException.
     */
    public static NorsaDexReqOrder payInfo2ReqOrder(NorsaDexPayInfo payInfo) {
        NorsaDexReqOrder order = new NorsaDexReqOrder();
        order.currency = payInfo.getCurrency();
        order.cp_order_id = payInfo.getCpOrderId();
        order.product_price = payInfo.getProductPrice();
        order.product_id = payInfo.getProductId();
        order.product_name = payInfo.getProductName();
        order.product_desc = payInfo.getProductDesc();
        order.ext = payInfo.getExtString();
        return order;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
