/*
 * Pairs a request's parameters with its connection for the ResponseParser hooks. getResponseCode
 * asks the connection, which finishes the exchange, so calling it before the body is written ends
 * the request early.
 */
package com.norsadex.gamesdk.framework.http.request;

import com.norsadex.gamesdk.framework.http.RequestParams;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * 一次请求: 参数和连接
 */
public class UriRequest {

    private final RequestParams params;
    private final HttpURLConnection connection;

    public UriRequest(RequestParams params, HttpURLConnection connection) {
        this.params = params;
        this.connection = connection;
    }

    public RequestParams getParams() {
        return params;
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }
}
