package com.sollenia.dsclient.view

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.hx.commlibrary.utilslibrary.utils.oss.AliOssUtil
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.ChromeClientCallbackManager
import com.just.agentwebX5.LogUtils
import com.just.agentwebX5.WebDefaultSettingsManager
import com.just.agentwebX5.WebSettings
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MyPowerMenuItem
import com.sollenia.dsclient.model.data.RequestBean.RequestParkPayOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestTempParkPayOrder
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import io.reactivex.functions.Consumer

class BrowerActivity : BaseActivity<BrowerActivityBinding>() {

    private val REQUEST_CODE: Int

    private lateinit var mAgentWebX5: AgentWebX5

    private lateinit var mShareAction: ShareAction
    private lateinit var mShareCustomAction: ShareAction

    private var parkPay: String = ""         //停车缴费
    private var billList: String = ""        //查看账单
    private var browerIsShowShareWeb: Boolean = false //判断是否显示分享按钮
    private var browerShareWebUrl: String = "" // 判断显示分享按钮的url

    private var requestParkPayOrder: RequestParkPayOrder? = RequestParkPayOrder()
    private var tillDate: String = ""
    private var requestTempParkPayOrder: RequestTempParkPayOrder? = RequestTempParkPayOrder()

    private var mMenuType = "0"
    protected lateinit var mWebViewClient: WebViewClient

    protected lateinit var mWebChromeClient: WebChromeClient

    private fun getSettings(): WebSettings<*> {
        return WebDefaultSettingsManager.getInstance()

    }
    private var mCallback: ChromeClientCallbackManager.ReceivedTitleCallback = ChromeClientCallbackManager.ReceivedTitleCallback { _, value ->
        if (!TextUtils.isEmpty(value)) {
            mBinding.browerToolBarTitle.text = value
            // The share button shows only when sharing is enabled for this page and a share URL is
            // set. Pages under red-service show it only for the two listed titles, and the sign-up
            // titles always hide it.
            if (browerIsShowShareWeb && browerShareWebUrl.isNotEmpty()) {
                //如果页面链接包含red-service
                if (browerShareWebUrl.contains("red-service")) {
                    //如果是幸福希望红或者幸福希望红公约标题，则显示分享按钮
                    if (value == "幸福希望红" || value == "幸福希望红公约") {
                        mBinding.communityActivitiesShareImage.visibility = View.VISIBLE
                    } else {
                        //如果是其他标题，则隐藏掉
                        mBinding.communityActivitiesShareImage.visibility = View.GONE
                    }
                } else if (value == "我要报名" || value == "报名结果" || value == "报名信息" || value == "提交信息") {
                    //如果不包含，但是为报名相关页面标题，则隐藏掉
                    mBinding.communityActivitiesShareImage.visibility = View.GONE
                } else {
                    mBinding.communityActivitiesShareImage.visibility = View.VISIBLE
                }
            } else {
                mBinding.communityActivitiesShareImage.visibility = View.GONE
            }
        } else {
            mBinding.toolbar.title = "111111"
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //菜单类型为4时，返回键直接回退
        if (TextUtils.equals(mMenuType, "4")) {
            onBackPressed()
        } else {
            // Otherwise the web view gets the key first, for example to go back in its own
            // history, and the default handling runs only when it declines.
            return if (mAgentWebX5.handleKeyEvent(keyCode, event)) {
                true
            } else super.onKeyDown(keyCode, event)
        }
        return true

    }

    override fun onPause() {
        mAgentWebX5.webLifeCycle.onPause()
        super.onPause()

    }

    /**
     * 页面恢复时回调页面js方法
     */
    override fun onResume() {
        mAgentWebX5.webLifeCycle.onResume()
        super.onResume()
        LogUtils.i("BrowerActivity onResume", "onResume")
        quickCallJsOnResume()
        quickCallJsNativeWebviewOnResume()
        quickCallJsOnResumeGoNewPaoPaoOrderList()
        searchActivitiesStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //拍照回调接受
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //接受到拍照，多图预览回来的
            val result = Phoenix.result(data)
            val mPath = result[0].finalPath
            AliOssUtil.asyncPutImage(mPath, object : AliOssUtil.IUploadInterface {
                override fun success(remoteUrl: String, objectKey: String) {
                    HandlerUtils.getInstance().post { callGdJs(true, "上传成功", remoteUrl) }
                }

                override fun fail(msg: String) {
                    HandlerUtils.getInstance().post { callGdJs(false, msg, "") }
                }
            })
        } else {
            // Any other result, including a cancelled photo pick, first tells the page that no
            // image was chosen. It is then forwarded to the web file chooser and to the share SDK.
            callGdJsNotSelectImages()
            //选择图片回调接受
            mAgentWebX5.uploadFileResult(requestCode, resultCode, data)
            UMShareAPI.get(this@BrowerActivity).onActivityResult(requestCode, resultCode, data)
            var isHasExtra = data?.hasExtra("COMMUNITY_ACTIVITIES_ADD_RESULT")
            // A null data intent ends handling here.
            if (isHasExtra == null) {
                return
            }
            // 返回结果暂不处理
            if (isHasExtra) {
            }
        }
    }

