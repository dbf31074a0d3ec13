/*
 * The two request methods. HttpManager.post always sets POST.
 */
package com.norsadex.gamesdk.framework.http;

/**
 * 请求方式
 */
public enum HttpMethod {
    GET,
    POST
}
