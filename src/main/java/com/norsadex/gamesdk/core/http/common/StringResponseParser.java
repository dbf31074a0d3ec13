package com.norsadex.gamesdk.core.http.common;

import android.util.Log;

import com.norsadex.gamesdk.framework.JsonUtils;
import com.norsadex.gamesdk.framework.common.util.Base64Utils;
import com.norsadex.gamesdk.framework.common.util.CommonUtils;
import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.http.app.ResponseParser;
import com.norsadex.gamesdk.framework.http.request.UriRequest;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Parser that logs each response with a tag, and parses JSON only when NorsaDexRespType is
 * requested; any other type gets the raw string.
 */
public class StringResponseParser implements ResponseParser<String> {
    private String requestTag = "";
    private int responseCode = -1;

    @Override
    public void afterRequest(UriRequest request) {
        try {
            responseCode = request.getResponseCode();
            LogUtils.d("response code:" + responseCode);
            // The exception is caught just below, so a -1 code is only logged and the response is
            // still parsed.
            if (responseCode == -1) {
                throw new IOException("response code is not 200");
            }
        } catch (IOException ex) {
            LogUtils.e(ex.getMessage());
        }
    }

    @Override
    public void beforeRequest(UriRequest request) {
        // Six random characters in front of the Base64 params let log lines of separate requests
        // be told apart.
        requestTag = CommonUtils.randomChars(6) + Base64Utils.base64Encode(request.getParams().toString());
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) {
        Log.i("norsadex", "reps--" + requestTag);
        Log.i("norsadex", "code--" + responseCode);
        Log.i("norsadex", "result--" + result);
        // This is an exact class match, so subclasses of NorsaDexRespType get the raw string.
        if (resultClass == NorsaDexRespType.class) {
            return JsonUtils.fromJson(result, resultType);
        } else {
            return result;
        }
    }
}
