/*
 * Stand-in for the VasDolly channel reader, which no registry serves: it takes the channel from
 * the installed package's zip comment, where a channel packer may have written it. Not the real
 * library.
 */
package com.norsadex.gamesdk.framework.vasdolly;

import android.content.Context;

import java.util.zip.ZipFile;

public class ChannelReaderUtil {

    /**
     * The channel written into the installed package, or null when it has none or cannot be read.
     */
    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            return apk.getComment();
        } catch (Exception e) {
            return null;
        }
    }
}
