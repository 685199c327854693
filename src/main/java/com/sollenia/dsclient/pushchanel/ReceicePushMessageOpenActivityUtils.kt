/*
 * Turns push-notification clicks into in-app navigation and manages HMS push registration. Umeng
 * clicks arrive as UMessage objects. openActivityFromUM reads their extra map directly and routes
 * URLs through commeMethod, while openAppUrl and openActivityFromUM2 first convert the message to
 * JSON. openActivityFromUM2 and openActivityFromHuaWei share umParamsMap: the first copies a
 * message's extra fields into it and the second acts on them later, so the copy must happen first.
 * appLogin and appLoginOut request and delete the HMS token for the app id read from the AGConnect
 * configuration.
 */
package com.sollenia.dsclient.pushchanel

import android.app.Activity
import android.content.Context
import android.util.Log
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.push.HmsMessaging
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.utils.DataConversionUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.URLUtil
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ThreadUtils
import com.umeng.message.entity.UMessage
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

object ReceicePushMessageOpenActivityUtils {
    // 推广url请求中的消息类型
    val MSG_TYPE_H5 = "h5"
    val MSG_TYPE_APP = "app"
    val MSG_TYPE_APP_VALUE_visitorMange = "visitorManage"
    val MSG_TYPE_APP_VALUE_visitorInvitation = "visitorInvitation"
    val MSG_TYPE_MINI_WECHAT = "wetchatMini"
    /**
     * Filled by openActivityFromUM2 and read by openActivityFromHuaWei; a key seen again in a
     * later message overwrites the earlier value.
     */
    val umParamsMap = mutableMapOf<String, Any>()

