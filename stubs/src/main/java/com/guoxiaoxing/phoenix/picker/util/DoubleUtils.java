// Stand-in for the Phoenix picker's DoubleUtils: true when called again within 800 ms (a repeated tap); a clock that went back is no repeat.
package com.guoxiaoxing.phoenix.picker.util;

import android.os.SystemClock;

public class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
