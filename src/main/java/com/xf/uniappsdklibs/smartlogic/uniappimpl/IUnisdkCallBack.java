/*
 * Defines the callbacks a host app implements to learn the results of uni-app operations and to
 * receive events sent by the uni-app front end. The result methods report a success flag or a code
 * together with names or messages. Each event method receives an event name together with a
 * string, passed as is.
 */
package com.xf.uniappsdklibs.smartlogic.uniappimpl;

/**
 * Implementations are registered through SmartPackage.registerSmartDoorCallback. Unregistering
 * must pass an instance equal to the registered one, because the local list removes by equals.
 */
public interface IUnisdkCallBack {

    //初始化结果
    void onInitFinished(boolean success, String msg);

    /**
     * Reports an int code where most other result methods use a boolean flag; this interface does
     * not define the code values.
     */
    void onReleaseWgtToRunPathFromePath(int code, String uniappNme, String uniappPath);

    void onIsInitialize(boolean success, String msg);

    void onIsExistsApp(boolean success, String uniappNme);

    void onCloseCurrentApp(boolean success, String msg);

    /**
     * Unlike the other result methods, this one has no success flag; it carries only a name and a
     * version string.
     */
    void onGetAppVersionInfo(String appName, String version);

    //获取前台运行程序的id
    void onGetRuningAppid(String stringAppId, String appletParas);

    //关闭当前小程序
    void onCloseUniapp(String appName);

    /***
     * 监听前端页面发来的消息
     * 接受通知
     */
    //拨打电话
    void onReceiveUniAppEventCallPhone(String uniappNme, String eventName);

    //进入房屋管理
    void onReceiveUniAppEventOpenFKGL(String uniappName, String eventName);

    //摄像头
    void onReceiveUniAppEventTakePhoto(String eventName, String eventParams);

    //检查是否打开角标通知
    void onReceiveUniAppEventIsOpenNotify(String eventName, String eventParams);

    //去支付停车缴费
    void onReceiveUniAppEventNewParkGoToPay(String eventName, String eventParams);

    //添加短信窗口
    void onReceiveUniAppEventShareSms(String eventName, String eventParams);

    //跳转到app页面
    void onReceiveUniAppEventShowH5Page(String eventName, String eventParams);

    //跳转到访客管理
    void onReceiveUniAppEventOpenPPFU(String eventName, String eventParams);

    //跳转到报事报修
    void onReceiveUniAppEventOpenBSBX(String eventName, String eventParams);

    //跳转到智慧门禁
    void onReceiveUniAppEventOpenZHMJ(String eventName, String eventParams);

    //跳转到高德地图
    void onReceiveUniAppEventOpenGaodeMap(String eventName, String eventParams);

    //跳转到欣服店
    void onReceiveUniAppEventOpenXINFUDIAN(String eventName, String eventParams);

    //跳转到魔弧扫码
    void onReceiveUniAppEventOpenMHSQ(String eventName, String eventParams);

    //跳转到设置权限
    void onReceiveUniAppEventOpenAppSet(String eventName, String eventParams);

    //通知app添加房屋人员
    void onReceiveUniAppEventAddHousePerson(String eventName, String eventParams);

    void onReceiveUniAppEventOpenWXXCX(String eventName, String eventParams);

    //跳转到旧版页面
    void onReceiveUniAppEventOpenUni(String eventName, String eventParams);

    //物业缴费跳转页面
    void onReceiveUniAppEventWyjf(String eventName, String eventParams);

    //通知App友盟添加事件
    void onReceiveUniAppEventUmengTj(String eventName, String eventParams);

    //分享
    void onReceiveUniAppEventInvitationShare(String eventName, String eventParams);

    //查看PDF
    void onReceiveUniAppEventViewPdf(String eventName, String eventParams);

    //切换房屋地址
    void onReceiveUniAppEventToggleHouse(String eventName, String eventParams);

    //查看个人消息
    void onReceiveUniAppEventOpenPersonWebview(String eventName, String eventParams);

    /**
     * The Bluetooth events follow the usual order, with the event name first and the parameter
     * string second. The call-phone and FKGL events are different: they pass a uni-app name first
     * and the event name second.
     */
    void onReceiveUniAppEventBluetoothInitData(String eventName, String eventParams);

    void onReceiveUniAppEventBluetoothEvent(String eventName, String eventParams);
}
