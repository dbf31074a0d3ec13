/*
 * Thin wrappers over one shared Gson instance. Objects are written to JSON, and JSON text is read
 * into a class or a generic Type, with parse errors turned into null.
 */
package com.norsadex.gamesdk.framework;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson封装, 空或格式错误的JSON返回null
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * Delegates to the Type overload, so both share the null-on-error handling.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        return fromJson(json, (Type) cls);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            // Gson returns null for null or empty input. A JsonParseException, for example from
            // truncated text, also ends as null.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
