package com.sollenia.dsclient.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.ChromeClientCallbackManager
import com.just.agentwebX5.DownLoadResultListener
import com.just.agentwebX5.MiddleWareWebChromeBase
import com.just.agentwebX5.MiddleWareWebClientBase
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.utils.PayResult
import com.sollenia.dsclient.helper.utils.URLUtil
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.model.data.MyPowerMenuItem
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestParkPayOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestTempParkPayOrder
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.block.viewmodel.BrowerViewModel
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel
import com.sollenia.dsclient.view.house.viewmodel.PayViewModel
import com.sollenia.dsclient.view.util.ToastUtils
import com.skydoves.powermenu.CustomPowerMenu
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import java.net.URLDecoder
import java.util.Locale
import javax.inject.Inject

class BrowerActivity : BaseActivity<BrowerActivityBinding>() {

    private val REQUEST_CODE = 273
    private val EXTERNAL_STORAGE_REQ_CODE = 10
    private val mMiddleWareWebChrome = object : MiddleWareWebChromeBase() {
    }
    private val mMiddleWareWebClient = object : MiddleWareWebClientBase() {
    }
    private var mAgentWebX5: AgentWebX5? = null
    private var mTitle = ""
    private var mUrl = ""
    private var parkPay = ""
    private var billList = ""
    private var communityActivitiesId = ""
    private var browerIsShowShareWeb = false
    private var browerShareWebUrl = ""
    private var browerShareWebImageString = ""
    private var browerShareWebImageTitle = ""
    private var browerShareWebImageContent = ""
    private var browerShareWebImageInteger = 0
    private var isCommunityActivities = false
    private var isWechatShare = false

    @Inject
    lateinit var viewModel: PayViewModel

    @Inject
    lateinit var browerViewModel: BrowerViewModel
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    var mUploadMessage: ValueCallback<Uri>? = null
    private var kbSize: Long = 0

    @Inject
    lateinit var viewModelFour: NewFourHomeViewModel
    private var permissionDialog: AlertDialog? = null

    //创建订单用的数据实体类
    var requestParkPayOrder: RequestParkPayOrder? = RequestParkPayOrder()

    private var tillDate: String = ""


    lateinit var requestAliOrder: RequestAliOrder
    var activitiesBean: ActivitiesDetailesUniteBean? = null
    private var activitiesDetailesBean: ActivitiesDetailesUniteBean? = null

    //创建临停订单的实体类

    var requestTempParkPayOrder: RequestTempParkPayOrder? = RequestTempParkPayOrder()

    private var mShareAction: ShareAction? = null
    private var mShareListener: UMShareListener? = null
    private var mShareCustomAction: ShareAction? = null
    private var mShareCustomListener: UMShareListener? = null
    private var mShareWechatAppletAction: ShareAction? = null
    private var mShareWechatAppletListener: UMShareListener? = null


    private var shareTitle = ""
    private var sharedesc = ""
    private var shareImg = ""
    private var shareH5Url = ""
    private var mType = "0"
    private var mParamers = ""
    private var mMenuType = "0"
    private var mMenuName = "停车续费"
    private var jumpType = "0"
    private var isShowToolBar = true
    private var isShowNavigation = "N"
    var powerMenuItemLists: List<MyPowerMenuItem> = mutableListOf()
    private var customDialogMenu: CustomPowerMenu<*, *>? = null


    /**
     * Runs whenever the page reports a title. A non-empty mTitle always wins over the page's own
     * title, so a caller-supplied title stays fixed across navigations inside the page.
     */
    private val mCallback = ChromeClientCallbackManager.ReceivedTitleCallback { view, title ->
        if (mBinding == null) {
            return@ReceivedTitleCallback
        }
        if (!mTitle.isNullOrEmpty()) {
            mBinding.tvTitle.text = mTitle
        } else {
            mBinding.tvTitle.text = title
        }

    }

