package com.sollenia.dsclient.utils;

/** Lets one shake through in a time window; shakes within it are filtered out. */
public class ShakeFilker {
    private static final long WINDOW_MS = 2000;
    private static long lastShake = 0;

    /** @return true when the shake came too soon after the last one passed. */
    public static synchronized boolean filter() {
        long now = System.currentTimeMillis();
        if (now - lastShake < WINDOW_MS) {
            return true;
        }
        lastShake = now;
        return false;
    }
}
