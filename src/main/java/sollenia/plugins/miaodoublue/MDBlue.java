/*
 * Stores door-key data and opens doors through the MiaodouKeyAgent Bluetooth SDK, and keeps a log
 * of each open attempt in MiaoDouSharePreference. Keys and results are kept as JSON strings under
 * "mdKeylist" and "mdResultList". oneKeyOpen runs a chain: location permission, then an enabled
 * Bluetooth adapter, then openDoor, which loads the saved keys into the agent and starts a scan.
 * The listener opens the door with the key it finds. Each outcome goes through setResultData,
 * which appends a record to the stored log, and then answers the callbackContext saved by the
 * latest execute call.
 */
package sollenia.plugins.miaodoublue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.model.BigSurprise;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PermissionHelper;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class MDBlue extends CordovaPlugin {
    /**
     * The permission is checked before any scan and requested through PermissionHelper when it is
     * missing.
     */
    protected static final String BLUE_PERMISSION =
            "android.permission.ACCESS_COARSE_LOCATION";
    /**
     * The permission request and the enable-Bluetooth activity request share this code, and both
     * result callbacks switch on it.
     */
    private final int REQUEST_CODE_BLUETOOTH = 1001;
    private final String ONE_KEY_OPEN = "oneKeyOpen";
    private final String SET_MIAODOU_KEY = "setMDKey";
    private final String SET_MIAODOU_SHAKE = "setMDShake";
    private final String SHOW_MIAODOU_KEY = "showMDKey";
    private final String GET_MIAODOU_RESULT = "getMDResult";
    private final String CLEAR_MIAODOU_RESULT = "clearMDResult";
    /**
     * These status strings are stored as each log record's access-log state.
     */
    private final String SUCCESS = "SUCCESS";
    private final String FAIL = "FAIL";

    /**
     * Every execute call overwrites this, so asynchronous replies from the permission, activity
     * and SDK listener callbacks go to whichever call came last.
     */
    private CallbackContext callbackContext;
    /**
     * Public static, so it can be read without a plugin instance. In this class only setMDShake
     * writes it.
     */
    public static boolean SHAKE_OPEN = false;
    /**
     * Holds the record of the current attempt. execute resets it, and setResultData replaces it
     * just before appending it to the log.
     */
    private MDResultBean resultBean;

    private JSONArray params;
    private ArrayList<MDVirtualKey> mDKeyList;

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        // Starts true and becomes false only for an unrecognised action.
        boolean handled = true;
        this.callbackContext = callbackContext;
        resultBean = new MDResultBean();
        if (action.equals(SET_MIAODOU_KEY)) {
            setMDKey(data);
        } else if (action.equals(ONE_KEY_OPEN)) {
            oneKeyOpen();
        } else if (action.equals(SET_MIAODOU_SHAKE)) {
            setMDShake(data);
        } else if (action.equals(SHOW_MIAODOU_KEY)) {
            showMDKey();
        } else if (action.equals(CLEAR_MIAODOU_RESULT)) {
            clearResult();
        } else if (action.equals(GET_MIAODOU_RESULT)) {
            getResult();
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * 返回保存的钥匙列表
     */
    private void showMDKey() {
        MiaoDouSharePreference miaoDouSp = new MiaoDouSharePreference(cordova.getActivity());
        String keyStr = miaoDouSp.getData("mdKeylist");
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(keyStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("Miaodou", keyStr);
        PluginResult r = new PluginResult(PluginResult.Status.OK,
                jsonArray);
        // Keep-callback leaves the JavaScript callback registered after this result is delivered.
        r.setKeepCallback(true);
        callbackContext.sendPluginResult(r);
    }

    /**
     * 获取开门result
     */
    private void getResult() {
        MiaoDouSharePreference miaoDouSp = new MiaoDouSharePreference(cordova.getActivity());
        String resultStr = miaoDouSp.getData("mdResultList");
        JSONArray jsonArray = null;
        try {
            // A missing value, an empty string and the literal "[]" all yield an empty array
            // instead of going through the parser.
            if (TextUtils.isEmpty(resultStr) || resultStr.equals("[]")) {
                jsonArray = new JSONArray("[]");
            } else {
                jsonArray = new JSONArray(resultStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("Miaodou", resultStr + "<<<<<<<<<<<<<<<<<");
        Log.d("Miaodou", jsonArray.toString() + ">>>>>>>>>>>>>>>>");
        PluginResult r = new PluginResult(PluginResult.Status.OK,
                jsonArray);
        callbackContext.sendPluginResult(r);
    }

    /**
     * 清空开门result
     */
    private void clearResult() {
        MiaoDouSharePreference miaoDouSp = new MiaoDouSharePreference(cordova.getActivity());
        String resultStr = miaoDouSp.getData("mdResultList");
        // Removal is skipped when nothing is stored. Success is sent either way.
        if (!TextUtils.isEmpty(resultStr)) {
            miaoDouSp.removeData("mdResultList");
        }

        callbackContext.success();
    }

    /**
     * 设置摇一摇开门
     *
     * @param data
     */
    private void setMDShake(JSONArray data) {
        // Defaults to false. An empty argument array or a non-boolean first argument throws, the
        // exception is caught, and shake-to-open is switched off.
        boolean shakeOpen = false;
        try {
            if (data.get(0) != null) {
                shakeOpen = data.getBoolean(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SHAKE_OPEN = shakeOpen;
    }

    /**
     * 保存妙兜钥匙数据
     *
     * @param data
     */
    private void setMDKey(JSONArray data) {
        // Stays null when reading index 0 throws, and that null is still passed on to the String
        // overload.
        String str = null;
        try {
            if (data.get(0) != null) {
                params = new JSONArray();
                params = data.getJSONArray(0);
                str = params.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Resolves to setMDKey(String), which replaces the stored key list and answers success.
        setMDKey(str);

    }

    /**
     * 一键开门
     */
    private void oneKeyOpen() {
        // With the permission already granted, the flow goes straight to the Bluetooth check.
        // Otherwise it resumes in onRequestPermissionResult.
        if (PermissionHelper.hasPermission(this, BLUE_PERMISSION)) {
            checkBlueTooth();
        } else {
            PermissionHelper.requestPermission(this, REQUEST_CODE_BLUETOOTH, BLUE_PERMISSION);
        }
    }


    /**
     * 初始化
     */
    private void initMDBlue() {
        // openDoor calls this on every attempt, so Bluetooth registration and a new listener are
        // set up each time before a scan.
        MiaodouKeyAgent.init(cordova.getActivity());
        MiaodouKeyAgent.registerBluetooth(cordova.getActivity());
        MiaodouKeyAgent.setMDActionListener(new MyMDActionListener());
        MiaodouKeyAgent.disableToast();

    }

    /***
     * 查看蓝牙是否开启
     */
    private void checkBlueTooth() {
        final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null when the device has no Bluetooth. The failure is logged
        // and the JavaScript side gets MD_CODE_3002.
        if (mBluetoothAdapter == null) {
            setResultData(FAIL, MDErrorCode.getMDResult(MDErrorCode.MD_CODE_3002), null);
            callbackContext.error(MDErrorCode.MD_CODE_3002);
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // Asks the user to enable Bluetooth. The answer arrives in onActivityResult under the
            // same request code.
            Intent blueOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            cordova.startActivityForResult(this, blueOn, REQUEST_CODE_BLUETOOTH);
        } else {
            openDoor();
        }
    }

    /**
     * 权限检查结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @throws JSONException
     */
    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        super.onRequestPermissionResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_BLUETOOTH:
                // Only one permission was requested, so only the first grant result is checked.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkBlueTooth();
                } else {
                    setResultData(FAIL, MDErrorCode.getMDResult(MDErrorCode.MD_CODE_3001), null);
                    callbackContext.error(MDErrorCode.MD_CODE_3001);
                }
                break;
        }
    }

    /**
     * 开启蓝牙请求的结果
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_CODE_BLUETOOTH:
                // Only RESULT_OK and RESULT_CANCELED are acted on. Any other result code leaves
                // the callback unanswered.
                if (resultCode == Activity.RESULT_OK) {
                    openDoor();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    setResultData(FAIL, MDErrorCode.getMDResult(MDErrorCode.MD_CODE_2002), null);
                    callbackContext.error(MDErrorCode.MD_CODE_2002);
                }
                break;
        }
    }

    /**
     * Removes any existing list first, then saves str under the same key and sends success. Each
     * call therefore replaces the stored keys rather than adding to them.
     */
    public void setMDKey(String str) {
        MiaoDouSharePreference miaoDouSp = new MiaoDouSharePreference(cordova.getActivity());
        String keyStr = miaoDouSp.getData("mdKeylist");
        if (!TextUtils.isEmpty(keyStr)) {
            miaoDouSp.removeData("mdKeylist");
        }
        miaoDouSp.saveData("mdKeylist", str);
        callbackContext.success();
    }

    /**
     * Reads the stored log, parses it into MDResultBean objects, appends the current resultBean
     * and saves the whole list again. For example, a stored list of one record becomes two. The
     * log grows with each attempt until clearResult removes it.
     */
    public void setMDResult() {
        MiaoDouSharePreference miaoDouSp = new MiaoDouSharePreference(cordova.getActivity());
        String mdResultList = miaoDouSp.getData("mdResultList");
        List<MDResultBean> mresultBeanList = new ArrayList<MDResultBean>();
        if (!TextUtils.isEmpty(mdResultList)) {
            Log.d("Miaodou", mdResultList);
            mresultBeanList = JsonUtil.readJson2List(mdResultList, MDResultBean.class);

        }
        mresultBeanList.add(resultBean);
        String resultMdList = JsonUtil.readList2Json(mresultBeanList).toString();
        miaoDouSp.saveData("mdResultList", resultMdList);
        Log.d("Miaodou", resultMdList);
    }

    /**
     * Starts a fresh record. The accessId is the key's name, or "" when no key is given. The
     * record is stamped with getDate and persisted through setMDResult.
     */
    private void setResultData(String status, String message, MDVirtualKey mdVirtualKey) {
        resultBean = new MDResultBean();
        if (mdVirtualKey != null) {
            resultBean.setAccessId(mdVirtualKey.name);
        } else {
            resultBean.setAccessId("");
        }
        resultBean.setAccessLogState(status);
        resultBean.setMessage(message);
        resultBean.setCreateDate(getDate());

        setMDResult();
    }

    /**
     * 环境初始化，开始扫描设备
     */
    private void openDoor() {
        // Initialisation runs before the key check, so the listener is installed before
        // scanDevices starts.
        initMDBlue();
        MiaoDouSharePreference miaoDouSp = new MiaoDouSharePreference(cordova.getActivity());
        String keyStr = miaoDouSp.getData("mdKeylist");
        // With no saved keys, the failure record and the MD_CODE_3000 error are posted to run
        // after a 200 ms delay.
        if (TextUtils.isEmpty(keyStr) || keyStr.equals("[]")) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    setResultData(FAIL, MDErrorCode.getMDResult(MDErrorCode.MD_CODE_3000), null);
                    callbackContext.error(MDErrorCode.MD_CODE_3000);
                }
            }, 200);
        } else {
            List<MDVirtualKeyBean> mdKeyList = JsonUtil.readJson2List(keyStr,
                    MDVirtualKeyBean.class);
            // The converted keys are assigned to the agent's static keyList before the scan
            // starts.
            MiaodouKeyAgent.keyList = beanList2MDKey(mdKeyList);
            MiaodouKeyAgent.scanDevices();
        }
    }


    /**
     * 转换数据
     *
     * @param mdKeyList
     * @return
     */
    private List<MDVirtualKey> beanList2MDKey(List<MDVirtualKeyBean> mdKeyList) {
        // Flattens the beans: each KeyEntity becomes one virtual key. Two beans holding 2 and 3
        // entities give 5 keys, and an empty input gives an empty list.
        ArrayList<MDVirtualKey> mDKeyList = new ArrayList<MDVirtualKey>();
        if (mdKeyList.size() > 0) {
            for (MDVirtualKeyBean kList : mdKeyList) {
                for (MDVirtualKeyBean.KeyEntity entity : kList.getList()) {
                    mDKeyList.add(MiaodouKeyAgent.makeVirtualKey(cordova.getActivity(), entity.getUserId(), entity.getKeyName(), entity.getCommunity(), entity.getKeyId()));
                }
            }
        }
        return mDKeyList;
    }

    /**
     * 注销
     */
    public static void unregisterMiaodouAgent() {
        // Static, so it can be called without a plugin instance.
        MiaodouKeyAgent.unregisterMiaodouAgent();
    }

    /***
     * 设置监听类
     */
    class MyMDActionListener implements MDActionListener {

        @Override
        public void scaningDevices() {

        }

        @Override
        public void findAvaliableKey(MDVirtualKey key) {
            // Opens the door at once with the first key the SDK reports as available.
            MiaodouKeyAgent.openDoor(key, true);
        }

        @Override
        public void onComplete(int action, MDVirtualKey key) {
            // Logs a SUCCESS record with the matched key and a fixed message, then answers
            // success.
            setResultData(SUCCESS, "开门成功", key);
            callbackContext.success();
        }

        /**
         * This two-argument error callback does nothing. Only the three-argument overload records
         * the failure and answers the caller.
         */
        @Override
        public void onError(int action, int errorCode) {

        }

        @Override
        public void onError(int action, int errorCode, MDVirtualKey key) {
            // The message comes from MDErrorCode.getMDResult, and the raw int code is what reaches
            // the JavaScript error callback.
            setResultData(FAIL, MDErrorCode.getMDResult(errorCode), key);
            callbackContext.error(errorCode);
        }

        @Override
        public void onOpendoorGetSurpirsed(List<BigSurprise> surprises) {

        }

        @Override
        public void onDisconnect() {

        }
    }

    /**
     * 获取时间
     *
     * @return
     */
    private String getDate() {
        // Builds a new formatter on each call and formats the current local time as "yyyy-MM-dd
        // HH:mm:ss".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date());
    }
}
