/*
 * Relays commands from AIDL clients to the SmartPackage singleton, and relays events from
 * SmartPackage back to every client listener. Each command is logged and passed on unchanged to
 * the SmartPackage fetched in the context constructor; all commands except getStringRuningAppId
 * return void. SmartPackage calls back into this object through the IUnisdkCallBack methods. Each
 * of those methods fans the event out to every ISmartDoorback held in one RemoteCallbackList.
 * Registering a listener is the only place here that passes this binder to
 * SmartPackage.registerSmartDoorCallback, so a client registers before it can receive events.
 */
package com.xf.uniappsdklibs.smartlogic;

import android.content.Context;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.xf.uniappsdklibs.smartlogic.uniappimpl.IUnisdkCallBack;
import com.pelnolio.manager.smartdoor.ISmartDoorback;
import com.pelnolio.manager.smartdoor.SmartDoorManager;
import com.pelnolio.manager.utils.LoggerUtilUnisdk;
import com.pelnolio.manager.utils.SDKServiceContextUtil;

/**
 * AIDL业务接口的具体实现类，实现AIDL定义的接口，还有就是接口监听类的注册与反注册。
 */
public class ISmartDoorBinder extends com.pelnolio.manager.smartdoor.ISmartDoorBinder.Stub implements IUnisdkCallBack {
    /**
     * Every log line in this class uses this tag, which is the simple class name ISmartDoorBinder.
     */
    private static final String TAG = ISmartDoorBinder.class.getSimpleName();

    /**
     * 接口监听对象
     */
    private RemoteCallbackList<ISmartDoorback> mISmartDoorCallback = new RemoteCallbackList<>();
    /**
     * Set only by the context constructor and read only by onUniSdkNoCallBack; with the
     * no-argument constructor it stays null.
     */
    private Context mContext;
    /**
     * Null after the no-argument constructor. In that case every command returns without effect or
     * logging, and getStringRuningAppId returns an empty string. Registration still records
     * listeners in mISmartDoorCallback.
     */
    private SmartPackage smartPackage;


    /**
     * 默认构造方法
     */
    public ISmartDoorBinder() {
    }

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public ISmartDoorBinder(Context context) {
        this.mContext = context;
        LoggerUtilUnisdk.i(TAG, "ISmartDoorBinder()");
        // The singleton is fetched once here and reused by every command, which only checks it for
        // null. The outer catch blocks of the event methods fetch it again through
        // SDKServiceContextUtil's context instead of using this field.
        smartPackage = SmartPackage.getInstance(context);
    }


