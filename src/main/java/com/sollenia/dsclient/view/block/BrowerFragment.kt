/*
 * Hosts an embedded X5 WebView page (through the AgentWebX5 wrapper) that shows a parking-payment
 * H5 page and lets the user share it to WeChat through the Umeng share board. loadData asks the
 * view model for the page URL and builds the browser at once, then reloads it once the URL
 * arrives. The web client reads share title, description, image and target URL from each started
 * page's query string into fields. The share board reads those fields only when a platform is
 * tapped. The browser and the share API are tied to the fragment lifecycle through the pause,
 * resume, result and destroy overrides.
 */
package com.sollenia.dsclient.view.block

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.ChromeClientCallbackManager
import com.just.agentwebX5.DefaultWebClient
import com.just.agentwebX5.DownLoadResultListener
import com.just.agentwebX5.MiddleWareWebChromeBase
import com.just.agentwebX5.MiddleWareWebClientBase
import com.just.agentwebX5.WebDefaultSettingsManager
import com.just.agentwebX5.WebSettings
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.BrowerFragmentBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.utils.AndroidInterface
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.URLUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.RequestBean.RequestParkPayOrder
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.block.viewmodel.BrowerViewModel
import com.sollenia.dsclient.view.util.ToastUtils
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.lang.ref.WeakReference
import java.net.URLDecoder
import javax.inject.Inject

/**
 * Both share boards and every web callback read or write the mutable fields declared further down,
 * so all of them see whatever the latest started page supplied.
 */
class BrowerFragment : BaseFragment<BrowerFragmentBinding>() {

    private lateinit var mShareAction: ShareAction
    private lateinit var mShareCustomAction: ShareAction
    lateinit var requestParkPayOrder: RequestParkPayOrder
    private lateinit var mShareCustomListener: UMShareListener
    private lateinit var mShareListener: UMShareListener
    @Inject
    lateinit var viewModel: BrowerViewModel

    override fun getLayoutId(): Int {
        return R.layout.brower_fragment
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    /**
     * Injection has to run here, before loadData, because loadData reads the injected viewModel.
     */
    override fun initView() {
        getComponent().inject(this)
        mBinding.presenterApp = this
        initShareBorad()
    }

    /**
     * Builds the default share board once; the click lambda reads the share fields at tap time,
     * not at build time, so it uses values from the most recent page.
     */
    private fun initShareBorad() {
        mShareListener = CustomShareListener(this)
        mShareAction = ShareAction(activity).setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.WEIXIN_FAVORITE
        )
            .setShareboardclickCallback { snsPlatform, share_media ->
                Log.i("wpy", "mUrl:" + shareH5Url)
                Log.i("wpy", "shareTitle:" + shareTitle)
                Log.i("wpy", "sharedesc:" + sharedesc)
                Log.i("wpy", "shareImg:" + shareImg)
                // A fresh ShareAction is created per tap, bound to the tapped platform, while the
                // board built above only supplies the platform list.
                val web = UMWeb(shareH5Url)
                web.title = shareTitle//标题
                web.description = sharedesc//描述
                // A thumbnail is attached only when a page has set imageurl; otherwise the web
                // link is shared without one.
                if (shareImg != "") {
                    web.setThumb(UMImage(activity, shareImg))
                }
                    ShareAction(activity).withMedia(web)
                        .setPlatform(share_media)//传入平台
                        .setCallback(mShareListener)//回调监听器
                        .share()

            }
    }

