/*
 * A started Android service that, when created, asks the upgrade server whether a newer package
 * exists and hands back the parsed answer. The URL is built from the saved check URL and version,
 * falling back to the Config defaults, and fetched with the shared HTTP client. A parseable reply
 * goes to the static Handler if one was set with setHandler, otherwise out as an
 * ACTION_CHECK_RESULT broadcast; failures send nothing.
 */
package com.sollenia.upgradesdk.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;

import ch.boye.httpclientandroidlib.Header;

import com.google.gson.Gson;
import com.sollenia.sdk.net.AsyncHttpClient;
import com.sollenia.sdk.net.AsyncHttpResponseHandler;
import com.sollenia.upgradesdk.Config;
import com.sollenia.upgradesdk.response.CheckResult;
import com.sollenia.upgradesdk.utils.HttpUtils;
import com.sollenia.upgradesdk.utils.SharedPreferenceUtil;

public class CheckService extends Service {
    private AsyncHttpClient client;
    private SharedPreferenceUtil sp;
    /**
     * Static so callers can set it before the service starts; every instance reports to the last
     * Handler set.
     */
    private static Handler mHandler;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service only does work when started.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        sp = new SharedPreferenceUtil(CheckService.this);
        // The check runs once per creation, so starting an already running service does not repeat
        // it.
        checkUpgrade();
    }

    public static void setHandler(Handler h){
        mHandler = h;
    }

    public void checkUpgrade() {
        // With no saved values this is the default URL followed by v1.2.2, giving
        // ...&version=v1.2.2.
        String checkUrl = sp.getString(Config.KEY_URL, Config.DEFAULT_URL_CHECK) + sp.getString(Config.KEY_VERSION, Config.DEFAULT_VERSION);
        Log.e("检测URL", checkUrl);
        client = HttpUtils.getClient(this);
        client.get(checkUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Log.e("检测结果", new String(responseBody));
                CheckResult checkResult = null;
                // A body Gson cannot read leaves checkResult null, and then nobody is notified.
                try {
                    checkResult = new Gson().fromJson(new String(responseBody), CheckResult.class);
                } catch (Exception e) {
                    // unparsable response: treated as no result
                }
                if (checkResult != null) {
                    if (mHandler != null){
                        Message msg = mHandler.obtainMessage(Config.HANDLER_CHECK_RESULT, checkResult);
                        mHandler.sendMessage(msg);
                    }else {
                        Intent mIntent = new Intent();
                        mIntent.setAction(Config.ACTION_CHECK_RESULT);
                        mIntent.putExtra(Config.KEY_CHECK_RESULT, checkResult);
                        CheckService.this.sendBroadcast(mIntent);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }
}