    /**
     * 注册接口监听对象
     *
     * @param listener 接口监听
     */
    @Override
    public void registerSmartDoorCallback(ISmartDoorback listener) throws RemoteException {
        // RemoteCallbackList keys listeners by their binder, so registering the same client twice
        // keeps one entry. It also watches the client process and drops a dead client without an
        // unregister call.
        mISmartDoorCallback.register(listener);
        LoggerUtilUnisdk.i(TAG, "registerSmartDoorCallback mISmartDoorCallback");
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "registerSmartDoorCallback smartPackage.registerSmartDoorCallback");
            // This binder goes to SmartPackage again on each registration, even when other
            // listeners were already in the list; the individual client listeners are held only in
            // mISmartDoorCallback.
            smartPackage.registerSmartDoorCallback(this);
        }
    }

    /**
     * 反注册接口监听对象
     *
     * @param listener 接口监听
     */
    @Override
    public void unRegisterSmartDoorCallback(ISmartDoorback listener) throws RemoteException {
        // Removes only the given listener; RemoteCallbackList ignores a listener it does not hold.
        mISmartDoorCallback.unregister(listener);
        LoggerUtilUnisdk.i(TAG, "unRegisterSmartDoorCallback mISmartDoorCallback");
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "unRegisterSmartDoorCallback smartPackage.unRegisterSmartDoorCallback");

            // SmartPackage is told to drop this binder on every unregister, whatever number of
            // listeners is still left in mISmartDoorCallback. Those listeners stay in the list.
            smartPackage.unRegisterSmartDoorCallback(this);
        }
    }

    /**
     * 初始化
     */
    @Override
    public void init() throws RemoteException {
        // Like the other void commands, this logs only when SmartPackage exists and forwards the
        // call without checking any outcome.
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "init()");
            smartPackage.init();
        }
    }

    /**
     * Forwarded with no arguments; nothing in this method handles such an exception itself, it
     * only passes the call on.
     */
    @Override
    public void initAidlDeadObjectException() throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "initAidlDeadObjectException()");
            smartPackage.initAidlDeadObjectException();
        }
    }

    /**
     * Returns void despite the boolean-sounding name, so a client learns any answer only through a
     * callback such as onIsExistsApp. That callback carries a uniappId the client can match
     * against this request. A null id is forwarded as is, and string concatenation prints it as
     * null in the log.
     */
    @Override
    public void isExistsApp(String uniappId) throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "isExistsApp() uniappId=" + uniappId);
            smartPackage.isExistsApp(uniappId);
        }
    }

    /**
     * Also void; onIsInitialize is the callback that carries a boolean of the same name to
     * listeners.
     */
    @Override
    public void isInitialize() throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "isInitialize()");
            smartPackage.isInitialize();
        }
    }

    /**
     * Takes no app id, so which app is closed is left to SmartPackage. onCloseCurrentApp and
     * onCloseUniapp are the callbacks named for closures.
     */
    @Override
    public void closeCurrentApp() throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "closeCurrentApp()");
            smartPackage.closeCurrentApp();
        }
    }

    /**
     * Void despite the get prefix; onGetAppVersionInfo is the callback that carries version text
     * together with a uniappId.
     */
    @Override
    public void getAppVersionInfo(String uniappId) throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "getAppVersionInfo() uniappId=" + uniappId);
            smartPackage.getAppVersionInfo(uniappId);
        }
    }

    /**
     * Unlike getStringRuningAppId, this returns nothing to the caller; the id can reach clients
     * only through a callback such as onGetRuningAppid.
     */
    @Override
    public void getRuningAppid() throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "getRuningAppid()");
            smartPackage.getRuningAppid();
        }
    }

    /**
     * The id and the source path are both logged in full and forwarded in the same order.
     * onReleaseWgtToRunPathFromePath carries an int state along with the same two strings.
     */
    @Override
    public void releaseWgtToRunPathFromePath(String uniappId, String uniappFilePath) throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "releaseWgtToRunPathFromePath() uniappId=" + uniappId + ",uniappFilePath=" + uniappFilePath);
            smartPackage.releaseWgtToRunPathFromePath(uniappId, uniappFilePath);
        }
    }

    /**
     * The four start variants differ only in whether they add pagePath, jsonParams or both. Each
     * maps one to one onto the SmartPackage method of the same name, so no defaults are filled in
     * here.
     */
    @Override
    public void startAppAppId(String uniappId) throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "startAppAppId() uniappId=" + uniappId);
            smartPackage.startAppAppId(uniappId);
        }
    }

    /**
     * jsonParams is an opaque string, neither parsed nor validated in this class, so malformed
     * JSON reaches SmartPackage unchanged.
     */
    @Override
    public void startAppAppId_Params(String uniappId, String jsonParams) throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Params() uniappId=" + uniappId + ",jsonParams=" + jsonParams);
            smartPackage.startAppAppId_Params(uniappId, jsonParams);
        }
    }

    /**
     * pagePath is forwarded exactly as given, with no empty or format check.
     */
    @Override
    public void startAppAppId_Path(String uniappId, String pagePath) throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Path() uniappId=" + uniappId + ",pagePath=" + pagePath);
            smartPackage.startAppAppId_Path(uniappId, pagePath);
        }
    }

    /**
     * Argument order is uniappId, then pagePath, then jsonParams. Swapping the two trailing
     * strings would still compile but would pass the wrong values.
     */
    @Override
    public void startAppAppId_Path_Params(String uniappId, String pagePath, String jsonParams) throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Path_Params() uniappId=" + uniappId + ",pagePath=" + pagePath + ",jsonParams=" + jsonParams);
            smartPackage.startAppAppId_Path_Params(uniappId, pagePath, jsonParams);
        }
    }

    /**
     * Has the same two-string shape as setMessageToWgt; both strings are written to the log before
     * forwarding.
     */
    @Override
    public void bluetoothOpenDoorStatus(String key, String jsonParams) throws RemoteException {
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "bluetoothOpenDoorStatus() key=" + key + ",jsonParams=" + jsonParams);
            smartPackage.bluetoothOpenDoorStatus(key, jsonParams);
        }
    }

    /**
     * 获取当前正在运行的App的uniAppId
     */
    @Override
    public String getStringRuningAppId() {
        // The only command that hands a value straight back across the binder, and the only
        // forwarding command here that is not logged.
        if (smartPackage != null) {
            return smartPackage.getStringRuningAppId();
        }
        // Returns an empty string, never null, when there is no SmartPackage. A caller cannot tell
        // this apart from SmartPackage itself returning an empty string.
        return "";
    }

    /**
     * 向正在运行的wgt包发送消息
     */
    @Override
    public void setMessageToWgt(String key, String jsonParams) throws RemoteException {
        // No callback in this class is named for the result of this command.
        if (smartPackage != null) {
            LoggerUtilUnisdk.i(TAG, "setMessageToWgt() key=" + key + ",jsonParams=" + jsonParams);
            smartPackage.setMessageToWgt(key, jsonParams);
        }
    }

    /**
     * Takes no listener argument, unlike unRegisterSmartDoorCallback.
     */
    @Override
    public void unRegisterSmartDoorAllCallback() throws RemoteException {
        // This reaches SmartPackage only, which unhooks this binder from UniappUtils. Listeners held
        // in mISmartDoorCallback stay registered but get no events until one registers again.
        // Unlike the other commands, it is not logged.
        if (smartPackage != null) {
            smartPackage.unRegisterSmartDoorAllCallback();
        }
    }

    /**
     * This is the broadcast pattern shared by every event method below. beginBroadcast snapshots
     * the registered listeners and returns their count, and each listener is then called in turn.
     * finishBroadcast must follow before the next beginBroadcast on this list.
     */
    @Override
    public void onInitFinished(boolean initFinished, String verifyCode) {
        try {
            // The field is assigned only at its declaration in this class, so this check does not
            // skip the broadcast.
            if (mISmartDoorCallback != null) {
                // Only the boolean is logged; verifyCode goes to listeners but never to the log.
                LoggerUtilUnisdk.i(TAG, "onInitFinished() success=" + initFinished);
                // With no listeners registered the count is 0, so the loop body never runs and the
                // event is dropped after logging.
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // A listener whose process has died throws DeadObjectException, which is a
                        // RemoteException. Catching per item means one failing client does not
                        // stop delivery to the others.
                        mISmartDoorCallback.getBroadcastItem(i).onInitFinished(initFinished, verifyCode);
                    } catch (Exception e) {
                        // Only the message is logged, without the stack trace, and the loop moves
                        // on to the next index.
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                // Closes the broadcast opened above; RemoteCallbackList throws
                // IllegalStateException on a beginBroadcast while a previous one is still open.
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            // Reached when beginBroadcast, the log call or finishBroadcast throws, for example
            // when a broadcast from another thread is still open. It reports fixed values rather
            // than anything from this event: true, two empty strings, false and two nulls.
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onReleaseWgtToRunPathFromePath(int state, String uniappId, String uniappFilePath) {
        try {
            if (mISmartDoorCallback != null) {
                // The log labels state as code and uniappId as objectString; uniappFilePath is
                // forwarded but not logged.
                LoggerUtilUnisdk.i(TAG, "onReleaseWgtToRunPathFromePath() code=" + state + ",objectString=" + uniappId);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // All three values pass through unchanged; the int state is not
                        // interpreted in this class.
                        mISmartDoorCallback.getBroadcastItem(i).onReleaseWgtToRunPathFromePath(state, uniappId, uniappFilePath);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            // This is the same fixed fallback used by every event method. Nothing identifying
            // which event failed is passed along.
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onIsExistsApp(boolean isExistsApp, String uniappId) {
        try {
            if (mISmartDoorCallback != null) {
                // The log shows the result but not uniappId, so lines from checks of different
                // apps look the same.
                LoggerUtilUnisdk.i(TAG, "onIsExistsApp() isExistsApp=" + isExistsApp);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // uniappId is relayed so a listener can pair this answer with its
                        // isExistsApp request.
                        mISmartDoorCallback.getBroadcastItem(i).onIsExistsApp(isExistsApp, uniappId);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onIsInitialize(boolean isInitialize, String data) {
        try {
            if (mISmartDoorCallback != null) {
                // data is relayed to listeners but not logged.
                LoggerUtilUnisdk.i(TAG, "onIsInitialize() isInitialize=" + isInitialize);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onIsInitialize(isInitialize, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onCloseCurrentApp(boolean isClosed, String uniappId) {
        try {
            if (mISmartDoorCallback != null) {
                // The log key reads closeCurrentApp, but the value printed is the isClosed flag.
                LoggerUtilUnisdk.i(TAG, "onCloseCurrentApp() closeCurrentApp=" + isClosed);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onCloseCurrentApp(isClosed, uniappId);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onGetAppVersionInfo(String appVersionInfo, String uniappId) {
        try {
            if (mISmartDoorCallback != null) {
                // Logs the version text but not the id it belongs to.
                LoggerUtilUnisdk.i(TAG, "onGetAppVersionInfo() versionInfo=" + appVersionInfo);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onGetAppVersionInfo(appVersionInfo, uniappId);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onGetRuningAppid(String uniappId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                // Logged under the runingAppid label; data is relayed but not logged.
                LoggerUtilUnisdk.i(TAG, "onGetRuningAppid() runingAppid=" + uniappId);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // Every registered listener receives this, not only the client that called
                        // getRuningAppid.
                        mISmartDoorCallback.getBroadcastItem(i).onGetRuningAppid(uniappId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onCloseUniapp(String appId) {
        try {
            if (mISmartDoorCallback != null) {
                // A single-argument event with no success flag, unlike onCloseCurrentApp.
                LoggerUtilUnisdk.i(TAG, "onCloseUniapp() appId=" + appId);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onCloseUniapp(appId);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onReceiveUniAppEventOpenPersonWebview(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                // From here on, each onReceiveUniAppEvent method has the same (appId, data) shape
                // and body and differs only in the listener method it calls. The log labels appId
                // as event.
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenPersonWebview() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenPersonWebview(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onReceiveUniAppEventInvitationShare(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventInvitationShare() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // data is passed on as received; this layer does no parsing for any of
                        // these events.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventInvitationShare(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onReceiveUniAppEventWyjf(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventWyjf() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // Every event name relayed here must also exist on ISmartDoorback, since
                        // the call is made on it directly.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventWyjf(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onReceiveUniAppEventViewPdf(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                // Both appId and data are written to the log in full, so each log line grows with
                // the size of data.
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventViewPdf() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventViewPdf(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onReceiveUniAppEventUmengTj(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventUmengTj() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // Handled the same way as the other events; nothing here depends on which
                        // event kind arrives.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventUmengTj(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventBluetoothInitData(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventBluetoothInitData() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // The catch is for Exception, so any listener failure is caught here,
                        // RemoteException and runtime errors alike.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventBluetoothInitData(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventBluetoothEvent(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventBluetoothEvent() event=" + appId + ",data=" + data);
                // The count is a snapshot, so a listener registered while this loop runs is
                // included only from the next event on.
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventBluetoothEvent(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onReceiveUniAppEventShowH5Page(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventShowH5Page() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // getBroadcastItem is valid only between beginBroadcast and
                        // finishBroadcast, which is why the call stays inside this loop.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventShowH5Page(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventIsOpenNotify(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventIsOpenNotify() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // Any return value of the listener call is ignored here, so a listener
                        // cannot answer through this path.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventIsOpenNotify(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventNewParkGoToPay(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventNewParkGoToPay() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // Listeners are called one after another on the thread that delivered the
                        // event, in the list's index order.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventNewParkGoToPay(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventAddHousePerson(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventAddHousePerson() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventAddHousePerson(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                // Skipping this would leave the list in a broadcast state, and the next event's
                // beginBroadcast would then throw and go to the fallback.
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventTakePhoto(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventTakePhoto() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // data travels to each listener as a separate call, so a large payload is
                        // sent once per registered listener.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventTakePhoto(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenAppSet(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                // The log does not record how many listeners received the event, because
                // callbackCount is never logged.
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenAppSet() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenAppSet(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventCallPhone(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventCallPhone() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // Each listener gets the same appId and data; nothing is altered per
                        // listener.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventCallPhone(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventShareSms(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventShareSms() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // The event name only selects which listener method is called. This class
                        // never inspects appId or data to pick a listener.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventShareSms(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenZHMJ(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenZHMJ() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // If the listener method throws for one client, the event is still
                        // delivered to the rest of the list.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenZHMJ(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenFKGL(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenFKGL() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenFKGL(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenPPFU(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenPPFU() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenPPFU(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenBSBX(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenBSBX() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenBSBX(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenUni(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenUni() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // This only informs listeners; it does not call startAppAppId or any other
                        // SmartPackage method itself.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenUni(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenMHSQ(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenMHSQ() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenMHSQ(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenXINFUDIAN(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenXINFUDIAN() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenXINFUDIAN(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenWXXCX(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenWXXCX() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenWXXCX(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    @Override
    public void onReceiveUniAppEventToggleHouse(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventToggleHouse() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // Exceptions from the broadcast itself do not propagate to SmartPackage;
                        // only a failure inside the fallback call in the catch block could.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventToggleHouse(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }


    @Override
    public void onReceiveUniAppEventOpenGaodeMap(String appId, String data) {
        try {
            if (mISmartDoorCallback != null) {
                LoggerUtilUnisdk.i(TAG, "onReceiveUniAppEventOpenGaodeMap() event=" + appId + ",data=" + data);
                int callbackCount = mISmartDoorCallback.beginBroadcast();
                for (int i = 0; i < callbackCount; i++) {
                    try {
                        // This is the last relayed event and uses the same template. A change to
                        // the broadcast pattern has to be made in every one of these methods.
                        mISmartDoorCallback.getBroadcastItem(i).onReceiveUniAppEventOpenGaodeMap(appId, data);
                    } catch (Exception e) {
                        LoggerUtilUnisdk.e(TAG, e.getMessage());
                    }
                }
                mISmartDoorCallback.finishBroadcast();
            }
        } catch (Exception e) {
            SmartPackage.getInstance(SDKServiceContextUtil.getInstance().getmContext()).onUniSdkNoCallBack(true, "", "", false, null, null);

        }
    }

    public void onUniSdkNoCallBack(boolean isInitialize, String isExistsApp, String closeCurrentApp, boolean appVersionInfo, String isWC, String isH5Wgt) {
        SmartDoorManager.getInstance(mContext).onUniSdkNoCallBack(isInitialize,
                isExistsApp,
                closeCurrentApp,
                appVersionInfo,
                isWC,
                isH5Wgt);
    }


}
