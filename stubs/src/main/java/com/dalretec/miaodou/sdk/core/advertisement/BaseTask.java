// Stand-in for the MiaoDou door SDK (BaseTask): the base of a request to the door server; a subclass names the URL
// and request type, builds the parameters and reads the answer (handleResponse passes it to parseResponse).
package com.dalretec.miaodou.sdk.core.advertisement;

import android.content.Context;

import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.util.List;

public abstract class BaseTask {

    protected final Context context;
    protected final MDActionListener listener;

    protected BaseTask(Context context, MDActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract List<NameValuePair> buildParams(String... params);

    public abstract String getServiceUrl();

    public abstract int getRequestType();

    protected abstract boolean parseResponse(JSONObject response);

    protected void handleResponse(JSONObject response) {
        parseResponse(response);
    }
}
