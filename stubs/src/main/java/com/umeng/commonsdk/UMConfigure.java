// Stand-in for the Umeng common SDK (UMConfigure): keeps the settings it is given; no network.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static boolean encryptEnabled;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /**
     * Only stores the key and channel and sets a flag; Umeng's init starts the SDK and its
     * reporting, which never happens here.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }
}
