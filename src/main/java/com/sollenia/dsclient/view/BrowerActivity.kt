/*
 * Hosts an AgentWebX5 (X5) page inside a toolbar screen and connects it to native features: Umeng
 * sharing, Alipay and WeChat payments, image picking with upload, permission prompts and
 * community-activity registration. initView reads the launch extras into fields. loadData builds
 * the web view, registers AndroidInterface as the page's "android" object, and loads mUrl by GET
 * or POST. URL query parameters and page titles feed the share fields and the share icon's
 * visibility. onResume re-checks pending parking orders and refreshes the activity button, and
 * results go back to the page through quickCallJs calls such as isShowNavigation and
 * selectLocalPhotoJs.
 */
package com.sollenia.dsclient.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.hx.commlibrary.utilslibrary.utils.oss.AliOssUtil
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.ChromeClientCallbackManager
import com.just.agentwebX5.DefaultWebClient
import com.just.agentwebX5.DownLoadResultListener
import com.just.agentwebX5.LogUtils
import com.just.agentwebX5.MiddleWareWebChromeBase
import com.just.agentwebX5.MiddleWareWebClientBase
import com.just.agentwebX5.WebDefaultSettingsManager
import com.just.agentwebX5.WebSettings
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.AndroidInterface
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.JSONUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PayResult
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.URLUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.ComunityActivitiesAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.IconMenuAdapter
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MyPowerMenuItem
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestParkPayOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestSearchOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestTempParkPayOrder
import com.sollenia.dsclient.model.data.ResponeSearchOrderBean
import com.sollenia.dsclient.model.data.jumpPhoneNnumbersAuthBean
import com.sollenia.dsclient.utils.CloseIdentityAuthenticationEvent
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.block.viewmodel.BrowerViewModel
import com.sollenia.dsclient.view.home.CommunityActivitiesAddActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesDetailesActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesResultActivity
import com.sollenia.dsclient.view.home.IdentityPhoneActivity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel
import com.sollenia.dsclient.view.house.viewmodel.PayViewModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils as ViewTextUtils
import com.sollenia.dsclient.view.util.ToastUtils
import com.skydoves.powermenu.CustomPowerMenu
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.json.JSONTokener

class BrowerActivity : BaseActivity<BrowerActivityBinding>() {

