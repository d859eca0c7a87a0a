/*
 * Parses JSON strings with one shared Gson instance, either into a given class or, given a full
 * Type such as a list type, into a list.
 */
package com.quaratra.teacherassistant.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * json解析 (Gson)
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    //解析成对象
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    //解析成列表，type 为列表类型
    public static List<?> parseJsonToList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