    /**
     * 处理友盟
     */
    fun openActivityFromHuaWei(context:Context) {
        // An empty map means openActivityFromUM2 has stored nothing, so nothing happens. A missing
        // key becomes the text "null" through toString, which matches none of the checks below.
        if(umParamsMap.isNotEmpty()){
            val method = umParamsMap["method"].toString()
            val url = umParamsMap["url"].toString()
            val type = umParamsMap["type"].toString()
            if(type==MSG_TYPE_APP){
                when {
                    url ==MSG_TYPE_APP_VALUE_visitorMange -> {
                        // The event is posted only when WanApp.findClassName reports true for
                        // MainActivity; otherwise the click is dropped.
                        if (WanApp.findClassName("com.sollenia.dsclient.view.MainActivity")) {
                            RxBus.getDefault().post("NOTIFY_PUSH_CHANEL_MESSAGE_OPEN_VISITOR_MANAGER")
                        }
                    }
                    url ==MSG_TYPE_APP_VALUE_visitorInvitation -> {
                        if (WanApp.findClassName("com.sollenia.dsclient.view.MainActivity")) {
                            RxBus.getDefault().post("NOTIFY_PUSH_CHANEL_MESSAGE_OPEN_VISITOR_INVITATION")
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理友盟
     */
    fun openActivityFromUM(context:Context, msg: UMessage) {
        LogUtils.i("PushAgent", "dealWithCustomAction$msg")
        LogUtils.i("msgClickJSON", DataConversionUtils.getToJSONObjectStr(msg, UMessage::class.java))
        // Messages without a "page" key are treated as URL routes. A missing "method" or "url"
        // becomes the text "null", which commeMethod does not match as "get" or "post".
        if (!msg.extra.containsKey("page")) {
            //处理点击消息
            val method = msg.extra["method"].toString()
            val url = msg.extra["url"].toString()
            commeMethod(context,method, url)
        } else {
            var page: String = msg.extra["page"].toString()
            if (TextUtils.isEmpty(page)) return;
            if (page == "zhmj") {
                // The "zhmj" page is skipped when the stored current_type is "VISIT"; any other
                // page value does nothing.
                if (PrefsUtils.getInstance().getString("current_type") == "VISIT") {
                    return
                }
                UniappSmartDoorUtils.getInstance(context).startUniappSmartDoor()
            }
        }
    }




    @Throws(JSONException::class)
    fun openAppUrl(context:Context,msg: UMessage?) {
        msg?.let {
            val messageJson = DataConversionUtils.getToJSONObject(it, UMessage::class.java)
            LogUtils.i("msgClickJSON", messageJson.toString())
            if (messageJson.has("extra")) {
                val jsonObject = messageJson.getJSONObject("extra")
                if(jsonObject.has("type")){
                    try {
                        // Only "myd" messages are handled. JSONObject.get throws JSONException for
                        // an absent key. So a message lacking scenario, pushBatch, pointId,
                        // modelId, k_channel or channel ends in the catch below without
                        // navigating.
                        if (jsonObject["type"].toString() == "myd") {
                            // ticketId, concatTitle and roomCode are appended only when present,
                            // each with its own leading "&". Without ticketId the text runs
                            // "k_channel=A&type=myd"; with ticketId 7 it runs
                            // "k_channel=A&ticketId=7&type=myd". When no cloudSessionId or
                            // cloudUserId is stored, each call uses a fresh random UUID.
                            var h5url = Constants.BSBX_GD_PJ_MAIN_POP_WINDOWN_H5_URL + "/workOrderUser/redirectPage?" +
                                    "toPage=satisfiedComment&" +
                                    "scenario=" + jsonObject["scenario"] + "&" +
                                    "pushBatch=" + jsonObject["pushBatch"] + "&" +
                                    "pointId=" + jsonObject["pointId"] + "&" +
                                    "modelId=" + jsonObject["modelId"] + "&" +
                                    "k_channel=" + jsonObject["k_channel"] +
                                    (jsonObject.has("ticketId")).let { if(it)"&ticketId=" + jsonObject["ticketId"] else "" } + "&" +
                                    "type=" + jsonObject["type"] + "&" +
                                    "channel=" + jsonObject["channel"] +
                                    (jsonObject.has("concatTitle")).let { if(it)"&concatTitle=" + jsonObject["concatTitle"] else "" } +
                                    (jsonObject.has("roomCode")).let { if(it)"&roomCode=" + jsonObject["roomCode"] else "" } + "&" +
                                    "cloudSessionId=" + PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString()) + "&" +
                                    "cloudUserId=" + PrefsUtils.getInstance().getString("cloudUserId",UUID.randomUUID().toString())
                            Utils.getH5QueryParam(h5url).let {
                                // The WanApp instance is used as the context, not the context
                                // parameter.
                                navigateToWebActivity(WanApp.instance() as Context,BrowerActivity::class.java, "", it)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }



    /**
     * 处理友盟
     */
    @Throws(JSONException::class)
    fun openActivityFromUM2(context:Context, msg: UMessage) {
        LogUtils.i("PushAgent", "dealWithCustomAction$msg")
        val messageJson = DataConversionUtils.getToJSONObject(msg, UMessage::class.java)
        LogUtils.i("msgClickJSON", messageJson.toString())
        if (messageJson.has("extra")) {
            val jsonObject = messageJson.getJSONObject("extra")
            // Every top-level key in extra is copied as is, so nested values are stored as
            // JSONObject or JSONArray.
            val keys =  jsonObject.keys()
            while (keys.hasNext()){
                val key = keys.next()
                LogUtils.i("msgClickJSON", "key=${key},value=${jsonObject.get(key)}")
                umParamsMap.put(key,jsonObject.get(key))
            }
        }
    }

    /**
     * 处理站内路由跳转逻辑
     */
    fun commeMethod(context:Context, method: String, url: String) {
        // Two paths lead to the same get/post navigation: a URL with no query parameters, or one
        // whose parameters lack a non-empty "type". A missing type becomes the text "null" via
        // toString, hence the explicit comparison.
        val paramMap = URLUtil.getJustValRequestParamMap(url)
        if (!paramMap.isEmpty()) {
            val type = paramMap["type"].toString()
            val relateId = paramMap["relateId"].toString()
            if (type == "null" || android.text.TextUtils.isEmpty(type)) {
                if (method == "get") {
                    Utils.getH5QueryParam(url)?.let {
                        navigateToWebActivity(context,BrowerActivity::class.java, "", it)
                    }
                } else if (method == "post") {
                    Utils.getH5QueryParam(url)
                        ?.let {
                            // The "post" overload passes "1" and empty strings around the
                            // processed URL, while "get" passes only the URL. Methods other than
                            // get and post do nothing.
                            navigateToWebActivity(context,BrowerActivity::class.java, "", "1", "", it, "")
                        }
                }
            } else {
                // Only "pay" is recognised; any other non-empty type ignores the click.
                if (type == "pay") {
                    UniappSmartDoorUtils.getInstance(context).startWyJf()
                }
            }
        } else {
            if (method == "get") {
                Utils.getH5QueryParam(url)?.let {
                    navigateToWebActivity(context,BrowerActivity::class.java, "", it)
                }
            } else if (method == "post") {
                Utils.getH5QueryParam(url)
                    ?.let {
                        navigateToWebActivity(context,BrowerActivity::class.java, "", "1", "", it, "")
                    }
            }
        }
    }

    /*华为appToken 开启*/
    fun appLogin(activity: Activity) {
        Log.e("huaweitokem", "huaweitokem")
        // The HMS getToken call blocks, so the whole sequence runs in the block given to
        // ThreadUtils.runWork.
        ThreadUtils.runWork {
            val  appId =  AGConnectServicesConfig.fromContext(WanApp.instance() as Context).getString("client/app_id")
            LogUtils.e("huaweitokem", com.huawei.hms.aaid.HmsInstanceId.getInstance(WanApp.instance() as Context).getToken(appId, "HCM"))
            HmsMessaging.getInstance(WanApp.instance() as Context).turnOnPush().addOnCompleteListener { p0 -> LogUtils.e("huaweitokem turnOnPush",p0.isSuccessful.toString()) }
            // If getting the AAID fails with a ResolvableApiException, the resolution flow starts
            // from the given activity. Any other exception type fails the cast and is caught and
            // printed.
            HmsInstanceId.getInstance(WanApp.instance() as Context).aaid.addOnFailureListener { e ->
                try {
                    (e as ResolvableApiException).startResolutionForResult(activity, -1)
                    LogUtils.e("huaweitokem 安装或升级HMS Core APK","")
                } catch (e :Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /*华为appToken 关闭*/
    fun appLoginOut() {
        ThreadUtils.runWork {
            // The token is deleted for the same app id and "HCM" scope that appLogin requested it
            // with.
            val  appId =  AGConnectServicesConfig.fromContext(WanApp.instance() as Context).getString("client/app_id")
            HmsInstanceId.getInstance(WanApp.instance() as Context).deleteToken(appId, "HCM")
        }
    }

}
