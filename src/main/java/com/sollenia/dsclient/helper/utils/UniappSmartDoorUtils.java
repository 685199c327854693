/*
 * Bridges the host app and the SmartDoorManager runtime: keeps .wgt packages for two app IDs on
 * external storage, releases them into the runtime, opens their pages with JSON login and house
 * parameters, and routes events back. initSdk must run first, because its SDK-ready listener
 * initialises SmartDoorManager and registers smartDoorResponseCall. A successful init then
 * releases any package already on disk. A tap goes through startOpenUniappPre, which records
 * currentClickBtn and either releases the local package or downloads one; the release callback
 * calls startOpenUniapp, which clears currentClickBtn and opens the page. Most runtime events go
 * to the host's IOutCallBackInterface, or to RxBus when none is set.
 */
package com.sollenia.dsclient.helper.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.WanApp;
import com.sollenia.dsclient.helper.Constants;
import com.sollenia.dsclient.helper.NavigatorKt;
import com.sollenia.dsclient.helper.bluetoothopendoor.BluetoothOpenDoorUtils;
import com.sollenia.dsclient.model.data.Appversion;
import com.sollenia.dsclient.model.data.UserInfo;
import com.sollenia.dsclient.view.BrowerActivity;
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel;
import com.sollenia.dsclient.view.util.TextUtils;
import com.sollenia.dsclient.view.util.ThreadUtils;
import com.sollenia.dsclient.view.util.ToastUtils;
import com.pelnolio.manager.smartdoor.ISmartDoorResponseCallBackAbsolute;
import com.pelnolio.manager.smartdoor.SmartDoorManager;
import com.pelnolio.manager.utils.ISDKServiceUtilInterface;
import com.pelnolio.manager.utils.LoggerUtilUnisdk;
import com.pelnolio.manager.utils.SDKServiceUtil;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Meant to be used as a process-wide singleton through getInstance. The runtime callbacks read
 * currentClickBtn and outCallBackInterface from that singleton rather than from the instance
 * holding them, so state set on an object built with a public constructor is not seen by those
 * callbacks.
 */
public class UniappSmartDoorUtils {
    /**
     * Read only by getBasePath, and only on API levels above 29. An instance made with the
     * no-argument constructor leaves it null, so such an instance needs a Context before any path
     * is built on those levels.
     */
    private Context mContext;
    /**
     * Host receiver for forwarded runtime events. It is volatile so that a receiver set on one
     * thread is visible to callbacks running on another; null means no host is listening.
     */
    private volatile IOutCallBackInterface outCallBackInterface;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    private static volatile UniappSmartDoorUtils INSTANCE;
    private String TAG = "UniappSmartDoorUtils";
    private String UNIAPP_TYPE = "uniApp";
    private String DIR_BASE_PATH = "";

    /**
     * Kept only through its getter and setter; no other method here reads or writes it.
     */
    private CheckFaceImageBean checkFaceImageBean;
    public static final String SSTAG_FACE_AUTH_START_TO_FACE = "SSTAG_FACE_AUTH_START_TO_FACE";

    /**
     * Relative directory layout: DIR_BASE_PATH is empty, so this is "uniapp/" and the smart-door
     * directory becomes "uniapp/smartDoor/"; getBasePath is prefixed at each use. Instance
     * initialisers run in textual order and Java rejects a forward reference by simple name, so
     * each of these path fields must stay below the fields it concatenates.
     */
    private String UNIAPP_FILE_PATH = DIR_BASE_PATH + "uniapp" + File.separator;
    /**
     * Serves both as the runtime app ID and as the stem of the package file name; items from the
     * app list are matched against it through getFileName.
     */
    public final String UNIAPP_SMART_DOOR_UNIAPP_ID = "__UNI__8FFDC14";
    private String UNIAPP_FILE_PATH_SMART_DOOR = UNIAPP_FILE_PATH + "smartDoor" + File.separator;

    /**
     * Rebuilds the root on every call instead of caching it. Above API 29 it is the app-specific
     * external files directory, otherwise the shared external storage root, each followed by two
     * fixed directory segments and a trailing separator. Example: on API 30 the smart-door package
     * resolves to that files directory, the two segments, then
     * "uniapp/smartDoor/__UNI__8FFDC14.wgt".
     */
    private String getBasePath() {
        String BasePath = "";
        if (Build.VERSION.SDK_INT > 29) {
            BasePath = mContext.getExternalFilesDir(null).getAbsolutePath() + File.separator + "newdoone" + File.separator + "dsclient" + File.separator;
        } else {
            BasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "newdoone" + File.separator + "dsclient" + File.separator;
        }
        return BasePath;
    }

    /**
     * Full relative package paths. Downloads write to the same names, so the existence checks
     * against these paths elsewhere decide whether a package is on disk and can be released
     * without downloading.
     */
    private String UNIAPP_SMART_DOOR_UNIAPP_PATH = UNIAPP_FILE_PATH_SMART_DOOR + UNIAPP_SMART_DOOR_UNIAPP_ID + ".wgt";
    public final String UNIAPP_SELE_PAMENT_UNIAPP_ID = "__UNI__57D36B1";
    private String UNIAPP_FILE_PATH_SELF_PAMENT = UNIAPP_FILE_PATH + "selfPament" + File.separator;
    private String UNIAPP_SELE_PAMENT_UNIAPP_PATH = UNIAPP_FILE_PATH_SELF_PAMENT + UNIAPP_SELE_PAMENT_UNIAPP_ID + ".wgt";
    /**
     * Keys read from the event JSON in onReceiveUniAppEventUmengTj: the event name, the nested
     * parameter object, and the one parameter that receives a fallback value from preferences.
     */
    private String UMENG_TJ_KEY = "umengkey";
    private String UMENG_TJ_PARAMS = "params";
    private String UMENG_TJ_PARAMS_PROJECT_NAME = "projectName";

    /**
     * Latest version info per app ID, filled by onGetAppVersionInfo; each new report replaces the
     * previous entry for that ID.
     */
    Map<String, UniAppBean> mapUniappVersion = new HashMap<>();