    /**
     * Each call replaces mShareCustomAction and its listener, then opens the board immediately,
     * sharing the given URL, title and description instead of the page-derived fields.
     */
    fun initShareBoradCustom(CustomUrl: String, CustomTitle: String, CustomDesc: String) {
        mShareCustomListener = CustomShareListener(this)
        mShareCustomAction = ShareAction(activity).setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.WEIXIN_FAVORITE
        )
            .setShareboardclickCallback { snsPlatform, share_media ->
                val web = UMWeb(CustomUrl)
                web.title = CustomTitle//标题
                web.description = CustomDesc//描述
                ShareAction(activity).withMedia(web)
                    .setPlatform(share_media)//传入平台
                    .setCallback(mShareCustomListener)//回调监听器
                    .share()

            }
        Log.i("wpy", "111111")
        Log.i("wpy", "url:" + CustomUrl)
        Log.i("wpy", "title" + CustomTitle)
        Log.i("wpy", "desc" + CustomDesc)
        mShareCustomAction.open()

    }

    /**
     * Shares an image rather than a link: CustomUrl is treated as a data URI, and the title and
     * description are only logged.
     */
    fun shareCustom(CustomUrl: String, CustomTitle: String, CustomDesc: String) {
        mShareCustomListener = CustomShareListener(this)
        mShareCustomAction = ShareAction(activity).setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.WEIXIN_FAVORITE
        )
            .setShareboardclickCallback { snsPlatform, share_media ->
                val array = CustomUrl.split("base64,")
                // For "data:image/png;base64,AAAA" the split yields two parts and array[1] is
                // "AAAA"; with no "base64," marker there is one part, so a toast is shown and
                // nothing is shared.
                if (array.size < 2) {
                    toast("数据错误", 1)
                    return@setShareboardclickCallback
                }
                // The same decoded bytes serve as both the shared image and its thumbnail.
                val umImage = UMImage(
                    mContext,
                    Base64.decode(array[1], Base64.NO_PADDING)
                )
                umImage.setThumb(
                UMImage(
                    mContext,
                    Base64.decode(array[1], Base64.NO_PADDING)
                ))
                Log.i("debug", array[1])
                ShareAction(activity).withMedia(umImage)
                    .setPlatform(share_media)//传入平台
                    .setCallback(mShareCustomListener).share()
            }
        Log.i("wpy", "111111")
        Log.i("wpy", "url:" + CustomUrl)
        Log.i("wpy", "title" + CustomTitle)
        Log.i("wpy", "desc" + CustomDesc)
        mShareCustomAction.open()

    }

    /**
     * The request is asynchronous while LoadUrl_H5 runs synchronously below, so the browser is
     * first opened with an empty mUrl and the success callback then reloads it with the real
     * address, relying on mAgentWebX5 already being assigned.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.getdoQueryH5Url(object : OnDataResultListener2<MineCenterUrl.Body> {
            public override fun onSuccess(response: MineCenterUrl.Body?, code: Int) {
                if (code == 200) {
                    // Stores the order-page address under "wechat_callback_url" in preferences,
                    // where other code can read it after a WeChat round trip.
                    val instance = PrefsUtils.getInstance()
                    instance.putString("wechat_callback_url",response?.myUniappMyOrderUrl.toString())
                    // The base URL already carries a query string, so carno and parkCode are
                    // appended with "&"; each is added only when its Constants value is non-empty.
                    mUrl = Utils.getH5QueryParam(response?.parkPayV2.toString())
                    if (Constants.carno != "") {
                        mUrl = mUrl + "&carno=" + Constants.carno
                    }
                    if (Constants.parkCode != "") {
                        mUrl = mUrl + "&parkCode=" + Constants.parkCode
                    }
                    mAgentWebX5.loader.loadUrl(mUrl)
                }
            }

            public override fun onFail(error: String?, code: Int?) {
            }
        })
        LoadUrl_H5()
    }

    private lateinit var mAgentWebX5: AgentWebX5
    /**
     * Builds the browser inside mBinding.container with match-parent size, the shared settings,
     * clients and title callback, asking the user before leaving for another app.
     */
    private fun LoadUrl_H5() {
        // hexStringToBytes("") returns null, so no post data is passed to go.
        mAgentWebX5 = AgentWebX5.with(mContext as Activity)
            .setAgentWebParent(
                mBinding.container,
                LinearLayout.LayoutParams(
                    -1,
                    -1
                )
            )
            .useDefaultIndicator()
            .defaultProgressBarColor()
            .setWebSettings(settings)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setReceivedTitleCallback(mCallback)
            .useMiddleWareWebChrome(mMiddleWareWebChrome)
            .useMiddleWareWebClient(mMiddleWareWebClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownScheme()
            .openParallelDownload()
            .setSecutityType(AgentWebX5.SecurityType.strict)
            .addDownLoadResultListener(mDownLoadResultListener)
            .createAgentWeb()
            .ready()
            .go(mUrl, "0", hexStringToBytes(""))

        // Replaces the user agent with the device string built by userAgent, then clears cached
        // content before the page loads again.
        mAgentWebX5.webSettings.webSettings.setUserAgent(userAgent)
        mAgentWebX5.clearWebCache() //清除缓存
        //设置 Android 与 JS 交互的调用
        mAgentWebX5.jsInterfaceHolder.addJavaObject(
            "android",
            AndroidInterface(mAgentWebX5, mContext as Activity)
        )
        // Loads mUrl once more after the JS object is registered, so the page can reach the
        // "android" object.
        mAgentWebX5.loader.loadUrl(mUrl)
    }

    protected var mDownLoadResultListener: DownLoadResultListener =
        object : DownLoadResultListener {
            override fun success(path: String) {
                //下载成功，具体如何处理，由自己决定。
            }

            override fun error(
                path: String,
                resUrl: String,
                cause: String,
                e: Throwable
            ) {

            }
        }
    private val mMiddleWareWebChrome: MiddleWareWebChromeBase = object : MiddleWareWebChromeBase() {}
    private val mMiddleWareWebClient: MiddleWareWebClientBase = object : MiddleWareWebClientBase() {}

    /**
     * Every read returns the WebDefaultSettingsManager singleton rather than a per-fragment
     * settings object.
     */
    val settings: WebSettings<*>
        get() {
            return WebDefaultSettingsManager.getInstance()
        }

    /**
     * The WebView is paused before the fragment and resumed before the fragment's own onResume
     * runs.
     */
    override fun onPause() {
        mAgentWebX5.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWebX5.webLifeCycle.onResume()
        super.onResume()
    }

    fun share(){

    }

    /**
     * Results go to both the browser, for file chooser uploads, and the Umeng share API, which
     * needs them to finish a share.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mAgentWebX5.uploadFileResult(requestCode, resultCode, data)
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data)

    }

    /**
     * The browser is destroyed and Umeng's resources released only after the fragment's own
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWebX5.webLifeCycle.onDestroy()
        UMShareAPI.get(mContext).release()
    }

    /**
     * Closes the default share board on rotation or another configuration change; the custom board
     * is left as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mShareAction.close()
    }

    /**
     * Joins fields with "#": app version name, version code, a fixed literal segment, device
     * model, brand, system language, OS version and the IMEI from the application context.
     */
    private val userAgent: String
        get() = (Utils.getLocalVersionName(mContext) + "#" +
                Utils.getLocalVersion(mContext) + "#1.1.6#" + SystemUtil.getSystemModel() +
                "#" + SystemUtil.getDeviceBrand() + "#" + SystemUtil.getSystemLanguage() + "#" + SystemUtil.getSystemVersion()
                + "#" + SystemUtil.getIMEI(WanApp.instance() as Context))

    /**
     * mUrl is the page address; the four share fields start empty and are overwritten only by
     * non-empty query values, so a page without them keeps the previous page's values.
     */
    private var mUrl = ""
    private var shareTitle = ""
    private var sharedesc = ""
    private var shareImg = ""
    private var shareH5Url = ""
    /**
     * Copies the page title into the toolbar, clearing it when the page gives none.
     */
    private val mCallback = ChromeClientCallbackManager.ReceivedTitleCallback { view, title ->
        if (!TextUtils.isEmpty(title)) {
            mBinding.toolbar.title = title
        } else {
            mBinding.toolbar.title = ""
        }
    }


    /**
     * Returning false from shouldOverrideUrlLoading lets the WebView load every navigation itself.
     */
    protected var mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        // Runs at the start of every page load, so the query string of each visited URL can reset
        // share data and the submit button.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The parameter map is built twice, once for the null check and once for use.
            if (URLUtil.getRequestParamMap(url) != null) {
                val map = URLUtil.getRequestParamMap(url)
                if (!map.isEmpty()) {
                    val title = map["title"]
                    val image = map["imageurl"]
                    val desc = map["decs"]
                    val isshow = map["isshow"]
                    val h5Url = map["shareH5Url"]
                    // Values are URL-decoded as UTF-8, so a title of "a%20b" is stored as "a b";
                    // note the description key is "decs".
                    if (title != null && !TextUtils.isEmpty(title)) {
                        shareTitle = URLDecoder.decode(title, "UTF-8")
                    }
                    if (desc != null && !TextUtils.isEmpty(desc)) {
                        sharedesc = URLDecoder.decode(desc, "UTF-8")
                    }
                    if (image != null && !TextUtils.isEmpty(image)) {
                        shareImg = URLDecoder.decode(image, "UTF-8")
                    }
                    if (h5Url != null && !TextUtils.isEmpty(h5Url)) {
                        shareH5Url = URLDecoder.decode(h5Url, "UTF-8")
                    }
                    // "0" hides ivSubmit, "1" shows it, and any other value leaves its visibility
                    // unchanged.
                    if (isshow != null && !TextUtils.isEmpty(isshow)) {
                        if (isshow == "0") {
                            mBinding.ivSubmit.visibility = View.GONE
                        } else if (isshow == "1") {
                            mBinding.ivSubmit.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
    protected var mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
    /**
     * Converts a hex string to bytes, two characters per byte; null or empty input returns null,
     * and an odd trailing character is dropped because length is halved with integer division.
     */
    fun hexStringToBytes(hexString: String?): ByteArray? {
        if (hexString == null || hexString == "") {
            return null
        }
        // Upper-casing lets lowercase digits match the table in charToByte.
        val hexString2 = hexString.uppercase()
        val length = hexString2.length / 2
        val hexChars = hexString2.toCharArray()
        val d = ByteArray(length)
        for (i in 0 until length) {
            val pos = i * 2
            // For "1a": upper-cased to "1A", then 1 shl 4 or 10 gives 26.
            d[i] = (charToByte(hexChars[pos]).toInt() shl 4 or charToByte(hexChars[pos + 1]).toInt()).toByte()
        }
        return d
    }

    /**
     * Returns the character's position in the hex digit table, so 'A' gives 10.
     */
    private fun charToByte(c: Char): Byte {
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    /**
     * Holds the fragment through a WeakReference so a pending share callback does not keep a
     * destroyed fragment alive.
     */
    private class CustomShareListener(activity: BrowerFragment) :
        UMShareListener {
        private val mActivity: WeakReference<BrowerFragment>

        init {
            mActivity = WeakReference(activity)
        }

        override fun onStart(platform: SHARE_MEDIA) {}
        /**
         * WEIXIN_FAVORITE gets its own toast; any other platform gets the success toast unless it
         * is in the excluded set.
         */
        override fun onResult(platform: SHARE_MEDIA) {
            if (platform.name == "WEIXIN_FAVORITE") {
                ToastUtils.showToast(mActivity.get()!!.activity as Activity, "收藏成功啦")
            } else {
                if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS && platform !== SHARE_MEDIA.EMAIL && platform !== SHARE_MEDIA.FLICKR && platform !== SHARE_MEDIA.FOURSQUARE && platform !== SHARE_MEDIA.TUMBLR && platform !== SHARE_MEDIA.POCKET && platform !== SHARE_MEDIA.PINTEREST && platform !== SHARE_MEDIA.INSTAGRAM && platform !== SHARE_MEDIA.YNOTE && platform !== SHARE_MEDIA.EVERNOTE) {
                    ToastUtils.showToast(mActivity.get()!!.activity as Activity, "分享成功啦")
                }
            }
        }

        /**
         * Errors show a toast only for platforms outside the same excluded set used in onResult.
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            if (platform !== SHARE_MEDIA.MORE && platform !== SHARE_MEDIA.SMS && platform !== SHARE_MEDIA.EMAIL && platform !== SHARE_MEDIA.FLICKR && platform !== SHARE_MEDIA.FOURSQUARE && platform !== SHARE_MEDIA.TUMBLR && platform !== SHARE_MEDIA.POCKET && platform !== SHARE_MEDIA.PINTEREST && platform !== SHARE_MEDIA.INSTAGRAM && platform !== SHARE_MEDIA.YNOTE && platform !== SHARE_MEDIA.EVERNOTE
            ) ToastUtils.showToast(mActivity.get()!!.activity as Activity, "分享失败啦")
        }

        /**
         * A cancel shows a toast on every platform, with no exclusions.
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            ToastUtils.showToast(mActivity.get()!!.activity as Activity, "分享取消了")
        }

    }
}
