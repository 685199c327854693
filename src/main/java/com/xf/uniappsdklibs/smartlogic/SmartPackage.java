/*
 * Acts as a process-wide singleton front for uni-app operations. Each public operation logs its
 * arguments and then forwards to UniappUtils.getInstance(mContext), so the shared state lives
 * there. Only getStringRuningAppId hands a value back to the caller; the other operations return
 * nothing here. The class also keeps its own list of the callbacks registered through it, so that
 * unRegisterSmartDoorAllCallback can remove them all from UniappUtils in one call. Events without
 * a callback are passed to a binder looked up in BinderManager, and init checks and requests
 * storage permissions before it starts UniappUtils.
 */
package com.xf.uniappsdklibs.smartlogic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.xf.uniappsdklibs.smartlogic.uniappimpl.IUnisdkCallBack;
import com.xf.uniappsdklibs.smartlogic.uniappimpl.UniappUtils;
import com.pelnolio.manager.BinderManager;
import com.pelnolio.manager.utils.LoggerUtilUnisdk;

import java.util.ArrayList;
import java.util.List;

public class SmartPackage {
    private static final String TAG = SmartPackage.class.getSimpleName();
    /**
     * Must be volatile for the double-checked locking in getInstance, so that no thread sees a
     * reference to a partly constructed instance.
     */
    private static volatile SmartPackage sInstance;

    /**
     * This is the context from the first getInstance call. checkPermission casts it to Activity
     * when it is one and has to request permissions.
     */
    private Context mContext;

    /**
     * Holds only callbacks added through this class. An ArrayList accepts the same callback twice,
     * and each copy is later unregistered separately.
     */
    private List<IUnisdkCallBack> iSmartDoorCallBackList = new ArrayList<IUnisdkCallBack>();

    private SmartPackage(Context context) {
        mContext = context;
    }

