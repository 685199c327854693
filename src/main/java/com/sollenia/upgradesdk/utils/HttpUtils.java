/*
 * Hands out one shared AsyncHttpClient, creating it on first use and reapplying 30-second connect
 * and response timeouts on every call.
 */
package com.sollenia.upgradesdk.utils;

import android.content.Context;

import com.sollenia.sdk.net.AsyncHttpClient;

public class HttpUtils {

    static AsyncHttpClient client;

    public static AsyncHttpClient getClient(Context context) {
        if (null == client) {
            client = new AsyncHttpClient();
        }
        client.setConnectTimeout(30 * 1000); // 连接超时
        client.setResponseTimeout(30 * 1000); // 响应超时
        client.setMaxRetriesAndTimeout(0, 1);
        return client;
    }

}
