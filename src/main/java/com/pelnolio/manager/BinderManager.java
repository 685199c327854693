package com.pelnolio.manager;

import android.os.IBinder;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the service-side binders, keyed by a binder code (the binder class's simple name).
 * UnisdkClientService adds its binders when it is created; managers and the mini-app side look
 * them up with queryBinder.
 */
public class BinderManager {
    private static volatile BinderManager sInstance;

    private final ConcurrentHashMap<String, IBinder> binders = new ConcurrentHashMap<>();

    private BinderManager() {
    }

    public static BinderManager getInstance() {
        if (sInstance == null) {
            synchronized (BinderManager.class) {
                if (sInstance == null) {
                    sInstance = new BinderManager();
                }
            }
        }
        return sInstance;
    }

    public void addBinder(String binderCode, IBinder binder) {
        binders.put(binderCode, binder);
    }

    /** The binder registered under binderCode, or null while none is. */
    public IBinder queryBinder(String binderCode) {
        return binders.get(binderCode);
    }
}
