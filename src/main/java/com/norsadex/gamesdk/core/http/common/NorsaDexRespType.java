/*
 * Envelope for server replies with a status code, a message and a typed payload. The HttpResponse
 * annotation makes HttpManager pass the raw body to StringResponseParser instead of reading it
 * with plain Gson.
 */
package com.norsadex.gamesdk.core.http.common;

import com.norsadex.gamesdk.framework.http.annotation.HttpResponse;

/**
 * 服务端响应: {"code", "msg", "data"}, 由StringResponseParser解析
 */
@HttpResponse(parser = StringResponseParser.class)
public class NorsaDexRespType<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
