/*
 * Supplies a do-nothing implementation of every ISmartDoorResponseCallBack method, so a listener
 * can subclass it and override only the callbacks it needs. Every body is empty, so any callback
 * that is not overridden is ignored, with no logging and no state change. The class holds no
 * fields, so instances carry nothing between calls.
 */
package com.pelnolio.manager.smartdoor;

/**
 * Despite the interface-style name, this is a concrete class: it can be instantiated directly as a
 * listener that ignores everything, or subclassed. When a method is added to
 * ISmartDoorResponseCallBack, an empty override must be added here too, or this class stops
 * compiling.
 */
public class ISmartDoorResponseCallBackAbsolute implements ISmartDoorResponseCallBack {
    /**
     * Status callbacks: an override receives the reported outcome and message; left as is, the
     * result is discarded.
     */
    @Override
    public void onIsInitialize(boolean isInitialize, String msg) {

    }

    @Override
    public void onGetAppVersionInfo(String appId, String wgtVersion) {

    }

    @Override
    public void onReleaseWgtToRunPathFromePath(int result, String appId, String fromPath) {

    }

    @Override
    public void onGetRuningAppid(String appId, String msg) {

    }

    @Override
    public void onInitFinished(boolean isSuccess, String msg) {

    }

    @Override
    public void onCloseCurrentApp(boolean isSuccess, String appId) {

    }

    @Override
    public void onIsExistsApp(boolean isSuccess, String msg) {

    }

    @Override
    public void onCloseUniapp(String msg) {

    }

    /**
     * Event callbacks: each receives the event name and the parameter string, and this base does
     * nothing with either, so a subclass must interpret param itself.
     */
    @Override
    public void onReceiveUniAppEventToggleHouse(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventShowH5Page(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenFKGL(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenPPFU(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenBSBX(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventIsOpenNotify(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenXINFUDIAN(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenWXXCX(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenZHMJ(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventUmengTj(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenAppSet(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventBluetoothEvent(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventBluetoothInitData(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventViewPdf(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventTakePhoto(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenUni(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventCallPhone(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventShareSms(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenPersonWebview(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventAddHousePerson(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenGaodeMap(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventOpenMHSQ(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventInvitationShare(String event, String param) {

    }

    @Override
    public void onReceiveUniAppEventNewParkGoToPay(String event, String param) {

    }

    /**
     * Last of the event callbacks; like all the others here it ignores its arguments, so
     * overriding it is the only way to react to this event.
     */
    @Override
    public void onReceiveUniAppEventWyjf(String event, String param) {

    }
}
