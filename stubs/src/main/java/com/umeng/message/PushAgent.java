// Stand-in for the Umeng push SDK (PushAgent): registration answers a device token made on this device,
// aliases and the on/off switch are kept in memory and answered through the callbacks; a click on one of its
// notifications goes to the click handler the app set; no network.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private final Map<String, String> aliases = new HashMap<>();
    private String deviceToken;
    private boolean enabled = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** The user clicks a notification of this SDK showing msg (for the run and tests): the click handler gets it. */
    public void clickNotification(final UMessage msg) {
        main.post(new Runnable() {
            @Override
            public void run() {
                clickHandler.handleMessage(context, msg);
            }
        });
    }

    public void onAppStart() {
    }

    /** Answers this install's device token (made once, kept for the process) through the callback. */
    public void register(final IUmengRegisterCallback callback) {
        synchronized (this) {
            if (deviceToken == null) {
                deviceToken = UUID.randomUUID().toString().replace("-", "");
            }
        }
        final String token = deviceToken;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }
        });
    }

    public String getRegistrationId() {
        return deviceToken == null ? "" : deviceToken;
    }

    public void addAlias(final String alias, final String type, final UTrack.ICallBack callback) {
        final boolean ok = alias != null && alias.length() > 0 && type != null && type.length() > 0;
        if (ok) {
            synchronized (aliases) {
                aliases.put(type, alias);
            }
        }
        answer(callback, ok, ok ? "alias set" : "alias or type is empty");
    }

    public void deleteAlias(final String alias, final String type, final UTrack.ICallBack callback) {
        boolean ok;
        synchronized (aliases) {
            ok = alias != null && type != null && alias.equals(aliases.get(type));
            if (ok) {
                aliases.remove(type);
            }
        }
        answer(callback, ok, ok ? "alias removed" : "no such alias");
    }

    public void enable(final IUmengCallback callback) {
        enabled = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void disable(final IUmengCallback callback) {
        enabled = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** The alias set under a type, or null; for tests. */
    public String getAlias(String type) {
        synchronized (aliases) {
            return aliases.get(type);
        }
    }

    /** Whether pushes are switched on; for tests. */
    public boolean isPushEnabled() {
        return enabled;
    }

    private void answer(final UTrack.ICallBack callback, final boolean ok, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onMessage(ok, message);
                }
            }
        });
    }
}
