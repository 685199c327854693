/*
 * Builds the request parameters for the advertisement service, names its URL and request type, and
 * turns the JSON reply into a list handed to a callback. buildParams maps three positional strings
 * to named pairs. parseResponse logs the reply, parses it with BigSurprise.parseList and passes
 * the list to the ResultCallback given in the constructor. On an SdkException it passes null
 * instead. Both paths return false.
 */
package com.dalretec.miaodou.sdk.core.advertisement;

import android.content.Context;

import com.dalretec.miaodou.sdk.common.util.ErrorInfo;
import com.dalretec.miaodou.sdk.common.util.LogUtil;
import com.dalretec.miaodou.sdk.common.util.SdkException;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.model.BigSurprise;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AdvertisementTask extends BaseTask {
    private final String TAG = getClass().getSimpleName();

    private final String serviceUrl = "http://203.0.113.1:18080/mdserver/service/advertisement";

    private ResultCallback callback;

    public AdvertisementTask(Context context, MDActionListener listener, ResultCallback callback) {
        super(context, listener);
        this.callback = callback;
    }

    /**
     * Needs at least three arguments in the order userId, community, timestamp; fewer throws
     * ArrayIndexOutOfBoundsException, and any extra arguments are ignored.
     */
    @Override
    public List<NameValuePair> buildParams(String... params) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("userId", params[0]));
        nameValuePairs.add(new BasicNameValuePair("community", params[1]));
        nameValuePairs.add(new BasicNameValuePair("timestamp", params[2]));
        return nameValuePairs;
    }

    @Override
    protected void handleResponse(JSONObject response) {
        super.handleResponse(response);
    }

    @Override
    protected boolean parseResponse(JSONObject response) {
        LogUtil.info(TAG, "Response : " + response);
        try {
            List<BigSurprise> gameVoList = null;
            gameVoList = BigSurprise.parseList(response);
            if( callback != null ) {
                callback.onResult(gameVoList);
            }
            else {
                LogUtil.warn(TAG, "Null mtaskuicallback ");
            }
            // Returns false on success as well as on a parse failure, so the result never tells
            // the caller which path ran.
            return false;
        } catch (SdkException e) {
            e.printStackTrace();
            // A failed parse still reaches the callback, with null, so callers must treat null as
            // the failure signal.
            if( callback != null ) {
                callback.onResult( null );
            }
            // Builds an error from the exception's code and message.
            new ErrorInfo( e.getErrorCode(), e.getMessage() );
        }
        return false;
    }

    @Override
    public String getServiceUrl() {
        return serviceUrl;
    }

    @Override
    public int getRequestType() {
        return 1;
    }

    /**
     * The result is typed Object: it is the parsed BigSurprise list on success and null on
     * failure.
     */
    public interface ResultCallback {
        void onResult( Object result );
    }
}
