/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the incoming intent to
 * WanApp.mWxApi, which calls back onReq or onResp on this activity. Invoice-insert results are
 * only logged. Mini-program returns are dispatched by the scenecode in extMsg. All other responses
 * are handled by error code and type, and a successful login saves the auth code before notifying
 * the page listener picked by MemCache.currentPageName.
 */
package com.sollenia.dsclient.wxapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.AppComeObserverManager
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.URLUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.auth.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXInvoiceAuthInsert
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity

import javax.inject.Inject

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {

    private var mContext: Context? = null

    @Inject
    lateinit var viewModel: LoginViewModel


    /**
     * Branch order matters: the exact-class invoice check runs first, then the mini-program type,
     * and only the remaining responses reach the errCode switch, so a mini-program response is
     * never treated as a login or share whatever its errCode.
     */
    override fun onResp(baseResp: BaseResp) {
        android.util.Log.e("WXShare_Debug", "WXEntryActivity.onResp - errCode=${baseResp.errCode}, errStr=${baseResp.errStr}, type=${baseResp.type}")
        
        // Compares exact runtime classes, so a subclass of WXInvoiceAuthInsert.Resp would fall
        // through to the later branches.
        if (baseResp.javaClass == WXInvoiceAuthInsert.Resp::class.java) {
            val insertCardResp = baseResp as WXInvoiceAuthInsert.Resp
            Log.e("sLog", "errCode:" + insertCardResp.errCode + " wxorderid:" + insertCardResp.wxOrderId)
        }else if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            val relayResp = baseResp as WXLaunchMiniProgram.Resp
            val extMsg = relayResp.extMsg
            var sceneCode: String?
            if (URLUtil.getRequestParamMap(extMsg)!=null){
                val requestParamMap = URLUtil.getRequestParamMap(extMsg)

                if (requestParamMap.isNotEmpty()) {
                    sceneCode = requestParamMap["scenecode"]

                    // 根据场景码分发处理
                    var callbackUrl = PrefsUtils.getInstance().getString("wechat_callback_url", "")

                    // Scene codes 21 to 24 all open BrowerActivity with the wechat_callback_url
                    // value, or an empty string if it was never stored, passed through
                    // Utils.getH5QueryParam. Any other code, including a missing scenecode key
                    // (null), relaunches the app; for example, 22 opens the same page as 21.
                    when (sceneCode) {
                        "21" -> {
                            android.util.Log.e("WXShare_Debug", "WXEntryActivity 场景码21 - 星盟生活服务")
                            navigateToWebActivity(this, BrowerActivity::class.java, "", Utils.getH5QueryParam(callbackUrl))
                            finish()
                        }
                        "22" -> {
                            android.util.Log.e("WXShare_Debug", "WXEntryActivity 场景码22 - 快递")
                            navigateToWebActivity(this, BrowerActivity::class.java, "", Utils.getH5QueryParam(callbackUrl))
                            finish()
                        }
                        "23" -> {
                            android.util.Log.e("WXShare_Debug", "WXEntryActivity 场景码23 - 跑腿")
                            navigateToWebActivity(this, BrowerActivity::class.java, "", Utils.getH5QueryParam(callbackUrl))
                            finish()
                        }
                        "24" -> {
                            android.util.Log.e("WXShare_Debug", "WXEntryActivity 场景码24 - 订单支付")
                            navigateToWebActivity(this, BrowerActivity::class.java, "", Utils.getH5QueryParam(callbackUrl))
                            finish()
                        }
                        else -> {
                            android.util.Log.e("WXShare_Debug", "WXEntryActivity 场景码未知 - $sceneCode")
                            // Replaces this activity's intent with the launcher intent before
                            // starting it, then finishes.
                            this.intent = packageManager.getLaunchIntentForPackage(packageName)
                            startActivity(this.intent)
                            finish()
                        }
                    }
                }
            }
        }else{
            // Codes other than OK, user cancel and auth denied are only logged.
            when(baseResp.errCode){
                BaseResp.ErrCode.ERR_OK -> { // 用户同意
                    android.util.Log.e("WXShare_Debug", "WXEntryActivity 用户同意 - type=${baseResp.type}")
                    // Type 1 is handled as login and type 2 as share, per the constants below; any
                    // other type with ERR_OK does nothing here.
                    when(baseResp.type){
                        RETURN_MSG_TYPE_LOGIN ->{
                            // The cast assumes that a type-1 response is a SendAuth.Resp.
                            val code = (baseResp as SendAuth.Resp).code
                            // Saved before any listener is notified, so the code is already stored
                            // when goLogin() runs.
                            PrefsUtils.getInstance().putString("WEIXIN_CODE", code)
                            
                            val currentPageName = MemCache.currentPageName
                            LogUtils.i(TAG, "currentPageName=$currentPageName")
                            // Matches the fully qualified class name held in MemCache; any other
                            // page gets no callback, but the activity still finishes.
                            when(currentPageName){
                                "com.sollenia.dsclient.view.splash.SplashActivity" -> {
                                    if (AppComeObserverManager.getInstance().splashPageLoginLis != null) {
                                        AppComeObserverManager.getInstance().splashPageLoginLis.goLogin()
                                    }
                                }
                                "com.sollenia.dsclient.view.auth.LoginActivity" -> {
                                    if (AppComeObserverManager.getInstance().loginPageLoginLis != null) {
                                        AppComeObserverManager.getInstance().loginPageLoginLis.goLogin()
                                    }
                                }
                            }

                            finish()
                        }
                        RETURN_MSG_TYPE_SHARE ->{
                            //分享回调
                            android.util.Log.e("WXShare_Debug", "WXEntryActivity 分享成功回调")
                            finish()
                        }
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL ->{ // 用户取消
                    android.util.Log.e("WXShare_Debug", "WXEntryActivity 用户取消 - type=${baseResp.type}")
                    // For a type other than login or share, the toast text is an empty string.
                    toast(when(baseResp.type){
                        RETURN_MSG_TYPE_LOGIN ->"取消了微信登录"
                        RETURN_MSG_TYPE_SHARE ->"取消了微信分享"
                        else -> ""
                    })
                    finish()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED ->{ // 拒绝授权
                    android.util.Log.e("WXShare_Debug", "WXEntryActivity 用户拒绝授权")
                    toast("拒绝授权微信登录")
                    toast(when(baseResp.type){
                        RETURN_MSG_TYPE_LOGIN ->"取消了微信登录"
                        RETURN_MSG_TYPE_SHARE ->"取消了微信分享"
                        else -> ""
                    })
                    finish()
                }
                else ->{ // 错误
                    android.util.Log.e("WXShare_Debug", "WXEntryActivity 其他错误码 - ${baseResp.errCode}")
                }
            }
        }

    }

    /**
     * Only a COMMAND_SHOWMESSAGE_FROM_WX request opens the app's launcher activity and closes this
     * one; other requests are ignored.
     */
    override fun onReq(baseReq: BaseReq) {
        if (baseReq.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            this.intent = packageManager.getLaunchIntentForPackage(packageName)
            startActivity(this.intent)
            finish()
        }
    }

    /**
     * setIntent keeps getIntent() on the latest intent; if WanApp.mWxApi is null, neither onReq
     * nor onResp is called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        WanApp.mWxApi?.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Exceptions from handleIntent are printed and swallowed, which leaves the activity open
        // with no callback.
        try {
            WanApp.mWxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Compared against baseResp.type in onResp to tell login responses from share responses.
         */
        private const val RETURN_MSG_TYPE_LOGIN = 0x001
        private const val RETURN_MSG_TYPE_SHARE = 0x002

        private const val TAG = "WXEntryActivity"

    }
}
