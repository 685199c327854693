// Stand-in for AgentWebX5's LogUtils: error and info lines to the Android log.
package com.just.agentwebX5;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
