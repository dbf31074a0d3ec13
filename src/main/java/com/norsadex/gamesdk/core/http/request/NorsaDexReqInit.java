/*
 * Init report with no fields of its own; its body is only what NorsaDexParamsBuilder adds, posted
 * to /initReport.
 */
package com.norsadex.gamesdk.core.http.request;

import com.norsadex.gamesdk.core.http.common.NorsaDexParamsBuilder;
import com.norsadex.gamesdk.framework.http.RequestParams;
import com.norsadex.gamesdk.framework.http.annotation.HttpRequest;

@HttpRequest(builder = NorsaDexParamsBuilder.class, path = "/initReport")
public class NorsaDexReqInit extends RequestParams {
}
