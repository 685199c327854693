// Stand-in for the MiaoDou door SDK (LogUtil): writes to the Android log.
package com.dalretec.miaodou.sdk.common.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