    private var mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            // Returning false lets the WebView load every request itself; no URL is routed
            // elsewhere here.
            return false
        }

        // The share fields are read from the query string both here and on finish, so they are set
        // as early as possible and again once the page has loaded.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            quickCallJs()
            val map = URLUtil.getRequestParamMap(url)
            if (map != null) {
                val paramsMaps = URLUtil.getRequestParamMap(url)
                if (paramsMaps.isNotEmpty()) {
                    val param_title = paramsMaps["title"]
                    val param_imageurl = paramsMaps["imageurl"]
                    val param_decs = paramsMaps["decs"]
                    val param_isshow = paramsMaps["isshow"]
                    val param_shareh5url = paramsMaps["shareh5url"]
                    val param_showfilterbtn = paramsMaps["showfilterbtn"]

                    // Each share field is replaced only when its parameter is present and
                    // non-empty, so a later URL without it keeps the earlier value. For example
                    // "?title=Hello+World%21" gives shareTitle "Hello World!", because URLDecoder
                    // turns '+' into a space.
                    if (param_title != null && !TextUtils.isEmpty(param_title)) {
                        shareTitle = URLDecoder.decode(param_title, "UTF-8")
                    }
                    if (param_decs != null && !TextUtils.isEmpty(param_decs)) {
                        sharedesc = URLDecoder.decode(param_decs, "UTF-8")
                    }
                    if (param_imageurl != null && !TextUtils.isEmpty(param_imageurl)) {
                        shareImg = URLDecoder.decode(param_imageurl, "UTF-8")
                    }
                    if (param_shareh5url != null && !TextUtils.isEmpty(param_shareh5url)) {
                        shareH5Url = URLDecoder.decode(param_shareh5url, "UTF-8")
                    }
                    if (param_isshow != null && !TextUtils.isEmpty(param_isshow)) {
                        if (param_isshow == "0") {
                            // 無
                            mBinding.ivSubmit.visibility = View.GONE
                        } else if (param_isshow == "1") {
                            mBinding.ivSubmit.visibility = View.GONE
                        }
                    } else {
                        if (url!!.contains("isShow")) {
                            mBinding.ivSubmit.visibility = View.GONE
                        } else {
                            // 無
                            mBinding.ivSubmit.visibility = View.GONE
                        }
                    }

                    // The filter button is only handled when mMenuType is "3". Other menu types
                    // leave tvTextRight as it is.
                    if (TextUtils.equals(mMenuType, "3")) {
                        if (param_showfilterbtn != null && !TextUtils.isEmpty(param_showfilterbtn)) {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language, so "y" always compares equal to "Y".
                            if (param_showfilterbtn.toUpperCase(Locale.ROOT) == "Y") {
                                // 無
                                mBinding.tvTextRight.visibility = View.GONE
                            } else if (param_showfilterbtn.toUpperCase(Locale.ROOT) == "N") {
                                // 無
                                mBinding.tvTextRight.visibility = View.GONE
                            }
                        } else {
                            mBinding.tvTextRight.visibility = View.GONE
                        }
                    }
                }
            }

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            quickCallJs()

            val map = URLUtil.getRequestParamMap(url)
            if (map != null) {
                val paramsMaps = URLUtil.getRequestParamMap(url)
                if (paramsMaps.isNotEmpty()) {
                    val param_title = paramsMaps["title"]
                    val param_imageurl = paramsMaps["imageurl"]
                    val param_decs = paramsMaps["decs"]
                    val param_isshow = paramsMaps["isshow"]
                    val param_shareh5url = paramsMaps["shareh5url"]
                    val param_showfilterbtn = paramsMaps["showfilterbtn"]

                    if (param_title != null && !TextUtils.isEmpty(param_title)) {
                        shareTitle = URLDecoder.decode(param_title, "UTF-8")
                    }
                    if (param_decs != null && !TextUtils.isEmpty(param_decs)) {
                        sharedesc = URLDecoder.decode(param_decs, "UTF-8")
                    }
                    if (param_imageurl != null && !TextUtils.isEmpty(param_imageurl)) {
                        shareImg = URLDecoder.decode(param_imageurl, "UTF-8")
                    }
                    if (param_shareh5url != null && !TextUtils.isEmpty(param_shareh5url)) {
                        shareH5Url = URLDecoder.decode(param_shareh5url, "UTF-8")
                    }
                    if (param_isshow != null && !TextUtils.isEmpty(param_isshow)) {
                        if (param_isshow == "0") {
                            // 無
                            mBinding.ivSubmit.visibility = View.GONE
                        } else if (param_isshow == "1") {
                            mBinding.ivSubmit.visibility = View.GONE
                        }
                    } else {
                        if (url!!.contains("isShow")) {
                            mBinding.ivSubmit.visibility = View.GONE
                        } else {
                            // 無
                            mBinding.ivSubmit.visibility = View.GONE
                        }
                    }

                    if (TextUtils.equals(mMenuType, "3")) {
                        if (param_showfilterbtn != null && !TextUtils.isEmpty(param_showfilterbtn)) {
                            if (param_showfilterbtn.toUpperCase() == "Y") {
                                // 無
                                mBinding.tvTextRight.visibility = View.GONE
                            } else if (param_showfilterbtn.toUpperCase() == "N") {
                                // 無
                                mBinding.tvTextRight.visibility = View.GONE
                            }
                        } else {
                            mBinding.tvTextRight.visibility = View.GONE
                        }
                    }
                }
            }

        }

        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {

            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            return super.shouldOverrideUrlLoading(view, url)
        }

    }

    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        // The progress bar is hidden once a favicon arrives, not when the page finishes loading.
        override fun onReceivedIcon(webView: WebView?, bitmap: Bitmap?) {
            super.onReceivedIcon(webView, bitmap)
            if (bitmap != null) {
                mBinding.progressBar!!.visibility = View.GONE
            }
        }

        override fun onShowFileChooser(
                webView: WebView,
                valueCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
        ): Boolean {
            // A chooser that is still pending is answered with null before it is replaced, so the
            // WebView is not left waiting on a callback that would otherwise be dropped.
            if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(null)
            }
            uploadMessage = valueCallback
            openImageChooserActivity()
            // Returning true tells the WebView that this activity will answer valueCallback
            // itself, through the image chooser's result.
            return true
        }

        // These overloads serve the single-Uri callback path. They store into mUploadMessage, not
        // uploadMessage, and unlike onShowFileChooser they do not clear a pending callback first.
        override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String,
                captureType: String
        ) {
            mUploadMessage = valueCallback
            openImageChooserActivity()
        }

        override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String) {
            mUploadMessage = valueCallback
            openImageChooserActivity()
        }

        override fun openFileChooser(valueCallback: ValueCallback<Uri>) {

            mUploadMessage = valueCallback
            openImageChooserActivity()
        }
    }

    /**
     * Only image MIME types are offered. CATEGORY_OPENABLE limits the choices to content that can
     * be opened as a stream. The result comes back under REQUEST_CODE (273).
     */
    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        this.startActivityForResult(
                Intent.createChooser(i, "Image Chooser"),
                REQUEST_CODE
        )
    }


    /**
     * With no Looper argument, the handler is bound to the thread that creates the activity. It
     * holds an implicit reference to this activity.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // 1001 marks an Alipay result. msg.obj must be a Map<String, String>, or the cast
            // fails at runtime.
            if (msg.what == 1001) {
                //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String, String>)

                Log.i("Pay", "Pay:" + payResult.result)
                val resultStatus = payResult.resultStatus
                // "9000" is Alipay's success status. Any other status, including a missing one, is
                // shown as a failure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast(WanApp.instance(), "支付成功")

                    // arg1 selects the success page: 0 means a parking renewal and 1 means
                    // temporary parking. Any other value keeps the parking renewal page set here.
                    var payUrl = getParkPaySuccessUrl()
                    when (msg.arg1) {
                        0 -> {
                            payUrl = getParkPaySuccessUrl()
                        }
                        1 -> {
                            payUrl = getTempPaySuccessUrl()
                        }
                    }
                    // The current page is finished before the success page opens, so Back does not
                    // return to the payment page.
                    finish()
                    navigateToWebActivity(this@BrowerActivity, BrowerActivity::class.java, "", payUrl)

                } else {

                    ToastUtils.showToast(WanApp.instance(), "支付失败")

                }
            }
        }
    }

    /**
     * These values live in the companion object, so they are shared by every BrowerActivity
     * instance and outlive a single page.
     */
    companion object {
        private var stopCarwebOrder: String = ""
        private var stopCarPayType: String = ""
        private val PAY_TYPE_ALIPAY = "ALIPAY"
        private val PAY_TYPE_WX_APPLET = "WX_APPLET"
        private val STOP_CAR_PAGE = "owner/parkPayWayV3.html"
        private val NEW_PAOPAO_ORDER_PAGES1 = "test-shop.example/paopaoh5"
        private val NEW_PAOPAO_ORDER_PAGES2 = "shop.example/paopaoh5"
    }

    private var mDownLoadResultListener: DownLoadResultListener = object : DownLoadResultListener {
        override fun success(path: String?) {
        }

        override fun error(path: String?, resUrl: String?, cause: String?, e: Throwable?) {
        }
    }


}
