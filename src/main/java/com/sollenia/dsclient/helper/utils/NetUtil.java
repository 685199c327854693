/*
 * Reports connectivity through ConnectivityManager.getActiveNetworkInfo, answering false rather
 * than throwing when the context or the service is missing.
 */
package com.sollenia.dsclient.helper.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state. */
public class NetUtil {

    /** True when the phone has a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, and a network that is still connecting is not
        // yet connected; both give false.
        return info != null && info.isConnected();
    }
}
