/*
 * Login request to /login, built and signed by NorsaDexParamsBuilder; the three sdk_ fields hold
 * the login values it carries beside the shared fields.
 */
package com.norsadex.gamesdk.core.http.request;

import com.norsadex.gamesdk.core.http.common.NorsaDexParamsBuilder;
import com.norsadex.gamesdk.framework.http.RequestParams;
import com.norsadex.gamesdk.framework.http.annotation.HttpRequest;

@HttpRequest(builder = NorsaDexParamsBuilder.class, path = "/login")
public class NorsaDexReqLogin extends RequestParams {

    public String sdk_ext;
    public String sdk_token;
    public String sdk_mem_id;
}
