/*
 * Hooks that a request class's builder supplies. RequestParams.init calls buildUri, then
 * buildParams, and then buildSign once the public fields have been added. Cache-key and SSL
 * methods complete the contract.
 */
package com.norsadex.gamesdk.framework.http.app;

import com.norsadex.gamesdk.framework.http.RequestParams;
import com.norsadex.gamesdk.framework.http.annotation.HttpRequest;

import javax.net.ssl.SSLSocketFactory;

/**
 * 请求参数构建器
 */
public interface ParamsBuilder {

    String buildUri(RequestParams params, HttpRequest httpRequest);

    String buildCacheKey(RequestParams params, String[] cacheKeys);

    SSLSocketFactory getSSLSocketFactory();

    void buildParams(RequestParams params);

    void buildSign(RequestParams params, String[] signs);
}
