/*
 * Declares the callback contract through which results and events are delivered back to a
 * listener. One group of calls reports status outcomes such as initialization, app version, the
 * running appId, closing and existence checks. The other group passes an event name and a
 * parameter string. The interface holds no state and sets no call order; the code holding the
 * listener decides which call fires and when.
 */
package com.pelnolio.manager.smartdoor;

public interface ISmartDoorResponseCallBack {

    /**
     * Status results; most pair an outcome value with a second string such as a message, appId or
     * path.
     */
    void onIsInitialize(boolean isInitialize, String msg);
    void onGetAppVersionInfo(String appId, String wgtVersion);
    void onReleaseWgtToRunPathFromePath(int result, String appId, String fromPath);
    void onGetRuningAppid(String appId, String msg);
    void onInitFinished(boolean isSuccess, String msg);
    void onCloseCurrentApp(boolean isSuccess, String appId);
    void onIsExistsApp(boolean isSuccess, String msg);
    void onCloseUniapp(String msg);

    /**
     * Event calls share one shape, the event name plus its parameter text. A new event therefore
     * adds one method here, and every implementer, including ISmartDoorResponseCallBackAbsolute,
     * must add an override.
     */
    void onReceiveUniAppEventToggleHouse(String event,String param);
    void onReceiveUniAppEventShowH5Page(String event,String param);
    void onReceiveUniAppEventOpenFKGL(String event,String param);
    void onReceiveUniAppEventOpenPPFU(String event,String param);
    void onReceiveUniAppEventOpenBSBX(String event,String param);
    void onReceiveUniAppEventIsOpenNotify(String event,String param);
    void onReceiveUniAppEventOpenXINFUDIAN(String event,String param);
    void onReceiveUniAppEventOpenWXXCX(String event,String param);
    void onReceiveUniAppEventOpenZHMJ(String event,String param);
    void onReceiveUniAppEventUmengTj(String event,String param);
    void onReceiveUniAppEventOpenAppSet(String event,String param);
    void onReceiveUniAppEventBluetoothEvent(String event,String param);
    void onReceiveUniAppEventBluetoothInitData(String event,String param);
    void onReceiveUniAppEventViewPdf(String event,String param);
    void onReceiveUniAppEventTakePhoto(String event,String param);
    void onReceiveUniAppEventOpenUni(String event,String param);
    void onReceiveUniAppEventCallPhone(String event,String param);
    void onReceiveUniAppEventShareSms(String event,String param);
    void onReceiveUniAppEventOpenPersonWebview(String event,String param);
    void onReceiveUniAppEventAddHousePerson(String event,String param);
    void onReceiveUniAppEventOpenGaodeMap(String event,String param);
    void onReceiveUniAppEventOpenMHSQ(String event,String param);
    void onReceiveUniAppEventInvitationShare(String event,String param);
    void onReceiveUniAppEventNewParkGoToPay(String event,String param);
    void onReceiveUniAppEventWyjf(String event,String param);
}