    /**
     * Only the context from the first call is stored. Later calls get the same instance and ignore
     * their argument, even when it is a different context.
     */
    public static SmartPackage getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SmartPackage.class) {
                if (sInstance == null) {
                    sInstance = new SmartPackage(context);
                }
            }
        }

        return sInstance;
    }

    /**
     * The permission check runs first, but ActivityCompat.requestPermissions returns at once and
     * the user's answer arrives later. So UniappUtils.init always runs without waiting for the
     * grant.
     */
    public void init() {
        checkPermission();
        LoggerUtilUnisdk.i(TAG, "init()");
        UniappUtils.getInstance(mContext).init();
    }

    public void initAidlDeadObjectException() {
        LoggerUtilUnisdk.i(TAG, "initAidlDeadObjectException()");
        UniappUtils.getInstance(mContext).initAidlDeadObjectException();
    }

    public void releaseWgtToRunPathFromePath(String appId, String appPath) {
        LoggerUtilUnisdk.i(TAG, "releaseWgtToRunPathFromePath() uniappId=" + appId + ",uniappFilePath=" + appPath);
        UniappUtils.getInstance(mContext).releaseWgtToRunPathFromePath(appId, appPath);
    }

    public void isInitialize() {
        LoggerUtilUnisdk.i(TAG, "isInitialize()");
        UniappUtils.getInstance(mContext).isInitialize();
    }

    public void isExistsApp(String uniappId) {
        LoggerUtilUnisdk.i(TAG, "isExistsApp() uniappId=" + uniappId);
        UniappUtils.getInstance(mContext).isExistsApp(uniappId);
    }

    public void closeCurrentApp() {
        LoggerUtilUnisdk.i(TAG, "closeCurrentApp()");
        UniappUtils.getInstance(mContext).closeCurrentApp();
    }

    public void getAppVersionInfo(String uniappId) {
        LoggerUtilUnisdk.i(TAG, "getAppVersionInfo() uniappId=" + uniappId);
        UniappUtils.getInstance(mContext).getAppVersionInfo(uniappId);
    }

    public void getRuningAppid() {
        LoggerUtilUnisdk.i(TAG, "getRuningAppid()");
        UniappUtils.getInstance(mContext).getRuningAppid();
    }

    /**
     * The only forwarding method that returns UniappUtils' result to the caller.
     */
    public String getStringRuningAppId() {
        LoggerUtilUnisdk.i(TAG, "getStringRuningAppId()");
        return UniappUtils.getInstance(mContext).getStringRuningAppId();
    }

    public void startAppAppId(String uniappId) {
        LoggerUtilUnisdk.i(TAG, "startAppAppId() uniappId=" + uniappId);
        UniappUtils.getInstance(mContext).startAppAppId(uniappId);
    }

    public void startAppAppId_Params(String uniappId, String params) {
        LoggerUtilUnisdk.i(TAG, "startAppAppId_Params() uniappId=" + uniappId + ",jsonParams=" + params);
        UniappUtils.getInstance(mContext).startAppAppId_Params(uniappId, params);
    }

    public void startAppAppId_Path(String uniappId, String path) {
        LoggerUtilUnisdk.i(TAG, "startAppAppId_Path() uniappId=" + uniappId + ",pagePath=" + path);
        UniappUtils.getInstance(mContext).startAppAppId_Path(uniappId, path);
    }

    public void startAppAppId_Path_Params(String uniappId, String path, String params) {
        LoggerUtilUnisdk.i(TAG, "startAppAppId_Path_Params() uniappId=" + uniappId + ",pagePath=" + path + ",jsonParams" + params);
        UniappUtils.getInstance(mContext).startAppAppId_Path_Params(uniappId, path, params);
    }

    public void bluetoothOpenDoorStatus(String uniappId, String params) {
        LoggerUtilUnisdk.i(TAG, "bluetoothOpenDoorStatus() key=" + uniappId + ",jsonParams=" + params);
        UniappUtils.getInstance(mContext).bluetoothOpenDoorStatus(uniappId, params);
    }

    public void setMessageToWgt(String uniappId, String params) {
        LoggerUtilUnisdk.i(TAG, "setMessageToWgt() key=" + uniappId + ",jsonParams=" + params);
        UniappUtils.getInstance(mContext).setMessageToWgt(uniappId, params);
    }

    /**
     * Unregisters every locally kept callback from UniappUtils, then clears the local list.
     */
    public void unRegisterSmartDoorAllCallback() {
        // Each stored entry, duplicates included, is unregistered from UniappUtils before the
        // local list is cleared. The clear comes after the loop because clearing during iteration
        // would fail.
        for (IUnisdkCallBack callBack : iSmartDoorCallBackList) {
            UniappUtils.getInstance(mContext).unRegisterSmartDoorCallback(callBack);
        }
        iSmartDoorCallBackList.clear();
    }

    public void registerSmartDoorCallback(IUnisdkCallBack uniSdkCallBack) {
        LoggerUtilUnisdk.i(TAG, "registerSmartDoorCallback --> iSmartDoorCallBackList");
        // The callback is added locally first so that unRegisterSmartDoorAllCallback can still
        // reach it later.
        iSmartDoorCallBackList.add(uniSdkCallBack);

        LoggerUtilUnisdk.i(TAG, "registerSmartDoorCallback --> UniappUtils");
        UniappUtils.getInstance(mContext).registerSmartDoorCallback(uniSdkCallBack);
    }

    public void unRegisterSmartDoorCallback(IUnisdkCallBack uniSdkCallBack) {
        LoggerUtilUnisdk.i(TAG, "unRegisterSmartDoorCallback --> iSmartDoorCallBackList");
        // List.remove drops only the first equal entry. If the callback is absent nothing happens
        // here, and UniappUtils is still asked to unregister it.
        iSmartDoorCallBackList.remove(uniSdkCallBack);

        LoggerUtilUnisdk.i(TAG, "registerSmartDoorCallback --> UniappUtils");
        UniappUtils.getInstance(mContext).unRegisterSmartDoorCallback(uniSdkCallBack);
    }

    public void onUniSdkNoCallBack(boolean isSuccess, String eventName, String data ,boolean isBackground ,String orderId ,String phoneNum) {
        // 转发给已注册的门禁 Binder
        IBinder iBinder = BinderManager.getInstance().queryBinder(ISmartDoorBinder.class.getSimpleName());
        // When no binder is stored under the ISmartDoorBinder simple name, the event is dropped
        // without notice.
        if (iBinder == null) {
            return;
        }

        // The cast requires the binder stored under that name to implement ISmartDoorBinder; any
        // other object throws ClassCastException.
        ISmartDoorBinder iSmartDoorBinder = (ISmartDoorBinder) iBinder;
        iSmartDoorBinder.onUniSdkNoCallBack(isSuccess, eventName, data ,isBackground ,orderId ,phoneNum);
    }

    /**
     * 检查权限
     */
    public void checkPermission() {
        String[] mPermissionList = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Stays 0 if the package lookup fails. The M check below then fails, and no permission is
        // checked or requested at all.
        int currentApiVersion = 0;
        try {
            currentApiVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        // Runtime permissions are handled only when both the device and the app's target SDK are
        // at least M (API 23).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && currentApiVersion >= Build.VERSION_CODES.M) {
            // When the context is not an Activity, missing permissions are only logged by
            // checkPermissionAllGranted and never requested. Request code 1 is what the Activity's
            // result handler will receive.
            if (checkPermissionAllGranted(mPermissionList)) {
                LoggerUtilUnisdk.e(TAG, "所有权限已经授权！");
            } else if (mContext instanceof Activity) {
                //Android 6.0申请权限
                ActivityCompat.requestPermissions((Activity) mContext, mPermissionList, 1);
            }
        }
    }

    /**
     * Stops at the first permission that is not granted. An empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                LoggerUtilUnisdk.e(TAG, "权限" + permission + "没有授权");
                return false;
            }
        }
        return true;
    }
}
