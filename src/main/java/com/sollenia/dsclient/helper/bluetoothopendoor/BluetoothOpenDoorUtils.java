/*
 * Holds one process-wide BleApi and forwards its results to the current caller. init creates the
 * BleApi with an onGattResult hook. That hook records the last non-empty device id and passes
 * every result to whichever callback the latest startOpenDoor stored. setBluetoothDataBean must
 * come after init, because it only pushes the service UUID, CCCD and key list into an existing
 * BleApi. startOpenDoor then hands over the device list.
 */
package com.sollenia.dsclient.helper.bluetoothopendoor;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙开门：小程序下发门禁数据（服务UUID、CCCD、密钥、设备列表），由BleApi搜索设备并开门，
 * 开门状态（1连接中 2失败 3成功 4找到设备）回调给调用方
 */
public class BluetoothOpenDoorUtils {
    /**
     * volatile, so the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile BluetoothOpenDoorUtils INSTANCE;

    private BleApi bleApi;
    private BluetoothDataBean bluetoothDataBean;
    private OpenDoorCallBack openDoorCallBack;
    private String deviceId = "";

    public interface OpenDoorCallBack {
        void status(int bluetoothStatusOpenDoorStart, String deviceId, String resultData);
    }

    public static BluetoothOpenDoorUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (BluetoothOpenDoorUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BluetoothOpenDoorUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context context) {
        bleApi = new BleApi() {
            @Override
            public void onGattResult(int status, String deviceId, String msg) {
                // Results without a device id leave the last known id in place, so getDeviceId
                // keeps naming the device reported earlier in this attempt.
                if (deviceId != null && !deviceId.isEmpty()) {
                    BluetoothOpenDoorUtils.this.deviceId = deviceId;
                }
                if (openDoorCallBack != null) {
                    openDoorCallBack.status(status, deviceId, msg);
                }
            }
        };
        bleApi.start(context.getApplicationContext());
    }

    public void setBluetoothDataBean(BluetoothDataBean bluetoothDataBean) {
        this.bluetoothDataBean = bluetoothDataBean;
        if (bleApi != null && bluetoothDataBean != null) {
            if (bluetoothDataBean.serviceUuid != null) {
                // UUID.fromString throws IllegalArgumentException on a malformed string, so a bad
                // serviceUuid or cccd stops here before the key list is set.
                bleApi.setSERVICE_UUID(UUID.fromString(bluetoothDataBean.serviceUuid));
            }
            if (bluetoothDataBean.cccd != null) {
                bleApi.setCCCD(UUID.fromString(bluetoothDataBean.cccd));
            }
            bleApi.setmKeyB(bluetoothDataBean.keyB);
        }
    }

    public void startOpenDoor(OpenDoorCallBack openDoorCallBack) {
        this.openDoorCallBack = openDoorCallBack;
        // Cleared for each attempt, so an id from an earlier attempt is not reported.
        deviceId = "";
        // With no init, no data or no device list, the callback gets status 2 and an empty id at
        // once, and BleApi is not touched.
        if (bleApi == null || bluetoothDataBean == null || bluetoothDataBean.devices == null) {
            openDoorCallBack.status(2, "", "没有门禁设备数据");
            return;
        }
        bleApi.unlock(bluetoothDataBean.devices);
    }

    public void stopOpenDoor() {
        if (bleApi != null) {
            bleApi.stopOpenDoor();
        }
    }

    public int getBLUETOOTH_STATUS_CURRENT() {
        return bleApi == null ? 0 : bleApi.getBLUETOOTH_STATUS_CURRENT();
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 小程序下发的蓝牙门禁数据
     */
    public static class BluetoothDataBean implements Serializable {
        public String serviceUuid;
        public String cccd;
        public List<String> keyB = new ArrayList<>();
        public List<BleApi.BleDevice> devices = new ArrayList<>();
    }
}
