/*
 * Bridges JavaScript calls from an AgentWebX5 page into the hosting Activity. Most
 * @JavascriptInterface methods post their work to the main-looper Handler `deliver`. From there
 * they call a method on the Activity when it is a BrowerActivity, open another screen, send a
 * WeChat SDK request, or post a string event on RxBus. toPayByMiniPro, toParkPayByAliALLInPay,
 * goIntegralList and the log in jumpPhoneNnumbersAuth instead run on the calling thread, recording
 * order state in BrowerActivity's static fields and MemCache. Photo picking runs selectLocalPhoto,
 * then showdisss, then checkPermissions, while the getH5Query helpers build URLs with query
 * parameters read from preferences.
 */
package com.sollenia.dsclient.helper.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.startAlipayActivityV2
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.mine.MineHouseNewListActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXInvoiceAuthInsert
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.pelnolio.manager.utils.UniEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * context is the hosting Activity; many bridge methods act only when it is a BrowerActivity and
 * silently do nothing for any other Activity.
 */
class AndroidInterface(private val agent: AgentWebX5, private val context: Activity){
    /**
     * Defaults to false and is read only by toHome; set through isUniGo before the page can call
     * toHome if the uniapp behavior is wanted.
     */
    private var isUniappJoin = false

    fun isUniGo(isUniGo: Boolean) {
        isUniappJoin = isUniGo
    }
    private val TAG = "AndroidInterface"

    /**
     * kbSize is passed through unchanged to BrowerActivity.selectLocalPhoto; nothing happens when
     * the host is not a BrowerActivity.
     */
    @JavascriptInterface
    fun selectLocalPhoto(kbSize: Long){


        // Bridge methods are invoked off the main thread, so the permission check and any UI work
        // are moved onto the main looper here.
        deliver.post {

            if (context is BrowerActivity) {
                // Both storage and camera must be granted; if either one is missing the picker is
                // not opened.
                val checkPermissionIsOpen = context.checkPermissionIsOpen(Manifest.permission.WRITE_EXTERNAL_STORAGE) && context.checkPermissionIsOpen(Manifest.permission.CAMERA)
                if (checkPermissionIsOpen) {
                    context.selectLocalPhoto(kbSize)
                }else {
                    //申请权限+吐司
                    context.callGdJsNotSelectImages()
                    showdisss(context, kbSize)
                }
            }
        }
    }

    /**
     * Explains why storage and camera are needed; cancel repeats the no-images callback, confirm
     * moves on to checkPermissions. The cast in cancle() holds because the only shown caller
     * passes a BrowerActivity.
     */
    fun showdisss(context: Activity, kbSize: Long){
        val alertDialog = DialogUtils.createAlertTwoDialog(
            context,
            "申请存储权限和拍照权限用于上传照片资料",
            "取消",
            "确认",
            object : DialogUtils.DialogInterface {
                override fun cancle() {
                    (context as BrowerActivity).callGdJsNotSelectImages()
                }

                override fun ok() {
                    checkPermissions(context, kbSize)
                }
            }
        )
        alertDialog.show()
    }

    /**
     * Request code under which the Android permission result arrives at the Activity's
     * onRequestPermissionsResult, not in this class.
     */
    val EXTERNAL_STORAGE_REQ_CODE = 10
    /**
     * Collects only the permissions not yet granted. Example: storage granted and camera denied
     * gives a request array holding only CAMERA. With none missing the picker opens at once,
     * otherwise the system permission prompt is shown instead.
     */
    internal fun checkPermissions(context: Activity, kbSize: Long){
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)

