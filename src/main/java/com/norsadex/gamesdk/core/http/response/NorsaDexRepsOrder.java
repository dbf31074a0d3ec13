/*
 * Order response model holding the order id, pay token, channel extra and method, each starting as
 * an empty string; toString prints all four.
 */
package com.norsadex.gamesdk.core.http.response;

public class NorsaDexRepsOrder {

    public String order_id = "";
    public String pay_token = "";
    public String ch_ext = "";
    public String method = "";

    @Override
    public String toString() {
        return "NorsaDexRepsOrder{" +
                "order_id='" + order_id + '\'' +
                ", pay_token='" + pay_token + '\'' +
                ", ch_ext='" + ch_ext + '\'' +
                ", method='" + method + '\'' +
                '}';
    }
}
