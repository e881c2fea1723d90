/*
 * Converts between objects and JSON through one shared Gson instance, and turns failed parses into
 * a null result.
 */
package com.renreria.crash.util;

import android.text.TextUtils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson gson = new Gson();

    /**
     * Null on null, empty or malformed input.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any Gson failure, such as a syntax error or a type mismatch, also yields null.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
