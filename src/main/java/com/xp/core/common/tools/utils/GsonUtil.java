/*
 * Maps JSON to bean classes through one shared Gson. A null JSONObject or null string returns null
 * instead of being parsed.
 */
package com.xp.core.common.tools.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * JSON 转实体
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T gsonToBean(JSONObject obj, Class<T> cls) {
        // The JSONObject is turned back into text so that Gson can parse it with the string
        // overload.
        return null == obj ? null : gsonToBean(obj.toString(), cls);
    }

    public static <T> T gsonToBean(String json, Class<T> cls) {
        return null == json ? null : GSON.fromJson(json, cls);
    }
}
