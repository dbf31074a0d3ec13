/*
 * Hooks HttpManager calls around one exchange: beforeRequest before the body is sent, afterRequest
 * once the status is known, and parse on the body text of replies below 300.
 */
package com.norsadex.gamesdk.framework.http.app;

import com.norsadex.gamesdk.framework.http.request.UriRequest;

import java.lang.reflect.Type;

/**
 * 响应解析器
 */
public interface ResponseParser<ResponseDataType> {

    void beforeRequest(UriRequest request);

    void afterRequest(UriRequest request);

    Object parse(Type resultType, Class<?> resultClass, ResponseDataType result);
}
