/*
 * Wraps the uni-app mini-program SDK (DCUniMPSDK) in a process-wide singleton that initializes it,
 * starts and queries mini-programs, and passes traffic both ways. The first getInstance call
 * stores the context and runs init, which configures the SDK and installs the init, close and
 * event callbacks. Events raised by a mini-program are either posted on the greenrobot EventBus or
 * handed by eventMethod to every listener added with registerSmartDoorCallback. Most query methods
 * also deliver their result to those listeners instead of returning it. Replies go back through
 * sendUniMPEvent or through the JS callback saved from the last event received, and a failed
 * startApp triggers re-initialization through initAidlDeadObjectException.
 */
package com.xf.uniappsdklibs.smartlogic.uniappimpl;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelnolio.manager.utils.LoggerUtilUnisdk;
import com.pelnolio.manager.utils.SDKServiceContextUtil;
import com.pelnolio.manager.utils.UniEvent;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPJSCallback;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UniappUtils {

    /**
     * Listeners that receive every SDK result and event. It is a plain ArrayList with no duplicate
     * check, so a listener added twice is called twice. Every dispatch loop walks it by index in
     * registration order.
     */
    private List<IUnisdkCallBack> iUnisdkCallBackList = new ArrayList<>();
    private final String TAG = "UniappUtils";
    /**
     * JS callback handed over with the most recent event that reached eventMethod. Each new event
     * overwrites it, and setMessageToWgt replies through it for the camera-result event.
     */
    DCUniMPJSCallback mCallback = null;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile UniappUtils INSTANCE;
    /**
     * Static and used by every SDK call that needs a context. It is set by the first getInstance
     * call and replaced only by initContext, so contexts passed to later getInstance calls are
     * ignored.
     */
    private static Context ctx;

    private UniappUtils() {

    }

    /**
     * Assigns ctx before init because init hands ctx to the SDK. As a result, the SDK is
     * initialized on the very first getInstance call.
     */
    private UniappUtils(Context context) {
        ctx = context;
        init();
    }

    /**
     * Only the first call creates the instance and uses its context; every later call returns the
     * same instance, whatever context it is given.
     */
    public static UniappUtils getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (UniappUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UniappUtils(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Changes the context used by later SDK calls but does not run init again.
     */
    public void initContext(Context context) {
        ctx = context;
    }

    /**
     * Starts SDK initialization and registers the event callback right after the initialize call,
     * without waiting for onInitFinished. The close callback, by contrast, is only set once
     * initialization has finished.
     */
    public void init() {
        // Same settings as in initAidlDeadObjectException: capsule shown, menu font 16px at normal
        // weight, background mode disabled.
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setEnableBackground(false)
                .build();
        Log.e("54322ffffff", getCurrentProcessName(ctx));
        DCUniMPSDK.getInstance().initialize(ctx, config, new DCUniMPSDK.IDCUNIMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean success) {

                // Only listeners registered before initialization finishes get onInitFinished; the
                // second argument passed here is null.
                LoggerUtilUnisdk.i(TAG, "init() initialize onInitFinished =" + success);
                LoggerUtilUnisdk.i(TAG, "initialize = " + DCUniMPSDK.getInstance().isInitialize());
                LoggerUtilUnisdk.i(TAG, "appBasePath = " + DCUniMPSDK.getInstance().getAppBasePath(ctx));
                for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                    IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                    callBack.onInitFinished(success, null);
                }
                // Forwards the id of each closed mini-program to every listener.
                DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new DCUniMPSDK.IUniMPOnCloseCallBack() {
                    @Override
                    public void onClose(String appId) {
                        for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                            IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                            callBack.onCloseUniapp(appId);
                        }
                    }
                });
            }
        });

        // 设置uni-app应用内监听Vue页面触发的事件
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new DCUniMPSDK.IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback) {
                LoggerUtilUnisdk.e(TAG, "event=" + event + ",data=" + data);
                // The camera event is posted to EventBus under its own tag in addition to the
                // routing below. With listeners present it also reaches them through eventMethod;
                // with none it is posted a second time with an empty tag.
                if (Objects.equals(event, "NATIVE_IOS_ANDROID_TAKECAMERA")) {
                    Log.e(TAG, data.toString());
                    EventBus.getDefault().post(new UniEvent("NATIVE_IOS_ANDROID_TAKECAMERA", event, data.toString()));
                }
                // With no listeners, every event goes to EventBus with an empty tag and the JS
                // callback is not stored, so setMessageToWgt has nothing to reply through. data
                // must be non-null, since toString is called on it.
                if (iUnisdkCallBackList.size() == 0) {
                    EventBus.getDefault().post(new UniEvent("", event, data.toString()));
                } else {
                    eventMethod(event, data, callback);
                }

            }
        });
    }

    /**
     * Recovery initialization used after a startApp failure. It sets an event callback that routes
     * events the same way as the one set in init. The close callback is not set again here.
     */
    public void initAidlDeadObjectException() {
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setEnableBackground(false)
                .build();
        // The finish callback here only logs; listeners are not told the result.
        DCUniMPSDK.getInstance().initialize(ctx, config, new DCUniMPSDK.IDCUNIMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean success) {

                LoggerUtilUnisdk.i(TAG, "initAidlDeadObjectException initialize onInitFinished =" + success);
            }
        });

        // 设置uni-app应用内监听Vue页面触发的事件
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new DCUniMPSDK.IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback) {
                LoggerUtilUnisdk.i(TAG, "initAidlDeadObjectException event=" + event + ",data=" + data);
                // Routes events the same way as the handler in init, minus the extra Log call for
                // the camera event.
                if (Objects.equals(event, "NATIVE_IOS_ANDROID_TAKECAMERA")) {
                    EventBus.getDefault().post(new UniEvent("NATIVE_IOS_ANDROID_TAKECAMERA", event, data.toString()));
                }
                if (iUnisdkCallBackList.size() == 0) {
                    EventBus.getDefault().post(new UniEvent("", event, data.toString()));
                } else {
                    eventMethod(event, data, callback);
                }
            }
        });
    }

    /**
     * Matches the event name against a fixed chain of names and calls the matching listener method
     * on every listener, passing the event name and data.toString(). Several names share one
     * method; for example, INVITATION_SHARE and INVITATION_NEW_SHARE both go to
     * onReceiveUniAppEventInvitationShare. A name that matches nothing is dropped once the
     * callback is stored, and event and data must be non-null.
     */
    public void eventMethod(String event, Object data, DCUniMPJSCallback callback) {
        // Stored before dispatch, so a later setMessageToWgt reply goes to the callback of
        // whichever event arrived last, even one that no branch handles.
        mCallback = callback;
        if (event.equals("OPEN_PERSON_AGREEMENT")) {//打开服务协议
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenPersonWebview(event, data.toString());
            }
        } else if (event.equals("INVITATION_SHARE")||event.equals("INVITATION_NEW_SHARE")) {
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventInvitationShare(event, data.toString());
            }
        } else if (event.equals("WYJF_GO_NOWJF") || event.equals("WYJF_YCJF_NOWJG") || event.equals("WYJF_TCXF_NOWJG")) {
            //打开物业缴费
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventWyjf(event, data.toString());
            }
        } else if (event.equals("VIEW_PDF_URL")) {
            //打开pDF预览
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventViewPdf(event, data.toString());
            }
        } else if (event.equals("NATIVE_UMENG_KEY")) {
            //友盟统计
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventUmengTj(event, data.toString());
            }
        } else if (event.equals("NATIVE_BLUETOOTH_INIT_DATA")) {
            //初始化蓝牙
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventBluetoothInitData(event, data.toString());
            }
        } else if (event.equals("NATIVE_BLUETOOTH_START_OPEN_DOOR") ||
                event.equals("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_TIME_OUT")) {
            //开门事件
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventBluetoothEvent(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_SHOW_H5_PAGE")) {
            //弹出消息url
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventShowH5Page(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_CHECK_IS_OPEN_NOTIFY")) {
            //检查通知是否打开
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventIsOpenNotify(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_NEW_PARK_CAR_GO_TO_PAY")) {
            //车辆通行是否支持去缴费
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventNewParkGoToPay(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_SMART_PERSON_LIST_ADD_HOUSE_PERSON")) {
            //认证添加住户
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventAddHousePerson(event, data.toString());
            }
        } else if (event.equals("NATIVE_IOS_ANDROID_TAKECAMERA")) {
            //跳转拍照方法
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventTakePhoto(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_OPEN_APP_SET_PERMISION")) {
            //打开应用权限设置
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenAppSet(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_OPEN_CALL_PHONE")) {
            //打电话方法
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventCallPhone(event, data.toString());
            }
        } else if (event.equals("INVITATION_SHARE_SMS")) {
            //分享短信
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventShareSms(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_OPEN_ZHMJ")) {
            //打开智慧门禁
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenZHMJ(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_OPEN_FKGL")) {
            //打开访客管理
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenFKGL(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_OPEN_PPFU")) {
            //打开品牌服务
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenPPFU(event, data.toString());
            }
        } else if (event.equals("EVENT_NATIVE_OPEN_BSBX")) {
            //智能保险
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenBSBX(event, data.toString());
            }
        } else if (event.equals("SATISFACTION_CHANNEL")) {
            //满意度调查
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenUni(event, data.toString());
            }
        } else if (event.equals("SATISFACTION_CHANNEL")) {
            //满意度调查
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenMHSQ(event, data.toString());
            }
        } else if (event.equals("EVENT_INTEGRALMALL")) {
            //跳转积分商城
            EventBus.getDefault().post(new UniEvent("", event, data.toString()));
        } else if (event.equals("EVENT_NATIVE_OPEN_WXXCX")) {
            //跳转微信小程序
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                // EVENT_INTEGRALMALL, just above, bypasses the listeners and goes to EventBus with
                // an empty tag even when listeners exist. This branch goes to the listeners as the
                // others do.
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenWXXCX(event, data.toString());
            }
        } else if (event.equals("JUMP_COMMUNITY_SERVICE_WEBVIEW")) {
            //满意度服务列表打开webview
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                // JUMP_COMMUNITY_SERVICE_WEBVIEW reuses onReceiveUniAppEventOpenMHSQ, so listeners
                // must tell the events apart by the event name argument.
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenMHSQ(event, data.toString());
            }
        } else if (event.equals("TOGGLE_HOUSE")) {
            //切换
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventToggleHouse(event, data.toString());
            }
        } else if (event.equals("OPEN_GAODE_MAP")) {
            //地图
            for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                callBack.onReceiveUniAppEventOpenGaodeMap(event, data.toString());
            }
        }
    }

    /**
     * Asks the SDK to unpack the wgt package at absPath for appId. The outcome arrives later
     * through ICallBack and is passed to every listener together with the appId captured from this
     * call.
     */
    public void releaseWgtToRunPathFromePath(String appId, String absPath) {
        LoggerUtilUnisdk.i(" Thread.currentThread().getName()", Thread.currentThread().getName());
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(
                appId,
                absPath, new ICallBack() {
                    @Override
                    public Object onCallBack(int code, Object object) {
                        LoggerUtilUnisdk.i(TAG, "onReleaseWgtToRunPathFromePath code = " + code + ", object = " + object);
                        for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
                            IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
                            // object must be non-null here because toString is called on it. The
                            // callback then returns null to the SDK.
                            callBack.onReleaseWgtToRunPathFromePath(code, object.toString(), appId);
                        }
                        return null;
                    }
                }
        );
    }

    /**
     * The answer goes to the listeners rather than being returned, so with no listeners it is
     * lost. isInitialize, closeCurrentApp, getAppVersionInfo and getRuningAppid follow the same
     * pattern.
     */
    public void isExistsApp(String appId) {
        LoggerUtilUnisdk.i(TAG, "isExistsApp() uniappId=" + appId);
        boolean isExist = DCUniMPSDK.getInstance().isExistsApp(appId);
        for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
            IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
            callBack.onIsExistsApp(isExist, appId);
        }
    }

    /**
     * Removes .wgt files from the directory that holds wgtFilePath. Each step sits in its own try
     * block, so a failure is logged and the next step still runs.
     */
    public void deleteWgtFile(String wgtFilePath) {
        try {
            File wgtFile = new File(wgtFilePath);
            //判断地址是否存在
            wgtFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File wgtFile = new File(wgtFilePath);
            wgtFile.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //删除 .wgt 文件（跳过指定文件名）
        try {
            // Works on the parent directory of wgtFilePath, not the file itself. If the path has
            // no parent, or listFiles returns null for a non-directory or an I/O error, an
            // exception is thrown and logged and this pass is skipped.
            File wgtFile = new File(wgtFilePath);
            File wgtFileParent = new File(wgtFile.getParent());
            File[] files = wgtFileParent.listFiles();
            for (File file : Objects.requireNonNull(files)) {
                if (!file.isDirectory() && file.exists() && file.getName().endsWith(".wgt")) {
                    if (!file.getName().equals("__UNI__8FFDC14")
                            && !file.getName().equals("__UNI__57D36B1")) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //删除所有 .wgt 文件
        try {
            // Second pass over the same directory, deleting every regular file whose name ends in
            // .wgt with no names exempted. The results of delete are ignored.
            File wgtFile = new File(wgtFilePath);
            File wgtFileParent = new File(wgtFile.getParent());
            File[] files = wgtFileParent.listFiles();
            for (File file : Objects.requireNonNull(files)) {
                if (!file.isDirectory() && file.exists() && file.getName().endsWith(".wgt")) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isInitialize() {
        LoggerUtilUnisdk.i(TAG, "isInitialize()");
        boolean isInit = DCUniMPSDK.getInstance().isInitialize();
        for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
            IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
            callBack.onIsInitialize(isInit, null);
        }
    }

    public void closeCurrentApp() {
        boolean isClose = DCUniMPSDK.getInstance().closeCurrentApp();
        LoggerUtilUnisdk.i(TAG, "closeCurrentApp() isClose=" + isClose);
        for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
            IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
            callBack.onCloseCurrentApp(isClose, null);
        }
    }

    public void getAppVersionInfo(String appId) {
        LoggerUtilUnisdk.i(TAG, "getAppVersionInfo() uniappId=" + appId);
        JSONObject appVersionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
            IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
            // A null version object from the SDK is passed on as null rather than as the text
            // "null".
            callBack.onGetAppVersionInfo(
                    (appVersionInfo == null) ? null : appVersionInfo.toString(),
                    appId);
        }
    }

    public void getRuningAppid() {
        LoggerUtilUnisdk.i(TAG, "getRuningAppid()");
        String runingAppid = DCUniMPSDK.getInstance().getRuningAppid();
        for (int i = 0; i < iUnisdkCallBackList.size(); i++) {
            IUnisdkCallBack callBack = iUnisdkCallBackList.get(i);
            // The first argument is null when the running id is null or empty; the second is the
            // raw value from the SDK.
            callBack.onGetRuningAppid(
                    (TextUtils.isEmpty(runingAppid)) ? null : runingAppid,
                    runingAppid);
        }
    }

    /**
     * Returns the SDK's value unchanged, giving callers the id directly instead of through
     * listeners.
     */
    public String getStringRuningAppId() {
        String runingAppid = DCUniMPSDK.getInstance().getRuningAppid();
        LoggerUtilUnisdk.i(TAG, "getStringRuningAppId()-->" + runingAppid);
        return runingAppid;
    }

    //打开小程序
    public void startAppAppId(String appId) {
        // Any exception from startApp leads to re-initialization with the context held by
        // SDKServiceContextUtil. The app is not started again afterwards, so the caller has to
        // retry.
        try {
            LoggerUtilUnisdk.i(TAG, "startAppAppId() uniappId=" + appId);
            DCUniMPSDK.getInstance().startApp(ctx, appId);
        } catch (Exception e) {
            e.printStackTrace();
            //重新初始化SDK
            getInstance(SDKServiceContextUtil.getInstance().getmContext()).initContext(SDKServiceContextUtil.getInstance().getmContext());
            getInstance(SDKServiceContextUtil.getInstance().getmContext()).initAidlDeadObjectException();
        }
    }

    //打开小程序 Params 参数
    public void startAppAppId_Params(String appId, String params) {
        try {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Params() jsonParams=" + params);
            // params must be valid JSON. A JSONException is caught like any other failure and also
            // triggers re-initialization.
            DCUniMPSDK.getInstance().startApp(ctx, appId, new JSONObject(params));
        } catch (Exception e) {
            e.printStackTrace();
            getInstance(SDKServiceContextUtil.getInstance().getmContext()).initContext(SDKServiceContextUtil.getInstance().getmContext());
            getInstance(SDKServiceContextUtil.getInstance().getmContext()).initAidlDeadObjectException();
        }
    }

    //打开小程序 path 参数
    public void startAppAppId_Path(String appId, String path) {
        try {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Params() pagePath=" + path);
            DCUniMPSDK.getInstance().startApp(ctx, appId, path);
        } catch (Exception e) {
            e.printStackTrace();
            getInstance(SDKServiceContextUtil.getInstance().getmContext()).initContext(SDKServiceContextUtil.getInstance().getmContext());
            getInstance(SDKServiceContextUtil.getInstance().getmContext()).initAidlDeadObjectException();
        }
    }

    //打开小程序 path params 参数
    public void startAppAppId_Path_Params(String appId, String pagePathOrigin, String params) {
        try {
            LoggerUtilUnisdk.i(TAG, "startAppAppId_Path_Params() pagePath=" + pagePathOrigin + ",jsonParams=" + params);
            // Passes UniAppSplashView as the splash class, together with the page path and the
            // JSON params.
            DCUniMPSDK.getInstance().startApp(ctx, appId, UniAppSplashView.class, pagePathOrigin, new JSONObject(params));
        } catch (Exception e) {
            e.printStackTrace();
            getInstance(SDKServiceContextUtil.getInstance().getmContext()).initContext(SDKServiceContextUtil.getInstance().getmContext());
            getInstance(SDKServiceContextUtil.getInstance().getmContext()).initAidlDeadObjectException();
        }
    }

    /**
     * Parses data as a JSON object and sends it to the mini-program under the given event name.
     * Invalid JSON is logged and nothing is sent.
     */
    public void bluetoothOpenDoorStatus(String event, String data) {
        try {
            LoggerUtilUnisdk.i(TAG, "bluetoothOpenDoorStatus() key=" + event + ",jsonParams=" + data);
            JSONObject obj = new JSONObject(data);
            DCUniMPSDK.getInstance().sendUniMPEvent(event, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //发送消息给uniapp 小程序中
    public void setMessageToWgt(String event, String data) {
        try {
            LoggerUtilUnisdk.i(TAG, "setMessageToWgt() key=" + event + ",jsonParams=" + data);
            JSONObject obj = new JSONObject(data);
            // The camera-result event is answered through the saved JS callback instead of being
            // broadcast. If no callback has been saved, it is dropped without notice.
            if (event.equals("EVENT_NATIVE_IOS_ANDROID_TAKECAMERA_REVICE_NATIVE_RESULT")) {
                if (mCallback != null) {
                    mCallback.invoke(obj);
                }
            } else {
                DCUniMPSDK.getInstance().sendUniMPEvent(event, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //注册返回方法
    public void registerSmartDoorCallback(IUnisdkCallBack iUnisdkCallBack) {
        // Adds without checking for duplicates; dispatch order follows the order of registration.
        iUnisdkCallBackList.add(iUnisdkCallBack);
        LoggerUtilUnisdk.i(TAG, "registerSmartDoorCallback() iUnisdkCallBack=" + iUnisdkCallBack);
    }

    //反注册返回方法
    public void unRegisterSmartDoorCallback(IUnisdkCallBack iUnisdkCallBack) {
        // Removes only the first matching entry, so a listener added twice stays registered once.
        iUnisdkCallBackList.remove(iUnisdkCallBack);
        LoggerUtilUnisdk.i(TAG, "unRegisterSmartDoorCallback() iUnisdkCallBack=" + iUnisdkCallBack);
    }

    /**
     * Finds the current process name by matching its pid in the running-process list. It returns
     * an empty string when there is no match, when the manager or the list is null, or when an
     * exception occurs.
     */
    public static String getCurrentProcessName(Context mContext) {

        String processName = "";

        try {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                    if (pid == processInfo.pid) {
                        processName = processInfo.processName;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return processName;

    }
}
