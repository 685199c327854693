/*
 * Converts beans to other bean types or to JSON by serializing with Gson, reparsing the text with
 * org.json, then deserializing it with Gson into the target class. Fields carry over by JSON key
 * name, so target fields whose names match the source's serialized keys get filled and others stay
 * at their defaults. A JSONException is printed and swallowed, so callers get null or a partly
 * built result instead of an exception.
 */
package com.sollenia.dsclient.helper.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataConversionUtils {
    /**
     * Created lazily by getInstance; the conversion methods are static and never read it.
     */
    private static DataConversionUtils ndUtils = null;

    public static DataConversionUtils getInstance() {
        if (ndUtils == null) {
            synchronized (DataConversionUtils.class) {
                if (ndUtils == null) {
                    ndUtils = new DataConversionUtils();
                }
            }
        }
        return ndUtils;
    }

    //List相互转换 例如A-B
    //bean-bean
    public static <OldBean, NewBean> NewBean EntityToEntity(OldBean bean, Class<OldBean> oldClazz, Class<NewBean> newClazz) {
        JSONObject jsonObject;
        String data = null;
        NewBean data2 = null;
        try {
            Gson gson = new Gson();
            // Serializing with the declared class means a null bean becomes the text null, which
            // the next line rejects with a JSONException, so a null bean returns null.
            data = gson.toJson(bean, oldClazz);
            jsonObject = new JSONObject(data);
            data2 = gson.fromJson(jsonObject.toString(), newClazz);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data2;
    }

    //list-list
    public static <OldBean, NewBean> List<NewBean> ListToList(List<OldBean> bean, Class<OldBean> oldClazz, Class<NewBean> newClazz) {
        List<NewBean> newBeanList = new ArrayList<>();
        JSONObject jsonObject;
        String data = null;
        try {
            Gson gson = new Gson();
            JSONArray jsonArray = new JSONArray();
            // Each element must serialize to a JSON object: with three elements where the second
            // is null, i = 1 throws, the second loop never runs, and an empty list is returned.
            for (int i = 0; i < bean.size(); i++) {
                data = gson.toJson(bean.get(i), oldClazz);
                jsonObject = new JSONObject(data);
                jsonArray.put(jsonObject);
            }
            // Runs only after every element was reparsed, so the result holds either all elements
            // converted or none.
            for (int j = 0; j < jsonArray.length(); j++) {
                newBeanList.add(gson.fromJson(jsonArray.getJSONObject(j).toString(), newClazz));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newBeanList;
    }

    //bean-josnobj
    public static <T> String getToJSONObjectStr(T bean, Class<T> oldClazz) {
        JSONObject jsonObject;
        String data = null;
        try {
            Gson gson = new Gson();
            data = gson.toJson(bean, oldClazz);
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        // Failure gives null instead of an exception, so callers must check for null before using
        // the string.
        return jsonObject == null ? null : jsonObject.toString();
    }


    //bean-josnobj
    public static <T> JSONObject getToJSONObject(T bean, Class<T> oldClazz) {
        JSONObject jsonObject;
        String data = null;
        try {
            Gson gson = new Gson();
            data = gson.toJson(bean, oldClazz);
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        // Returns null on the same failure as getToJSONObjectStr.
        return jsonObject;
    }
    //list-jsonarray

    public static <T> String getToJSONArrayStr(List<T> bean, Class<T> oldClazz) {
        String data = null;
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        try {
            Gson gson = new Gson();
            for (int i = 0; i < bean.size(); i++) {
                data = gson.toJson(bean.get(i), oldClazz);
                jsonObject = new JSONObject(data);
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On failure the elements added before the failing one are still returned, e.g. [] if the
        // first element fails.
        return jsonArray.toString();
    }

}