    fun callGdJs(state: Boolean, message: String, remoteUrl: String) {
        mAgentWebX5.jsEntraceAccess.quickCallJs(
                "selectLocalPhotoJs('" + state + "','" + escapeJs(message) + "','" + escapeJs(remoteUrl) + "')",
                object : ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                    }
                })
    }

    // 转义后才能拼入js单引号字符串参数
    private fun escapeJs(value: String): String {
        // Backslashes are doubled first, so the backslashes added for quotes and newlines are not
        // doubled again. For example, it's becomes it\'s, and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
    }

    fun callGdJsNotSelectImages() {
        mAgentWebX5.jsEntraceAccess.quickCallJs(
                "selectLocalNotSelectPhotoJs()",
                object : ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after the activity is torn down, so listeners can refresh their page.
        RxBus.getDefault().post("SHOP_FRAGMENT_PAGE_LIFE_CYCLE_ON_RESUME")
        mAgentWebX5.webLifeCycle.onDestroy()
        UMShareAPI.get(this@BrowerActivity).release();
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // These may be unassigned lateinit properties, and reading one throws. The catch keeps
            // a rotation from crashing the activity.
            mShareAction.close()
            mShareCustomAction.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 拼接UserAgent字符串
    private fun getUserAgent(): String {
        // The fields are joined with '#' in a fixed order. Reordering them changes what each
        // position means to whoever parses the agent string.
        return Utils.getLocalVersionName(mContext) + "#" + Utils.getLocalVersion(mContext) + "#" + "1.1.6" +
                "#" + SystemUtil.getSystemModel() + "#" + SystemUtil.getDeviceBrand() + "#" + SystemUtil.getSystemLanguage() + "#" +
                SystemUtil.getSystemVersion() + "#" + SystemUtil.getIMEI(WanApp.instance()) + "#" + "application_ccicAndroid"
    }

    /**
     * Convert hex string to byte[]
     *
     * @param hexString
     *            the hex string
     * @return byte[]
     */
    private fun hexStringToBytes(hexString: String?): ByteArray? {
        var hexString = hexString
        // A null or empty input gives null, not an empty array.
        if (hexString == null || hexString == "") {
            return null
        }
        hexString = hexString.toUpperCase()
        // An odd trailing character is dropped. For example, "0a1F" becomes "0A1F", which gives
        // [0x0A, 0x1F].
        val length = hexString.length / 2
        val hexChars = hexString.toCharArray()
        val d = ByteArray(length)
        for (i in 0 until length) {
            val pos = i * 2
            // The high nibble is shifted left 4 and OR-ed with the low nibble. For example, '1'
            // and 'F' give 0x1F.
            d[i] = (charToByte(hexChars[pos]).toInt() shl 4 or charToByte(hexChars[pos + 1]).toInt()).toByte()
        }
        return d
    }

    /**
     * Convert char to byte
     *
     * @param c
     *            char
     * @return byte
     */
    private fun charToByte(c: Char): Byte {
        // The index in the table is the nibble value, 0 to 15. The input must already be upper
        // case.
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    /**
     * 获取h5 地址
     */
    fun getH5Url() {
        browerViewModel.getdoQueryH5Url(object : OnDataResultListener2<MineCenterUrl.Body?> {
            override fun onSuccess(response: MineCenterUrl.Body?, code: Int) {
                when (code) {
                    // Only code 200 stores the URLs. A null field is stored as the text "null",
                    // because toString is called on a nullable value.
                    200 -> {

                        billList = response?.billList.toString()
                        parkPay = response?.parkPayV2.toString()
                        PrefsUtils.getInstance().putString("wechat_callback_url", response?.myUniappMyOrderUrl.toString());
                    }
                }
            }

            override fun onFail(msg: String?, code: Int?) {

            }
        })
    }


    fun doQueryAppList() {
        // The list is cleared before the request and again in every response branch, so results
        // never pile up across calls.
        browerViewModel.observableList.clear()
        val titls = ArrayList<String>()
        titls.add("user_my")
        titls.add("user_my2")
        browerViewModel.attemptToAppList(titls)
                .compose(bindToLifecycle())
                .subscribe(Consumer { appList ->
                    if (appList != null) {
                        run {
                            if (appList.head.respCode == 0 && appList.body != null) {
                                if (appList.body.data.isNotEmpty()) {
                                    browerViewModel.observableList.clear()
                                } else {
                                    browerViewModel.observableList.clear()
                                }
                            } else {
                                browerViewModel.observableList.clear()
                            }
                            browerViewModel.observableList.addAll(appList.body.data
                                    .map { data ->
                                        AppListItemViewModel(
                                                data)
                                    })
                            // The menu is rebuilt only when at least one app came back. Otherwise
                            // the previous powerMenuItemLists is kept.
                            if (browerViewModel.observableList.size > 0) {
                                powerMenuItemLists = ArrayList()
                                for (itemViewModel in browerViewModel.observableList) {
                                    powerMenuItemLists.add(MyPowerMenuItem(itemViewModel.appName, false, itemViewModel.iconSrc, itemViewModel.url))
                                }
                                initTypeMenu()
                            }
                        }
                    }
                }
                ) { throwable -> Log.e("BrowerActivity", "加载appList失败：", throwable) }
    }

    /**
     * 获取停车缴费成功后的页面
     */
    fun getParkPaySuccessUrl(): String {

        var url = Constants.WEB_HOST + "owner/parkPaySuccess.html"
        // This needs requestParkPayOrder to be non-null, which payMoney sets. tillDate is appended
        // as it currently stands.
        url = url + "?cloudSessionId=" + requestParkPayOrder!!.head.cloudSessionId
        url = url + "&cloudUserId=" + requestParkPayOrder!!.head.cloudUserId
        url = url + "&transactionId=" + requestParkPayOrder!!.head.transactionId
        url = url + "&channelCode=" + requestParkPayOrder!!.head.channelCode
        url = url + "&carno=" + requestParkPayOrder!!.body.carno
        url = url + "&parkCode=" + requestParkPayOrder!!.body.parkCode
        url = url + "&tillDate=" + tillDate

        return url
    }

    /**
     * 获取临时停车缴费成功后的页面
     */
    fun getTempPaySuccessUrl(): String {
        var url = Constants.WEB_HOST + "owner/tempParkingPaySuccess.html"
        // This needs requestTempParkPayOrder to be non-null. It is built from the order's head and
        // the amount only.
        url = url + "?cloudSessionId=" + requestTempParkPayOrder!!.head.cloudSessionId
        url = url + "&cloudUserId=" + requestTempParkPayOrder!!.head.cloudUserId
        url = url + "&transactionId=" + requestTempParkPayOrder!!.head.transactionId
        url = url + "&channelCode=" + requestTempParkPayOrder!!.head.channelCode
        url = url + "&amount=" + requestTempParkPayOrder!!.body.amount
        return url
    }


    fun payMoney(jsonStr: String) {
        requestParkPayOrder = parseJsonToParkPayOrder(jsonStr)
        val payType = requestParkPayOrder?.body?.bankName
        // Any bankName other than "alipay" or "wxpay", including null, starts no payment. The
        // parsed order is still kept.
        if (payType == "alipay") {
            aliPayOld()
        } else if (payType == "wxpay") {
            wxPayOld()
        }
    }

}
