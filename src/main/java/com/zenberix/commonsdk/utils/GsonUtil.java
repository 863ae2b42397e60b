/*
 * Serialises objects to JSON and back through one shared Gson instance.
 */
package com.zenberix.commonsdk.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Null or empty text gives null.
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        if (StringUtils.isEmpty(gsonString)) {
            return null;
        }
        // Malformed JSON makes Gson throw JsonSyntaxException instead of returning null.
        return gson.fromJson(gsonString, cls);
    }
}
