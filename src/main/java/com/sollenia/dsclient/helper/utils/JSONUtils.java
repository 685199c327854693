package com.sollenia.dsclient.helper.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

/** Small JSON helpers: a field as text, and any object as JSON (for logs). */
public class JSONUtils {

    /** The value of key as a string; "" when the object is null or has no such key. */
    public static String getJSONString(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return "";
        }
        return jsonObject.optString(key, "");
    }

    /** The JSON of an object ("" if it cannot be written). */
    public static String toJson(Object object) {
        try {
            return new Gson().toJson(object);
        } catch (Exception e) {
            return "";
        }
    }
}
