/*
 * Client-side singleton that forwards calls to a remote ISmartDoorBinder and fans that service's
 * events out to local listeners. The constructor gets the binder through BaseManager's
 * queryBinder, stores it in the static mBinder and links a death recipient; binderDiedImpl later
 * unlinks it and clears mBinder. Each outgoing method checks mBinder first, then calls the remote
 * side and logs or prints any exception instead of throwing it. Incoming events reach the single
 * mStub object on binder threads. Each one is posted to the main looper through handlerFactory,
 * then passed to every ISmartDoorResponseCallBack in the list that registerSmartDoorCallback
 * fills.
 */
package com.pelnolio.manager.smartdoor;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.pelnolio.manager.utils.LoggerUtilUnisdk;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SmartDoorManager extends BaseManager {
    /**
     * Instance field used as the log tag by every message in this class, including those written
     * from inside the stub's runnables.
     */
    private final String TAG = "SmartDoorManager";

    /**
     * Volatile so the double-checked locking in getInstance never sees a half-built instance from
     * another thread.
     */
    private static volatile SmartDoorManager sInstance;
    /**
     * Static and volatile because getInstance reads it without a lock to decide whether to rebuild
     * the manager. Null means no live connection: every forwarding method then returns early, and
     * getStringRuningAppId returns an empty string.
     */
    private static volatile ISmartDoorBinder mBinder;


    /**
     * Handler subclass with two constructors whose handleMessage only delegates to Handler. Any
     * sent Message is therefore ignored, and the work done in this class comes from Runnables
     * passed to post.
     */
    public static class HandlerFactory extends Handler {
        public HandlerFactory() {}

        public HandlerFactory(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
    /**
     * Bound to the main looper, so every listener call made by mStub runs on the main thread, one
     * at a time, in the order the binder threads posted them. The anonymous override adds nothing
     * to HandlerFactory.
     */
    private HandlerFactory handlerFactory = new HandlerFactory(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Listeners receiving the remote events. add does not check for duplicates, so registering one
     * listener twice delivers each event to it twice, and one unregister call removes only the
     * first copy. Register and unregister change the list on the caller's thread, while the stub's
     * runnables read it on the main thread.
     */
    private List<ISmartDoorResponseCallBack> iSmartDoorResponseCallBacks = new ArrayList<>();



    /**
     * Unlinks the death recipient the constructor attached, then clears mBinder. mBinder must be
     * non-null when this runs, because asBinder is called on it first. After it runs, the next
     * getInstance call builds a new manager.
     */
    @Override
    protected void binderDiedImpl() {
        mBinder.asBinder().unlinkToDeath(mBinderDeathRecipient, 0);
        mBinder = null;
    }

    /**
     * Returns the shared manager and rebuilds it whenever sInstance or mBinder is null. For
     * example, after binderDiedImpl has cleared mBinder, the next call constructs a new
     * SmartDoorManager that queries the binder again. The new instance starts with an empty
     * listener list, so earlier listeners must register again. If the binder is still unavailable,
     * mBinder stays null and each later call builds yet another instance.
     */
    public static SmartDoorManager getInstance(Context context) {
        // Unlocked check lets the common case return without taking the class lock. The repeated
        // check inside the lock stops two racing threads from both constructing.
        if(sInstance == null || mBinder == null) {
            synchronized (SmartDoorManager.class) {
                if(sInstance == null || mBinder == null) {
                    // Passes the application context so the singleton does not keep a caller's
                    // activity or service context alive.
                    sInstance = new SmartDoorManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }


    /**
     * The one callback object this manager registers with the remote service, shared by all local
     * listeners. Each method copies its arguments into final locals, posts a Runnable to the
     * main-looper handler and returns at once, so the binder thread never waits on listener code.
     */
    private ISmartDoorback.Stub mStub = new ISmartDoorback.Stub() {

        @Override
        public void onIsExistsApp(final boolean isExistsApp, final String appId) throws RemoteException {
            // Posting moves listener work off the binder thread; the flag and appId are captured
            // by the Runnable because it runs later.
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onIsExistsApp() isExistsApp=" + isExistsApp);
                    // Index loop calls listeners in registration order. A listener that throws
                    // stops delivery to the ones after it and raises the exception on the main
                    // thread.
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onIsExistsApp(isExistsApp,appId);
                    }
                }
            });
        }

        @Override
        public void onIsInitialize(final boolean isInitialize, final String appId) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    // Logs only the flag. The appId travels to the listeners but is not written to
                    // the log.
                    LoggerUtilUnisdk.i(TAG, "onIsInitialize() isInitialize=" + isInitialize);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onIsInitialize(isInitialize, appId);
                    }
                }
            });
        }

        @Override
        public void onCloseCurrentApp(final boolean closeCurrentApp, final String appId) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onCloseCurrentApp() closeCurrentApp=" + closeCurrentApp);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onCloseCurrentApp(closeCurrentApp, appId);
                    }
                }
            });
        }

        @Override
        public void onGetAppVersionInfo(final String versionInfo, final String appId) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onGetAppVersionInfo() versionInfo=" + versionInfo);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onGetAppVersionInfo(versionInfo, appId);
                    }
                }
            });
        }

        // Passes both ids through unchanged: the running id reported by the service and the appId
        // the report concerns.
        @Override
        public void onGetRuningAppid(final String runingAppid, final String appId) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onGetRuningAppid() runingAppid=" + runingAppid);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onGetRuningAppid(runingAppid, appId);
                    }
                }
            });
        }

        // Single-argument event, so listeners receive only the id of the app being closed.
        @Override
        public void onCloseUniapp(final String appid) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onCloseUniapp() appid=" + appid);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onCloseUniapp(appid);
                    }
                }
            });
        }

        // Like the other onReceiveUniAppEvent methods, this one forwards an event name and its
        // data string to listeners without parsing either; any interpretation happens in the
        // listener.
        @Override
        public void onReceiveUniAppEventOpenPersonWebview(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenPersonWebview() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenPersonWebview(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventInvitationShare(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventInvitationShare() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventInvitationShare(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventWyjf(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventWyjf() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventWyjf(event, data);
                    }
                }
            });
        }


        // Reports the outcome of the remote init work as a success flag plus the app id. It
        // reaches listeners through the same main-thread post as every other event.
        @Override
        public void onInitFinished(final boolean success, final String appId) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onInitFinished() success=" + success);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onInitFinished(success,appId);
                    }
                }
            });
        }

        // Only callback here with three values: a result code and an object string from the wgt
        // release, plus the app id. All three go to listeners unchanged.
        @Override
        public void onReleaseWgtToRunPathFromePath(final int code, final String object, final String appId) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "releaseWgtToRunPathFromePath() code=" + code + ",object=" + object);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReleaseWgtToRunPathFromePath(code, object, appId);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventViewPdf(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventViewPdf() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventViewPdf(event, data);
                    }
                }
            });
        }
        @Override
        public void onReceiveUniAppEventUmengTj(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventUmengTj() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventUmengTj(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventBluetoothInitData(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventBluetoothInitData() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventBluetoothInitData(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventBluetoothEvent(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventBluetoothEvent() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventBluetoothEvent(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventShowH5Page(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventShowH5Page() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventShowH5Page(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventIsOpenNotify(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventIsOpenNotify() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventIsOpenNotify(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventNewParkGoToPay(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventNewParkGoToPay() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventNewParkGoToPay(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventTakePhoto(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventTakePhoto() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventTakePhoto(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventAddHousePerson(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventAddHousePerson() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventAddHousePerson(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenAppSet(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenAppSet() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenAppSet(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventCallPhone(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventCallPhone() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventCallPhone(event, data);
                    }
                }
            });
        }

        @Override
        public void onReceiveUniAppEventShareSms(final String event, final String data) throws RemoteException {
            handlerFactory.post(new Runnable() {
                @Override
                public void run() {
                    LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventShareSms() event=" + event + ",data=" + data);
                    for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                        iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventShareSms(event, data);
                    }
                }
            });
        }

        // Lambda form behaves the same as the anonymous Runnable classes above; the event is still
        // posted to the main looper before listeners run.
        @Override
        public void onReceiveUniAppEventOpenZHMJ(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenZHMJ() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenZHMJ(event, data);
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenFKGL(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenFKGL() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenFKGL(event, data);
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenPPFU(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenPPFU() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenPPFU(event, data);
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenBSBX(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenBSBX() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenBSBX(event, data);
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenUni(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenUni() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenUni(event, data);
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenWXXCX(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenWXXCX() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenWXXCX(event, data);
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenMHSQ(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenUni() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenMHSQ(event, data);
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenXINFUDIAN(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenXINFUDIAN() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenXINFUDIAN(event, data);
                }
            });
        }

        // Posted through the main handler like the rest, so listeners see it in arrival order
        // relative to other events from the service.
        @Override
        public void onReceiveUniAppEventToggleHouse(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventToggleHouse() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventToggleHouse(event, data);
                }
            });
        }

        @Override
        public void onReceiveUniAppEventOpenGaodeMap(final String event, final String data) throws RemoteException {
            handlerFactory.post(() -> {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenGaodeMap() event=" + event + ",data=" + data);
                for (int i = 0; i < iSmartDoorResponseCallBacks.size(); i++) {
                    iSmartDoorResponseCallBacks.get(i).onReceiveUniAppEventOpenGaodeMap(event, data);
                }
            });
        }
        
    };

    /**
     * Adds the listener locally before the remote call, so it stays in the list even if
     * registration throws a RemoteException. Each call registers the same shared mStub with the
     * service, not the listener itself. If mBinder is null, the listener is kept locally but
     * nothing is registered remotely, and it only receives events after mStub is registered in
     * some later call.
     */
    public void registerSmartDoorCallback(ISmartDoorResponseCallBack iSmartDoorResponseCallBack) {
        try {
            LoggerUtilUnisdk.i(TAG, "registerSmartDoorCallback iSmartDoorResponseCallBacks =" + iSmartDoorResponseCallBack);
            iSmartDoorResponseCallBacks.add(iSmartDoorResponseCallBack);
            if(mBinder != null) {
                LoggerUtilUnisdk.i(TAG, "mBinder.registerSmartDoorCallback");
                mBinder.registerSmartDoorCallback(mStub);
            }
        } catch (RemoteException e) {
            LoggerUtilUnisdk.e(TAG, "registerRouteCallBack: " + e.toString());
        }
    }

    /**
     * Removes one listener locally, then unregisters the shared mStub from the service. That
     * remote call happens however many listeners remain in the list, because the stub is the only
     * object the service knows about. All exceptions are caught, not just RemoteException.
     */
    public void unRegisterSmartDoorCallBack(ISmartDoorResponseCallBack iSmartDoorResponseCallBack) {
        try {
            LoggerUtilUnisdk.i(TAG, "unRegisterSmartDoorCallBack iSmartDoorResponseCallBacks =" + iSmartDoorResponseCallBack);
            iSmartDoorResponseCallBacks.remove(iSmartDoorResponseCallBack);
            if(mBinder != null) {
                LoggerUtilUnisdk.i(TAG, " mBinder.unRegisterSmartDoorCallback");
                mBinder.unRegisterSmartDoorCallback(mStub);
            }
        } catch (Exception e) {
            LoggerUtilUnisdk.e(TAG, "unRegisterRouteCallBack: " + e.toString());
        }
    }

    /**
     * Empties the local list first, so even if the remote call fails, no listener receives further
     * events through this manager.
     */
    public void unRegisterSmartDoorAllCallBack() {
        try {
            iSmartDoorResponseCallBacks.clear();
            if(mBinder != null) {
                LoggerUtilUnisdk.i(TAG, "unRegisterSmartDoorAllCallBack");
                mBinder.unRegisterSmartDoorAllCallback();
            }
        } catch (Exception e) {
            LoggerUtilUnisdk.e(TAG, "unRegisterRouteCallBack: " + e.toString());
        }
    }

    /**
     * Returns silently when not connected. A failure in the remote init is printed but not logged
     * through LoggerUtilUnisdk and not passed on, so callers get no sign of it.
     */
    public void init() {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "init()");
            mBinder.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guard-and-swallow pattern as init, forwarding a separate remote method; nothing is
     * reported back to the caller.
     */
    public void initAidlDeadObjectException() {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "initAidlDeadObjectException()");
            mBinder.initAidlDeadObjectException();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns nothing to the caller. Within this class, an app-existence flag reaches listeners
     * only through mStub's onIsExistsApp. Exceptions are both printed and logged with their
     * message.
     */
    public void isExistsApp(String uniappId) {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "isExistsApp() uniappId =" + uniappId);
            mBinder.isExistsApp(uniappId);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Fire-and-forget remote query. Within this class, an initialization flag reaches listeners
     * only through mStub's onIsInitialize.
     */
    public void isInitialize() {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "isInitialize()");
            mBinder.isInitialize();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Forwards the close request and returns without waiting. A closeCurrentApp flag reaches
     * listeners only through the stub's onCloseCurrentApp.
     */
    public void closeCurrentApp() {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "closeCurrentApp()");
            mBinder.closeCurrentApp();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Asks the service for version information about the given app id. Within this class, a
     * version string reaches listeners only through onGetAppVersionInfo.
     */
    public void getAppVersionInfo(String uniappId) {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "getAppVersionInfo() uniappId=" + uniappId);
            mBinder.getAppVersionInfo(uniappId);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Void counterpart of getStringRuningAppId: this variant returns nothing, and a running id
     * reaches listeners only through onGetRuningAppid.
     */
    public void getRuningAppid() {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "getRuningAppid()");
            mBinder.getRuningAppid();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Only synchronous query here: it returns the service's string directly. It returns an empty
     * string both when mBinder is null and when the call throws, so an empty result does not tell
     * the caller which case happened.
     */
    public String getStringRuningAppId() {
        if (mBinder == null) return "";
        try {
            LoggerUtilUnisdk.i(TAG, "getRuningAppid()");
            return mBinder.getStringRuningAppId();
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
        return "";
    }

    /**
     * Checks two things in order: a live mBinder, then that DCUniMPSDK is initialized in this
     * process. If the SDK is not initialized, the remote release is never requested, so no
     * onReleaseWgtToRunPathFromePath event follows from this call. Every outcome only writes to
     * the log, at error level.
     */
    public void releaseWgtToRunPathFromePath(String uniappId, String uniappFilePath) {
        if (mBinder == null){
            LoggerUtilUnisdk.e(TAG, "初始化为空");
            return;
        }
        try {
            LoggerUtilUnisdk.i(TAG, "releaseWgtToRunPathFromePath() uniappId=" + uniappId +",uniappFilePath="+uniappFilePath);
            if (DCUniMPSDK.getInstance().isInitialize()) {
                LoggerUtilUnisdk.e(TAG, "初始化成功");
                mBinder.releaseWgtToRunPathFromePath(uniappId, uniappFilePath);
            }else {
                LoggerUtilUnisdk.e(TAG, "初始化失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Launches by app id alone. The three variants below add a JSON parameter string, a page path,
     * or both, and are forwarded unchanged.
     */
    public void startAppAppId(String uniappId) {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "startAppAppId() uniappId=" + uniappId);
            mBinder.startAppAppId(uniappId);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Sends jsonParams as an opaque string; it is neither parsed nor validated on this side.
     */
    public void startAppAppId_Params(String uniappId, String jsonParams) {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Params() uniappId=" + uniappId + ",jsonParams=" + jsonParams);
            mBinder.startAppAppId_Params(uniappId, jsonParams);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * PagePath goes to the service as given. The log labels it pagePath, but the value is the
     * same.
     */
    public void startAppAppId_Path(String uniappId, String PagePath) {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Path() uniappId=" + uniappId + ",pagePath=" + PagePath);
            mBinder.startAppAppId_Path(uniappId, PagePath);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Variant that takes both the page path and the JSON parameters. Like its siblings, it
     * swallows exceptions and returns nothing.
     */
    public void startAppAppId_Path_Params(String uniappId, String PagePath, String jsonParams) {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Path() uniappId=" + uniappId + ",pagePath=" + PagePath + ",jsonParams=" + jsonParams);
            mBinder.startAppAppId_Path_Params(uniappId, PagePath, jsonParams);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }


    /**
     * Forwards a key and JSON string to the service unchanged. Like the other forwarding methods,
     * it does nothing when not connected.
     */
    public void bluetoothOpenDoorStatus(String key, String jsonParams) {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "bluetoothOpenDoorStatus() key=" + key + ",jsonParams=" + jsonParams);
            mBinder.bluetoothOpenDoorStatus(key, jsonParams);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }

    /**
     * Passes a key and JSON payload through to the service's setMessageToWgt, with the same null
     * guard and exception handling as the other forwarding methods.
     */
    public void setMessageToWgt(String key, String jsonParams) {
        if (mBinder == null) return;
        try {
            LoggerUtilUnisdk.i(TAG, "setMessageToWgt() key=" + key + ",jsonParams=" + jsonParams);
            mBinder.setMessageToWgt(key, jsonParams);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtilUnisdk.e(TAG, e.getMessage());
        }
    }


    // Forwards the result to the host app's utility class via reflection
    public void onUniSdkNoCallBack(boolean success,String error,String appid,boolean isInitialize,String isInitializeError,String CustomReleaseWgtToRunPathFromePath){
        // Looks up the helper class by its fully qualified name at run time, creates a new object
        // with its no-argument constructor on every call, then invokes the six-parameter method.
        // The argument types and their order must match getDeclaredMethod exactly. If the class is
        // absent, the constructor or method is missing, or the target throws, the stack trace is
        // printed and nothing is passed to the caller.
        try {
            Class<?> utilsClass = Class.forName("com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils");
            Object utilsInstance = utilsClass.newInstance();
            Method callbackMethod = utilsClass.getDeclaredMethod("onUniSdkNoCallBack", boolean.class,String.class,String.class,boolean.class,String.class,String.class);
            callbackMethod.invoke(utilsInstance, success,error,appid,isInitialize,isInitializeError,CustomReleaseWgtToRunPathFromePath);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Private, so managers are only created through getInstance. It asks BaseManager for a binder
     * registered under the interface's simple name and converts it to the client proxy. Under the
     * usual AIDL pattern, asInterface yields null for a null binder, leaving mBinder null.
     */
    private SmartDoorManager(Context context) {
        super(context);
        IBinder binder = queryBinder(ISmartDoorBinder.class.getSimpleName());
        // Writes the static field, so creating a manager replaces the binder that every other
        // static reader and getInstance sees.
        mBinder = ISmartDoorBinder.Stub.asInterface(binder);
        if(mBinder != null) {
            try {
                // Links the death recipient that binderDiedImpl later unlinks. If linking throws,
                // the error is logged but mBinder keeps the proxy, so calls still go out without
                // death notification.
                mBinder.asBinder().linkToDeath(mBinderDeathRecipient, 0);
                LoggerUtilUnisdk.i(TAG, "SmartDoorManager()  init success binder = " + binder);
            } catch(Exception e) {
                LoggerUtilUnisdk.e(TAG, "SmartDoorManager()  init fail  error message = " + e.toString());
            }
        }
    }
}
