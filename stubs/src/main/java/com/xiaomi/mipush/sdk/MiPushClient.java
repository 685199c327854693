// Stand-in for the Xiaomi push SDK (MiPushClient): alias, pause/resume and unregister kept in memory; no network.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private static String alias;
    private static boolean paused;
    private static boolean registered = true;

    private MiPushClient() {
    }

    public static synchronized void setAlias(Context context, String newAlias, String category) {
        alias = newAlias;
        registered = true;
    }

    public static synchronized void unsetAlias(Context context, String oldAlias, String category) {
        if (oldAlias != null && oldAlias.equals(alias)) {
            alias = null;
        }
    }

    public static synchronized void unregisterPush(Context context) {
        registered = false;
        alias = null;
    }

    public static synchronized void pausePush(Context context, String category) {
        paused = true;
    }

    public static synchronized void resumePush(Context context, String category) {
        paused = false;
    }

    /** The alias now set (null when none); for tests. */
    public static synchronized String getAlias() {
        return registered ? alias : null;
    }

    /** Whether pushes are paused; for tests. */
    public static synchronized boolean isPaused() {
        return paused;
    }
}