    /**
     * Only the first call's Context is kept; later calls return the same object whatever Context
     * they pass. The callbacks in this class pass the application instance from WanApp.
     */
    public static UniappSmartDoorUtils getInstance(Context mContext) {
        if (INSTANCE == null) {
            synchronized (UniappSmartDoorUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UniappSmartDoorUtils(mContext);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Leaves mContext null. Such an object also has its own currentClickBtn and receiver fields,
     * separate from the singleton that the callbacks read.
     */
    public UniappSmartDoorUtils() {
    }

    public UniappSmartDoorUtils(Context mContext) {
        this.mContext = mContext;
    }

    public CheckFaceImageBean getCheckFaceImageBean() {
        return checkFaceImageBean;
    }

    public void setCheckFaceImageBean(CheckFaceImageBean checkFaceImageBean) {
        this.checkFaceImageBean = checkFaceImageBean;
    }

    /**
     * Switches the SDK's logger between debug and normal output through LoggerUtilUnisdk.init.
     */
    public void setSdkLog(boolean isDebug) {
        LoggerUtilUnisdk.init(isDebug);
    }

    /**
     * Sets the listener before calling init, since sdkInitFinished is what initialises
     * SmartDoorManager and registers smartDoorResponseCall; without that registration no runtime
     * event reaches this class. The log line prints the current process name.
     */
    public void initSdk() {
        LogUtils.e("dddddddassss", ThreadUtils.getCurrentProcessName(mContext));
        SDKServiceUtil.getInstance(WanApp.Companion.instance()).setIsdkServiceUtilInterface(sdkServiceLis).init();
    }


    public void createFilePathAndDeleteWgt() {
        createFilePath();
    }


    /**
     * Creates both package directories under getBasePath when absent. Each block catches its own
     * exception, so a failure on the smart-door directory still lets the self-pament directory be
     * attempted.
     */
    public void createFilePath() {
        try {
            File uniappSmartDoorDir = new File(getBasePath() + UNIAPP_FILE_PATH_SMART_DOOR);
            if (!uniappSmartDoorDir.exists()) {
                uniappSmartDoorDir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File uniappSelePaymentDir = new File(getBasePath() + UNIAPP_FILE_PATH_SELF_PAMENT);
            if (!uniappSelePaymentDir.exists()) {
                uniappSelePaymentDir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteWgtFile() {
        try {
            File file = new File(getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
            file.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File file = new File(getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
            file.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Lists the smart-door package directory and deletes regular .wgt files whose names differ
        // from both app IDs. Objects.requireNonNull turns a missing or unreadable directory into
        // an exception, which the catch below logs.
        try {
            File file = new File(getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
            File[] files = Objects.requireNonNull(new File(file.getParent()).listFiles());
            for (File tmp : files) {
                if (!tmp.isDirectory()) {
                    if (tmp.exists() && tmp.getName().endsWith(".wgt")) {
                        if (!tmp.getName().equals(UNIAPP_SMART_DOOR_UNIAPP_ID) && !tmp.getName().equals(UNIAPP_SELE_PAMENT_UNIAPP_ID)) {
                            tmp.delete();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deletes every regular .wgt file in the self-pament directory with no name filter, so
        // afterwards UNIAPP_SELE_PAMENT_UNIAPP_PATH no longer exists and startOpenUniappPre will
        // download that package again.
        try {
            File file = new File(getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
            File[] files = Objects.requireNonNull(new File(file.getParent()).listFiles());
            for (File tmp : files) {
                if (!tmp.isDirectory()) {
                    if (tmp.exists() && tmp.getName().endsWith(".wgt")) {
                        tmp.delete();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * SDK-ready hook: initialises SmartDoorManager and registers smartDoorResponseCall. That
     * registration is what makes every handler below reachable.
     */
    private ISDKServiceUtilInterface sdkServiceLis = new ISDKServiceUtilInterface() {
        @Override
        public void sdkInitFinished() {
            SmartDoorManager.getInstance(WanApp.Companion.instance()).init();
            SmartDoorManager.getInstance(WanApp.Companion.instance()).registerSmartDoorCallback(smartDoorResponseCall);
        }
    };

    /**
     * Receives every runtime callback. Most event handlers share one pattern: forward to the
     * singleton's IOutCallBackInterface, or post a fixed RxBus string when it is null. Because
     * getOutCallBackInterface also schedules its own RxBus post when the receiver is null, a null
     * receiver produces two such posts for one event: one at once and one later from the handler.
     */
    public ISmartDoorResponseCallBackAbsolute smartDoorResponseCall = new ISmartDoorResponseCallBackAbsolute() {
        @Override
        public void onInitFinished(boolean b, String s) {
            // On success, releases each package already on disk, smart door first; every release
            // produces its own onReleaseWgtToRunPathFromePath callback. On failure it only logs.
            if (b) {
                File file1 = new File(getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
                File file2 = new File(getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
                if (file1.exists()) {
                    LogUtils.i(TAG, "onInitFinished = " + b + ",开始释放wgt=" + UNIAPP_SMART_DOOR_UNIAPP_ID);
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SMART_DOOR_UNIAPP_ID, getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
                }
                if (file2.exists()) {
                    LogUtils.i(TAG, "onInitFinished = " + b + ",开始释放wgt=" + UNIAPP_SELE_PAMENT_UNIAPP_ID);
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SELE_PAMENT_UNIAPP_ID, getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
                }
            } else {
                LogUtils.i(TAG, "onInitFinished = " + b + ",开始释放wgt=" + UNIAPP_SMART_DOOR_UNIAPP_ID);
            }
        }

        @Override
        public void onReleaseWgtToRunPathFromePath(int i, String s, String appId) {
            LogUtils.i(TAG, "appId=" + appId + ",code=" + i + ",object=" + s);
            synchronized (UniappSmartDoorUtils.class) {
                if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
                    AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
                }
                if (!TextUtils.isEmpty(getInstance(WanApp.Companion.instance()).currentClickBtn)) {
                    startOpenUniapp(getInstance(WanApp.Companion.instance()).currentClickBtn);
                }
                LogUtils.e("UniappSmartDoorUtils getCurrentClickShortcutType=", ShortcutManagerUtils.getInstance(WanApp.Companion.instance()).getCurrentClickShortcutType());
                // Refreshes version info for the released app. For code 1 it also tells the host
                // that loading finished, but only when the current shortcut type is the one tied
                // to this app ID. getCurrentClickShortcutType must not return null here, since
                // equals is called on its result.
                if (appId.equals(UNIAPP_SMART_DOOR_UNIAPP_ID)) {
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SMART_DOOR_UNIAPP_ID);
                    if (outCallBackInterface != null) {
                        if (i == 1 && ShortcutManagerUtils.getInstance(WanApp.Companion.instance()).getCurrentClickShortcutType().equals(ShortcutManagerUtils.SHORTCUT_APP_TYPE_ZHMJ)) {
                            outCallBackInterface.uniappLoadFinished("UNIAPP_LOAD_FINISHED_ZHMJ");
                        }
                    }
                }
                if (appId.equals(UNIAPP_SELE_PAMENT_UNIAPP_ID)) {
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SELE_PAMENT_UNIAPP_ID);
                    if (outCallBackInterface != null) {
                        if (i == 1 && ShortcutManagerUtils.getInstance(WanApp.Companion.instance()).getCurrentClickShortcutType().equals(ShortcutManagerUtils.SHORTCUT_APP_TYPE_WYJF)) {
                            outCallBackInterface.uniappLoadFinished("UNIAPP_LOAD_FINISHED_WYJF");
                        }
                    }
                }
            }
        }

        @Override
        public void onReceiveUniAppEventOpenUni(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenUni(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenPersonWebview(String eventName, String data) {
            // Ignores both the event name and the data, and always opens the portrait agreement
            // page in BrowerActivity.
            NavigatorKt.navigateToWebActivity(WanApp.Companion.instance(), BrowerActivity.class, "", Constants.INSTANCE.getPORTRAIT_AGREEMENT_HTML());
        }

        @Override
        public void onReceiveUniAppEventInvitationShare(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventInvitationShare(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenBSBX(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenBSBX(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenPPFU(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenPPFU(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenMHSQ(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenMHSQ(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenXINFUDIAN(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenXINFUDIAN(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenWXXCX(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenWXXCX(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventToggleHouse(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventToggleHouse(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenGaodeMap(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenGaodeMap(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onCloseUniapp(String s) {

        }

        @Override
        public void onGetAppVersionInfo(String s, String s1) {
            // s is the version JSON and s1 the app ID; either one empty skips the update. Gson
            // maps the JSON's name and code fields onto UniAppBean. For example,
            // {"name":"1.2.0","code":120} reported for __UNI__57D36B1 is stored under that ID,
            // replacing any earlier entry.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1)) {
                UniAppBean uniAppBean = new Gson().fromJson(s, UniAppBean.class);
                mapUniappVersion.put(s1, uniAppBean);
                LogUtils.i(TAG, "versionInfo=" + s + ",appId=" + s1);
            }
        }


        @Override
        public void onReceiveUniAppEventWyjf(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventWyjf(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventCallPhone(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventCallPhone(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventShareSms(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventShareSms(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenAppSet(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenAppSet(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventAddHousePerson(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventAddHousePerson(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventNewParkGoToPay(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventNewParkGoToPay(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventTakePhoto(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventTakePhoto(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventIsOpenNotify(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventIsOpenNotify(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventShowH5Page(String eventName, String data) {
            // Expects JSON like {"url":"…"}. A missing url opens with an empty string passed
            // through Utils.getH5QueryParam, while malformed JSON is caught and logged without any
            // navigation.
            try {
                JSONObject dataJson = new JSONObject(data);
                String url = "";
                if (dataJson.has("url")) {
                    url = dataJson.getString("url");
                }
                NavigatorKt.navigateToWebActivityUni(WanApp.Companion.instance(), BrowerActivity.class, "", Utils.INSTANCE.getH5QueryParam(url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReceiveUniAppEventOpenZHMJ(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenZHMJ(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventOpenFKGL(String eventName, String data) {
            if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().onReceiveUniAppEventOpenFKGL(eventName, data);
            } else {
                RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
            }
        }

        @Override
        public void onReceiveUniAppEventViewPdf(String eventName, String data) {
            viewPdf(data);
        }

        @Override
        public void onReceiveUniAppEventUmengTj(String eventName, String data) {
            // Copies every entry of the nested params object into a String map and logs it. An
            // empty projectName, as judged by TextUtils.isEmptForUniapp, is replaced by the stored
            // community_name, and projectName is added from preferences when absent. Example:
            // {"umengkey":"k","params":{"page":"home"}} gives {page=home,
            // projectName=<community_name>}. Input missing either key is skipped, while a params
            // value that is not an object throws and is caught.
            if (TextUtils.isEmpty(data)) return;
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has(UMENG_TJ_KEY) && jsonObject.has(UMENG_TJ_PARAMS)) {
                    jsonObject.getString(UMENG_TJ_KEY);
                    JSONObject mJsonObject = jsonObject.getJSONObject(UMENG_TJ_PARAMS);
                    Iterator<String> iterator = mJsonObject.keys();
                    Map<String, String> mapParams = new HashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = mJsonObject.getString(key);
                        if (key.equals(UMENG_TJ_PARAMS_PROJECT_NAME) && TextUtils.isEmptForUniapp(value)) {
                            value = PrefsUtils.getInstance().getString("community_name", "");
                        }
                        mapParams.put(key, value);
                    }
                    if (!mapParams.containsKey(UMENG_TJ_PARAMS_PROJECT_NAME)) {
                        mapParams.put(UMENG_TJ_PARAMS_PROJECT_NAME, PrefsUtils.getInstance().getString("community_name", ""));
                    }
                    LogUtils.i(TAG + ",onReceiveUniAppEventUmengTj,mapParams=", mapParams.toString());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReceiveUniAppEventBluetoothInitData(String eventName, String data) {
            // Parses data with Gson into a BluetoothDataBean and hands it to the
            // BluetoothOpenDoorUtils singleton. Empty data returns early and leaves the previous
            // bean in place; a Gson parse error is not caught in this method.
            if (TextUtils.isEmpty(data)) return;
            BluetoothOpenDoorUtils.BluetoothDataBean bluetoothDataBean = new Gson().fromJson(data, BluetoothOpenDoorUtils.BluetoothDataBean.class);
            BluetoothOpenDoorUtils.getInstance().setBluetoothDataBean(bluetoothDataBean);
        }

        @Override
        public void onReceiveUniAppEventBluetoothEvent(String eventName, String data) {
            // The work is posted through HandlerUtils with 200 as the second argument. Only two
            // event names act here: the start request and the timeout. Any other name is ignored.
            HandlerUtils.getInstance().post(() -> {
                if(eventName.equals("NATIVE_BLUETOOTH_START_OPEN_DOOR")){//开始启动开门
                    // Opening requires both the Bluetooth check and the location check from the
                    // host to return true. With no host receiver, the RxBus notice is posted and
                    // nothing opens.
                    boolean isPermission = false;
                    if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface() != null) {
                        if (getInstance(WanApp.Companion.instance()).getOutCallBackInterface().permissionBluetooth()&&
                                getInstance(WanApp.Companion.instance()).getOutCallBackInterface().permissionLocation()) {
                            isPermission = true;
                        }
                    } else {
                        RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
                    }

                    if (isPermission) {
                        // status: 1 connecting, 2 failed, 3 succeeded, 4 device found
                        BluetoothOpenDoorUtils.getInstance().startOpenDoor((bluetoothStatusOpenDoorStart, deviceId, resultData) -> {
                            // Maps each status to an event key and a message for the page. Failure
                            // and success add the platform and SystemUtil.getSystemInfo to the
                            // detail text. Each "\\n" in the source becomes a backslash followed
                            // by n inside the string, not a newline character.
                            if (bluetoothStatusOpenDoorStart == 1) {
                                senBluetoothStatusResult("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_ING", "蓝牙连接中", deviceId, resultData);
                            } else if (bluetoothStatusOpenDoorStart == 2) {
                                String resultStr = "失败原因：" + resultData + "\\n" + "用户端口：Android" + "\\n" + "系统机型：" + SystemUtil.getSystemInfo();
                                senBluetoothStatusResult("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_FAIL", "开门失败", deviceId, resultStr);
                            } else if (bluetoothStatusOpenDoorStart == 3) {
                                String resultStr = "成功原因：" + resultData + "\\n" + "用户端口：Android" + "\\n" + "系统机型：" + SystemUtil.getSystemInfo();
                                senBluetoothStatusResult("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_SECCESS", "开门成功", deviceId, resultStr);
                            } else if (bluetoothStatusOpenDoorStart == 4) {
                                senBluetoothStatusResult("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_FIND_DEVICES", "找到设备，正在连接", deviceId, resultData);
                            }
                        });
                    }
                }else if (eventName.equals("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_TIME_OUT")){//开门超时
                    // Stops the attempt, then chooses the detail text from the last reported
                    // status and device ID. A status other than 1 or 4 together with a non-empty
                    // deviceId selects the not-found text; anything else selects the
                    // connection-failed text. Example: status 2 with deviceId "A1" gives
                    // not-found, while status 4 gives connection-failed. Either way a failure
                    // event is sent.
                    BluetoothOpenDoorUtils.getInstance().stopOpenDoor();
                    int bluetooth_status_current = BluetoothOpenDoorUtils.getInstance().getBLUETOOTH_STATUS_CURRENT();
                    String  deviceId = BluetoothOpenDoorUtils.getInstance().getDeviceId();
                    String resultStr ="";
                    if (bluetooth_status_current != 1 &&
                            bluetooth_status_current != 4 &&
                            !TextUtils.isEmpty(deviceId)){
                        resultStr ="失败原因：没有找到蓝牙设备，已经超时\\n用户端口：Android" + "\\n" + "系统机型：" + SystemUtil.getSystemInfo();
                    }else {
                        resultStr ="失败原因：蓝牙连接失败\\n用户端口：Android" + "\\n" + "系统机型：" + SystemUtil.getSystemInfo();
                    }
                    senBluetoothStatusResult("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_FAIL", "开门失败", deviceId, resultStr);
                }
            }, 200);
        }
    };

    /**
     * Wraps the status as a JSON object with permissionKey, msg, deviceId and errorMessage, then
     * sends it under the same key. org.json drops a key whose value is null, so a null deviceId
     * leaves that field out. A JSONException is logged and nothing is sent.
     */
    private void senBluetoothStatusResult(String keyData, String msg, String deviceId, String data) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("permissionKey", keyData);
            jsonObject.put("msg", msg);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("errorMessage", data);
            sendBluetoothStatusToUniapp(keyData, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, so other code can push a Bluetooth status straight to the running page under any
     * key.
     */
    public void sendBluetoothStatusToUniapp(String key, String data) {
        SmartDoorManager.getInstance(WanApp.Companion.instance()).bluetoothOpenDoorStatus(key, data);
    }

    /**
     * Expects {"pdfUrl":"…"}. Empty data, a missing key or an empty value each show the same toast
     * and return. Otherwise it opens a chooser for an ACTION_VIEW intent on the URL, started from
     * the application context. Any exception, including bad JSON or a failed start, is only
     * logged.
     */
    private void viewPdf(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                ToastUtils.INSTANCE.showToast(WanApp.Companion.instance(), "pdf不能为空");
                return;
            }
            JSONObject jsonObject = new JSONObject(data);
            if (!jsonObject.has("pdfUrl")) {
                ToastUtils.INSTANCE.showToast(WanApp.Companion.instance(), "pdf不能为空");
                return;
            }
            String pdfUrl = jsonObject.getString("pdfUrl");
            if (TextUtils.isEmpty(pdfUrl)) {
                ToastUtils.INSTANCE.showToast(WanApp.Companion.instance(), "pdf不能为空");
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(pdfUrl);
            intent.setData(content_url);
            WanApp.Companion.instance().startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getStringRuningAppId() {
        // Both delegates pass straight through to SmartDoorManager; setMessageToWgt sends a keyed
        // message to the running page.
        return SmartDoorManager.getInstance(WanApp.Companion.instance()).getStringRuningAppId();
    }

    public void setMessageToWgt(String key, String data) {
        SmartDoorManager.getInstance(WanApp.Companion.instance()).setMessageToWgt(key, data);
    }

    /**
     * Cursor into the list walked by downloadUniapp, shared by its recursive calls and its
     * download callbacks. It returns to 0 on completion or failure, so only one such walk should
     * be in progress at a time.
     */
    int index = 0;

    /**
     * 关闭当前小程序
     */
    public void closeCurrentApp() {
        SmartDoorManager.getInstance(WanApp.Companion.instance()).closeCurrentApp();
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Unregisters before closing, so callbacks caused by the close are not handled here. Only
        // sdkInitFinished registers the callback again.
        SmartDoorManager.getInstance(WanApp.Companion.instance()).unRegisterSmartDoorCallBack(smartDoorResponseCall);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).closeCurrentApp();
    }

    /**
     * 获取进程id
     */
    public int getProgressId(String processName) {
        // Returns the pid of the first running process whose name equals processName. It returns
        // -1 when the ActivityManager, the process list or a matching process is missing.
        int pid = -1;
        ActivityManager am = (ActivityManager) WanApp.Companion.instance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // 获取正在运行的进程列表
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            // 获取指定进程的Pid
            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo rpi : processInfoList) {
                    if (rpi.processName.equals(processName)) {
                        pid = rpi.pid;
                        return pid;
                    }
                }
            }
        }
        return pid;
    }

    /**
     * Completion callback for downloadUniapp and downloadOnlyUniapp. In downloadUniapp an empty or
     * null list produces no callback at all.
     */
    public interface DownloadWgtInterface {
        void success();

        void fail();
    }

    /**
     * Downloads items one by one through recursion. Each step skips an item whose name plus .wgt
     * already exists in either package directory. Otherwise it downloads the item, releases it if
     * its name is one of the two app IDs, and moves on; the first failure resets index and reports
     * fail. Example with two items, the first already on disk: index 0 is skipped, index 1
     * downloads and succeeds, then index 2 exceeds size-1, so success fires and index returns to
     * 0. type is only logged.
     */
    public void downloadUniapp(List<Appversion.UnionItemBean> listBean, String type, DownloadWgtInterface downloadWgtInterface) {
        LogUtils.i(TAG, "yyydownloadUniapp===>type=" + type);
        if (listBean == null || listBean.size() == 0) {
            return;
        }
        if (index > listBean.size() - 1) {
            if (downloadWgtInterface != null) {
                downloadWgtInterface.success();
            }
            index = 0;
            return;
        }
        createFilePath();
        Appversion.UnionItemBean appListBean = listBean.get(index);
        LogUtils.i(TAG, "downloadUniapp===dowlnload-->>>" + appListBean.getName());
        String url = appListBean.getUrl();
        String localPath = "";
        String localPathTemp = "";
        // Names other than the two app IDs leave both paths empty when they are passed to
        // DownloadUtils.
        if (appListBean.getName().equals(UNIAPP_SMART_DOOR_UNIAPP_ID)) {
            localPath = getBasePath() + UNIAPP_FILE_PATH_SMART_DOOR + appListBean.getName() + ".wgt";
            localPathTemp = getBasePath() + UNIAPP_FILE_PATH_SMART_DOOR + appListBean.getName() + "_temp.wgt";
        } else if (appListBean.getName().equals(UNIAPP_SELE_PAMENT_UNIAPP_ID)) {
            localPath = getBasePath() + UNIAPP_FILE_PATH_SELF_PAMENT + appListBean.getName() + ".wgt";
            localPathTemp = getBasePath() + UNIAPP_FILE_PATH_SELF_PAMENT + appListBean.getName() + "_temp.wgt";
        }
        try {
            // Either existence check is enough to treat an item as present, regardless of which
            // directory its ID belongs to.
            File file1 = new File(getBasePath() + UNIAPP_FILE_PATH_SMART_DOOR, appListBean.getName() + ".wgt");
            if (file1.exists()) {
                index = index + 1;
                downloadUniapp(listBean, type, downloadWgtInterface);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File file2 = new File(getBasePath() + UNIAPP_FILE_PATH_SELF_PAMENT, appListBean.getName() + ".wgt");
            if (file2.exists()) {
                index = index + 1;
                downloadUniapp(listBean, type, downloadWgtInterface);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each success calls downloadUniapp again with index advanced, so the walk runs one
        // download at a time. A failure resets index so that a fresh call starts from the first
        // item.
        DownloadUtils.INSTANCE.dowloadFile(appListBean.getName(), url, localPath, localPathTemp, new DownloadUtils.DownloadInterface() {
            @Override
            public void success(String appId) {
                LogUtils.i(TAG, appId + "下载完成");
                if (appId.equals(UNIAPP_SMART_DOOR_UNIAPP_ID)) {
                    /**释放Wgt-智慧门禁*/
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SMART_DOOR_UNIAPP_ID, getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
                } else if (appId.equals(UNIAPP_SELE_PAMENT_UNIAPP_ID)) {
                    /**释放Wgt-自助缴费*/
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SELE_PAMENT_UNIAPP_ID, getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
                }
                index = index + 1;
                downloadUniapp(listBean, type, downloadWgtInterface);
            }

            @Override
            public void fail() {
                index = 0;
                if (downloadWgtInterface != null) {
                    downloadWgtInterface.fail();
                }
            }
        });
    }

    /**
     * Single-item variant with no existence check and no index: after the null check it always
     * downloads, releases the package if its name is a known ID, and reports to the callback.
     * getFileName must not return null, since equals is called on it.
     */
    public void downloadOnlyUniapp(AppListItemViewModel appListBean, DownloadWgtInterface downloadWgtInterface) {
        LogUtils.i(TAG, "hhhdownloadUniapp===>type=" + new Gson().toJson(appListBean));
        if (appListBean == null) return;
        createFilePath();
        String url = appListBean.getFileUrl();
        String localPath = "";
        String localPathTemp = "";
        if (appListBean.getFileName().equals(UNIAPP_SMART_DOOR_UNIAPP_ID)) {
            localPath = getBasePath() + UNIAPP_FILE_PATH_SMART_DOOR + appListBean.getFileName() + ".wgt";
            localPathTemp = getBasePath() + UNIAPP_FILE_PATH_SMART_DOOR + appListBean.getFileName() + "_temp.wgt";
        } else if (appListBean.getFileName().equals(UNIAPP_SELE_PAMENT_UNIAPP_ID)) {
            localPath = getBasePath() + UNIAPP_FILE_PATH_SELF_PAMENT + appListBean.getFileName() + ".wgt";
            localPathTemp = getBasePath() + UNIAPP_FILE_PATH_SELF_PAMENT + appListBean.getFileName() + "_temp.wgt";
        }
        DownloadUtils.INSTANCE.dowloadFile(appListBean.getFileName(), url, localPath, localPathTemp, new DownloadUtils.DownloadInterface() {
            @Override
            public void success(String appId) {
                LogUtils.i(TAG, appId + "hhh下载完成");
                if (appId.equals(UNIAPP_SMART_DOOR_UNIAPP_ID)) {
                    /**释放Wgt-智慧门禁*/
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SMART_DOOR_UNIAPP_ID, getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
                } else if (appId.equals(UNIAPP_SELE_PAMENT_UNIAPP_ID)) {
                    /**释放Wgt-自助缴费*/
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SELE_PAMENT_UNIAPP_ID, getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
                }
                if (downloadWgtInterface != null) {
                    downloadWgtInterface.success();
                }
            }

            @Override
            public void fail() {
                if (downloadWgtInterface != null) {
                    downloadWgtInterface.fail();
                }
            }
        });
    }

    /**
     * Implemented by the host. The two permission methods gate Bluetooth opening and must answer
     * synchronously. uniappLoadFinished receives "UNIAPP_LOAD_FINISHED_ZHMJ" or
     * "UNIAPP_LOAD_FINISHED_WYJF" from the release callback, and the other methods receive the
     * runtime's event name and data unchanged.
     */
    public interface IOutCallBackInterface {
        boolean permissionBluetooth();
        boolean permissionLocation();
        void onReceiveUniAppEventCallPhone(String eventName, String data);

        void onReceiveUniAppEventWyjf(String eventName, String data);

        void onReceiveUniAppEventAddHousePerson(String eventName, String data);

        void onReceiveUniAppEventShareSms(String eventName, String data);

        void onReceiveUniAppEventOpenAppSet(String eventName, String data);

        void onReceiveUniAppEventNewParkGoToPay(String eventName, String data);

        void onReceiveUniAppEventIsOpenNotify(String eventName, String data);

        void onReceiveUniAppEventOpenUni(String eventName, String data);

        void onReceiveUniAppEventOpenPPFU(String eventName, String data);

        void onReceiveUniAppEventOpenMHSQ(String eventName, String data);

        void onReceiveUniAppEventOpenXINFUDIAN(String eventName, String data);

        void onReceiveUniAppEventOpenWXXCX(String eventName, String data);

        void onReceiveUniAppEventOpenGaodeMap(String eventName, String data);

        void onReceiveUniAppEventTakePhoto(String eventName, String data);

        void onReceiveUniAppEventToggleHouse(String eventName, String data);

        void onReceiveUniAppEventOpenBSBX(String eventName, String data);

        void uniappLoadFinished(String status);

        void onReceiveUniAppEventInvitationShare(String eventName, String data);

        void onReceiveUniAppEventOpenFKGL(String eventName, String data);

        void onReceiveUniAppEventOpenZHMJ(String eventName, String data);
    }

    public IOutCallBackInterface getOutCallBackInterface() {
        // Returns the current receiver at once. The posted check runs later, reads the field again
        // at that moment, and announces a null receiver on RxBus.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (outCallBackInterface == null) {
                    RxBus.getDefault().post("MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL");
                }
            }
        });
        return outCallBackInterface;
    }

    public void setOutCallBackInterface(IOutCallBackInterface outCallBackInterface) {
        this.outCallBackInterface = outCallBackInterface;
    }

    /**
     * Linear search that returns the first item whose app code equals appCode, or null; an item
     * with a null app code throws.
     */
    private AppListItemViewModel getUniAppModel(String appCode, List<AppListItemViewModel> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAppCode().equals(appCode)) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Button waiting to be opened once a release finishes; an empty string means nothing is
     * pending. It is written only on the singleton.
     */
    private volatile String currentClickBtn = "";

    public synchronized void startOpenUniappPre(String btnCont) {
        // Decides, for a tapped button, whether to reuse the local package or fetch a new one. The
        // preference keyed by the button holds the URL it last downloaded from, and up_data_url
        // holds a pending update URL. Example: stored "U1" with up_data_url "U2" sets isUpdate, so
        // the runtime's apps/<ID> files are deleted and U2 is downloaded. After success the button
        // key holds "U2" and up_data_url is cleared, so the next tap releases the local file.
        String version = PrefsUtils.getInstance().getString(btnCont, "");
        String upDataUrl = PrefsUtils.getInstance().getString("up_data_url", "");
        String ygsq_url = PrefsUtils.getInstance().getString("up_ygsq_url", "");

        Boolean isUpdate = false;
        if (!version.equals(upDataUrl) && !upDataUrl.isEmpty()) {
            isUpdate = true;
        }
        // For "MHSQ22", an up_ygsq_url that differs from up_data_url is copied into up_data_url
        // and forces an update even when the general check did not. startDownloadWgt then
        // downloads from that copied URL.
        if ("MHSQ22".equals(btnCont) && !ygsq_url.equals(upDataUrl)) {
            PrefsUtils.getInstance().putString("up_data_url", ygsq_url);
            isUpdate = true;
        }
        // Set before any release or download, so the release callback knows which page to open. It
        // is written on the singleton even when this method runs on another instance.
        getInstance(WanApp.Companion.instance()).currentClickBtn = btnCont;
        // Buttons routed to the smart-door package. A button outside all three groups is still
        // recorded in currentClickBtn, but nothing is released or downloaded for it.
        if (btnCont.equals("zhmj") || btnCont.equals("fkyq") || btnCont.equals("firsttow") || btnCont.equals(AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_NEW())
                || btnCont.equals(AppIconsUtils.getInstance().getAPP_CODE_ME_FKYQ_NEW())
                || btnCont.equals(AppIconsUtils.getInstance().getAPP_CODE_MAIN_MHSQ())) {
            File file1 = new File(getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
            if (isUpdate) {
                if (file1.exists()) {
                    deleteUniappFiles(UNIAPP_SMART_DOOR_UNIAPP_ID);
                }
                startDownloadWgt(UNIAPP_SMART_DOOR_UNIAPP_ID, btnCont);
            } else {
                if (file1.exists()) {
                    if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
                        AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
                    }
                    LogUtils.i(TAG, "有门禁模块WGT直接加载releaseWgtToRunPathFromePath--appId=" + UNIAPP_SMART_DOOR_UNIAPP_ID);
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SMART_DOOR_UNIAPP_ID, getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
                } else {
                    startDownloadWgt(UNIAPP_SMART_DOOR_UNIAPP_ID, btnCont);
                }
            }

        } else if (btnCont.equals("tcjf") || btnCont.equals("wyjf") || btnCont.equals("wyzd") || btnCont.equals("first")) {
            File file1 = new File(getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
            if (isUpdate) {
                if (file1.exists()) {
                    deleteUniappFiles(UNIAPP_SELE_PAMENT_UNIAPP_ID);
                }
                startDownloadWgt(UNIAPP_SELE_PAMENT_UNIAPP_ID, btnCont);
            } else {
                if (file1.exists()) {
                    if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
                        AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
                    }
                    LogUtils.i(TAG, "有缴费模块WGT直接加载releaseWgtToRunPathFromePath--appId=" + UNIAPP_SELE_PAMENT_UNIAPP_ID);
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SELE_PAMENT_UNIAPP_ID, getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
                } else {
                    startDownloadWgt(UNIAPP_SELE_PAMENT_UNIAPP_ID, btnCont);
                }
            }
        } else if (btnCont.equals("fwtj")) {
            // fwtj also uses the smart-door package and follows the same steps as the first group.
            File file1 = new File(getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
            if (isUpdate) {
                if (file1.exists()) {
                    deleteUniappFiles(UNIAPP_SMART_DOOR_UNIAPP_ID);
                }
                startDownloadWgt(UNIAPP_SMART_DOOR_UNIAPP_ID, btnCont);
            } else {
                if (file1.exists()) {
                    if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
                        AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
                    }
                    LogUtils.i(TAG, "有门禁模块WGT直接加载releaseWgtToRunPathFromePath--appId=" + UNIAPP_SMART_DOOR_UNIAPP_ID);
                    SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SMART_DOOR_UNIAPP_ID, getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
                } else {
                    startDownloadWgt(UNIAPP_SMART_DOOR_UNIAPP_ID, btnCont);
                }
            }
        }
    }

    /**
     * 去下载wgt
     */
    private void startDownloadWgt(String appId, String type) {
        // Looks up the item to download in MemCache's app list. For the MHSQ app code it searches
        // by app code; otherwise it takes the last item of type "uniApp" whose file name equals
        // appId. No list or no matching item closes the loading dialog and stops, leaving
        // currentClickBtn set.
        createFilePath();
        Log.e("testrsdad", "进来了");
        List<AppListItemViewModel> list = MemCache.INSTANCE.getAppList();
        if (list != null && list.size() > 0) {
            AppListItemViewModel itemBean = null;
            if (type.equals(AppIconsUtils.getInstance().getAPP_CODE_MAIN_MHSQ())) itemBean = getUniAppModel(type, list);
            else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType().equals(UNIAPP_TYPE) && list.get(i).getFileName().equals(appId)) {
                        itemBean = list.get(i);
                    }
                }
            }
            if (itemBean == null) {
                LogUtils.i(TAG, "金刚位没有uni功能没有wgt包");
                if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
                    AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
                }
                return;
            }
            String upDataUrl = PrefsUtils.getInstance().getString("up_data_url", "");
            Log.e("testrsdad", upDataUrl);
            String zxbUrl = itemBean.getFileUrl();
            Log.e("kkzhewanyi", zxbUrl);
            // A pending up_data_url overrides the item's own file URL; this is how the update
            // check in startOpenUniappPre takes effect.
            if (!upDataUrl.isEmpty()) {
                zxbUrl = upDataUrl;
            }
            Log.e("testrsdad", zxbUrl);
            String appPath = "", appPathTemp = "";
            if (itemBean.getFileName().equals(UNIAPP_SMART_DOOR_UNIAPP_ID)) {
                appPath = getBasePath() + UNIAPP_FILE_PATH_SMART_DOOR + itemBean.getFileName() + ".wgt";
                appPathTemp = getBasePath() + UNIAPP_FILE_PATH_SMART_DOOR + itemBean.getFileName() + "_temp.wgt";
                LogUtils.i(TAG, "开始下载门禁模块WGT");
            } else if (itemBean.getFileName().equals(UNIAPP_SELE_PAMENT_UNIAPP_ID)) {
                appPath = getBasePath() + UNIAPP_FILE_PATH_SELF_PAMENT + itemBean.getFileName() + ".wgt";
                appPathTemp = getBasePath() + UNIAPP_FILE_PATH_SELF_PAMENT + itemBean.getFileName() + "_temp.wgt";
                LogUtils.i(TAG, "开始下载缴费模块WGT");
            }
            // Copied into a final local so the callback can use it. The success handler stores it
            // under the button key, and the next update check compares against that value.
            String finalZxbUrl = zxbUrl;
            DownloadClickWgtUtils.INSTANCE.dowloadFile(itemBean.getFileName(), zxbUrl, appPath, appPathTemp, new DownloadClickWgtUtils.DownloadInterface() {

                @Override
                public void fail() {
                    // Closes the dialog on the handler. The button stays pending in
                    // currentClickBtn, so a later release of any package will open it.
                    HandlerUtils.getInstance().post(() -> {
                        LogUtils.i(TAG, "下载wgt失败");
                        if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
                            AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
                        }
                    });
                }

                @Override
                public void success(String appId) {
                    LogUtils.i(TAG, "下载wgt成功 appId=" + appId);
                    // Recording the URL and clearing up_data_url before the release makes the next
                    // tap skip the update. The release then triggers the callback that opens the
                    // pending page.
                    PrefsUtils.getInstance().putString(type, finalZxbUrl);
                    PrefsUtils.getInstance().putString("up_data_url", "");
                    if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
                        AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
                    }
                    if (appId.equals(UNIAPP_SMART_DOOR_UNIAPP_ID)) {
                        /**释放Wgt-智慧门禁*/
                        SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SMART_DOOR_UNIAPP_ID, getBasePath() + UNIAPP_SMART_DOOR_UNIAPP_PATH);
                    } else if (appId.equals(UNIAPP_SELE_PAMENT_UNIAPP_ID)) {
                        /**释放Wgt-自助缴费*/
                        SmartDoorManager.getInstance(WanApp.Companion.instance()).releaseWgtToRunPathFromePath(UNIAPP_SELE_PAMENT_UNIAPP_ID, getBasePath() + UNIAPP_SELE_PAMENT_UNIAPP_PATH);
                    }
                }
            });
        } else {
            LogUtils.i(TAG, "金刚位没有获取成功 MemCache.appList为空");
            if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
                AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
            }
        }
    }

    public synchronized void startOpenUniapp(String btnContent) {
        // Opens the page for a button at most once per tap: it returns unless the singleton's
        // currentClickBtn is set, and clears that field before dispatching. Buttons with no branch
        // below, such as "first" and "firsttow", only clear it.
        if (AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface() != null) {
            AppComeObserverManager.getInstance().getCloseLoadWgtProgressDialogInterface().closeProressDialog();
        }
        if (TextUtils.isEmpty(getInstance(WanApp.Companion.instance()).currentClickBtn)) {
            return;
        }
        getInstance(WanApp.Companion.instance()).currentClickBtn = "";
        if (btnContent.equals("zhmj")) {
            startUniappSmartDoor();
        } else if (btnContent.equals("tcjf")) {
            startTcJf();
        } else if (btnContent.equals("wyjf")) {
            startWyJf();
        } else if (btnContent.equals("wyzd")) {
            startWyZD();
        } else if (btnContent.equals("fwtj")) {
            startFwtj();
        } else if (btnContent.equals("fkyq")) {
            startUniappInvitation();
        }else if (btnContent.equals(AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_NEW()) || btnContent.equals(AppIconsUtils.getInstance().getAPP_CODE_ME_FKYQ_NEW())) {//访客邀请
            startUniappInvitationNew();
        }else if (btnContent.equals(AppIconsUtils.getInstance().getAPP_CODE_MAIN_MHSQ())) {
            startUniappMHSQ();
        }
    }

    public void startUniappInvitation() {
        try {
            // Each starter opens one page of one package with the common parameters, then requests
            // version info, which arrives later in onGetAppVersionInfo.
            String params = getCommonParams();
            LogUtils.i(TAG, "commonParams=" + params);
            SmartDoorManager.getInstance(WanApp.Companion.instance()).startAppAppId_Path_Params(UNIAPP_SMART_DOOR_UNIAPP_ID, "pages/visitor/visitorRecord?platform=nativeApp&androidOrIos=android", params);
            SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SMART_DOOR_UNIAPP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void startUniappInvitationNew() {
        try {
            // Appends house_id from preferences and MemCache's visitor type to the page path as
            // given, for example houseId=H1&visitorType=1. It then resets the visitor type to "0"
            // and clears the push flag, so a later open uses the default type.
            String houseId = PrefsUtils.getInstance().getString("house_id");
            String type = MemCache.INSTANCE.getVisitorType();
            String params = getCommonParams();
            LogUtils.i(TAG, "commonParams=" + params);
            String path = "pages/visitor/visitorList/index?platform=nativeApp&androidOrIos=android&houseId="+houseId+"&visitorType="+type;
            SmartDoorManager.getInstance(WanApp.Companion.instance()).startAppAppId_Path_Params(UNIAPP_SMART_DOOR_UNIAPP_ID, path, params);
            SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SMART_DOOR_UNIAPP_ID);
            MemCache.INSTANCE.setVisitorType("0");
            MemCache.INSTANCE.setFromUmengPushMessage(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void startUniappSmartDoor() {
        try {
            String params = getCommonParams();
            LogUtils.i(TAG, "commonParams=" + params);
            SmartDoorManager.getInstance(WanApp.Companion.instance()).startAppAppId_Path_Params(UNIAPP_SMART_DOOR_UNIAPP_ID, "pages/accessControl/homePageTwo?platform=nativeApp&androidOrIos=android", params);
            SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SMART_DOOR_UNIAPP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void startUniappMHSQ() {
        try {
            // Same as the other smart-door starters except that it uses getCommonParams2, which
            // adds the label object.
            String params = getCommonParams2();
            LogUtils.i(TAG, "commonParams=" + params);
            SmartDoorManager.getInstance(WanApp.Companion.instance()).startAppAppId_Path_Params(UNIAPP_SMART_DOOR_UNIAPP_ID, "pages/community-service/index?platform=nativeApp&androidOrIos=android", params);
            SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SMART_DOOR_UNIAPP_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startWyJf() {
        // Unlike the smart-door starters, the payment and fwtj starters have no try/catch, so an
        // exception from the manager reaches the caller.
        String params = getCommonParams();
        LogUtils.i(TAG, "commonParams=" + params);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).startAppAppId_Path_Params(UNIAPP_SELE_PAMENT_UNIAPP_ID, "pages/self-service-pay/PropertyPay/home?platform=nativeApp&androidOrIos=android", params);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SELE_PAMENT_UNIAPP_ID);
    }

    public void startWyZD() {
        String params = getCommonParams();
        LogUtils.i(TAG, "commonParams=" + params);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).startAppAppId_Path_Params(UNIAPP_SELE_PAMENT_UNIAPP_ID, "pages/self-service-pay/paymentRecord/payRecordHistory?platform=nativeApp&androidOrIos=android", params);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SELE_PAMENT_UNIAPP_ID);

    }

    public void startTcJf() {
        String params = getCommonParams();
        LogUtils.i(TAG, "commonParams=" + params);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).startAppAppId_Path_Params(UNIAPP_SELE_PAMENT_UNIAPP_ID, "pages/newPark/home/index?platform=nativeApp&androidOrIos=android", params);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SELE_PAMENT_UNIAPP_ID);
    }

    public void startFwtj() {
        String params = getCommonParams();
        LogUtils.i(TAG, "commonParams=" + params);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).startAppAppId_Path_Params(UNIAPP_SMART_DOOR_UNIAPP_ID, "pages/houseExamination/views/auth?platform=nativeApp&androidOrIos=android", params);
        SmartDoorManager.getInstance(WanApp.Companion.instance()).getAppVersionInfo(UNIAPP_SMART_DOOR_UNIAPP_ID);
    }

    public String getCommonParams() {
        try {
            // Builds the JSON passed to every page: loginInfo with cloudSessionId and cloudUserId,
            // houseInfo with houseId, projectId, projectName, houseFullName and houseUnitId, an
            // optional wgtBruiedPointInfo object, and platform "android". The tracking object is
            // included only for a logged-in user, and any exception yields an empty string.
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObjectLoginInfo = new JSONObject();
            jsonObjectLoginInfo.put("cloudSessionId", PrefsUtils.getInstance().getString("cloudSessionId"));
            jsonObjectLoginInfo.put("cloudUserId", PrefsUtils.getInstance().getString("cloudUserId"));

            JSONObject jsonObjectHouseInfo = new JSONObject();
            jsonObjectHouseInfo.put("houseId", PrefsUtils.getInstance().getString("house_id"));
            jsonObjectHouseInfo.put("projectId", PrefsUtils.getInstance().getString("project_id"));
            jsonObjectHouseInfo.put("projectName", PrefsUtils.getInstance().getString("community_name"));
            jsonObjectHouseInfo.put("houseFullName", PrefsUtils.getInstance().getString("house_name"));
            jsonObjectHouseInfo.put("houseUnitId", PrefsUtils.getInstance().getString("house_unit_id"));

            jsonObject.put("loginInfo", jsonObjectLoginInfo);
            jsonObject.put("houseInfo", jsonObjectHouseInfo);
            //埋点
            JSONObject wgtJsonObject = getWgtBuriedPointParams();
            if (wgtJsonObject != null) {
                jsonObject.put("wgtBruiedPointInfo", wgtJsonObject);
            }
            jsonObject.put("platform", "android");
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getCommonParams2() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObjectLoginInfo = new JSONObject();
            JSONObject jsonObjectLabel = new JSONObject();
            // Wraps the stored label in its own object, so the result carries "label":{"label":…}
            // next to the same fields built by getCommonParams.
            jsonObjectLabel.put("label",PrefsUtils.getInstance().getString("label"));
            jsonObjectLoginInfo.put("cloudSessionId", PrefsUtils.getInstance().getString("cloudSessionId"));
            jsonObjectLoginInfo.put("cloudUserId", PrefsUtils.getInstance().getString("cloudUserId"));

            JSONObject jsonObjectHouseInfo = new JSONObject();
            jsonObjectHouseInfo.put("houseId", PrefsUtils.getInstance().getString("house_id"));
            jsonObjectHouseInfo.put("projectId", PrefsUtils.getInstance().getString("project_id"));
            jsonObjectHouseInfo.put("projectName", PrefsUtils.getInstance().getString("community_name"));
            jsonObjectHouseInfo.put("houseFullName", PrefsUtils.getInstance().getString("house_name"));
            jsonObjectHouseInfo.put("houseUnitId", PrefsUtils.getInstance().getString("house_unit_id"));

            jsonObject.put("loginInfo", jsonObjectLoginInfo);
            jsonObject.put("houseInfo", jsonObjectHouseInfo);
            jsonObject.put("label", jsonObjectLabel);
            //埋点
            JSONObject wgtJsonObject = getWgtBuriedPointParams();
            if (wgtJsonObject != null) {
                jsonObject.put("wgtBruiedPointInfo", wgtJsonObject);
            }
            jsonObject.put("platform", "android");
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public JSONObject getWgtBuriedPointParams() {
        UserInfo userInfo = MemCache.INSTANCE.getUserInfo();
        // Returns null when there is no user or no user ID, and callers then leave the block out.
        // Latitude and longitude come from stored floats that default to 0.0. appUtp is "user"
        // only when project_id is non-empty, otherwise the literal shown. appSource is fixed at
        // "1".
        if (userInfo == null || (userInfo.getBody() == null) || TextUtils.isEmpty2(userInfo.getBody().getUserId())) return null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appNetTp", SystemUtil.getNetWorkType().getName());
            jsonObject.put("appLa", PrefsUtils.getInstance().getFloat("latitude", 0.0f));
            jsonObject.put("appLg", PrefsUtils.getInstance().getFloat("longitude", 0.0f));
            jsonObject.put("appModel", SystemUtil.getDeviceBrand());
            jsonObject.put("appOs", SystemUtil.getOs());
            jsonObject.put("appOsVers", SystemUtil.getOsVersion());
            jsonObject.put("appEvVer", Utils.INSTANCE.getLocalVersion(WanApp.Companion.instance()));
            jsonObject.put("appProVer", Utils.INSTANCE.getLocalVersionName(WanApp.Companion.instance()));
            jsonObject.put("appUtp", TextUtils.isEmpty2(PrefsUtils.getInstance().getString("project_id", "")) ? "游客" : "user");
            if (userInfo != null && userInfo.getBody() != null && !TextUtils.isEmpty2(userInfo.getBody().getUserId())) {
                jsonObject.put("appUid", userInfo.getBody().getUserId());
            }
            jsonObject.put("appSource","1");
            jsonObject.put("appSourceType", BuriedPointUtils.INSTANCE.getCONFIG_APPKEY());
            return jsonObject;
        } catch (Exception e) {
            return null;
        }
    }


    private void deleteUniappFiles(String appId) {
        // Targets internal storage at <files dir>/apps/<appId>; the downloaded .wgt under
        // getBasePath is not touched here.
        File filesDir = WanApp.Companion.instance().getFilesDir();
        String appsLaunchInfoDir = "apps";
        deleteFilesByDirectory(filesDir, appsLaunchInfoDir, appId);
    }

    /**
     * 采用递归的方式，因为
     * 有些可能是目录，有些是文件
     */
    private void deleteFilesByDirectory(File filesDir, String appsLaunchInfoDir, String appId) {
        // Searches the children of filesDir for a directory named appsLaunchInfoDir, then its
        // children for an entry named appId. The last match wins, and without a match nothing is
        // deleted.
        LogUtils.i(TAG, "开始递归删除" + filesDir.getAbsolutePath() + appsLaunchInfoDir + appId);
        File appsLaunchInfoFile = null;
        if (appDataFileExists(filesDir, appsLaunchInfoDir, appId)) {
            for (File tmp : filesDir.listFiles()) {
                if (tmp.getName().equals(appsLaunchInfoDir) && tmp.isDirectory()) {
                    for (File t : tmp.listFiles()) {
                        if (t.getName().equals(appId)) {
                            appsLaunchInfoFile = t;
                        }
                    }
                }
            }
        }
        if (appsLaunchInfoFile != null) {
            recursionDeleteFile(appsLaunchInfoFile);
        }
        LogUtils.i(TAG, "结束递归删除" + filesDir.getAbsolutePath() + appsLaunchInfoDir + appId);
    }

    private boolean appDataFileExists(File filesDir, String appsLaunchInfoDir, String appId) {
        // True when filesDir exists and is a directory, which is all the search in
        // deleteFilesByDirectory checks before listing it.
        return filesDir != null && filesDir.exists() && filesDir.isDirectory();
    }

    /**
     * 递归删除方法
     */
    private void recursionDeleteFile(File file) {
        // Deletes every regular file beneath file, descending into subdirectories and logging each
        // outcome. A plain-file argument yields no listing, so nothing is deleted for it.
        if (file == null) return;
        if (file.listFiles() != null) {
            for (File tmp : file.listFiles()) {
                if (tmp.isFile()) {
                    String path = tmp.getAbsolutePath();
                    if (tmp.delete()) {
                        LogUtils.i(TAG, path + "【删除成功】");
                    } else {
                        LogUtils.e(TAG, path + "【删除失败】");
                    }
                } else if (tmp.isDirectory()) {
                    LogUtils.i(TAG, "这是一个目录:" + tmp.getAbsolutePath());
                    //递归删除目录中的子目录下
                    recursionDeleteFile(tmp);
                } else {
                    LogUtils.i(TAG, "载入失败！");
                }
            }
        }
    }

    /**
     * Gson target for version info, with name and code fields. It is an inner (non-static) class,
     * so creating one with new needs an enclosing UniappSmartDoorUtils instance.
     */
    public class UniAppBean implements Serializable {
        private String name;
        private Integer code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }
    }

    /**
     * Serializable holder of payment fields with plain getters and setters and no logic; the
     * isMini flag is exposed as getMini and setMini. Like UniAppBean it is an inner class tied to
     * an enclosing instance.
     */
    public class WgtPayBean implements Serializable {
        private String cloudSessionId;
        private String cloudUserId;
        private String projectId;
        private Boolean isMini;
        private String doInterfaceUrl;
        private String doInterfaceName;
        private String webOrder;
        private String amountYuan;
        private String payChannel;
        private String selectPayType;
        private String wechatPath;
        private String miniprogramType;
        private String wechatUserName;

        public String getAlipayWebOrder() {
            return alipayWebOrder;
        }

        public void setAlipayWebOrder(String alipayWebOrder) {
            this.alipayWebOrder = alipayWebOrder;
        }

        public String getAlipayPayUrl() {
            return alipayPayUrl;
        }

        public void setAlipayPayUrl(String alipayPayUrl) {
            this.alipayPayUrl = alipayPayUrl;
        }

        public String getAlipayOptionType() {
            return alipayOptionType;
        }

        public void setAlipayOptionType(String alipayOptionType) {
            this.alipayOptionType = alipayOptionType;
        }

        private String alipayWebOrder;
        private String alipayPayUrl;
        private String alipayOptionType;

        public String getWebOrder() {
            return webOrder;
        }

        public void setWebOrder(String webOrder) {
            this.webOrder = webOrder;
        }

        public String getAmountYuan() {
            return amountYuan;
        }

        public void setAmountYuan(String amountYuan) {
            this.amountYuan = amountYuan;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getCloudSessionId() {
            return cloudSessionId;
        }

        public void setCloudSessionId(String cloudSessionId) {
            this.cloudSessionId = cloudSessionId;
        }

        public String getCloudUserId() {
            return cloudUserId;
        }

        public void setCloudUserId(String cloudUserId) {
            this.cloudUserId = cloudUserId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public Boolean getMini() {
            return isMini;
        }

        public void setMini(Boolean mini) {
            isMini = mini;
        }

        public String getDoInterfaceUrl() {
            return doInterfaceUrl;
        }

        public void setDoInterfaceUrl(String doInterfaceUrl) {
            this.doInterfaceUrl = doInterfaceUrl;
        }

        public String getDoInterfaceName() {
            return doInterfaceName;
        }

        public void setDoInterfaceName(String doInterfaceName) {
            this.doInterfaceName = doInterfaceName;
        }

        public String getSelectPayType() {
            return selectPayType;
        }

        public void setSelectPayType(String selectPayType) {
            this.selectPayType = selectPayType;
        }

        public String getWechatPath() {
            return wechatPath;
        }

        public void setWechatPath(String wechatPath) {
            this.wechatPath = wechatPath;
        }

        public String getMiniprogramType() {
            return miniprogramType;
        }

        public void setMiniprogramType(String miniprogramType) {
            this.miniprogramType = miniprogramType;
        }

        public String getWechatUserName() {
            return wechatUserName;
        }

        public void setWechatUserName(String wechatUserName) {
            this.wechatUserName = wechatUserName;
        }
    }

    /**
     * Static nested class, so it can be built without an enclosing instance. One is held in
     * checkFaceImageBean through the getter and setter near the top of the class.
     */
    public static class CheckFaceImageBean implements Serializable {
        private String localImageUrl;
        private String remoteUrl;
        private String objectKey;

        public String getLocalImageUrl() {
            return localImageUrl;
        }

        public void setLocalImageUrl(String localImageUrl) {
            this.localImageUrl = localImageUrl;
        }

        public String getRemoteUrl() {
            return remoteUrl;
        }

        public void setRemoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
        }

        public String getObjectKey() {
            return objectKey;
        }

        public void setObjectKey(String objectKey) {
            this.objectKey = objectKey;
        }
    }


}
