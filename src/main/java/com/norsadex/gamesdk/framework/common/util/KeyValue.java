/*
 * Final key and value pair used for request headers and body parameters. toString renders
 * key=value, and a null value shows as null.
 */
package com.norsadex.gamesdk.framework.common.util;

/**
 * 键值对
 */
public class KeyValue {

    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