    /**
     * Request code shared by the page's file chooser and the Phoenix picker in selectLocalPhoto;
     * onActivityResult tells them apart by whether a file-chooser callback is still pending.
     */
    private val REQUEST_CODE = 273
    /**
     * Used by checkPermissions and matched in onRequestPermissionsResult. There, a non-null
     * pendingUniActivities means the request came from the activity flow, and any other result
     * with this code is handled as the photo-picking permission result.
     */
    private val EXTERNAL_STORAGE_REQ_CODE = 10
    private val mMiddleWareWebChrome = object : MiddleWareWebChromeBase() {
    }
    /**
     * Runs ahead of mWebViewClient when the page navigates. http and https links go on to the
     * WebView, a set of known app schemes is handed to the system, and any other scheme ends the
     * navigation.
     */
    private val mMiddleWareWebClient = object : MiddleWareWebClientBase() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // An empty URL is consumed so the WebView never tries to load it.
            if (TextUtils.isEmpty(url)) return true
            // Returning false lets the WebView load ordinary web links itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false
            }
            if (url.startsWith("alipays://") || url.startsWith("weixin://") || url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("dianping://")) {
                // This scheme is never launched; the user only sees an install hint and the load
                // is consumed.
                if (url.startsWith("dianping://")) {
                    this@BrowerActivity.toast("检测到您的手机上没有大众点评\n请下载安装后再使用")
                    return true
                }
                // The remaining listed schemes (alipays, weixin, mailto, tel) go to whichever app
                // handles ACTION_VIEW. When no app can take the intent, startActivity throws and a
                // hint toast is shown instead.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    this@BrowerActivity.toast("检测到您的手机上没有安装应用\n请下载安装后再使用")
                }
                return true
            } else {
                // For any other scheme, a client that consumes every later URL replaces
                // mWebViewClient on this WebView, so its page callbacks no longer run. The view
                // then steps back in web history or, when there is none, the activity handles
                // back.
                mWebViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        return true
                    }
                }
                view.setWebViewClient(mWebViewClient)
                if (mAgentWebX5.back()) {
                } else {
                    onBackPressed()
                }
                return true
            }
        }
    }
    /**
     * Created in loadData. Key handling, lifecycle calls and every quickCallJs path read it, so
     * each of them needs loadData to have run first.
     */
    private lateinit var mAgentWebX5: AgentWebX5
    var mTitle: String? = ""
    /**
     * Set from the extra_url extra in initView; also replaced when an item is picked in the
     * app-list drop-down.
     */
    var mUrl: String? = ""
    /**
     * Starts from the parkPay extra and is overwritten by parkPayV2 from getH5Url; with menu type
     * 1, the right-hand text button opens it.
     */
    private var parkPay = ""
    /**
     * Filled only by getH5Url, so it stays empty until that response arrives.
     */
    private var billList = ""
    /**
     * Activity id sent in every detail, state and quota request for the activity button.
     */
    private var communityActivitiesId = ""
    /**
     * Together with a non-empty browerShareWebUrl, this enables the share icon in initView and in
     * the title callback.
     */
    private var browerIsShowShareWeb = false
    private var browerShareWebUrl = ""
    private var browerShareWebImageString = ""
    private var browerShareWebImageTitle = ""
    private var browerShareWebImageContent = ""
    private var browerShareWebImageInteger = 0
    /**
     * When true, onResume refreshes the activity detail and its bottom button.
     */
    private var isCommunityActivities = false
    /**
     * Chooses which share board iv_submit opens: the mini-program board when true, the default web
     * board otherwise.
     */
    private var isWechatShare = false

    @Inject
    lateinit var viewModel: PayViewModel

    @Inject
    lateinit var browerViewModel: BrowerViewModel
    /**
     * Pending multi-Uri callback from onShowFileChooser. It has to receive a value, possibly null,
     * before the page can choose a file again.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Pending single-Uri callback from the openFileChooser overloads; onActivityResult clears it
     * together with uploadMessage.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Stored by selectLocalPhoto so that a later permission grant can restart the picker with the
     * same value.
     */
    private var kbSize: Long = 0
    /**
     * Bean waiting for the permissions requested in checkPermissions; onRequestPermissionsResult
     * reads it and clears it before going on.
     */
    private var pendingUniActivities: ActivitiesDetailesUniteBean? = null

    @Inject
    lateinit var viewModelFour: NewFourHomeViewModel
    /**
     * Kept as a field so that the dialog's own buttons can dismiss it.
     */
    private var permissionDialog: AlertDialog? = null

    //创建订单用的数据实体类
    var requestParkPayOrder: RequestParkPayOrder? = RequestParkPayOrder()

    /**
     * Copied from the tillDate key in parseJsonToParkPayOrder and appended to the parking success
     * URL.
     */
    private var tillDate: String = ""


    /**
     * Built by initNewOder. doALiPay and doWxPay read it, so payMoneyNew has to set it before
     * either of them runs.
     */
    lateinit var requestAliOrder: RequestAliOrder
    /**
     * Stored by goOnLineActivities before the storage-permission path, so that showdisss can
     * resume with the same bean.
     */
    var activitiesBean: ActivitiesDetailesUniteBean? = null
    private var activitiesDetailesBean: ActivitiesDetailesUniteBean? = null

    //创建临停订单的实体类

    var requestTempParkPayOrder: RequestTempParkPayOrder? = RequestTempParkPayOrder()

    /**
     * initShareBorad creates mShareAction and mShareListener during initView. The custom pair
     * exists only after initShareBoradCustom or shareCustom has run, and the applet pair only
     * after shareWechatApplet.
     */
    private lateinit var mShareAction: ShareAction
    private lateinit var mShareListener: UMShareListener
    private lateinit var mShareCustomAction: ShareAction
    private lateinit var mShareCustomListener: UMShareListener
    private lateinit var mShareWechatAppletAction: ShareAction
    private lateinit var mShareWechatAppletListener: UMShareListener


    /**
     * The default share board reads these fields when a target is tapped; both page callbacks
     * overwrite them from URL query parameters.
     */
    private var shareTitle = ""
    private var sharedesc = ""
    private var shareImg = ""
    /**
     * Defaults to extra_url. A non-empty share_url extra replaces it, and so does a decoded
     * shareh5url query parameter seen while a page loads.
     */
    var shareH5Url: String? = ""
    /**
     * Request mode for loadUrl: "1" posts the decoded mParamers, and any other value loads by GET.
     */
    var mType: String? = "0"
    /**
     * Hex text from the paramers extra; hexStringToBytes turns it into the POST body.
     */
    private var mParamers = ""
    /**
     * Right-hand menu type from web_menu. "1" and "2" fetch H5 addresses, "3" builds the app-list
     * drop-down, and "4" makes back leave the screen instead of stepping through web history.
     */
    private var mMenuType = "0"
    private var mMenuName = "停车续费"
    /**
     * Sub-type from jump_Type; it picks the bill filter or the menu that the right-hand button
     * uses.
     */
    private var jumpType = "0"
    private var isShowToolBar = true
    /**
     * Passed verbatim to the page's isShowNavigation function by quickCallJs; the default is "N".
     */
    var isShowNavigation : String? ="N"
    /**
     * Drop-down entries rebuilt from the app list in doQueryAppList.
     */
    var powerMenuItemLists: MutableList<MyPowerMenuItem> = mutableListOf()
    /**
     * Stays null until doQueryAppList receives a non-empty list, so the drop-down click does
     * nothing before then.
     */
    private var customDialogMenu: CustomPowerMenu<*, *>? = null


    /**
     * Shows the page title and decides whether the share icon appears. Example: with sharing
     * enabled and a share URL containing red-service, the title 幸福希望红 shows the icon and any other
     * title hides it. Without red-service, the registration titles hide the icon and every other
     * title shows it.
     */
    private var mCallback: ChromeClientCallbackManager.ReceivedTitleCallback = ChromeClientCallbackManager.ReceivedTitleCallback { _, value ->
        if (!TextUtils.isEmpty(value)) {
            mBinding.browerToolBarTitle.text = value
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

    /**
     * Main WebViewClient. Both page callbacks push isShowNavigation to the page and copy share
     * parameters from the URL query into the share fields.
     */
    private var mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            return false
        }

        // quickCallJs runs on every page start and finish, so the page receives the navigation
        // flag however it was loaded.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            quickCallJs()
            // Share parameters arrive URL-encoded in the query; for example, title=Hello%20World
            // becomes shareTitle "Hello World". A parameter that is absent or empty leaves the
            // earlier value in place.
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
                            if (param_showfilterbtn.uppercase(Locale.ROOT) == "Y") {
                                // 無
                                mBinding.tvTextRight.visibility = View.GONE
                            } else if (param_showfilterbtn.uppercase(Locale.ROOT) == "N") {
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

        // Repeats the parsing from onPageStarted; whichever call runs last leaves its values in
        // the share fields.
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
                            if (param_showfilterbtn.uppercase() == "Y") {
                                // 無
                                mBinding.tvTextRight.visibility = View.GONE
                            } else if (param_showfilterbtn.uppercase() == "N") {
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

    /**
     * Routes the page's file inputs to a system image chooser; the chosen Uri is delivered in
     * onActivityResult.
     */
    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onShowFileChooser(
                webView: WebView,
                valueCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
        ): Boolean {
            // A chooser that is still waiting is answered with null first, so the WebView is not
            // left holding an unanswered request.
            if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(null)
            }
            uploadMessage = valueCallback
            openImageChooserActivity()
            // Returning true tells the WebView that this client will answer valueCallback.
            return true
        }

        // The single-Uri overloads store mUploadMessage and open the same image chooser.
        override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String,
                captureType: String
        ) {
            mUploadMessage = valueCallback
            openImageChooserActivity()
        }

        fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String) {
            mUploadMessage = valueCallback
            openImageChooserActivity()
        }

        fun openFileChooser(valueCallback: ValueCallback<Uri>) {

            mUploadMessage = valueCallback
            openImageChooserActivity()
        }
    }

    /**
     * Asks the system for any openable image and routes the choice to onActivityResult under
     * REQUEST_CODE.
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
     * Created on the thread that builds the activity, so Alipay results sent from worker threads
     * are handled on the main thread. Message 1001 carries the payV2 result map, and arg1 picks
     * the success page: 0 for parking renewal, 1 for temporary parking.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 1001) {
                //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String, String>)

                Log.i("Pay", "Pay:" + payResult.result)
                val resultStatus = payResult.resultStatus
                // 9000 is Alipay's success status; any other status only shows a failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast(WanApp.instance(), "支付成功")

                    // doALiPay never sets arg1, so its messages arrive with 0 and also open the
                    // parking success page.
                    var payUrl = getParkPaySuccessUrl()
                    when (msg.arg1) {
                        0 -> {
                            payUrl = getParkPaySuccessUrl()
                        }
                        1 -> {
                            payUrl = getTempPaySuccessUrl()
                        }
                    }
                    // finish only marks this screen to close; the success page opens in a new
                    // BrowerActivity straight after.
                    finish()
                    navigateToWebActivity(this@BrowerActivity, BrowerActivity::class.java, "", payUrl)

                } else {

                    ToastUtils.showToast(WanApp.instance(), "支付失败")

                }
            }
        }
    }

    /**
     * Companion fields are shared by every BrowerActivity instance. initView clears
     * stopCarwebOrder and stopCarPayType, and quickCallJsOnResume checks them.
     */
    companion object {
        var stopCarwebOrder: String = ""
        var stopCarPayType: String = ""
        val PAY_TYPE_ALIPAY = "ALIPAY"
        val PAY_TYPE_WX_APPLET = "WX_APPLET"
        /**
         * Path fragments matched with contains against mUrl to recognise the parking-payment page
         * and the order pages.
         */
        private val STOP_CAR_PAGE = "owner/parkPayWayV3.html"
        private val NEW_PAOPAO_ORDER_PAGES1 = "test-shop.example/paopaoh5"
        private val NEW_PAOPAO_ORDER_PAGES2 = "shop.example/paopaoh5"
        const val EXTRA_URL = "extra_url"
        const val BROWER_SHARE_WEB_TITLE = "BROWER_SHARE_WEB_TITLE"
        const val BROWER_SHARE_WEB_CONTENT = "BROWER_SHARE_WEB_CONTENT"
        const val COMMUNITY_ACTIVITIES_TYPE = "COMMUNITY_ACTIVITIES_TYPE"
        const val COMMUNITY_ACTIVITIES_ID = "COMMUNITY_ACTIVITIES_ID"
    }

    private var mDownLoadResultListener: DownLoadResultListener = object : DownLoadResultListener {
        override fun success(path: String?) {
        }

        override fun error(path: String?, resUrl: String?, cause: String?, e: Throwable?) {
        }
    }

    /**
     * Reads the launch extras into fields, injects dependencies, then sets up the toolbar, the
     * right-hand menu and the share board before starting the RxBus subscription.
     */
    override fun initView() {
        // The static order fields are reset so that a pending order left by an earlier screen
        // cannot trigger searchOrder here.
        stopCarwebOrder = ""
        stopCarPayType = ""
        Log.e("sdasd", "sdadasdasdsadada")
        if (intent.hasExtra("extra_title")) {
            mTitle = intent.getStringExtra("extra_title")
        }
        if (intent.hasExtra("extra_url")) {
            mUrl = intent.getStringExtra("extra_url")
        }


        //用户类型
        if (intent.hasExtra("user")) {
            mType = intent.getStringExtra("user")
        }
        if (intent.hasExtra("paramers")) {
            mParamers = intent.getStringExtra("paramers").toString()
        }
        // 默认分享地址和链接地址一直
        shareH5Url = intent.getStringExtra("extra_url")
        // 如果分享地址和链接地址不一样，那么分享的时候分享分享地址,
        if (intent.getStringExtra("share_url") !=null && !intent.getStringExtra("share_url").equals("")) {
            shareH5Url = intent.getStringExtra("share_url")
        }
        //右侧菜单类型

        if (intent.hasExtra("web_menu")) {
            mMenuType = intent.getStringExtra("web_menu").toString()
        }
        //右侧菜单名字
        if (intent.hasExtra("web_menuName")) {
            mMenuName = intent.getStringExtra("web_menuName").toString()
        }
        //界面跳转页面类型
        if (intent.hasExtra("jump_Type")) {
            jumpType = intent.getStringExtra("jump_Type").toString()
        }



        if (intent.hasExtra("parkPay")) {
            parkPay = intent.getStringExtra("parkPay").toString()
        }
        //ToolBar是否显示
        if (intent.hasExtra("show_tool_bar")) {
            isShowToolBar = intent.getBooleanExtra("show_tool_bar", true)
        }
        if (intent.hasExtra("isShowNavigation")) {
            isShowNavigation = intent.getStringExtra("isShowNavigation")
        }

        if (intent.hasExtra("COMMUNITY_ACTIVITIES_ID")) {
            communityActivitiesId = intent.getStringExtra("COMMUNITY_ACTIVITIES_ID").toString()
        }

        if (intent.hasExtra("COMMUNITY_ACTIVITIES_TYPE")) {
            isCommunityActivities = intent.getBooleanExtra("COMMUNITY_ACTIVITIES_TYPE", false)
        }

        if (intent.hasExtra("BROWER_IS_SHOW_SHARE_WEB")) {
            browerIsShowShareWeb = intent.getBooleanExtra("BROWER_IS_SHOW_SHARE_WEB", false)
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_URL")) {
            browerShareWebUrl = intent.getStringExtra("BROWER_SHARE_WEB_URL").toString()
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_IMAGE_STRING")) {
            browerShareWebImageString = intent.getStringExtra("BROWER_SHARE_WEB_IMAGE_STRING").toString()
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_IMAGE_INTEGER")) {
            browerShareWebImageInteger = intent.getIntExtra("BROWER_SHARE_WEB_IMAGE_INTEGER", R.drawable.share_pictures_icon)
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_TITLE")) {
            browerShareWebImageTitle = intent.getStringExtra("BROWER_SHARE_WEB_TITLE").toString()
        }

        if (intent.hasExtra("BROWER_SHARE_WEB_CONTENT")) {
            browerShareWebImageContent = intent.getStringExtra("BROWER_SHARE_WEB_CONTENT").toString()
        }

        // Initial share icon state; the title callback updates it once the page title arrives.
        if (browerIsShowShareWeb && browerShareWebUrl.length > 0) {
                mBinding.communityActivitiesShareImage.visibility = View.VISIBLE
        }else{
                mBinding.communityActivitiesShareImage.visibility = View.GONE
        }

        // Injection has to come before the menu branch below, because getH5Url and doQueryAppList
        // use the injected browerViewModel.
        getComponent().inject(this)
        mBinding.presenterApp = this
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        if (isShowToolBar) {
            mBinding.toolbar.visibility = View.VISIBLE
        } else {
            mBinding.toolbar.visibility = View.GONE
        }

        // Menu types 1 and 2 need H5 addresses from getH5Url and type 3 needs the app list; every
        // other type hides the right-hand text.
        if (mMenuType.equals("1")) {
            mBinding.tvTextRight.visibility = View.VISIBLE
            mBinding.tvTextRight.text = mMenuName
            getH5Url()
        } else if (mMenuType.equals("2")) {
            mBinding.tvTextRight.visibility = View.VISIBLE
            mBinding.tvTextRight.text = mMenuName
            getH5Url()
        } else if (mMenuType.equals("3")) {
            mBinding.tvTextRight.visibility = View.VISIBLE
            mBinding.tvTextRight.text = mMenuName
            doQueryAppList()
        } else {
            mBinding.tvTextRight.visibility = View.GONE
        }



        initShareBorad()


        // Debug builds turn on remote debugging for both the X5 WebView and the system WebView,
        // and log the launch state.
        if (Constants.IS_DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
            android.webkit.WebView.setWebContentsDebuggingEnabled(true)
            LogUtils.e("BrowerActivity", "mUrl=" + mUrl)
            LogUtils.e(
                "BrowerActivity",
                "mTitle=" + mTitle + ",mType=" + mType + ",mParamers=" + mParamers + ",shareH5Url=" + shareH5Url + ",mMenuType=" + mMenuType + ",mMenuName=" + mMenuName + ",jumpType=" + jumpType + ",parkPay=" + parkPay + ",isShowToolBar=" + isShowToolBar + ",isShowNavigation=" + isShowNavigation
            )
        }

        operateBus()
    }

    /**
     * Listens on RxBus for two text events: close_broweractivity finishes this screen and
     * refresh_broweractivity reloads the page. bindToLifecycle ends the subscription together with
     * the activity.
     */
    private fun operateBus() {
        try {
            RxBus.getDefault().toObservable().map { i -> i as String }
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe {
                    when (it) {
                        "close_broweractivity" -> {
                            finish()
                        }

                        "refresh_broweractivity" -> {
                            mAgentWebX5.getLoader().reload()
                        }

                        else -> {
                            return@subscribe
                        }
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * First step of the activity-button refresh. It loads the detail for communityActivitiesId,
     * stores it, then requests the live state; a failure hides the button area.
     */
    fun getActivityDetilsByIdEncapsulation(){
        val map = HashMap<String, Any>()
        map["id"] = communityActivitiesId
        OtherHttpServiceEncapsulation.getActivityDetilsByIdEncapsulation(map, object : OnDataResultListener2<ActivitiesDetailesUniteBean> {
            // Success stores the bean, then asks the activity's state to set the button.
            override fun onSuccess(t: ActivitiesDetailesUniteBean?, code: Int) {
                activitiesDetailesBean = t
                getActivityStateById(t)
            }
            override fun onFail(error: String?, code: Int?) {
                this@BrowerActivity.dismissProgressDialog()
                mBinding.communityActivitiesLayout.visibility = View.GONE
            }
        })
    }

    /**
     * 判断当前活动状态
     */
    fun showActivitiesBtn(status:String?,activitiesBean: ActivitiesDetailesUniteBean?) {

        // Sets the bottom button from the live status and the detail. An empty status, E or D
        // means the activity is off-shelf. Otherwise the checks run in order (already registered,
        // not started, over, in progress) and the first match wins, so a registered user always
        // sees the view-info button.
        if (ViewTextUtils.isEmpty2(status) || status == "E" || status == "D") {

            mBinding.communityActivitiesLayout.visibility = View.VISIBLE
            mBinding.communityActivitiesLayoutBtn.text = "活动已下架"
            mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                resources.getColor(R.color.house_cccccc)
            mBinding.communityActivitiesLayoutBtn.setOnClickListener {
            }
            return
        }
        when {
            activitiesBean?.registrationStatus == 1 -> {
                mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                mBinding.communityActivitiesLayoutBtn.text = "已报名，点击查看报名信息"
                mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                    resources.getColor(R.color.color_00A862)
                mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                    if (isFastDoubleClick()) return@setOnClickListener
                    //查看报名信息
                    queryAuthenticationGoTo(activitiesBean)
                }
            }
            // Not-started activities are judged by the registration window. If either bound is
            // empty, the method returns and leaves the button as it was.
            activitiesBean?.executeStatus == ComunityActivitiesAdapter.ACTIVITIES_EXECUTE_STATUS_NO_START -> {
                if (activitiesBean.registrationTimeBegin.isEmpty() || activitiesBean.registrationTimeEnd.isEmpty()) {
                    return
                }
                // Formatting and re-parsing the current time drops milliseconds, so now compares
                // with the parsed bounds at second precision.
                val now =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss"
                        ).format(Date())
                    )
                        ?.time
                val registrationStart = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                    activitiesBean.registrationTimeBegin
                )?.time
                val registrationEnd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                    activitiesBean.registrationTimeEnd
                )?.time
                // Before registrationTimeBegin the button is grey and inert.
                if (now != null && now < registrationStart!!
                ) {
                    // Example with times in milliseconds, start 6000 and end 9000: now 5000 gives
                    // this grey button, now 7000 gives 我要报名, and now 9500 gives 已结束. Both bounds
                    // are inclusive.
                    mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                    mBinding.communityActivitiesLayoutBtn.text = "即将开始，敬请期待"
                    mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                        resources.getColor(R.color.house_cccccc)
                    mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                    }

                } else if (now in registrationStart!!..registrationEnd!!) {
                    mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                    mBinding.communityActivitiesLayoutBtn.text = "我要报名"
                    mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                        resources.getColor(R.color.color_00A862)
                    // The click re-reads the live state before registering, so a change made since
                    // the button was drawn is caught.
                    mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                        if (isFastDoubleClick()) return@setOnClickListener
                        /**
                         * 先查询接口活动ID查询清单  再重新调用一次接口实时获取额度
                         */
                        getActivityStateByIdSearch(activitiesBean)
                    }
                } else {
                    mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                    mBinding.communityActivitiesLayoutBtn.text = "已结束"
                    mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                        resources.getColor(R.color.house_cccccc)
                    mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                    }
                }
            }
            activitiesBean?.executeStatus == ComunityActivitiesAdapter.ACTIVITIES_EXECUTE_STATUS_STATE_OVER -> {
                mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                mBinding.communityActivitiesLayoutBtn.text = "已结束"
                mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                    resources.getColor(R.color.house_cccccc)
                mBinding.communityActivitiesLayoutBtn.setOnClickListener {

                }
            }
            // In-progress activities: an online activity with jump type 0 shows no button. Other
            // online activities get 去参加, which goes through showMyVisitDialog to
            // goOnLineActivities. Registration activities reuse the registration-window rules.
            activitiesBean?.executeStatus == ComunityActivitiesAdapter.ACTIVITIES_EXECUTE_STATUS_STARTING -> {
                if (activitiesBean!!.onlineJumpType == 0 && activitiesBean.type == ComunityActivitiesAdapter.ACTIVITIES_TYPE_NAME_ONLINE) {
                    mBinding.communityActivitiesLayout.visibility = View.GONE
                } else if (activitiesBean.type == ComunityActivitiesAdapter.ACTIVITIES_TYPE_NAME_ONLINE) {
                    mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                    mBinding.communityActivitiesLayoutBtn.text = "去参加"
                    mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                        resources.getColor(R.color.color_00A862)
                    mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                        if (isFastDoubleClick()) return@setOnClickListener
                        // When showMyVisitDialog returns true, the click stops here.
                        if (showMyVisitDialog()) return@setOnClickListener
                        goOnLineActivities(activitiesBean)
                    }
                } else if (activitiesBean.type == ComunityActivitiesAdapter.ACTIVITIES_TYPE_NAME_REGISTRATION) {
                    if (activitiesBean.registrationTimeBegin.isEmpty() || activitiesBean.registrationTimeEnd.isEmpty()) {
                        return
                    }
                    if (ViewTextUtils.isEmpty2(activitiesBean.registrationTimeBegin) || ViewTextUtils.isEmpty2(
                        activitiesBean.registrationTimeEnd
                    )
                    ) {
                        mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                        mBinding.communityActivitiesLayoutBtn.text = "已结束"
                        mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                            resources.getColor(R.color.house_cccccc)
                        mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                        }
                    } else {
                        val now =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                                SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss"
                                ).format(Date())
                            )?.time
                        val registrationStart = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                            activitiesBean.registrationTimeBegin
                        )?.time
                        val registrationEnd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                            activitiesBean.registrationTimeEnd
                        )?.time
                        if (now != null && now < registrationStart!!
                        ) {
                            mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                            mBinding.communityActivitiesLayoutBtn.text = "即将开始，敬请期待"
                            mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                                resources.getColor(R.color.house_cccccc)
                            mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                            }
                        } else if (now in registrationStart!!..registrationEnd!!
                        ) {
                            mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                            mBinding.communityActivitiesLayoutBtn.text = "我要报名"
                            mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                                resources.getColor(R.color.color_00A862)
                            mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                                if (isFastDoubleClick()) return@setOnClickListener
                                /**
                                 * 先查询接口活动ID查询清单  再重新调用一次接口实时获取额度
                                 */
                                getActivityStateByIdSearch(activitiesBean)
                            }
                        } else {
                            mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                            mBinding.communityActivitiesLayoutBtn.text = "已结束"
                            mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                                resources.getColor(R.color.house_cccccc)
                            mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                            }
                        }
                    }
                } else {
                    mBinding.communityActivitiesLayout.visibility = View.GONE
                }
            }
            else -> {
                mBinding.communityActivitiesLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Fetches the live state text for communityActivitiesId and passes it, with the bean, to
     * showActivitiesBtn. The progress dialog is closed on either outcome.
     */
    fun getActivityStateById(activitiesBean: ActivitiesDetailesUniteBean?) {
        val map = HashMap<String, Any>()
        map["activityId"] = communityActivitiesId
        OtherHttpServiceEncapsulation.getActivityStateByIdEncapsulation(map,
            object :
                OnDataResultListener2<String> {
                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    mBinding.communityActivitiesLayout.visibility = View.GONE
                }

                override fun onSuccess(response: String?, code: Int) {
                    dismissProgressDialog()
                    showActivitiesBtn(response, activitiesBean)
                }
            })
    }


    /**
     * Click handler for 我要报名. It shows progress and re-checks the state, dismissing the dialog as
     * soon as the state arrives. It then either marks the activity off-shelf or continues to
     * getActivityQuotaStatus.
     */
    fun getActivityStateByIdSearch(activitiesBean: ActivitiesDetailesUniteBean) {
        showProgressDialog()
        val map = HashMap<String, Any>()
        map["activityId"] = communityActivitiesId
        OtherHttpServiceEncapsulation.getActivityStateByIdEncapsulation(map,
            object :
                OnDataResultListener2<String> {

                override fun onSuccess(response: String?, code: Int) {
                    dismissProgressDialog()
                    // Same off-shelf rule as showActivitiesBtn: an empty state, E or D.
                    if (ViewTextUtils.isEmpty2(response) || response == "E" || response == "D") {
                        mBinding.communityActivitiesLayout.visibility = View.VISIBLE
                        mBinding.communityActivitiesLayoutBtn.text = "活动已下架"
                        mBinding.communityActivitiesLayoutBtn.delegate.backgroundColor =
                            resources.getColor(R.color.house_cccccc)
                        mBinding.communityActivitiesLayoutBtn.setOnClickListener {
                        }
                        toast(this@BrowerActivity, "活动已下架")
                    } else {
                        getActivityQuotaStatus(activitiesBean)
                    }

                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    toast(this@BrowerActivity, error.toString())
                }
            })
    }

    /**
     * Dispatches on onlineJumpType. 0 does nothing, 1 opens the H5 address in a new
     * BrowerActivity, 2 checks storage permissions before goToUni, and 3 opens a mini program. A
     * missing address shows 未配置跳转方式.
     */
    fun goOnLineActivities(activitiesBean: ActivitiesDetailesUniteBean){
        if (activitiesBean.onlineJumpType == 0)return
        if (activitiesBean.onlineJumpType == 1){
            //跳h5页面
            if (ViewTextUtils.isEmpty2(activitiesBean.onlineH5Address)){
                toast("未配置跳转方式")
                return
            }
            val bundle=Bundle()
            // COMMUNITY_ACTIVITIES_TYPE false stops the new screen from refreshing an activity
            // button on resume; the share title and content extras carry 活动分享 and the activity
            // title.
            bundle.putString(EXTRA_URL, Utils.getH5QueryParam(activitiesBean.onlineH5Address))
            bundle.putBoolean(COMMUNITY_ACTIVITIES_TYPE, false)
            bundle.putString(COMMUNITY_ACTIVITIES_ID,activitiesBean.id)
            bundle.putString(BROWER_SHARE_WEB_TITLE,"活动分享")
            bundle.putString(BROWER_SHARE_WEB_CONTENT,activitiesBean.title)
            navigateToWebActivity(mContext, BrowerActivity::class.java,bundle)
        } else if (activitiesBean.onlineJumpType == 2){
            //跳蜜蜜app
            this.activitiesBean=activitiesBean
            // Write and read storage must both be granted for the call to go straight to goToUni;
            // otherwise the rationale dialog asks first.
            if (checkPermissionIsOpen(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).not()){
                showPermissionDialog(activitiesBean)
            }else{
                if (checkPermissionIsOpen(android.Manifest.permission.READ_EXTERNAL_STORAGE).not()){
                    showPermissionDialog(activitiesBean)
                }else {
                    goToUni(activitiesBean)
                }
            }

        }else if (activitiesBean.onlineJumpType == 3){
            //跳转小程序
            if (ViewTextUtils.isEmpty2(activitiesBean.onlineMiniAddress) || ViewTextUtils.isEmpty2(activitiesBean.onlineMiniAppid) || ViewTextUtils.isEmpty2(activitiesBean.onlineMiniOrgid)){
                toast("未配置跳转方式")
                return
            }else{
                // The third argument is 2 in debug builds and 0 otherwise.
                wgtToPayByMiniPro(
                    activitiesBean.onlineMiniAddress,
                    activitiesBean.onlineMiniOrgid,
                    if (Constants.IS_DEBUG) 2 else 0
                )
            }
        }
    }

    /**
     * Explains the storage and camera request, then on confirm runs checkPermissions for
     * activitiesBean. Nothing happens when no bean has been stored.
     */
    fun showdisss() {
        DialogUtils.createAlertTwoDialog(
            this,
            "申请存储权限和拍照权限用于保存最新头像",
            "取消",
            "确认",
            object : DialogUtils.DialogInterface {
                override fun ok() {
                    activitiesBean?.let {
                        checkPermissions(it)
                    }

                }

                override fun cancle() {
                }
            }).show()
    }


    /**
     * Rationale dialog for goOnLineActivities; confirming starts requestPermission for the same
     * bean.
     */
    private fun showPermissionDialog(activitiesBean: ActivitiesDetailesUniteBean) {
        permissionDialog = DialogUtils.createAlertDialog(
            this,
            "此功能需要授权手机存储读写权限",
            "取消",
            "确认", object : DialogUtils.DialogInterface {
                override fun ok() {
                    permissionDialog?.dismiss()
                    requestPermission(activitiesBean)
                }

                override fun cancle() {
                    permissionDialog?.dismiss()
                }

            })
        permissionDialog?.show()
    }
    /**
     * Requests both storage permissions through RxPermissions, where granted is true only when
     * every requested permission was granted. A refusal sends the user to the app settings.
     */
    fun requestPermission(activitiesBean: ActivitiesDetailesUniteBean){
        val rxPermission= RxPermissions(this)
        rxPermission
            .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted){
                    goToUni(activitiesBean)
                }else{
                    toast("请开启app权限")
                    Utils.startAppSettings()
                }
            }
    }


    /**
     * Maps onlineAppnum to the RxBus event for the matching app, but only when that code also
     * appears in MemCache.appList. An unknown code, or one missing from the list, shows
     * 当前项目暂未开通此功能.
     */
    private fun goToUni(activitiesBean: ActivitiesDetailesUniteBean){
        if (ViewTextUtils.isEmpty2(activitiesBean.onlineAppnum)){
            toast("未配置跳转方式")
            return
        }
        if ((activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_ZHMJ() && checkHasAppListPermission(activitiesBean.onlineAppnum)) || ( activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_ME_ZHMJ()&& checkHasAppListPermission(activitiesBean.onlineAppnum))){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_ZHMJ")
        }else if (activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ() && checkHasAppListPermission(activitiesBean.onlineAppnum)){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_FKYQ")
        }else if (activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_WYJF() && checkHasAppListPermission(activitiesBean.onlineAppnum)){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_WYJF")
        }else if (activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_TCJF() && checkHasAppListPermission(activitiesBean.onlineAppnum)){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_TCJF")
        }else if (activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_NEW() && checkHasAppListPermission(activitiesBean.onlineAppnum)){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_FKYQ_NEW")
        }else {
            toast("当前项目暂未开通此功能")
        }
    }

    /**
     * Returns true when any entry in MemCache.appList has appCode; a null or empty list gives
     * false.
     */
    fun checkHasAppListPermission(appCode:String): Boolean {
        var flag=false
        val appList: List<AppListItemViewModel>? = MemCache.appList

        if (!appList.isNullOrEmpty()) {
            for (item in appList) {
                if (item.appCode == appCode) {
                    flag = true
                }
            }
        }

        return flag
    }

    /**
     * Checks quota before registering. registrationLimitType 0 ignores the quota result. Type 2
     * goes on only when the service returns 2 and treats 1 or any other value as full. Other limit
     * types stop after the dialog is dismissed.
     */
    fun getActivityQuotaStatus(activitiesBean: ActivitiesDetailesUniteBean){
        val body: HashMap<String, Any?> = HashMap()
        body["activityId"] = activitiesBean.id
        OtherHttpServiceEncapsulation.getActivityQuotaStatusEncapsulation(body, object : OnDataResultListener2<Int> {
            override fun onSuccess(response: Int, code: Int) {
                dismissProgressDialog()
                if (activitiesBean.registrationLimitType == 0){
                    //不限制名额
                    //查询当前用户有没有身份
                    queryAuthentication(activitiesBean)
                }else if (activitiesBean.registrationLimitType == 2){
                    //限制名额
                    when(response){
                        1->{
                            toast("名额已满，感谢您的支持")
                        }
                        2->{
                            queryAuthentication(activitiesBean)
                        }
                        else->{
                            toast("名额已满，感谢您的支持")
                        }
                    }

                }
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast("$error")
            }

        })
    }

    /**
     * Used by the registered button. It refreshes the user's bind flags into MemCache, posts
     * TIP_SHOW_USER_INFO_OR_HOUSE_INFO, then opens the detail screen through showNextDialogGoTow.
     * On a request error the flags are cleared and the chain stops.
     */
    fun queryAuthenticationGoTo(activitiesBean: ActivitiesDetailesUniteBean){
        val bodyMap: HashMap<String, Any> = HashMap()
        bodyMap["userId"]="${MemCache.userInfo?.body?.userId}"
        viewModelFour.userInformationBindFlag(bodyMap)
            .compose(this.bindToLifecycle())
            .subscribe({
                if (it.head.respCode ==0){

                    // The MemCache tip flags are the inverse of the server flags: true means the
                    // user info or house binding is still missing, and null marks an unknown
                    // answer.
                    MemCache.mainTipHasUserInfo=!it.body.hasPerfectUserInfo
                    MemCache.mainTipHasHouse=!it.body.hasBindHouse
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }else{
                    MemCache.mainTipHasUserInfo=null
                    MemCache.mainTipHasHouse=null
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }
                showNextDialogGoTow(activitiesBean)
            },{
                if (it != null){
                    MemCache.mainTipHasUserInfo=null
                    MemCache.mainTipHasHouse=null
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }
            }).isDisposed

    }

    /**
     * Opens CommunityActivitiesDetailesActivity with the bean, unless showMyVisitDialog has
     * handled the click.
     */
    fun showNextDialogGoTow(activitiesBean: ActivitiesDetailesUniteBean){
        if (showMyVisitDialog()){
            return
        }
        val intent=Intent(this, CommunityActivitiesDetailesActivity::class.java)
        intent.putExtra(CommunityActivitiesDetailesActivity.ACTIVITIES_DETAILES_BEAN,activitiesBean)
        startActivity(intent)
    }

    /**
     * Same bind-flag refresh as queryAuthenticationGoTo, but it continues to showNextDialog and
     * the registration form.
     */
    fun queryAuthentication(activitiesBean: ActivitiesDetailesUniteBean){
        val bodyMap: HashMap<String, Any> = HashMap()
        bodyMap["userId"]="${MemCache.userInfo?.body?.userId}"
        viewModelFour.userInformationBindFlag(bodyMap)
            .compose(this.bindToLifecycle())
            .subscribe({
                if (it.head.respCode ==0){

                    MemCache.mainTipHasUserInfo=!it.body.hasPerfectUserInfo
                    MemCache.mainTipHasHouse=!it.body.hasBindHouse
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }else{
                    MemCache.mainTipHasUserInfo=null
                    MemCache.mainTipHasHouse=null
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }
                showNextDialog(activitiesBean)
            },{
                if (it != null){
                    MemCache.mainTipHasUserInfo=null
                    MemCache.mainTipHasHouse=null
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }
            }).isDisposed

    }

    /**
     * Stops when showMyVisitDialog returns true; otherwise loads the registration form.
     */
    fun showNextDialog(activitiesBean: ActivitiesDetailesUniteBean){
        if (showMyVisitDialog()){
            return
        }
        goAddRegisterrionActivities(activitiesBean)
    }

    /**
     * Asks for the activity's form fields. A non-empty list opens CommunityActivitiesAddActivity
     * to fill them in, while an empty or null list registers straight away through
     * submitTableData.
     */
    fun goAddRegisterrionActivities(activitiesBean: ActivitiesDetailesUniteBean){
        val body: HashMap<String, Any?> = HashMap()
        body["activityId"]= "${activitiesBean.id}"
        OtherHttpServiceEncapsulation.getRegistrationFormStructByIdEncapsulationV2(body, object : OnDataResultListener2<MutableList<ActivitiesDetailesTableInfoBean>?> {
            override fun onSuccess(response: MutableList<ActivitiesDetailesTableInfoBean>?, code: Int) {
                dismissProgressDialog()
                if (response!=null && response.size > 0){
                    val intent= Intent(this@BrowerActivity, CommunityActivitiesAddActivity::class.java)
                    intent.putExtra("KEY_ACTIVITIES_REGISTERTION",activitiesBean)
                    startActivity(intent)
                }else{
                    submitTableData(activitiesBean)
                }
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast("$error")
            }

        })
    }

    /**
     * Registers without a form. Success passes the response code to submitTableDataResult; failure
     * passes the error text with code 0.
     */
    fun submitTableData(activitiesBean: ActivitiesDetailesUniteBean) {
        val map = HashMap<String, Any>()
        map["activityId"] = activitiesBean.id.toString()  // 活动ID
        OtherHttpServiceEncapsulation.saveWithoutRegistrationActivityData(map, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {
                dismissProgressDialog()
                submitTableDataResult("", code)
            }
            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                submitTableDataResult(error.toString(), 0)
            }
        })
    }

    /**
     * 显示提交结果
     */
    fun submitTableDataResult(errorMsg: String, submitCode: Int) {
        // Only code 200 counts as success. Example: code 200 gives 报名成功 with 感谢您的参与, while code 0
        // from onFail gives 报名失败 with the error text. The result screen is started with request
        // code 0, so its result reaches the last branch of onActivityResult.
        var successType = "报名失败"
        var successMsg = ""
        if (submitCode == 200) {
            successType = "报名成功"
            successMsg = "感谢您的参与"
        } else successMsg = errorMsg
        val intent = Intent(this, CommunityActivitiesResultActivity::class.java)
        intent.putExtra(CommunityActivitiesResultActivity.ACTIVITIES_RESULT_CODE, submitCode)
        intent.putExtra(CommunityActivitiesResultActivity.ACTIVITIES_RESULT_TITLE, successType)
        intent.putExtra(CommunityActivitiesResultActivity.ACTIVITIES_RESULT_MSG, successMsg)
        startActivityForResult(intent, 0)
    }


    /**
     * Chooses a prompt from saved prefs: current_type VISIT shows the visitor dialog; otherwise
     * deliver_Flag N shows the pre-handover dialog with the argument "2".
     */
    fun initVisitHouse () {
        val currentType = PrefsUtils.getInstance().getString("current_type")
        if (currentType == "VISIT") {
            showVisitDialog()
        }  else {
           val deliveryFlg = PrefsUtils.getInstance().getString("deliver_Flag")
            if (deliveryFlg == "N") {
                showBeforeHouseDialog("2")
            }
        }
    }

    /**
     * Toolbar home: menu type 4 leaves the screen at once. Other types first step back in web
     * history and leave only when there is no history.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (TextUtils.equals(mMenuType, "4")) {
                onBackPressed()
            } else {
                if (mAgentWebX5.back()) {
                    return true
                }
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 初始化分享
     */
    private fun initShareBorad () {
        // Builds the default share board with three WeChat targets. The click callback reads
        // shareH5Url, shareTitle, sharedesc and shareImg at tap time, so values parsed from later
        // pages are the ones used. A thumbnail is added only when shareImg is non-empty.
        isWechatShare = false
        mShareListener = CustomShareListener(this)
        mShareAction = ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback { _, share_media ->
                    Log.i("wpy", "mUrl:$shareH5Url")
                    Log.i("wpy", "shareTitle:$shareTitle")
                    Log.i("wpy", "sharedesc:$sharedesc")
                    Log.i("wpy", "shareImg:$shareImg")
                    val web = UMWeb(shareH5Url) //网址分享

                    web.setTitle(shareTitle) //标题
                    web.setDescription(sharedesc) //描述
                    if (shareImg != "") {
                        web.setThumb(UMImage(this, shareImg))
                    }
                    ShareAction(this).withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(mShareListener).share()
                }
    }

    /**
     * Builds a board around the given URL, title and description and opens it at once; these
     * arguments are captured instead of the share fields.
     */
    fun initShareBoradCustom ( CustomUrl: String, CustomTitle: String, CustomDesc: String) {
        isWechatShare = false
        mShareCustomListener = CustomShareListener(this)
        mShareCustomAction = ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback { _, share_media ->
                    val web = UMWeb(CustomUrl) //网址分享
                    web.setTitle(CustomTitle) //标题
                    web.setDescription(CustomDesc) //描述
                    ShareAction(this).withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(mShareCustomListener).share()
                }
        Log.i("wpy","111111")
        Log.i("wpy","url:$CustomUrl")
        Log.i("wpy","title$CustomTitle")
        Log.i("wpy","desc$CustomDesc")
        mShareCustomAction.open()
    }

    /**
     * Shares an image given as data text such as data:image/png;base64,XXXX. The part after the
     * first base64, marker is decoded into bytes and used as both the image and its thumbnail.
     * Text without the marker shows 数据错误.
     */
    fun shareCustom ( CustomUrl: String, CustomTitle: String, CustomDesc: String) {
        isWechatShare = false
        mShareCustomListener = CustomShareListener(this)
        mShareCustomAction = ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback { _, share_media ->
                    val cuttedList = CustomUrl.split("base64,")
                    if (cuttedList.size < 2) {
                        toast("数据错误", Toast.LENGTH_LONG)
                        return@setShareboardclickCallback
                    }

                    val umImage = UMImage(this, Base64.decode(cuttedList[1], Base64.NO_PADDING))
                    umImage.setThumb(UMImage(this, Base64.decode(cuttedList[1], Base64.NO_PADDING)))
                    Log.i("debug", cuttedList[1])
                    ShareAction(this).withMedia(umImage)
                            .setPlatform(share_media)
                            .setCallback(mShareCustomListener).share()
                }
        Log.i("wpy","111111")
        Log.i("wpy","url:$CustomUrl")
        Log.i("wpy","title$CustomTitle")
        Log.i("wpy","desc$CustomDesc")
        mShareCustomAction.open()
    }

    /**
     * Prepares, without opening, a WeChat-only board that shares a mini-program card. It shows
     * iv_submit and sets isWechatShare, so the next iv_submit tap opens this board. pathParamers
     * must be a JSON object holding path, shareH5Url, shareTitle, shareDescription and shareThumb.
     */
    fun shareWechatApplet ( userName: String, miniprogramType: Int, pathParamers: String) {
        mBinding.ivSubmit.visibility = View.VISIBLE
        isWechatShare = true
        mShareWechatAppletListener = CustomShareListener(this)
        mShareWechatAppletAction = ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback { _, share_media ->
                    when (JSONTokener(pathParamers).nextValue()) {
                        is JSONObject -> {
                            val jsonObject = JSONObject(pathParamers)
                            val path = JSONUtils.getJSONString(jsonObject, "path")

                            val webpage_url = JSONUtils.getJSONString(jsonObject, "shareH5Url")
                            val title = JSONUtils.getJSONString(jsonObject, "shareTitle")
                            val description = JSONUtils.getJSONString(jsonObject, "shareDescription")
                            val thumb = JSONUtils.getJSONString(jsonObject, "shareThumb")
                            val imgUrl  =thumb
                            val image = UMImage(this, imgUrl)//网络图片
                            image.compressStyle = UMImage.CompressStyle.QUALITY//压缩方式
                            image.compressFormat = Bitmap.CompressFormat.PNG
                            // The card uses shareH5Url as its web page URL and the image loaded
                            // from shareThumb, compressed as PNG, as its thumbnail.
                            val minProgramImg = UMMin(webpage_url)
                            minProgramImg.setThumb(image)
                            minProgramImg.setTitle(title)
                            minProgramImg.setDescription(description)
                            minProgramImg.setUserName(userName)
                            minProgramImg.setPath(path)
                            // Values other than 0, 1 and 2 fall through with no extra call.
                            when (miniprogramType.toString()) {
                            /**
                             * 测试版
                             */
                                "1" -> {
                                    Config.setMiniTest()
                                }
                            /**
                             * 体验版
                             */
                                "2" -> {
                                    Config.setMiniPreView()
                                }
                            /**
                             * 正式版
                             */
                                "0" -> {

                                }
                            }
                            ShareAction(this).withMedia(minProgramImg)
                                    .setPlatform(share_media)
                                    .setCallback(mShareWechatAppletListener).share()
                        }
                        else -> {
                            // Any JSON value that is not an object, such as an array, ends with a
                            // toast.
                            toast("不是一个JSONObject")
                        }
                    }
                }
    }

    /**
     * Builds the AgentWebX5 view inside container with the clients, title callback and middleware
     * above. It then sets the user agent and JavaScript options and exposes AndroidInterface to
     * the page under the name android.
     */
    override fun loadData() {
        val webViewType: Boolean
        val activity: Activity = this
        mAgentWebX5 = AgentWebX5.with(activity)//传入Activity
            .setAgentWebParent(
                mBinding.container, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )//传入AgentWebX5 的父控件。
            .useDefaultIndicator()// 使用默认进度条
            .defaultProgressBarColor() // 使用默认进度条颜色
            .setWebSettings(getSettings())//设置 WebSettings
            .setWebViewClient(mWebViewClient)//WebViewClient ， 与 WebViewX5 使用一致
            .setWebChromeClient(mWebChromeClient) // WebChromeClient
            .setReceivedTitleCallback(mCallback)
            .useMiddleWareWebChrome(mMiddleWareWebChrome) // 设置 WebChromeClient 中间件
            .useMiddleWareWebClient(mMiddleWareWebClient) // 设置 WebViewClient 中间件
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// 打开第三方 App 前询问
            .interceptUnkownScheme() // 拦截未知 scheme
            .openParallelDownload()// 开启并行下载
            .setSecutityType(AgentWebX5.SecurityType.strict) // 设置安全类型
            .addDownLoadResultListener(mDownLoadResultListener) // 下载监听
            .createAgentWeb().ready().go(mUrl,mType, hexStringToBytes(mParamers))

        //init userAgent setting
        mAgentWebX5.webSettings.webSettings.setUserAgent(getUserAgent())
        mAgentWebX5.webSettings.webSettings.javaScriptEnabled = true
        mAgentWebX5.webSettings.webSettings.useWideViewPort = true
        mAgentWebX5.webSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
        mAgentWebX5.webSettings.webSettings.setSupportMultipleWindows(false)
        //初始化交互管理
        val androidInterface = AndroidInterface(mAgentWebX5, activity)
        // When the uni_go_web extra is present, it is passed to AndroidInterface before the object
        // is registered.
        if (intent.hasExtra("uni_go_web")) {
            webViewType = intent.getBooleanExtra("uni_go_web",false)
            androidInterface.isUniGo(webViewType)
        }
        mAgentWebX5.jsInterfaceHolder.addJavaObject("android", androidInterface)
        loadUrl()
    }

    /**
     * Every key event goes to AgentWeb first. When AgentWeb consumes one, for example back while
     * there is web history, Activity.onKeyDown never sees it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (mAgentWebX5.handleKeyEvent(event.keyCode, event)) {
            true
        } else super.dispatchKeyEvent(event)
    }

    /**
     * mType "1" posts the hex-decoded mParamers, so "6B3D31" becomes the body bytes k=1; any other
     * value loads by GET. The navigation flag is pushed right after.
     */
    @SuppressLint("LogNotTimber")
    private fun loadUrl(){
        LogUtils.e("BrowerActivity", "mType=" + mType +",mUrl="+ mUrl)
        if (mType == "1") {
            mAgentWebX5.loader.PostUrl(mUrl, hexStringToBytes(mParamers))
        } else if (mType == "0") {
            mAgentWebX5.loader.loadUrl(mUrl)
        } else {
            mAgentWebX5.loader.loadUrl(mUrl)
        }
        quickCallJs()
    }

    //向h5传递信息，当showNav为N时隐藏原生导航栏，否则显示
    @SuppressLint("LogNotTimber")
    fun quickCallJs() {
        // Calls the page's isShowNavigation with the flag in single quotes, as in
        // isShowNavigation('N'); the return value is ignored.
        mAgentWebX5.jsEntraceAccess.quickCallJs("isShowNavigation('$isShowNavigation')", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(value: String?) {}
        })
    }

    //向h5传递回到原生页面的方法
    @SuppressLint("LogNotTimber")
    fun quickCallJsNativeWebviewOnResume() {
        // Tells the page that the native screen has resumed; onResume calls it after the
        // parking-order check.
        mAgentWebX5.jsEntraceAccess.quickCallJs("nativeWebviewOnResume()", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(value: String?) {}
        })
    }

    /**
     * Runs searchOrder only on the parking-payment page, and only when both static order fields
     * are non-empty.
     */
    fun quickCallJsOnResume() {
        if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(mUrl) &&
            mUrl.toString().contains(STOP_CAR_PAGE) &&
            !com.sollenia.dsclient.view.util.TextUtils.isEmpty(stopCarwebOrder)&&
            !com.sollenia.dsclient.view.util.TextUtils.isEmpty(stopCarPayType)){
            searchOrder()
        }
    }

    /**
     * Looks up the payment for stopCarwebOrder. A respCode of 0 with a non-empty paymentId opens
     * the bill list and closes this screen. A non-zero code shows respMsg, and code 0 without a
     * paymentId only closes the progress dialog.
     */
    fun searchOrder(){
        showProgressDialog()
        val mRequestSearchOrderBody = RequestSearchOrder.Body()
        mRequestSearchOrderBody.weborder = stopCarwebOrder
        viewModel.findPaymentByWebOrder(mRequestSearchOrderBody)
            .compose(bindToLifecycle<ResponeSearchOrderBean>())
            .subscribe({ responeSearchOrderBean ->
                dismissProgressDialog()
                if (responeSearchOrderBean.head.respCode == 0 && responeSearchOrderBean.body.paymentId != null && !com.sollenia.dsclient.view.util.TextUtils.isEmpty(responeSearchOrderBean.body.paymentId
                        .toString())) {
                    val url = Constants.WEB_HOST + "owner/billListV2.html"
                    val h5UrlParamer = Utils.getH5QueryParam(url)
                    navigateToWebActivity(
                        mContext,
                        BrowerActivity::class.java,
                        "", h5UrlParamer)
                    finish()
                } else if (responeSearchOrderBean.head.respCode != 0) {
                    toast(responeSearchOrderBean.head.respMsg)
                }
            }, {
                if (it != null) {
                    dismissProgressDialog()
                    toast(it.message)
                }
            })
            .isDisposed
    }
    /**
     * On the order pages, a non-empty MemCache.newPaoPaoTempOrderNumber opens
     * PAOPAO_WEB_HOST_VALUE_CURRENT and closes this screen. The number is cleared first, so the
     * next resume does not repeat the jump.
     */
    fun quickCallJsOnResumeGoNewPaoPaoOrderList(){
        if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(mUrl) &&
            !com.sollenia.dsclient.view.util.TextUtils.isEmpty(MemCache.newPaoPaoTempOrderNumber) &&
            (mUrl.toString().contains(NEW_PAOPAO_ORDER_PAGES1) || mUrl.toString().contains(NEW_PAOPAO_ORDER_PAGES2))){
            MemCache.newPaoPaoTempOrderNumber = ""
            val url = Constants.PAOPAO_WEB_HOST_VALUE_CURRENT
            val h5UrlParamer = Utils.getH5QueryParam(url)
            navigateToWebActivity(
                mContext,
                BrowerActivity::class.java,
                "", h5UrlParamer)
            finish()
        }
    }

    /**
     * Refreshes the activity button only on screens opened as community activities with a
     * non-empty id.
     */
    private fun searchActivitiesStatus(){
        if (isCommunityActivities){
            if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty2(communityActivitiesId)){
                getActivityDetilsByIdEncapsulation()
            }
        }
    }

    /**
     * Sends the saved address to the page's setAddress function as a single JSON text argument.
     */
    fun setAddress(){
        val province = PrefsUtils.getInstance().getString("province", "")
        val city = PrefsUtils.getInstance().getString("city", "")
        val area = PrefsUtils.getInstance().getString("area","")
        val detailAddress = PrefsUtils.getInstance().getString("detailAddress", "")
        val latitude = PrefsUtils.getInstance().getFloat("latitude")
        val longitude = PrefsUtils.getInstance().getFloat("longitude")
        val jsonObject = JSONObject()
        jsonObject.put("province",province)
        jsonObject.put("city",city)
        jsonObject.put("area",area)
        jsonObject.put("detailAddress",detailAddress)
        jsonObject.put("latitude",latitude)
        jsonObject.put("longitude",longitude)
        // escape the JSON text for use inside a single-quoted JS string literal
        val jsonText = jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'")
        // Backslashes are doubled before quotes are escaped, because in the other order the
        // backslash added for a quote would be doubled as well. Example: O'Neil is sent as
        // O\'Neil, so the quote does not end the JS string.
        mAgentWebX5.jsEntraceAccess.quickCallJs("setAddress('$jsonText')", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(value: String?) {}
        })
    }


    fun copyLink(logisticsCode: String) {
        copyContentToClipboard(logisticsCode)
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms it with a toast.
     */
    private fun copyContentToClipboard(clipText: String) {
        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", clipText)
        clipboard.setPrimaryClip(clipData)
        toast(resources.getString(R.string.copy_success))
    }

    /**
     * Handles toolbar and share clicks after the base handler runs; isFast drops repeated taps.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (isFast) return
        when (v?.id) {
            R.id.iv_submit -> {
                if (isWechatShare) {
                    mShareWechatAppletAction.open()
                }else{
                    mShareAction.open()
                }
            }

            R.id.iv_close -> finish()

            // Right-hand text: type 1 opens parkPay, type 2 opens billList with filters chosen by
            // jumpType, and type 3 with jumpType 4 shows the app drop-down. Example: jumpType 1
            // calls getH5QueryParam(billList, "1", "2,4").
            R.id.tv_text_right -> {
                when(mMenuType) {
                    // 点击查看账单按钮
                    "1" ->{
                        val url = Utils.getH5QueryParam(parkPay)
                        navigateToWebActivityWithListener(
                            mContext,
                            BrowerActivity::class.java,
                            "", url, "2","我的账单","1"
                        )
                    }
                    "2" ->{
                        when(jumpType) {
                            "1" ->{
                                val url = Utils.getH5QueryParam(billList,"1","2,4")
                                navigateToWebActivity(
                                    mContext,
                                    BrowerActivity::class.java,
                                    "", url)
                            }
                            "2" ->{
                                val url = Utils.getH5QueryParam(billList,"1","5")
                                navigateToWebActivity(
                                    mContext,
                                    BrowerActivity::class.java,
                                    "", url)
                            }
                            "3" ->{
                                val url = Utils.getH5QueryParam(billList,"1","1")
                                navigateToWebActivity(
                                    mContext,
                                    BrowerActivity::class.java,
                                    "", url)
                            }
                            else ->{
                                val url = Utils.getH5QueryParam(billList)
                                navigateToWebActivity(
                                    mContext,
                                    BrowerActivity::class.java,
                                    "", url)
                            }
                        }
                    }
                    "3" ->{
                        when(jumpType) {
                            "4" ->{
                                customDialogMenu?.showAsDropDown(mBinding.tvTextRight)
                            }
                        }
                    }
                }

            }
            // Share icon: btn=1 is removed from a local copy of the share URL. The first case
            // needs the property-summary content and the toolbar title 物业家书. The second covers
            // title extras outside the listed names and picks the text and icon from the toolbar
            // title, the 活动分享 title or a red-service URL. Everything else shares the content with
            // the default icon.
            R.id.community_activities_share_image ->{
                var browerShareWebUrl = this.browerShareWebUrl
                when {
                    browerShareWebUrl.contains("btn=1") -> {
                        browerShareWebUrl = browerShareWebUrl.replace("btn=1","")
                    }
                }
                when {
                    browerShareWebImageContent.contains("注意啦🎉🎉别忘了查收物业工作总结") && (mBinding.browerToolBarTitle.text == "物业家书") -> {
                        goShareWebUrl("物业家书",browerShareWebImageContent,browerShareWebUrl, R.mipmap.meihaoshengh2)
                    }
                    !(browerShareWebImageTitle == "物业简报"
                            || browerShareWebImageTitle == "社区资讯"
                            || browerShareWebImageTitle == "服务标准"
                            || browerShareWebImageTitle == "房屋价值报告"
                            || browerShareWebImageTitle == "品质家书"
                            || mBinding.browerToolBarTitle.text == "物业家书") -> {
                        if (mBinding.browerToolBarTitle.text == "物业简报"
                            || mBinding.browerToolBarTitle.text == "社区资讯"
                            || mBinding.browerToolBarTitle.text == "房屋价值报告"
                            || mBinding.browerToolBarTitle.text == "品质家书"){
                            goShareWebUrl(if (browerShareWebImageTitle.isNullOrEmpty()) mBinding.browerToolBarTitle.text.toString() else browerShareWebImageTitle,"  ",browerShareWebUrl, R.mipmap.meihaoshengh2)
                        }else{
                            if (mBinding.browerToolBarTitle.text == "物业简报"
                                || mBinding.browerToolBarTitle.text == "社区资讯"
                                || mBinding.browerToolBarTitle.text == "房屋价值报告"){
                                goShareWebUrl(if (browerShareWebImageTitle.isNullOrEmpty()) mBinding.browerToolBarTitle.text.toString() else browerShareWebImageTitle,"  ",browerShareWebUrl, R.mipmap.meihaoshengh2)
                            }else{
                                if (browerShareWebImageTitle == "活动分享"){
                                    goShareWebUrl(browerShareWebImageContent,"  ",browerShareWebUrl,R.drawable.share_activity_icon)
                                }else if (mBinding.browerToolBarTitle.text == "服务标准"){
                                    goShareWebUrl(if (browerShareWebImageTitle.isNullOrEmpty()) mBinding.browerToolBarTitle.text.toString() else browerShareWebImageTitle,"  ",browerShareWebUrl, R.mipmap.fuwubiaozhun)
                                }else{
                                    // Tests the field instead of the local copy; both contain
                                    // red-service or neither does, since only btn=1 was removed.
                                    if (this.browerShareWebUrl.contains("red-service")){
                                        goShareWebUrl("幸福希望红志愿者招募中，诚邀您的加入", "打造红色物业，共建和谐社区", browerShareWebUrl, R.mipmap.red_sq_icon)
                                    }else{
                                        // Falls back to the title, content and image address taken
                                        // from the launch extras.
                                        goShareWebUrl(browerShareWebImageTitle,browerShareWebImageContent,browerShareWebUrl, browerShareWebImageString)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        goShareWebUrl(if (browerShareWebImageContent.isNullOrEmpty()) mBinding.browerToolBarTitle.text.toString() else browerShareWebImageContent,"  ",browerShareWebUrl, R.mipmap.meihaoshengh2)
                    }
                }
            }
        }
    }

    private fun getSettings(): WebSettings<*> {
        return WebDefaultSettingsManager.getInstance()

    }

    /**
     * Menu type 4 turns back into leaving the screen. Other keys go to AgentWeb first and then to
     * the base handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //菜单类型为4时，返回键直接回退
        if (TextUtils.equals(mMenuType, "4") && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        } else {
            return if (mAgentWebX5.handleKeyEvent(keyCode, event)) {
                true
            } else super.onKeyDown(keyCode, event)
        }
        return true

    }

    /**
     * AgentWeb pauses the page before the activity's own pause.
     */
    override fun onPause() {
        mAgentWebX5.webLifeCycle.onPause()
        super.onPause()

    }

    /**
     * 页面恢复时回调页面js方法
     */
    override fun onResume() {
        // After AgentWeb resumes, the checks run in order: pending parking order, page resume
        // notice, pending order-list jump, then activity status. The first and third checks may
        // finish this screen.
        mAgentWebX5.webLifeCycle.onResume()
        super.onResume()
        LogUtils.i("BrowerActivity onResume", "onResume")
        quickCallJsOnResume()
        quickCallJsNativeWebviewOnResume()
        quickCallJsOnResumeGoNewPaoPaoOrderList()
        searchActivitiesStatus()
    }

    /**
     * Results take one of three routes. REQUEST_CODE with a pending file-chooser callback answers
     * the WebView. REQUEST_CODE with RESULT_OK and no pending callback is a Phoenix pick, which is
     * uploaded and reported to the page. Every other result tells the page that nothing was
     * picked, then goes to AgentWeb's upload handler and the share library.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //拍照回调接受
        if (requestCode == REQUEST_CODE && (uploadMessage != null || mUploadMessage != null)) {
            // A cancelled or failed chooser yields null, which is still delivered; both callbacks
            // are then cleared, so the next file input starts fresh.
            val uri = if (resultCode == Activity.RESULT_OK) data?.data else null
            uploadMessage?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            mUploadMessage?.onReceiveValue(uri)
            uploadMessage = null
            mUploadMessage = null
        } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //接受到拍照，多图预览回来的
            val result = Phoenix.result(data)
            // The first picked file's final path is uploaded, and each upload callback is posted
            // through HandlerUtils before it calls back into the page.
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
            // Also runs for the registration result screen, because that screen is started with
            // request code 0.
            callGdJsNotSelectImages()
            //选择图片回调接受
            mAgentWebX5.uploadFileResult(requestCode, resultCode, data)
            // The share library needs activity results to complete its share callbacks.
            UMShareAPI.get(this@BrowerActivity).onActivityResult(requestCode, resultCode, data)
            var isHasExtra = data?.hasExtra("COMMUNITY_ACTIVITIES_ADD_RESULT")
            if (isHasExtra == null) {
                return
            }
            // 返回结果暂不处理
            if (isHasExtra) {
            }
        }
    }

    /**
     * Calls selectLocalPhotoJs with three quoted strings, for example the text true, 上传成功 and the
     * uploaded address; state becomes the text true or false.
     */
    fun callGdJs(state: Boolean, message: String, remoteUrl: String) {
        mAgentWebX5.jsEntraceAccess.quickCallJs(
                "selectLocalPhotoJs('" + state + "','" + escapeJs(message) + "','" + escapeJs(remoteUrl) + "')",
                object : android.webkit.ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                    }
                })
    }

    // 转义后才能拼入js单引号字符串参数
    private fun escapeJs(value: String): String {
        // Doubles backslashes first, then escapes quotes and line breaks. Example: It's followed
        // by a line break becomes It\'s\n as source characters, so the argument stays on one line
        // inside its quotes.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
    }

    /**
     * Tells the page that no image was chosen.
     */
    fun callGdJsNotSelectImages() {
        mAgentWebX5.jsEntraceAccess.quickCallJs(
                "selectLocalNotSelectPhotoJs()",
                object : android.webkit.ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                    }
                })
    }

    /**
     * Posts SHOP_FRAGMENT_PAGE_LIFE_CYCLE_ON_RESUME on RxBus, then destroys the web view and
     * releases the share library for this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().post("SHOP_FRAGMENT_PAGE_LIFE_CYCLE_ON_RESUME")
        mAgentWebX5.webLifeCycle.onDestroy()
        UMShareAPI.get(this@BrowerActivity).release();
    }

    /**
     * mShareCustomAction exists only after a custom share has been built. Reading it earlier
     * throws, and the catch stops that from escaping once mShareAction has already been closed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            mShareAction.close()
            mShareCustomAction.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 拼接UserAgent字符串
    private fun getUserAgent(): String {
        // Nine fields joined by #: version name, version code, the fixed 1.1.6, model, brand,
        // language, OS version, the getIMEI value and a fixed tag.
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
        // Reads two characters per byte after upper-casing, so "1f" becomes 0x1F (31) and "6B3D"
        // becomes two bytes. Null or empty text returns null, meaning no POST body, and an odd
        // trailing character is dropped because the length is halved.
        var hexString = hexString
        if (hexString == null || hexString == "") {
            return null
        }
        hexString = hexString.uppercase()
        val length = hexString.length / 2
        val hexChars = hexString.toCharArray()
        val d = ByteArray(length)
        for (i in 0 until length) {
            val pos = i * 2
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
        // Returns the position of c among the sixteen hex digits; a character that is not found
        // gives -1.
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    /**
     * 获取h5 地址
     */
    fun getH5Url() {
        // Fetches H5 addresses. Only response code 200 updates billList and parkPay and saves
        // myUniappMyOrderUrl under wechat_callback_url; failures are ignored and the earlier
        // values stay.
        browerViewModel.getdoQueryH5Url(object : OnDataResultListener2<MineCenterUrl.Body> {
            override fun onSuccess(response: MineCenterUrl.Body?, code: Int) {
                when (code) {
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


    /**
     * Loads the app list for the page codes user_my and user_my2 and wraps each item as an
     * AppListItemViewModel. When the list is non-empty it rebuilds powerMenuItemLists and the
     * drop-down; an error is only logged.
     */
    fun doQueryAppList() {
        browerViewModel.observableList.clear()
        val pageCodeList = ArrayList<String>()
        pageCodeList.add("user_my")
        pageCodeList.add("user_my2")
        browerViewModel.attemptToAppList(pageCodeList)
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
                            if (browerViewModel.observableList.size > 0) {
                                powerMenuItemLists = ArrayList()
                                for (itemViewModel in browerViewModel.observableList) {
                                    // Each menu entry carries the app's name, icon and url, and
                                    // starts unselected.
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

        // Appends the order's head values, carno, parkCode and tillDate as query parameters,
        // giving owner/parkPaySuccess.html?cloudSessionId=A&cloudUserId=B and so on through
        // tillDate=T. This file sets only body fields, so the head values are whatever the
        // RequestParkPayOrder instance holds.
        var url = Constants.WEB_HOST + "owner/parkPaySuccess.html"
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
        // Same pattern for temporary parking, but it ends with amount instead of the car and date
        // fields.
        var url = Constants.WEB_HOST + "owner/tempParkingPaySuccess.html"
        url = url + "?cloudSessionId=" + requestTempParkPayOrder!!.head.cloudSessionId
        url = url + "&cloudUserId=" + requestTempParkPayOrder!!.head.cloudUserId
        url = url + "&transactionId=" + requestTempParkPayOrder!!.head.transactionId
        url = url + "&channelCode=" + requestTempParkPayOrder!!.head.channelCode
        url = url + "&amount=" + requestTempParkPayOrder!!.body.amount
        return url
    }


    /**
     * Parses the parking-renewal order and pays with Alipay or WeChat according to bankName; any
     * other bankName does nothing.
     */
    fun payMoney(jsonStr: String) {
        requestParkPayOrder = parseJsonToParkPayOrder(jsonStr)
        val payType = requestParkPayOrder?.body?.bankName
        if (payType == "alipay") {
            aliPayOld()
        } else if (payType == "wxpay") {
            wxPayOld()
        }
    }

    /**
     * Newer order form: only bankName, webOrder, sceneCode and amountYuan are read, and bankName
     * picks the channel.
     */
    fun payMoneyNew(jsonStr: String) {
        requestAliOrder = initNewOder(jsonStr)
        when (requestAliOrder.body.bankName) {
            "alipay" -> {
                doALiPay()
            }
            "wxpay" -> {
                doWxPay()
            }
        }
    }

    /**
     * Temporary parking payment: both channels fetch their parameters from
     * attemptToGetInParkPayment. Alipay marks its result message with arg1 1, and WeChat carries
     * the temporary success URL in extData.
     */
    fun tempPay(jsonStr: String) {
        requestTempParkPayOrder = parseJsonToTempPayOrder(jsonStr)
        when (requestTempParkPayOrder!!.body.bankName) {
            "alipay" -> {
                viewModel.attemptToGetInParkPayment(requestTempParkPayOrder!!)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it.head.respCode == 0) {
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread and hands the result map to mHandler.
                                Thread(Runnable {
                                    val alipay = PayTask(this)
                                    val result = alipay.payV2(it.body.outStr, true)
                                    val msg = Message()
                                    msg.what = 1001
                                    msg.obj = result
                                    msg.arg1 = 1  // 0:停车缴费；1:临时车缴费
                                    mHandler.sendMessage(msg)
                                }).start()
                            } else {
                                this.toast(it.head.respMsg)
                            }
                        }, {
                            it?.let {
                                toast(it.message)
                            }
                        })
            }
            "wxpay" -> {
                viewModel.attemptToGetInParkPayment(requestTempParkPayOrder!!)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it.head.respCode == 0) {
                                // The app id is saved under wxapp_id before the request is sent.
                                PrefsUtils.getInstance().putString("wxapp_id", it.body.appid)
                                val api = WXAPIFactory.createWXAPI(this, it.body.appid)
                                val req = PayReq()
                                req.appId = it.body.appid
                                req.partnerId = it.body.partnerid
                                req.prepayId = it.body.prepayid
                                // Sign=WXPay is the fixed packageValue for WeChat app payments;
                                // the other fields are copied from the server response.
                                req.packageValue = "Sign=WXPay"
                                req.nonceStr = it.body.noncestr
                                req.timeStamp = it.body.timestamp
                                req.sign = it.body.sign
                                // extData is returned with the WeChat pay response; the part after
                                // H5Pay#a#a# is the temporary success page URL.
                                req.extData = "H5Pay#a#a#${getTempPaySuccessUrl()}"
                                api.sendReq(req)
                            } else {
                                this.toast(it.head.respMsg)
                            }
                        }, {
                            it?.let {
                                toast(it.message)
                            }
                        })
            }
            else -> {

            }
        }

    }

    /**
     * Builds a parking-renewal order from the page's JSON and stores tillDate for the success URL.
     * getString throws JSONException when a key is missing, so every key except parkCode and
     * partnerId, which go through JSONUtils, is required.
     */
    fun parseJsonToParkPayOrder(jsonStr: String): RequestParkPayOrder {
        val order = RequestParkPayOrder()

        val json = JSONObject(jsonStr)
        val bankName = json.getString("bankName")
        val amount = json.getString("amount")
        val carType = json.getString("carType")
        val carno = json.getString("carno")
        val parkCode = JSONUtils.getJSONString(json, "parkCode")
        val projectId = json.getString("projectId")
        val projectName = json.getString("projectName")
        val renewMonth = json.getString("renewMonth")
        val mtillDate = json.getString("tillDate")
        val partnerId = JSONUtils.getJSONString(json, "partnerId")
        val commId = json.getString("commId")
        val handId = json.getString("handId")
        val costId = json.getString("costId")
        val stanId = json.getString("stanId")
        val custId = json.getString("custId")
        val handDate = json.getString("handDate")
        val chargeCycleName = json.getString("chargeCycleName")
        val costName = json.getString("costName")
        val stanName = json.getString("stanName")
        val stanAmount = json.getString("stanAmount")
        val custName = json.getString("custName")
        val originalDate = json.getString("originalDate")
        val parkName = json.getString("parkName")
        tillDate = mtillDate

        order.body.bankName = bankName
        order.body.amount = amount
        order.body.carType = carType
        order.body.carno = carno
        order.body.parkCode = parkCode
        order.body.projectId = projectId
        order.body.projectName = projectName
        order.body.renewMonth = renewMonth
        order.body.tillDate = mtillDate
        order.body.partnerId = partnerId
        order.body.commId = commId
        order.body.handId = handId
        order.body.costId = costId
        order.body.stanId = stanId
        order.body.custId = custId
        order.body.handDate = handDate
        order.body.chargeCycleName = chargeCycleName
        order.body.costName = costName
        order.body.stanName = stanName
        order.body.stanAmount = stanAmount
        order.body.custName = custName
        order.body.originalDate = originalDate
        order.body.parkName = parkName
        return order
    }

    /**
     * Assigns the field as well as returning it; getString makes all four keys required.
     */
    private fun initNewOder(jsonStr: String): RequestAliOrder {
        requestAliOrder = RequestAliOrder()
        val json = JSONObject(jsonStr)
        val bankName = json.getString("bankName")
        val webOrder = json.getString("webOrder")
        val sceneCode = json.getString("sceneCode")
        val amount = json.getString("amountYuan")
        requestAliOrder.body.bankName = bankName
        requestAliOrder.body.sceneCode = sceneCode
        requestAliOrder.body.webOrder = webOrder
        requestAliOrder.body.amount = amount
        return requestAliOrder
    }

    /**
     * WeChat payment for requestAliOrder: on respCode 0 it builds a PayReq from the response and
     * sends it, with no extData.
     */
    private fun doWxPay() {
        viewModel.attemptToGetInOrder(requestAliOrder).compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        PrefsUtils.getInstance().putString("wxapp_id", it.body.appid)
                        val api = WXAPIFactory.createWXAPI(this, it.body.appid)
                        val req = PayReq()
                        req.appId = it.body.appid
                        req.partnerId = it.body.partnerid
                        req.prepayId = it.body.prepayid
                        req.packageValue = "Sign=WXPay"
                        req.nonceStr = it.body.noncestr
                        req.timeStamp = it.body.timestamp
                        req.sign = it.body.sign
                        api.sendReq(req)
                    } else {
                        this.toast(it.head.respMsg)
                    }
                }, {
                    it?.let {
                        toast(it.message)
                    }
                })

    }

    /**
     * Alipay payment for requestAliOrder. The message carries no arg1, so mHandler treats it as a
     * parking payment.
     */
    private fun doALiPay() {
        viewModel.attemptToGetInOrder(requestAliOrder).compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        val payRunnable = Runnable {
                            val alipay = PayTask(this)
                            val result = alipay.payV2(it.body.outStr, true)
                            val msg = Message()
                            msg.what = 1001
                            msg.obj = result
                            mHandler.sendMessage(msg)
                        }

                        val payThread = Thread(payRunnable)
                        payThread.start()
                    } else {
                        this.toast(it.head.respMsg)
                        this.toast(it.head.respMsg)
                    }
                }, {
                    it?.let {
                        toast(it.message)
                    }
                })

    }

    /**
     * Parking-renewal Alipay payment; arg1 0 selects the parking success page in mHandler.
     */
    private fun aliPayOld() {
        viewModel.attemptToGetInParkOrderV2(requestParkPayOrder!!)
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        Thread(Runnable {
                            val alipay = PayTask(this)
                            val result = alipay.payV2(it.body.outStr, true)
                            val msg = Message()
                            msg.what = 1001
                            msg.obj = result
                            msg.arg1 = 0 // 0:停车缴费；1:临时车缴费
                            mHandler.sendMessage(msg)
                        }).start()
                    } else {
                        this.toast(it.head.respMsg)
                    }
                }, {
                    it?.let {
                        toast(it.message)
                    }
                })
    }

    /**
     * Parking-renewal WeChat payment; extData carries the parking success URL.
     */
    private fun wxPayOld() {
        viewModel.attemptToGetInParkOrderV2(requestParkPayOrder!!)
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        PrefsUtils.getInstance().putString("wxapp_id", it.body.appid)
                        val api = WXAPIFactory.createWXAPI(this, it.body.appid)
                        val req = PayReq()
                        req.appId = it.body.appid
                        req.partnerId = it.body.partnerid
                        req.prepayId = it.body.prepayid
                        req.packageValue = "Sign=WXPay"
                        req.nonceStr = it.body.noncestr
                        req.timeStamp = it.body.timestamp
                        req.sign = it.body.sign
                        req.extData = "H5Pay#a#a#${getParkPaySuccessUrl()}"
                        api.sendReq(req)
                    } else {
                        this.toast(it.head.respMsg)
                    }
                }, {
                    it?.let {
                        toast(it.message)
                    }
                })
    }

    //临时收费停车订单
    fun parseJsonToTempPayOrder(jsonStr: String): RequestTempParkPayOrder {
        // Reads each page field through JSONUtils; tradeType is always set to APP.
        val temp = RequestTempParkPayOrder()
        val obj = JSONObject(jsonStr)
        temp.body.address= JSONUtils.getJSONString(obj, "address")
        temp.body.amount= JSONUtils.getJSONString(obj, "amount")
        temp.body.bankName= JSONUtils.getJSONString(obj, "bankName")
        temp.body.carno= JSONUtils.getJSONString(obj, "carno")
        temp.body.enterTime= JSONUtils.getJSONString(obj, "enterTime")
        temp.body.exitTime= JSONUtils.getJSONString(obj, "exitTime")
        temp.body.freeMinutes= JSONUtils.getJSONString(obj, "freeMinutes")
        temp.body.ip= "203.0.113.10"
        temp.body.moneyTime= JSONUtils.getJSONString(obj, "moneyTime")
        temp.body.openId= JSONUtils.getJSONString(obj, "openId")
        temp.body.parkCode= JSONUtils.getJSONString(obj, "parkCode")
        temp.body.parkName= JSONUtils.getJSONString(obj, "parkName")
        temp.body.partnerId= JSONUtils.getJSONString(obj, "partnerId")
        temp.body.projectId= JSONUtils.getJSONString(obj, "projectId")
        temp.body.projectName= JSONUtils.getJSONString(obj, "projectName")
        temp.body.tradeType= "APP"
        return temp
    }
        /**
         * Builds the drop-down from powerMenuItemLists. Picking an item makes its url the new mUrl
         * and reloads through loadUrl, so mType still decides between GET and POST.
         */
        private fun initTypeMenu() {
            val listener = OnMenuItemClickListener<MyPowerMenuItem> { position, item ->
                customDialogMenu!!.setSelectedPosition(position)
                mUrl = item.getmUrl()
                loadUrl()
                customDialogMenu?.dismiss()
            }
            customDialogMenu = CustomPowerMenu.Builder<MyPowerMenuItem, IconMenuAdapter>(mContext, IconMenuAdapter())
                    .addItemList(powerMenuItemLists) // add item list
                    .setOnMenuItemClickListener(listener)
                    .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                    .setMenuRadius(10f) // sets the corner radius.
                    .setMenuShadow(10f) // sets the shadow.
                    .setBackgroundAlpha(0.5f)
                    .build()
            customDialogMenu!!.setSelectedPosition(0) // selected position
        }
        /**
         * Opens the Phoenix picker for one image, with the camera enabled and compression for
         * images over 1024 KB. The pick comes back in onActivityResult under REQUEST_CODE.
         */
        fun selectLocalPhoto(mkbSize:Long){
            kbSize = mkbSize
            Phoenix.with() //配置
                    .theme(PhoenixOption.THEME_DEFAULT)// 主题
                    .fileType(MimeType.ofImage()) //显示的文件类型
                    .maxPickNumber(1) // 最大选择数量
                    .minPickNumber(0) // 最小选择数量
                    .spanCount(3) // 每行显示个数
                    .enablePreview(false) // 是否开启预览
                    .enableCamera(true) // 是否开启拍照
                    .enableAnimation(true) // 选择界面图片点击效果
                    .enableCompress(true) // 是否开启压缩
                    .compressPictureFilterSize(1024) //多少kb以下的图片不压缩
                    .compressVideoFilterSize(2018) //多少kb以下的视频不压缩
                    .thumbnailHeight(160) // 显示缩略图高度
                    .thumbnailWidth(160) // 显示缩略图宽度
                    .enableClickSound(false) // 是否开启点击声音
                    .videoFilterTime(30) //显示多少秒以内的视频
                    .mediaFilterSize(10000) //显示多少kb以下的图片/视频
                    .start(this, 1, REQUEST_CODE)
        }
    /**
     * 跳转认证中心认证页
     */
    fun jumpHouseAuth() {
        // Closes this screen, runs clearIdentityActivity and posts
        // CloseIdentityAuthenticationEvent on EventBus.
        finish()
        clearIdentityActivity()
        EventBus.getDefault().post(CloseIdentityAuthenticationEvent())
    }
    /**
     * 通知刷新用户信息
     */
    fun jumpSolarCommunity() {
        RxBus.getDefault().post("refresh_user_yanggun")
    }
    /**
     * 修改手机号跳转
     */
    fun jumpPhoneNnumbersAuth(data: String) {
        // finish only schedules the close, so the parsing and navigation below still run.
        finish()
        try {
            // isType 1 opens the change-binding page with the phone and applicant fields appended.
            // isType 2 opens IdentityPhoneActivity with the card type mapped to a code from 1 to
            // 5, and an unlisted card type sends no USER_TYPE. Parse errors are ignored.
            val jumpData = Gson().fromJson(data, jumpPhoneNnumbersAuthBean::class.java)
            if (jumpData != null) {
                if ("1" == jumpData.isType) {
                    val url = Utils.getH5QueryParam(Constants.CHANGE_BINDING_URL)
                    val userId = PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", "")
                    val url1 = url + "&fullPhone=" + (PrefsUtils.getInstance().getString("mine_phone")) + "&phone=" +
                            jumpData.phone + "&applyUserName=" + jumpData.applyUserName + "&applyCardType=" +
                            jumpData.applyCardType + "&applyIdcard=" + jumpData.applyIdcard + "&userId=" + userId
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", url1)
                } else if ("2" == jumpData.isType) {
                    val intent = Intent(this, IdentityPhoneActivity::class.java)
                    intent.putExtra(IdentityPhoneActivity.Companion.USER_NAME, jumpData.applyUserName)
                    when (jumpData.applyCardType) {
                        "身份证" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "1")
                        "军官证" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "2")
                        "护照" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "3")
                        "港澳台居民居住证" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "4")
                        "统一社会信用代码" -> intent.putExtra(IdentityPhoneActivity.Companion.USER_TYPE, "5")
                    }
                    intent.putExtra(IdentityPhoneActivity.Companion.USER_ID_CARD, jumpData.applyIdcard)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // 数据解析失败时忽略
        }
    }
    /**
     * 跳转到线上活动
     */
    fun jumpOnlineActiviy(data: String) {
        // Parses the activity JSON and passes it to goOnLineActivities; bad JSON is ignored.
        try {
            val activitiesBeans = Gson().fromJson(data, ActivitiesDetailesUniteBean::class.java)
            if (activitiesBeans != null) {
                goOnLineActivities(activitiesBeans)
            }
        } catch (e: Exception) {
            // 数据解析失败时忽略
        }
    }
    /**
     * Collects which of write-storage and camera are still missing. If none are missing it goes
     * straight to goToUni; otherwise the bean waits in pendingUniActivities for
     * onRequestPermissionsResult.
     */
    private fun checkPermissions(activitiesBean: ActivitiesDetailesUniteBean) {
        val allNeedPermission = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
        val permissionsDenine: MutableList<String> = ArrayList()
        permissionsDenine.clear()
        //判断哪些权限未授予
        for (i in allNeedPermission.indices) {
            if (ContextCompat.checkSelfPermission(this@BrowerActivity, allNeedPermission[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsDenine.add(allNeedPermission[i])
            }
        }
        if (permissionsDenine.isEmpty()) {
            //已经全部授权
            goToUni(activitiesBean)
        } else {
            //请求权限方法
            val needRequestPermissonList = permissionsDenine.toTypedArray()
            pendingUniActivities = activitiesBean
            ActivityCompat.requestPermissions(this@BrowerActivity, needRequestPermissonList, EXTERNAL_STORAGE_REQ_CODE)
        }
    }
    /**
     * Both permission flows share EXTERNAL_STORAGE_REQ_CODE. With a pending bean, full grants
     * continue to goToUni. Without one, one or two grants restart the photo picker with kbSize,
     * and any other outcome tells the page no image was chosen and opens app settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == EXTERNAL_STORAGE_REQ_CODE && pendingUniActivities != null) {
            val bean = pendingUniActivities!!
            // Cleared before going on, so a later result with the same code reaches the photo
            // branch.
            pendingUniActivities = null
            // An empty grant array, as returned when the request is interrupted, counts as
            // refused.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                goToUni(bean)
            } else {
                toast("请开启app权限")
                Utils.startAppSettings()
            }
        } else if (requestCode == EXTERNAL_STORAGE_REQ_CODE) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectLocalPhoto(kbSize)
            } else if(grantResults.size == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) ){
                selectLocalPhoto(kbSize)
            } else{
                //权限没有授权，也给页面一个回调给他个选择框让他选择默认图片
                callGdJsNotSelectImages()
                toast("请开启app权限")
                //用户在系统页面开启权限
                Utils.startAppSettings()
            }
        }
    }
    override fun getLayoutId() = R.layout.brower_activity
    fun share() {}
    /**
     * Share result listener used by every board; it only shows toasts. Favourites get 收藏成功啦.
     * Results from the listed non-WeChat platforms get no success or failure toast, and a cancel
     * always shows one.
     */
    private class CustomShareListener(activity: BrowerActivity) : UMShareListener {
        private val mActivity: WeakReference<BrowerActivity>
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {
            if (platform.name == "WEIXIN_FAVORITE") {
                ToastUtils.showToast(WanApp.instance(), "收藏成功啦")
            } else {
                if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS && platform !== SHARE_MEDIA.EMAIL
                        && platform !== SHARE_MEDIA.FLICKR && platform !== SHARE_MEDIA.FOURSQUARE && platform !== SHARE_MEDIA.TUMBLR
                        && platform !== SHARE_MEDIA.POCKET && platform !== SHARE_MEDIA.PINTEREST && platform !== SHARE_MEDIA.INSTAGRAM
                        && platform !== SHARE_MEDIA.YNOTE && platform !== SHARE_MEDIA.EVERNOTE) {
                    ToastUtils.showToast(WanApp.instance(), "分享成功啦")
                }
            }
        }
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS && platform !== SHARE_MEDIA.EMAIL
                    && platform !== SHARE_MEDIA.FLICKR && platform !== SHARE_MEDIA.FOURSQUARE && platform !== SHARE_MEDIA.TUMBLR
                    && platform !== SHARE_MEDIA.POCKET && platform !== SHARE_MEDIA.PINTEREST && platform !== SHARE_MEDIA.INSTAGRAM
                    && platform !== SHARE_MEDIA.YNOTE && platform !== SHARE_MEDIA.EVERNOTE) {
                ToastUtils.showToast(WanApp.instance(), "分享失败啦")
            }
        }
        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtils.showToast(WanApp.instance(), "分享取消了")
        }
        init {
            mActivity = WeakReference(activity)
        }
    }
}
