/*
 * Reads and writes string values in the private "config" SharedPreferences file through
 * MyApplication.context, which must already be set; put uses apply, so the disk write happens in
 * the background.
 */
package com.quaratra.teacherassistant.util;

import android.content.Context;

import com.quaratra.teacherassistant.app.MyApplication;

/**
 * 本地存储. Strings in one SharedPreferences file, reached through MyApplication.context.
 */
public class SpUtil {
    private static final String NAME = "config";

    public static Object get(String key, String defValue) {
        return MyApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void put(String key, String value) {
        MyApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