        val needPermission = ArrayList<String>()
        needPermission.clear()
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permissions[i]
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                needPermission.add(permissions[i])
            }
        }
        if (needPermission.isEmpty()) {
            //检测权限都打开了
            (context as BrowerActivity).selectLocalPhoto(kbSize)
        } else {
            //没有就先请求权限吧
            val needRequestPermissonList = needPermission
            ActivityCompat.requestPermissions(
                context,
                needRequestPermissonList.toTypedArray(),
                EXTERNAL_STORAGE_REQ_CODE
            )
        }
    }



    /**
     *
     * webview调用方法保存数据
     *
     *
     * 按  "手机号_项目ID_房屋ID"  拼接成key保存起来 (项目管家弹窗使用)
     *
     */
    @JavascriptInterface
    fun keeperManagerEvaluated(){
        deliver.post {


                val userInfo = MemCache.userInfo
                // Key is phone, projectId and houseId joined by underscores; any null part becomes
                // the text "null" through string conversion, e.g. projectId 7 and a null houseId
                // give "<phone>_7_null".
                var str = userInfo?.body?.phone.toString() + "_" + MemCache.keeperManagerMonthBean?.projectId + "_" + MemCache.keeperManagerMonthBean?.houseId
                val keeperManagerMonthDialogBean = CommonBeanDTO.KeeperManagerMonthDialogBean()
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                // On days 1 to 15 the stored count is 1, from day 16 on it is 2; evaluating on the
                // 10th stores 1, on the 20th stores 2.
                if (calendar.get(Calendar.DAY_OF_MONTH) <= 15) {
                    keeperManagerMonthDialogBean.showDialogCount = 1 //当月显示1次
                } else {
                    keeperManagerMonthDialogBean.showDialogCount = 2 //当月显示2次
                }
                // Stamps the record with the current year and month in the default locale, so a
                // reader can tell a record from an earlier month.
                keeperManagerMonthDialogBean.date = SimpleDateFormat("yyyy-MM").format(Date())
                val json = Gson().toJson(keeperManagerMonthDialogBean)
                // Overwrites any earlier record under the same key, and "changeHouse" is posted
                // only after the write so listeners read the new value.
                PrefsNewUtils.getInstance().put(str, json)
                LogUtils.i(TAG, "keeperManagerEvaluated()webview调用方法保存数据：" + json)
                RxBus.getDefault().post("changeHouse")

        }
    }

    @JavascriptInterface
    fun callPhone(phone: String){
        deliver.post {
            // The number from the page is handed to Utils.call as given; no validation happens
            // here.
            Utils.call(context, phone)
        }
    }

    @JavascriptInterface
    fun finsh(){
        deliver.post {
            context.finish()
            LogUtils.i(TAG, "finsh()")
        }
    }

    @JavascriptInterface
    fun finish(){
        deliver.post {
            context.finish()
            LogUtils.i(TAG, "finish()")
        }
    }

    @JavascriptInterface
    fun goBack(params: String){
        deliver.post {
            context.finish()
            LogUtils.i(TAG, "goBack() - 关闭页面, params=$params")
        }
    }

    @JavascriptInterface
    fun shareDialog(url: String, title: String, desc: String){
        deliver.post {

                if (context is BrowerActivity) {
                    context.initShareBoradCustom(url, title, desc)
                }
        }
    }

    /**
     * title 自定义分享标题
     * desc  自定义分享描述
     */
    @JavascriptInterface
    fun shareImage(url: String, title: String, desc: String){
        deliver.post {

                if (context is BrowerActivity) {
                    context.shareCustom(url, title, desc)
                }
        }
    }

    @JavascriptInterface
    fun shareWechatApplet(userName: String, miniprogramType: Int, pathParamers: String){
        deliver.post {
                if (context is BrowerActivity) {
                    context.shareWechatApplet(userName, miniprogramType, pathParamers)
                }
        }
    }

    /**
     * @param jsonStr 参数
     * H5调用支付
     */
    @JavascriptInterface
    fun toParkPay(jsonStr: String){
        deliver.post {
                // The raw JSON string is passed on without being parsed here.
                Utils.toParkPayH5(context, jsonStr)
        }
    }

    @JavascriptInterface
    fun toChoosePayWay(url: String){
        deliver.post {
            // Resets the shared static car number and park code before the pay-way page opens, so
            // it starts from empty values.
            Constants.carno = ""
            Constants.parkCode = ""
                Utils.toChoosePayWay(context, url)
        }
    }

    /**
     * @param jsonStr 参数
     * H5调用支付
     */
    @JavascriptInterface
    fun parkPay(jsonStr: String){
        deliver.post {
                if (context is BrowerActivity) {
                    context.payMoney(jsonStr)
                }
        }
    }

    @JavascriptInterface
    fun parkPayV2(jsonStr: String){
        deliver.post {
            if (context is BrowerActivity) {
                context.payMoneyNew(jsonStr)
            }
        }
    }

    /**
     * @param jsonStr 参数
     * H5调用支付
     */
    @JavascriptInterface
    fun tempPay(jsonStr: String){
        deliver.post {
                if (context is BrowerActivity) {
                    context.tempPay(jsonStr)
                }
        }
    }

    /**
     * 我的车辆
     */
    @JavascriptInterface
    fun toMyCar(url: String){
        deliver.post {
            //跳转到h5浏览器页面
            navigateToWebActivityWithListener(
                context,
                BrowerActivity::class.java,
                "",
                url,
                "1",
                "停车续费"
            )
        }
    }

    /**
     * 添加车辆
     */
    @JavascriptInterface
    fun carAdd(url: String){
        deliver.post {
            // Clears the same static car fields as toChoosePayWay before opening the add-car page.
            Constants.carno = ""
            Constants.parkCode = ""
            //跳转到h5浏览器页面
            navigateToWebActivityWithListener(
                context,
                BrowerActivity::class.java,
                "添加车辆",
                url,
                "0"
            )
        }
    }

    @JavascriptInterface
    fun toHome(){
        deliver.post {

            // With uniapp joined and a live BrowerActivity host, only the page is closed,
            // returning to what lies beneath; otherwise "home_one" is posted before MainActivity
            // starts so already-running listeners get it first.
            if (isUniappJoin){
                // 已接入uniapp商城
                if (context is BrowerActivity && !context.isFinishing){
                    context.finish()
                }else{
                    RxBus.getDefault().post("home_one")
                    val mainIntent = Intent(context, MainActivity::class.java)
                    context.startActivity(mainIntent)
                }

            }else{
                // 未接入uniapp商城
                RxBus.getDefault().post("home_one")
                val mainIntent = Intent(context, MainActivity::class.java)
                context.startActivity(mainIntent)
            }

        }
    }

    @JavascriptInterface
    fun toMainHome(){
        deliver.post {

            // 跳转到MainActivity
            RxBus.getDefault().post("home_one")
            val mainIntent = Intent(context, MainActivity::class.java)
            context.startActivity(mainIntent)

            RxBus.getDefault().post("refresh_user_house")

            RxBus.getDefault().post("UPDATE_FINISH_HAS_HOUSE_MAIN_PAGE_USER_TIP_IDENTIFY")

        }
    }

    /**
     * 跳转到光伏小区页面
     */
    @JavascriptInterface
    fun jumpSolarCommunity(){
        deliver.post {
                if (context is BrowerActivity) {
                    context.jumpSolarCommunity()
                }
        }
    }

    @JavascriptInterface
    fun closeWebs(){
        deliver.post {
                if (context is BrowerActivity) {
                    context.jumpHouseAuth()
                }
        }
    }


    @JavascriptInterface
    fun jumpPhoneNnumbersAuth(str: String){
        // Logged on the calling thread before the hand-off, so the value is recorded even when the
        // host is not a BrowerActivity.
        LogUtils.e("jumpPhoneNnumbersAuth", str);
        deliver.post {
                if (context is BrowerActivity) {
                    context.jumpPhoneNnumbersAuth(str)
                }
        }
    }

    /**
     * H5设置是否显示底部Tab
     */
    @JavascriptInterface
    fun isShowBottomBar(isShow: Boolean){
        deliver.post {
            Log.i("隐藏底部", isShow.toString())
            // Maps the flag to one of two event names: true posts "showBottomBar", false posts
            // "hideBottomBar".
            RxBus.getDefault()
                .post(if (isShow) "showBottomBar" else "hideBottomBar")
        }
    }

    /**
     * Runs on the calling thread. The order number is taken from the JSON after "data=" in the
     * path: "pages/pay?data={\"webOrder\":\"A1\"}" stores "A1". Without "data=", indexOf gives -1
     * and the substring starts at index 4, parsing usually fails, and the exception leaves the
     * stored order unchanged.
     */
    @JavascriptInterface
    fun toPayByMiniPro(path: String, userName: String){
        LogUtils.i(TAG, "toPayByMiniPro()- path=$path,userName=$userName")
        try {
            val params = path.substring(path.indexOf("data=") + "data=".length, path.length)
            val jsb = JSONObject(params).getString("webOrder")
            BrowerActivity.stopCarwebOrder = jsb //停车订单号
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set even when the order number could not be read, so the pay type can refer to an older
        // stored order.
        BrowerActivity.stopCarPayType = BrowerActivity.PAY_TYPE_WX_APPLET
        //唤起微信小程序
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName  // 填小程序原始id
        req.path = path  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = Constants.MINIPROGRAM_TYPE // 可选打开 开发版，体验版和正式版
        // If the WeChat API object is null the request is dropped with no error or message to the
        // page.
        val api: IWXAPI? = WanApp.mWxApi
        api?.sendReq(req)
    }

    @JavascriptInterface
    fun toPayByMiniPro(path: String, userName: String, miniprogramType: Int){
        LogUtils.i(TAG, "toPayByMiniPro()- path=$path,userName=$userName,miniprogramType=$miniprogramType")
        //唤起微信小程序
        if (path.contains("newPaoPaoGoXxjPayOrAliPay")) {
            MemCache.newPaoPaoTempOrderNumber = "newPaoPaoGoXxjPayOrAliPay"
        }



        val req = WXLaunchMiniProgram.Req()
        req.userName = userName  // 填小程序原始id
        req.path = path  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = miniprogramType // 可选打开 开发版，体验版和正式版
        val api: IWXAPI? = WanApp.mWxApi
        api?.sendReq(req)
    }

    @JavascriptInterface
    fun toPayByAliALLInPay(payUrl: String){
        deliver.post {
            //跳到支付宝APP
            if (CheckInstalledUtils.isAliPayInstalled(context)) {
                startAlipayActivityV2(context, payUrl)
            } else {
                ToastUtils.showToast(
                    context,
                    context.resources.getString(R.string.installed_zhifubao_tips)
                )
            }
        }
    }

    @JavascriptInterface
    fun toParkPayByAliALLInPay(str: String){
        try {
            val jsb = JSONObject(str)
            val stopCarOrder = jsb.getString("webOrder")
            BrowerActivity.stopCarwebOrder = stopCarOrder
        } catch (e: Exception) {
            e.printStackTrace()
        }

        BrowerActivity.stopCarPayType = BrowerActivity.PAY_TYPE_ALIPAY

        if(str.contains("newPaoPaoGoXxjPayOrAliPay")){
            MemCache.newPaoPaoTempOrderNumber ="newPaoPaoGoXxjPayOrAliPay"
        }
        LogUtils.i("toParkPayByAliALLInPay=", str)
    }

    /**
     * 跳转绑定房屋
     */
    @JavascriptInterface
    fun toBindHouse(){
        deliver.post {
            // Opens the house list screen with an empty Bundle, so no extras reach it.
            navigateToWebActivity(
                context,
                MineHouseNewListActivity::class.java,
                Bundle()
            )
        }
    }

    /**
     * 调用微信发票插入卡包接口
     */
    @JavascriptInterface
    fun authInvoice(sJumpUrl: String){
        deliver.post {
            // The jump URL from the page is sent to WeChat's invoice insert request as is; a null
            // API object skips it.
            val req = WXInvoiceAuthInsert.Req()
            req.url = sJumpUrl
            val api: IWXAPI? = WanApp.mWxApi
            api?.sendReq(req)
        }
    }

    @JavascriptInterface
    fun getAddress(){
        deliver.post {
            if (context is BrowerActivity) {
                // Forwarded to BrowerActivity.setAddress; the page gets nothing back through this
                // call.
                context.setAddress()
            }
        }
    }

    @JavascriptInterface
    fun copyLink(logisticsCode: String){
        deliver.post {
            if (context is BrowerActivity) {
                context.copyLink(logisticsCode)
            }
        }
    }

    /**
     * 带上H5参数跳转到商城网页
     */
    @JavascriptInterface
    fun gotoMallWebview(url: String){
        deliver.post {
            // The URL is first augmented by getH5QueryParamToWebView, so the mall page receives
            // channel and location parameters, plus session ids for the app's own hosts.
            navigateToWebActivity(
                context,
                BrowerActivity::class.java,
                "",
                "0",
                "",
                getH5QueryParamToWebView(url),""
            )
        }
    }

    /**
     * 商城页面生命周期回调，转发给RxBus
     */
    @JavascriptInterface
    fun shopPageLifeCycle(type: String){
        deliver.post {
            LogUtils.i(TAG, type)
            // Whatever string the page sends becomes the RxBus event name unchanged.
            RxBus.getDefault().post(type)
        }
    }

    /**
     * 刷新购物车商品数量
     */
    @JavascriptInterface
    fun refreshShoppingCartNum(){
        deliver.post {
            RxBus.getDefault().post("refreshShoppingCartNum")
        }
    }

    //跳转房屋认证，空字符串时直接跳转，否则先检查是否需要弹窗
    @JavascriptInterface
    fun jumpHouseAuth(str: String?){
        // An empty string goes straight to house authentication and posts "jumpHouseAuth" even
        // when the host is not a BrowerActivity. Null or non-empty text first tries
        // showVisitDialog; only when no dialog appears are "jumpHouseAuthTow" posted and the jump
        // made.
        deliver.post {
            if (str != null && str.isEmpty()) {
                if (context is BrowerActivity) {
                    context.jumpHouseAuth()
                }
                RxBus.getDefault().post("jumpHouseAuth")
            } else {
                //跳转房屋认证页面
                if (context is BrowerActivity) {
                    if (!showVisitDialog(context, true)) {
                        RxBus.getDefault().post("jumpHouseAuthTow")
                        context.jumpHouseAuth()
                    }
                }
            }
        }
    }

    //跳转房屋认证
    @JavascriptInterface
    fun jumpHouseAuth(){
        // Passing null selects the dialog-checking branch, not the direct jump.
        jumpHouseAuth(null)
    }

    @JavascriptInterface
    fun goIntegralList(){
        // 跳转至积分商城
        EventBus.getDefault().post(UniEvent("", "EVENT_INTEGRALMALL", ""))
    }

    @JavascriptInterface
    fun jumpOnlineActiviy(str: String){
        deliver.post {
            if (context is BrowerActivity) {
                context.jumpOnlineActiviy(str)
            }
        }
    }


    /**
     * Initialized in the constructor like every property, so it exists before the page can invoke
     * any bridge method.
     */
    private val deliver = Handler(Looper.getMainLooper())

    /**
     * Parses an intent: URI, marks it BROWSABLE and clears any component named in the URI, so the
     * system resolves the target from the intent's other fields. Parse errors or a missing handler
     * are caught and only printed.
     */
    fun startAlipayActivity(url: String) {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.component = null
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getH5QueryParamToWebView(url: String?): String {
        val stringBuffer = StringBuffer()
        stringBuffer.append(url)
        if (url != null && url.indexOf("?") < 0) {
            stringBuffer.append("?")
        } else {
            stringBuffer.append("&")
        }
        // the stored session and user ids go only to the app's own H5 and mall hosts
        val ownHost = Utils.isAppHost(url)
        // When no id is stored, a fresh random UUID is appended on each call and is not saved.
        if (ownHost && !stringBuffer.contains("cloudSessionId")) {
            stringBuffer.append("cloudSessionId")
            stringBuffer.append("=")
            stringBuffer.append(
                PrefsUtils.getInstance().getString(
                    "cloudSessionId",
                    UUID.randomUUID().toString()
                )
            )
        }
        if (ownHost && !stringBuffer.contains("cloudUserId")) {
            if (!stringBuffer.endsWith("&")) {
                stringBuffer.append("&")
            }
            stringBuffer.append("cloudUserId")
            stringBuffer.append("=")
            stringBuffer.append(
                PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString())
            )
        }
        if (!stringBuffer.contains("channelCode")) {
            // Also checks "?" because for hosts outside the app the session fields are skipped and
            // the buffer may still end with the freshly added "?".
            if (!stringBuffer.endsWith("&") && !stringBuffer.endsWith("?")) {
                stringBuffer.append("&")
            }
            stringBuffer.append("channelCode")
            stringBuffer.append("=2")
        }
        if (!stringBuffer.contains("lat")) {
            if (!stringBuffer.endsWith("&")) {
                stringBuffer.append("&")
            }
            stringBuffer.append("lat")
            // Latitude and longitude are read as floats from preferences and appended in Float's
            // default text form.
            stringBuffer.append("=" + PrefsUtils.getInstance().getFloat("latitude"))
        }
        if (!stringBuffer.contains("lng")) {
            if (!stringBuffer.endsWith("&")) {
                stringBuffer.append("&")
            }
            stringBuffer.append("lng")
            stringBuffer.append("=" + PrefsUtils.getInstance().getFloat("longitude"))
        }

        return stringBuffer.toString()
    }

    /**
     * 获取H5参数
     */
    fun getH5QueryParam(url: String?): String {
        // Same joining rules as getH5QueryParamToWebView, but the session and user ids are added
        // for any host and there are no location fields. Fixed webOrder and amountYuan values are
        // appended whenever those names are absent from the URL.
        val stringBuffer = StringBuffer()
        stringBuffer.append(url)
        if (url != null && url.indexOf("?") < 0) {
            stringBuffer.append("?")
        } else {
            stringBuffer.append("&")
        }
        if (!stringBuffer.contains("cloudSessionId")) {
            stringBuffer.append("cloudSessionId")
            stringBuffer.append("=")
            stringBuffer.append(
                PrefsUtils.getInstance().getString(
                    "cloudSessionId",
                    UUID.randomUUID().toString()
                )
            )
        }
        if (!stringBuffer.contains("cloudUserId")) {
            if (!stringBuffer.endsWith("&")) {
                stringBuffer.append("&")
            }
            stringBuffer.append("cloudUserId")
            stringBuffer.append("=")
            stringBuffer.append(
                PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString())
            )
        }
        if (!stringBuffer.contains("channelCode")) {
            if (!stringBuffer.endsWith("&")) {
                stringBuffer.append("&")
            }
            stringBuffer.append("channelCode")
            stringBuffer.append("=2")
        }
        if (!stringBuffer.contains("webOrder")) {
            if (!stringBuffer.endsWith("&")) {
                stringBuffer.append("&")
            }
            stringBuffer.append("webOrder")
            stringBuffer.append("=")
            stringBuffer.append("XM10683821500001155")
        }
        if (!stringBuffer.contains("amountYuan")) {
            if (!stringBuffer.endsWith("&")) {
                stringBuffer.append("&")
            }
            stringBuffer.append("amountYuan")
            stringBuffer.append("=")
            stringBuffer.append("0.01")
        }

        return stringBuffer.toString()
    }

    //是否显示认证或绑定房屋的弹窗，显示了返回true
    //停车缴费的appcode不显示弹窗
    fun showVisitDialog(activity: BrowerActivity, currentPageIsInMainPage: Boolean = true): Boolean {


        if (TextUtils.isEmpty(MemCache.appcode)) {
            return checkBoth(activity, currentPageIsInMainPage)
        } else {
            if (MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_MAIN_WYJF || MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_ME_WYJF) {
                return checkBoth(activity, currentPageIsInMainPage)
            } else if (MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_ME_TCJF || MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_MAIN_TCJF) {
                return false
            } else {
                return checkBoth(activity, currentPageIsInMainPage)
            }
        }
    }

    /**
     * Identity comes before house binding: if mainTipHasUserInfo is true the identify dialog is
     * shown and the house flag is not checked. Null and false count alike as not needing a dialog.
     * On the main page the house dialog is shown directly, elsewhere an event is posted, and both
     * cases return true.
     */
    fun checkBoth(activity: BrowerActivity, currentPageIsInMainPage: Boolean): Boolean {
        if (MemCache.mainTipHasUserInfo != null) {
            if (MemCache.mainTipHasUserInfo == true) {
                activity.showIdentifyDialog()
                return true
            }
        }
        if (MemCache.mainTipHasHouse != null) {
            if (MemCache.mainTipHasHouse == true) {
                if (currentPageIsInMainPage) {
                    activity.showHouseDialogFromBaseFragment()
                } else {
                    RxBus.getDefault()
                        .post("APP_FROM_OTHER_PAGE_IS_SHOW_BIND_HOUSE_DIALOG")
                }
                return true
            }
        }
        return false
    }

    @JavascriptInterface
    fun showVisitDialog() {
    }


}
