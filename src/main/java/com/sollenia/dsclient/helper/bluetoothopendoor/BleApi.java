/*
 * Drives a Bluetooth LE door-unlock exchange: unlock scans for a device whose MAC is in the given
 * list, connects to the first match, subscribes to notifications on the configured service, then
 * runs a short text handshake over a writable characteristic of that service. start must run first
 * to obtain the adapter. The service UUID, descriptor UUID and key list must be set through their
 * setters before a connection is made. Platform callbacks hand work to each other through handlers
 * with short delays. Each status is posted as a BluetoothEorrMessageBean to mBleResult, which
 * records the code and passes it to onGattResult.
 */
package com.sollenia.dsclient.helper.bluetoothopendoor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.view.util.TextUtils;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class BleApi {


    protected static final String TAG = "BleApi";
    private BluetoothAdapter mAdapter;
    private BluetoothManager mManager;
    private BluetoothGatt mGatt;

    private UUID CCCD = null;
    private UUID SERVICE_UUID = null;
    private List<String> mKeyB = null;

    protected Context mContext = null;

    private List<BleDevice> mBleList = new ArrayList<>();

    private BleDevice findDevices = null;
    /**
     * Status codes carried in result messages, from 0 to 4; callers compare against these values
     * through getBLUETOOTH_STATUS_CURRENT and onGattResult.
     */
    private int BLUETOOTH_STATUS_OPEN_DOOR_DAFAULT = 0;
    private int BLUETOOTH_STATUS_OPEN_DOOR_ING = 1;
    private int BLUETOOTH_STATUS_OPEN_DOOR_FAIL = 2;
    private int BLUETOOTH_STATUS_OPEN_DOOR_SECCESS = 3;
    private int BLUETOOTH_STATUS_OPEN_DOOR_FIND_DEVICES = 4;//搜索到了目标的蓝牙

    /**
     * Mirrors the code of the last message mBleResult handled. It is updated when the handler
     * runs, not when the message is sent, so it can lag behind a status that is still queued.
     */
    private int BLUETOOTH_STATUS_CURRENT = 0;//当前的一个状态


    /**
     * 响应结果
     */
    public void onGattResult(int status, String deviceId, String msg) {

    }

    /**
     * Created with no explicit Looper, so it binds to the Looper of the thread that constructs
     * BleApi, and onGattResult runs on that thread. Messages whose obj is not a
     * BluetoothEorrMessageBean are ignored.
     */
    private Handler mBleResult = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj instanceof BluetoothEorrMessageBean) {
                BluetoothEorrMessageBean obj = (BluetoothEorrMessageBean) msg.obj;

                BLUETOOTH_STATUS_CURRENT = obj.code;
                onGattResult(obj.getCode(), obj.getDeviceId(), obj.getErrorMessage());
            }
        }
    };
    /**
     * Runs the delayed steps (connect after the scan stops, sending the digest) on the
     * constructing thread's Looper.
     */
    private Handler mBleEvent = new Handler();

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        private Handler mCallback = new Handler();

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any state other than connected closes and clears mGatt, so later writeCharacteristic
            // calls return false. No failure message is sent from this path.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LogUtils.i(TAG, "Connected to GATT server.");
                //Attempts to discover services after successful connection.
                mGatt.discoverServices();
            } else {
                LogUtils.i(TAG, "Disconnected from GATT server.");
                if (mGatt != null) {
                    mGatt.close();
                    mGatt = null;
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            LogUtils.i(TAG, "onServicesDiscovered: " + status);
            // The 100 ms delay gives the descriptor write from enableTXNotification time to finish
            // before "#10" is written, because the platform GATT client accepts one outstanding
            // request at a time.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                enableTXNotification();
                mCallback.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onGattDiscovered();
                    }
                },100);
            } else {
                LogUtils.e(TAG, "BLUETOOTH_STATUS_OPEN_DOOR_FAIL-2");
                mBleResult.sendMessage(encapsulationMessage(
                        BLUETOOTH_STATUS_OPEN_DOOR_FAIL,
                        (findDevices != null ? findDevices.getDeviceId() : ""),
                        "蓝牙连接失败-onServicesDiscovered status=" + status));
            }

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] datas = characteristic.getValue();
                onGattDataAvailable(datas);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] datas = characteristic.getValue();
            onGattDataAvailable(datas);
        }
    };

    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            onDeviceFound(device.getAddress(), rssi);
        }
    };
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            LogUtils.e(TAG, "onScanResult:" + result.toString());
            if (result != null && result.getDevice() != null && !TextUtils.isEmpty(result.getDevice().getAddress())) {
                onDeviceFound(result.getDevice().getAddress(), 0);
            }

        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * 订阅成功
     */
    private void onGattDiscovered() {
        byte[] bytes = "#10".getBytes();
        LogUtils.e(TAG, "#10=" + Arrays.toString(bytes));
        writeCharacteristic(bytes);
    }

    /**
     * 返回数据
     */
    private void onGattDataAvailable(byte[] datas) {

        String msg = new String(datas);
        LogUtils.e(TAG, "rx=" + Arrays.toString(datas));
        LogUtils.e(TAG, "rx=" + msg);


        //校验
        if (msg.startsWith("#11#")) {
            byte[] bytes = "#20#0#1-1-101#".getBytes();
            writeCharacteristic(bytes);

            //获取KEY
            final String key = msg.substring(4);
            LogUtils.e(TAG, "rx-key=" + key);
            // The delay keeps the digest write from colliding with the write just issued.
            mBleEvent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    writeCharacteristic(security(key));
                }
            }, 200);

            //密钥协商
        } else if (msg.startsWith("#21#")) {
            String result = msg.substring(4);
            LogUtils.e(TAG, "startsWith #21# =" + result);
            //开门成功
            if (result.equals("0")) {
                mBleResult.sendMessage(encapsulationMessage(
                        BLUETOOTH_STATUS_OPEN_DOOR_SECCESS,
                        (findDevices != null ? findDevices.getDeviceId() : ""),
                        "蓝牙开门成功"));
            } else {
                LogUtils.e(TAG, "BLUETOOTH_STATUS_OPEN_DOOR_FAIL-1");
                String message = "蓝牙开门失败-onGattDataAvailable,收到的数据：" + msg;
                //开门失败
                mBleResult.sendMessage(encapsulationMessage(
                        BLUETOOTH_STATUS_OPEN_DOOR_FAIL,
                        (findDevices != null ? findDevices.getDeviceId() : ""),
                        message));


            }

        }


    }

    /**
     * 扫描设备
     */
    private void onDeviceFound(final String address, int rssi) {

        for (int i = 0; i < mBleList.size(); i++) {
            BleDevice bleDevice = mBleList.get(i);

            if (bleDevice.getMac().toLowerCase().equals(address.toLowerCase())) {
                findDevices = bleDevice;
                break;
            }
        }

        // findDevices can still hold a match from an earlier result, so the address is compared
        // again to act only on the device just reported.
        if (findDevices != null && findDevices.getMac().toLowerCase().equals(address.toLowerCase())) {

            //搜索到了
            mBleResult.sendMessage(encapsulationMessage(
                    BLUETOOTH_STATUS_OPEN_DOOR_FIND_DEVICES,
                    (findDevices != null ? findDevices.getDeviceId() : ""),
                    ""));

            //停止
            stopLeScan();
            // Connects 300 ms after asking the scanner to stop, using the scanned address rather
            // than the stored MAC.
            mBleEvent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connect(address);
                }
            }, 300);

        }


    }

    /**
     * Returns false without a message when start has not set up the adapter or the address is
     * empty. Returns true once the connection attempt is issued; the outcome arrives later in
     * mGattCallback.
     */
    protected boolean connect(final String address) {

        if (mAdapter == null || TextUtils.isEmpty(address)) {
            LogUtils.e(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        //mGatt存在先释放了
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }

        final BluetoothDevice device = mAdapter.getRemoteDevice(address);

        if (device == null) {
            LogUtils.e(TAG, "Device not found.  Unable to connect.");

            String message = "已经扫描到蓝牙设备，获取蓝牙设备为空-connect-mAdapter.getRemoteDevice(" + address + ")";
            //利用handle去处理成功和失败的状态
            //发送消息，失败
            mBleResult.sendMessage(encapsulationMessage(
                    BLUETOOTH_STATUS_OPEN_DOOR_FAIL,
                    (findDevices != null ? findDevices.getDeviceId() : ""),
                    message));
            return false;
        }
        //去连接蓝牙通信
        mBleResult.sendMessage(encapsulationMessage(
                BLUETOOTH_STATUS_OPEN_DOOR_ING,
                (findDevices != null ? findDevices.getDeviceId() : ""),
                ""));
        // autoConnect is false, so the platform makes a direct connection attempt instead of
        // waiting for the device in the background.
        mGatt = device.connectGatt(mContext, false, mGattCallback);
        LogUtils.i(TAG, "Trying to create a new connection.");
        return true;
    }


    /**
     * Only requests a disconnect; mGatt is closed and cleared later in onConnectionStateChange.
     */
    private void disconnect() {
        try {
            if (mGatt != null) {
                mGatt.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启订阅
     */
    private void enableTXNotification() {
        LogUtils.e(TAG, "SERVICE_UUID=" + getSERVICE_UUID());
        LogUtils.e(TAG, "CCCD=" + getCCCD());

        if (mGatt == null) {
            return;
        }
        BluetoothGattService RxService = mGatt.getService(getSERVICE_UUID());

        if (RxService == null) {
            LogUtils.e(TAG, "enableTXNotification SERVICE_UUID err: " + getSERVICE_UUID());
            String message = "获取蓝牙服务为空-enableTXNotification";
            //发送消息，失败
            mBleResult.sendMessage(encapsulationMessage(
                    BLUETOOTH_STATUS_OPEN_DOOR_FAIL,
                    (findDevices != null ? findDevices.getDeviceId() : ""),
                    message));

            return;
        }
        List<BluetoothGattCharacteristic> characteristics = RxService.getCharacteristics();

        // 只订阅第一个支持通知的特征
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            int charaProp = characteristic.getProperties();
            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                mGatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(getCCCD());
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                mGatt.writeDescriptor(descriptor);
                return;
            }

        }


    }


    private boolean writeCharacteristic(byte[] bytes) {

        if (mGatt == null) {
            return false;
        }

        BluetoothGattService gs = mGatt.getService(getSERVICE_UUID());
        if (gs == null) {
            String message = "写入数据失败，获取蓝牙服务为空-writeCharacteristic-gs == null,serviceUuid=" + getSERVICE_UUID();
            LogUtils.e(TAG, "writeCharacteristic SERVICE_UUID err: " + getSERVICE_UUID());
            //发送消息，失败
            mBleResult.sendMessage(encapsulationMessage(
                    BLUETOOTH_STATUS_OPEN_DOOR_FAIL,
                    (findDevices != null ? findDevices.getDeviceId() : ""),
                    message));
            return false;
        }


        List<BluetoothGattCharacteristic> characteristics = gs.getCharacteristics();
        for (BluetoothGattCharacteristic chara : characteristics) {
            int charaProp = chara.getProperties();

            if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                chara.setValue(bytes);
                return mGatt.writeCharacteristic(chara);
            }

        }

        return false;


    }

    /**
     * 扫描
     */
    private void startLeScan() {

        if (mAdapter != null) {
            BluetoothLeScanner bluetoothLeScanner = mAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.startScan(scanCallback);
            }
        }
    }

    /**
     * Stops the same callback instance that startLeScan registered; a different instance would
     * leave the scan running.
     */
    private void stopLeScan() {


        if (mAdapter != null) {
            BluetoothLeScanner bluetoothLeScanner = mAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(scanCallback);
            }
        }
    }

    /**
     * @param msg key
     * @return data
     */
    private byte[] security(String msg) {
        byte[] bytes = null;
        try {
            byte[] msgBytes = msg.getBytes();

            MessageDigest md = MessageDigest.getInstance("MD5");
            //security-1
            md.update(msgBytes);


            Random rand = new SecureRandom();

            int index = rand.nextInt(getmKeyB().size());
            //security-2
            md.update(getmKeyB().get(index).getBytes());

            //security-3
            byte[] keyBytes = getmKeyB().get(index).getBytes();
            byte[] keyEncryptionBytes = new byte[msgBytes.length];
            for (int i = 0; i < msgBytes.length; i++) {
                keyEncryptionBytes[i] = (byte) (msgBytes[i] ^ keyBytes[i]);
            }
            //security-4
            md.update(keyEncryptionBytes);


            bytes = md.digest();

        } catch (Exception ex) {

        }
        return bytes;
    }


    /**
     * Stores the context used for connectGatt and fetches the adapter. The BluetoothManager is
     * looked up once and cached, while the adapter is read again on every call. Returns false if
     * either is unavailable.
     */
    public boolean start(Context context) {
        mContext = context;

        // For API level 18 and above, get a reference to BluetoothAdapter through
        // BluetoothManager.
        if (mManager == null) {
            mManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mManager == null) {
                LogUtils.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        mAdapter = mManager.getAdapter();
        if (mAdapter == null) {
            LogUtils.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Resets status and any previous match, then copies the given devices into the internal list.
     * It posts the in-progress status with an empty device id and starts scanning. It always
     * returns true, even when scanning could not start.
     */
    public boolean unlock(List<BleDevice> bleDevices) {


        BLUETOOTH_STATUS_CURRENT = BLUETOOTH_STATUS_OPEN_DOOR_DAFAULT;
        findDevices = null;
        mBleList.clear();
        mBleList.addAll(bleDevices);


        //发送消息，正在开门
        mBleResult.sendMessage(encapsulationMessage(
                BLUETOOTH_STATUS_OPEN_DOOR_ING,
                "",
                ""));
        startLeScan();
        return true;
    }

    /**
     * Stops a scan in progress and requests disconnection of any GATT connection; result messages
     * already queued are still delivered.
     */
    public void stopOpenDoor() {
        stopLeScan();
        disconnect();
    }

    public BleDevice getFindDevices() {
        return findDevices;
    }

    public int getBLUETOOTH_STATUS_CURRENT() {
        return BLUETOOTH_STATUS_CURRENT;
    }

    /**
     * Wraps a status in a pooled Message whose obj is the bean. mBleResult reads only obj, so what
     * and arg fields stay unset.
     */
    public Message encapsulationMessage(int status, String deviceId, String msg) {
        BluetoothEorrMessageBean bluetoothEorrMessageBean = new BluetoothEorrMessageBean(status, deviceId, msg);
        Message message = Message.obtain();
        message.obj = bluetoothEorrMessageBean;
        return message;
    }


    /**
     * Inner class carrying one status code, the matched device id (empty before a match) and a
     * text message to mBleResult.
     */
    public class BluetoothEorrMessageBean implements Serializable {
        private int code;
        private String deviceId;
        private String errorMessage;

        public BluetoothEorrMessageBean() {
        }

        public BluetoothEorrMessageBean(int code, String deviceId, String errorMessage) {
            this.code = code;
            this.deviceId = deviceId;
            this.errorMessage = errorMessage;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Candidate door device: mac is matched against scan addresses, and deviceId is the value
     * reported with each status.
     */
    public static class BleDevice {
        private String deviceId;
        private String mac;
        private String build;
        private String unit;
        private String room;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getBuild() {
            return build;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }
    }

    /**
     * UUID of the descriptor written to enable notifications; must be set before services are
     * discovered.
     */
    public UUID getCCCD() {
        return CCCD;
    }

    public void setCCCD(UUID CCCD) {
        this.CCCD = CCCD;
    }

    /**
     * Service searched both when subscribing and on every write.
     */
    public UUID getSERVICE_UUID() {
        return SERVICE_UUID;
    }

    public void setSERVICE_UUID(UUID SERVICE_UUID) {
        this.SERVICE_UUID = SERVICE_UUID;
    }

    /**
     * Key strings, one picked at random for each digest; must be non-empty when the "#11#" reply
     * arrives.
     */
    public List<String> getmKeyB() {
        return mKeyB;
    }

    public void setmKeyB(List<String> mKeyB) {
        this.mKeyB = mKeyB;
    }

    /**
     * Returns false when start has not obtained an adapter, as well as when Bluetooth is off.
     */
    public boolean isBtEnabled() {
        if (mAdapter == null) {
            return false;
        }
        return mAdapter.isEnabled();
    }
}
