/*
 * Registers one ISmartDoorBinder in BinderManager under that class's simple name when the service
 * is created, then marks initialization as done. A local client binds, reaches this instance
 * through ClientServiceBinder.getService() and hands its listener to setClientServiceInterface.
 * notifyInitFinished runs from both onCreate and the setter, but fires only once the flag is set
 * and a listener exists. So the callback arrives whichever of the two comes last, and each later
 * non-null set fires it again.
 */
package com.pelnolio.manager;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pelnolio.manager.utils.LoggerUtilUnisdk;
import com.xf.uniappsdklibs.smartlogic.ISmartDoorBinder;

/**
 * Hosts the mini-app side: on creation it registers the smart-door binder (which drives the
 * mini-app SDK through SmartPackage) in BinderManager; a client binding to it gets a
 * ClientServiceBinder and, once its listener is set, is told that the service is ready.
 */
public class UnisdkClientService extends Service {
    private static final String TAG = "UnisdkClientService";

    private final ClientServiceBinder clientServiceBinder = new ClientServiceBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IUnisdkClientServiceInterface clientServiceInterface;
    private boolean initFinished;

    public class ClientServiceBinder extends Binder {
        public UnisdkClientService getService() {
            return UnisdkClientService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LoggerUtilUnisdk.i(TAG, "onCreate()");
        // Checking first keeps an existing registration, so a recreated service does not replace
        // the binder.
        if (BinderManager.getInstance().queryBinder(ISmartDoorBinder.class.getSimpleName()) == null) {
            BinderManager.getInstance().addBinder(ISmartDoorBinder.class.getSimpleName(), new ISmartDoorBinder(getApplicationContext()));
        }
        initFinished = true;
        notifyInitFinished();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        LoggerUtilUnisdk.i(TAG, "onBind()");
        return clientServiceBinder;
    }

    public void setClientServiceInterface(IUnisdkClientServiceInterface clientServiceInterface) {
        this.clientServiceInterface = clientServiceInterface;
        notifyInitFinished();
    }

    private void notifyInitFinished() {
        if (!initFinished || clientServiceInterface == null) {
            return;
        }
        // The callback is posted to the main looper, so initFinished runs later on the main thread
        // rather than inside onCreate or the setter.
        final IUnisdkClientServiceInterface listener = clientServiceInterface;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.initFinished();
            }
        });
    }
}
