package com.sollenia.dsclient.helper.otherNetWork;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for the unite gateway: a flat JSON object (no head/body wrapper) or a form.
 */
public class OtherServiceRequestBodyUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** The JSON of a map or bean; a String or org.json value is sent as the JSON it already is. */
    public static RequestBody getRequestBody(Object params) {
        String json;
        if (params == null) {
            json = "{}";
        } else if (params instanceof String) {
            json = (String) params;
        } else if (params instanceof JSONObject || params instanceof JSONArray) {
            json = params.toString();
        } else {
            json = new Gson().toJson(params);
        }
        return RequestBody.create(JSON, json);
    }

    /** A url-encoded form of the map's entries (null values are sent as empty). */
    public static RequestBody getRequestFormBody(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }
}
