/*
 * Lazily created, double-checked singleton that holds a Context shared across the SDK.
 * SDKServiceUtil.init stores its context here, and getmContext returns null until setmContext has
 * been called.
 */
package com.pelnolio.manager.utils;

import android.content.Context;

public class SDKServiceContextUtil {
    private static volatile SDKServiceContextUtil INSTANCE;
    private String TAG = "SDKServiceContextUtil" ;
    private Context mContext;

    private SDKServiceContextUtil() {}

    public static SDKServiceContextUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (SDKServiceContextUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SDKServiceContextUtil();
                }
            }
        }
        return INSTANCE;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
