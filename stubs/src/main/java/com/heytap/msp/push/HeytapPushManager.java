// Stand-in for the OPPO/Heytap push SDK (HeytapPushManager): the app notification switch, kept in memory; answers 0 (done).
package com.heytap.msp.push;

import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

public class HeytapPushManager {

    private static volatile boolean notificationOn = true;

    private HeytapPushManager() {
    }

    public static void enableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        notificationOn = true;
        answer(callback);
    }

    public static void disableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        notificationOn = false;
        answer(callback);
    }

    /** Whether app notifications are switched on; for tests. */
    public static boolean isAppNotificationOn() {
        return notificationOn;
    }

    private static void answer(final ISetAppNotificationCallBackService callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSetAppNotificationSwitch(0);
            }
        });
    }
}
