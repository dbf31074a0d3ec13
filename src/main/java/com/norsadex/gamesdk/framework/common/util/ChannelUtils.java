/*
 * Returns the channel ID read by ChannelReaderUtil and replaces a null or empty result with "0",
 * so callers never get an empty value.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.norsadex.gamesdk.framework.vasdolly.ChannelReaderUtil;

public class ChannelUtils {
    /**
     * 获取渠道号
     * @param context 上下文对象
     * @return 渠道号，获取不到时为 "0"
     */
    public static String getChannelId(Context context) {
        String channelId = ChannelReaderUtil.getChannel(context);
        if(TextUtils.isEmpty(channelId)){
            channelId = "0";
        }
        return channelId;
    }
}
