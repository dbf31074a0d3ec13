/*
 * Builds each request whose @HttpRequest names this class. buildParams makes it a JSON POST with
 * game, channel, time and device fields, plus a login token header. buildUri resolves the
 * annotation path through SdkManager, and buildSign hashes the sorted body fields with the app key
 * into ch_sign. All shared values are read from the SdkManager singleton at call time.
 */
package com.norsadex.gamesdk.core.http.common;

import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.framework.common.util.KeyValue;
import com.norsadex.gamesdk.framework.common.util.MD5;
import com.norsadex.gamesdk.framework.http.HttpMethod;
import com.norsadex.gamesdk.framework.http.RequestParams;
import com.norsadex.gamesdk.framework.http.annotation.HttpRequest;
import com.norsadex.gamesdk.framework.http.app.ParamsBuilder;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

/**
 * Fills in the shared POST JSON body and headers for the NorsaDex requests and signs the body.
 */
public class NorsaDexParamsBuilder implements ParamsBuilder {

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return null;
    }

    @Override
    public void buildParams(RequestParams params) {
        params.setMethod(HttpMethod.POST);
        params.setAsJsonContent(true);
        params.addHeader("Content-Type", "application/json;charset=utf-8");
        // HS-Token is added only when a login exists, so requests made before login go out without
        // it.
        if (SdkManager.getInstance().isLoggedIn()) {
            params.addHeader("HS-Token", SdkManager.getInstance().getLoginInfo().user_token);
        }
        NorsaDexGameConfig norsaDexGameConfig = SdkManager.getInstance().getGameConfig();
        params.addBodyParameter("game_id", norsaDexGameConfig.getGame_id());
        params.addBodyParameter("ch_id", norsaDexGameConfig.getChannel_id());
        params.addBodyParameter("sub_ch_id", norsaDexGameConfig.getChannel_sub_id());
        // ts is epoch milliseconds as a decimal string, so the signed text changes from one
        // millisecond to the next.
        params.addBodyParameter("ts", System.currentTimeMillis() + "");

        params.addBodyParameter("device", SdkManager.getInstance().getDeviceInfo().toString());
    }

    @Override
    public String buildUri(RequestParams params, HttpRequest httpRequest) {
        // For NorsaDexReqLogin the annotation path is "/login", and buildThirdUrl turns it into
        // the full URL.
        return SdkManager.getInstance().buildThirdUrl(httpRequest.path());
    }

    @Override
    public void buildSign(RequestParams params, String[] signs) {
        // With no body fields the request is left unsigned and no ch_sign is added.
        if (null == params || params.getTempBodyParams().isEmpty()) {
            return;
        }
        // 对参数排序
        List<KeyValue> list = params.getTempBodyParams();
        Collections.sort(list, new Comparator<KeyValue>() {

            final Collator collator = Collator.getInstance(Locale.ENGLISH);

            @Override
            public int compare(KeyValue lhs, KeyValue rhs) {
                return collator.getCollationKey(lhs.key).compareTo(collator.getCollationKey(rhs.key));
            }
        });
        StringBuilder sb = new StringBuilder();
        for (KeyValue kv : list) {
            sb.append(kv.key).append("=").append(kv.value).append("&");
        }
        // For fields game_id=1 and ts=5 the signed text is "game_id=1&ts=5&key=" followed by the
        // app key; the key goes last and is only hashed, not added to the body here.
        sb.append("key=").append(SdkManager.getInstance().getAppKey());
        // 签名MD5
        String sign = MD5.md5(sb.toString()).toUpperCase();
        // ch_sign is added after the sort and hash, so it is not part of its own input.
        params.addBodyParameter("ch_sign", sign);
    }

    @Override
    public String buildCacheKey(RequestParams params, String[] cacheKeys) {
        return null;
    }
}
