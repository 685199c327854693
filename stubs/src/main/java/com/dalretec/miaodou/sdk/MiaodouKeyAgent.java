// Stand-in for the MiaoDou Bluetooth door SDK (MiaodouKeyAgent): no radio. A scan finds a door for the first complete
// key in keyList (else error -2009, no device nearby); opening answers success for a key that keyList holds, else
// -2014 (key data wrong). Errors are told through both onError forms.
package com.dalretec.miaodou.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all state in static fields and answers on the main looper. Each scan or opening posts a
 * task that reads the listener and keyList only when it runs, and does nothing if no listener is
 * set by then. A scan needs registerBluetooth first, else it reports -2023, while an opening skips
 * that check. Toasts for errors and successful openings appear only after init, and not once
 * disableToast has been called.
 */
public final class MiaodouKeyAgent {

    public static final int ACTION_SCAN = 1;
    public static final int ACTION_OPEN_DOOR = 2;

    public static final int ERROR_NO_DEVICE = -2009;
    public static final int ERROR_KEY_DATA = -2014;
    public static final int ERROR_SERVICE_NOT_REGISTERED = -2023;

    /** The keys the app holds; a scan and an opening use these. */
    public static List<MDVirtualKey> keyList = new ArrayList<>();

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static MDActionListener listener;
    private static boolean registered;
    private static boolean toastEnabled = true;
    private static boolean needSensor;

    private MiaodouKeyAgent() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        toastEnabled = true;
    }

    public static void registerBluetooth(Activity activity) {
        registered = true;
    }

    public static void unregisterMiaodouAgent() {
        registered = false;
        listener = null;
    }

    public static void setMDActionListener(MDActionListener l) {
        listener = l;
    }

    public static void disableToast() {
        toastEnabled = false;
    }

    public static void setNeedSensor(boolean need) {
        needSensor = need;
    }

    public static MDVirtualKey makeVirtualKey(Context context, String userId, String keyName, String community, String keyId) {
        return new MDVirtualKey(userId, keyName, community, keyId);
    }

    public static void scanDevices() {
        main.post(new Runnable() {
            @Override
            public void run() {
                MDActionListener l = listener;
                if (l == null) return;
                if (!registered) {
                    error(l, ACTION_SCAN, ERROR_SERVICE_NOT_REGISTERED, null);
                    return;
                }
                l.scaningDevices();
                MDVirtualKey found = null;
                List<MDVirtualKey> keys = keyList;
                if (keys != null) {
                    for (MDVirtualKey k : keys) {
                        if (k != null && k.isComplete()) {
                            found = k;
                            break;
                        }
                    }
                }
                if (found == null) {
                    error(l, ACTION_SCAN, ERROR_NO_DEVICE, null);
                } else {
                    l.findAvaliableKey(found);
                }
            }
        });
    }

    public static void openDoor(MDVirtualKey key) {
        openDoor(key, false);
    }

    public static void openDoor(final MDVirtualKey key, boolean withSurprise) {
        main.post(new Runnable() {
            @Override
            public void run() {
                MDActionListener l = listener;
                if (l == null) return;
                List<MDVirtualKey> keys = keyList;
                if (key != null && key.isComplete() && keys != null && keys.contains(key)) {
                    toast("开门成功");
                    l.onComplete(ACTION_OPEN_DOOR, key);
                } else {
                    error(l, ACTION_OPEN_DOOR, ERROR_KEY_DATA, key);
                }
            }
        });
    }

    private static void error(MDActionListener l, int action, int code, MDVirtualKey key) {
        toast("开门失败（" + code + "）");
        l.onError(action, code);
        l.onError(action, code, key);
    }

    private static void toast(String text) {
        if (toastEnabled && appContext != null) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        }
    }
}
