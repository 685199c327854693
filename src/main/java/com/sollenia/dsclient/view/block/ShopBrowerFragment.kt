/*
 * Hosts the shop H5 page in an AgentWebX5 web view inside this fragment and chooses between the
 * mall URL and the pay-cart URL from the "loadType" argument. loadData builds the web view first,
 * then asks BrowerViewModel for the URL set. A good answer loads the chosen page; an empty or
 * failed answer goes through failLoadUrl, which re-queries at most twice per visible cycle,
 * counted in loadUrlIndex. Each page start and finish reads share data and the submit button's
 * visibility from the page URL's query string. Lifecycle and activity-result callbacks are
 * forwarded to the web view and UMShareAPI, so loadData must have built mAgentWebX5 before they
 * arrive.
 */
package com.sollenia.dsclient.view.block

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.ChromeClientCallbackManager
import com.just.agentwebX5.DefaultWebClient
import com.just.agentwebX5.DownLoadResultListener
import com.just.agentwebX5.LogUtils
import com.just.agentwebX5.MiddleWareWebChromeBase
import com.just.agentwebX5.MiddleWareWebClientBase
import com.just.agentwebX5.WebDefaultSettingsManager
import com.just.agentwebX5.WebSettings
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.BrowerFragmentBinding
import com.sollenia.dsclient.helper.utils.AndroidInterface
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.URLUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.ShowH5Event
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.house.viewmodel.BrowerViewModel
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.UMShareAPI

import java.net.URLDecoder

import javax.inject.Inject

/**
 * 商城网页界面
 */
class ShopBrowerFragment : BaseFragment<BrowerFragmentBinding>() {

    /**
     * Injected in initView by component.inject(this), so it is only usable after initView has run.
     */
    @Inject
    lateinit var viewModel: BrowerViewModel

    /**
     * Built in initAgentWebX5, called from loadData; the loader, lifecycle and upload calls below
     * read this lateinit field and throw if it is read before that.
     */
    private lateinit var mAgentWebX5: AgentWebX5

    private val mMiddleWareWebChrome = object : MiddleWareWebChromeBase() {}

    private val mMiddleWareWebClient = object : MiddleWareWebClientBase() {}

    //视图是否已创建
    protected var isCreate = false

    /**
     * The URL actually loaded: mBaseUrl after Utils.getH5QueryParam, cleared whenever failLoadUrl
     * retries.
     */
    private var mUrl = ""
    /**
     * The URL picked by getUrlPath from the last successful query; it is only set when that URL is
     * non-empty.
     */
    private var mBaseUrl = ""
    /**
     * The share fields keep their last decoded values across pages, because the page callbacks
     * only overwrite a field when its query parameter is present and non-empty.
     */
    private var shareTitle = ""
    private var sharedesc = ""
    private var shareImg = ""
    private var shareH5Url = ""
    /**
     * True once a non-blank base URL is known; while it is true, getdoQueryH5Url returns without a
     * network call.
     */
    var hasUrl = false

    /**
     * Retry counter for failLoadUrl: from 0 it allows two re-queries (0 to 1, 1 to 2) and then
     * stops. A successful load or the fragment being hidden resets it to 0.
     */
    var loadUrlIndex: Int? = 0

    /**
     * "1" selects the pay-cart URL; "0" or any other value selects the mall URL.
     */
    var loadType = "0"

    companion object {

        /**
         * The type travels in the arguments bundle under "loadType", so it survives fragment
         * re-creation and is read back by initArgs.
         */
        fun newInstance(loadType: String): ShopBrowerFragment {
            val args = Bundle()
            args.putString("loadType", loadType)
            val fragment = ShopBrowerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the fragment's own arguments rather than the bundle parameter and falls back to "0"
     * when the key is missing.
     */
    override fun initArgs(bundle: Bundle?) {
        arguments?.apply {
            loadType = getString("loadType") ?: "0"
        }
    }

    /**
     * Injection runs first so viewModel is set before anything else uses it. isCreate is set here
     * so that visibility changes arriving before the view exists do nothing.
     */
    override fun initView() {
        component.inject(this)
        lazyLoad = false
        mBinding.presenterApp = this
        isCreate = true
        operateBus()
    }

    /**
     * Only acts once initView has set isCreate. Becoming visible forces a fresh URL query, and
     * becoming hidden resets the retry budget.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate) {
            // With hasUrl cleared, onSuccessOrFailLoadUrl goes to failLoadUrl, which re-queries
            // the URL while loadUrlIndex is below 2.
            hasUrl = false
            if (!hasUrl) {
                onSuccessOrFailLoadUrl()
                RxBus.getDefault().post("refreshShoppingCartNum")
            }
        } else {
            // Resetting here gives the next visible cycle its full two retries again.
            loadUrlIndex = 0
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun loadData(isRefresh: Boolean) {
        // The web view must exist before the query, because a successful answer calls loadUrl on
        // mAgentWebX5. The isRefresh flag is not used.
        initAgentWebX5()
        getdoQueryH5Url()
    }

    /**
     * 获取H5的 URl
     */
    @SuppressLint("CheckResult")
    private fun getdoQueryH5Url() {
        // Guards against repeat requests once a usable URL is already known.
        if (hasUrl) return

        viewModel.getdoQueryH5Url()
                .compose(bindToLifecycle())
                .subscribe({
                    // respCode 0 means success. Any other code shows respMsg as a toast and counts
                    // as a failure for the retry logic.
                    if (it.head.respCode == 0) {
                        // The order URL is stored on every successful answer, even when the page
                        // URL turns out to be empty.
                        PrefsUtils.getInstance().putString("wechat_callback_url", it.body.myUniappMyOrderUrl)
                        if (TextUtils.isEmpty(getUrlPath(it.body))) {
                            hasUrl = false
                            failLoadUrl()
                        } else {
                            mBaseUrl = getUrlPath(it.body)
                            // Reaching this branch means the URL was non-empty, but a blank URL
                            // such as spaces only still sets hasUrl false. onSuccessOrFailLoadUrl
                            // then routes it to failLoadUrl.
                            hasUrl = mBaseUrl.isNotBlank()
                            onSuccessOrFailLoadUrl()
                        }
                    } else {
                        toast(it.head.respMsg)
                        hasUrl = false
                        failLoadUrl()
                    }
                }, {
                }).isDisposed
    }

    /**
     * The single branch point after a query: a known URL resets the retry counter and loads it,
     * otherwise control goes to the retry path.
     */
    private fun onSuccessOrFailLoadUrl() {
        if (hasUrl) {
            loadUrlIndex = 0
            mUrl = Utils.getH5QueryParam(mBaseUrl)
            loadUrl()
        } else
            failLoadUrl()
    }

    /**
     * Bounded retry: each call below the limit bumps loadUrlIndex and re-queries. getdoQueryH5Url
     * may call back here on failure, giving at most two extra requests before the chain stops.
     */
    private fun failLoadUrl() {
        if (loadUrlIndex!! < 2) {
            loadUrlIndex = loadUrlIndex!! + 1
            mUrl = ""
            getdoQueryH5Url()
        }
    }

    /**
     * Example: loadType "1" returns body.myPayCartUrl; "0" or "2" both return body.mallUrl.
     */
    private fun getUrlPath(body: MineCenterUrl.Body): String {
        when (loadType) {
            "0" -> return body.mallUrl
            "1" -> return body.myPayCartUrl
            else -> {
                return body.mallUrl
            }
        }
    }

    /**
     * Builds the web view with whatever mUrl holds at this moment, then calls the page's
     * isShowNavigation('Y'), sets the user agent, clears the web cache and exposes
     * AndroidInterface to page scripts under the name "android".
     */
    private fun initAgentWebX5() {
        mAgentWebX5 = AgentWebX5
                .with(mContext as Activity)                                         //传入Activity
                .setAgentWebParent(mBinding.container, LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))                                   //传入AgentWebX5的父控件。
                .useDefaultIndicator()                                                 // 是否使用默认进度条
                .defaultProgressBarColor()                                          // 使用默认进度条颜色
                .setWebSettings(getSettings())                                       //设置 WebSettings。
                .setWebViewClient(mWebViewClient)                                    //WebViewClient
                .setWebChromeClient(mWebChromeClient)                                //WebChromeClient
                .setReceivedTitleCallback(mCallback)                               //设置 Web 页面的 title 回调
                .useMiddleWareWebChrome(mMiddleWareWebChrome)                        //设置WebChromeClient中间件
                .useMiddleWareWebClient(mMiddleWareWebClient)                          //设置WebViewClient中间件
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)          //打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownScheme()                                             //拦截找不到相关页面的Scheme
                .openParallelDownload()                                             //打开并行下载
                .setSecutityType(AgentWebX5.SecurityType.strict)                     //设置安全类型
                .addDownLoadResultListener(mDownLoadResultListener)                  //下载结果监听,可以不设置
                .createAgentWeb()
                .ready()
                .go(mUrl, "0", hexStringToBytes(""))                                                //WebView载入该url地址的页面并显示

        //通知 H5 显示导航栏

        mAgentWebX5.jsEntraceAccess.callJs("isShowNavigation('Y')", object : com.tencent.smtt.sdk.ValueCallback<String> {
            override fun onReceiveValue(p0: String?) {
                LogUtils.e("isShowNavigation = ", p0)
            }
        }
        )

        /**
         * 设置 UA：app 版本名、版本号及设备信息
         */
        val webSettings = mAgentWebX5.webSettings
        webSettings.webSettings.setUserAgent(getUserAgent())
        // The cache is cleared on every build of the web view.
        mAgentWebX5.clearWebCache()

        /**
         * H5 调用原生方法
         */
        mAgentWebX5.jsInterfaceHolder.addJavaObject("android", AndroidInterface(mAgentWebX5, mContext as Activity))
    }

    /**
     * Loads into the already built web view, so initAgentWebX5 must have run first.
     */
    private fun loadUrl() {
        mAgentWebX5.loader.loadUrl(mUrl)
    }

    protected var mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

        }

        // Returning false lets the web view follow every link itself instead of handing it to the
        // app.
        override fun shouldOverrideUrlLoading(p0: WebView?, url: String?): Boolean {
            return false
        }

        // Example: a URL ending in ?title=Hello%20World&isshow=1 sets shareTitle to "Hello World"
        // and shows ivSubmit. Parameters that are missing or empty leave the earlier values in
        // place.
        override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {

            // The parameter map is computed twice; only a non-null, non-empty map is read.
            if (URLUtil.getRequestParamMap(url) != null) {
                val requestParamMap = URLUtil.getRequestParamMap(url)
                if (requestParamMap != null && requestParamMap.isEmpty() == false) {
                    var title = requestParamMap["title"]
                    var imageUrl = requestParamMap["imageurl"]
                    var descs = requestParamMap["decs"]
                    val showStyle = requestParamMap["isshow"]
                    var shareUrl = requestParamMap["shareH5Url"]
                    if (title != null && !TextUtils.isEmpty(title)) {
                        shareTitle = URLDecoder.decode(title, "UTF-8")
                    }
                    if (descs != null && !TextUtils.isEmpty(descs)) {
                        sharedesc = URLDecoder.decode(descs, "UTF-8")
                    }
                    if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                        shareImg = URLDecoder.decode(imageUrl, "UTF-8")
                    }
                    if (shareUrl != null && !TextUtils.isEmpty(shareUrl)) {
                        shareH5Url = URLDecoder.decode(shareUrl, "UTF-8")
                    }


                    // isshow "0" hides the submit button and "1" shows it; any other value leaves
                    // its visibility unchanged.
                    if (showStyle != null && !TextUtils.isEmpty(showStyle)) {
                        when (showStyle) {
                            "0" -> {
                                mBinding.ivSubmit.visibility = View.GONE
                                return
                            }

                            "1" -> {
                                mBinding.ivSubmit.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        // Repeats the onPageStarted parsing, so values from the final URL, for example after a
        // redirect, overwrite those seen at page start.
        override fun onPageFinished(view: WebView?, url: String?) {
            if (URLUtil.getRequestParamMap(url) != null) {
                val requestParamMap = URLUtil.getRequestParamMap(url)
                if (requestParamMap != null && requestParamMap.isEmpty() == false) {
                    var title = requestParamMap["title"]
                    var imageUrl = requestParamMap["imageurl"]
                    var descs = requestParamMap["decs"]
                    val showStyle = requestParamMap["isshow"]
                    var shareUrl = requestParamMap["shareH5Url"]
                    if (title != null && !TextUtils.isEmpty(title)) {
                        shareTitle = URLDecoder.decode(title, "UTF-8")
                    }
                    if (descs != null && !TextUtils.isEmpty(descs)) {
                        sharedesc = URLDecoder.decode(descs, "UTF-8")
                    }
                    if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                        shareImg = URLDecoder.decode(imageUrl, "UTF-8")
                    }
                    if (shareUrl != null && !TextUtils.isEmpty(shareUrl)) {
                        shareH5Url = URLDecoder.decode(shareUrl, "UTF-8")
                    }


                    if (showStyle != null && !TextUtils.isEmpty(showStyle)) {
                        when (showStyle) {
                            "0" -> {
                                mBinding.ivSubmit.visibility = View.GONE
                                return
                            }

                            "1" -> {
                                mBinding.ivSubmit.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors the page title onto the toolbar; a null or empty title clears it to "".
     */
    private val mCallback = object : ChromeClientCallbackManager.ReceivedTitleCallback {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            mBinding.toolbar.apply {
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title)
                } else {
                    setTitle("")
                }
            }
        }
    }

    protected var mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    fun getSettings(): WebSettings<*> {
        return WebDefaultSettingsManager.getInstance()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    /**
     * Eight segments joined by "#": the version name, the version code, a fixed literal segment,
     * then the values from SystemUtil's model, brand, language and version getters, and finally
     * its IMEI getter called with the application instance.
     */
    private fun getUserAgent(): String {
        return Utils.getLocalVersionName(mContext) + "#" + Utils.getLocalVersion(mContext) + "#1.1.6#" + SystemUtil.getSystemModel() + "#" + SystemUtil.getDeviceBrand() + "#" + SystemUtil.getSystemLanguage() + "#" + SystemUtil.getSystemVersion() + "#" + SystemUtil.getIMEI(WanApp.instance())
    }

    /**
     * Null or empty input returns null. Otherwise each pair of characters becomes one byte, high
     * nibble first, so "1f" becomes "1F" and then 0x1F, which is 31. An odd trailing character is
     * ignored.
     */
    fun hexStringToBytes(hexString: String?): ByteArray? {
        if (hexString == null || hexString == "") {
            return null
        }
        val hexString1: String = hexString.uppercase()
        val length = hexString1.length / 2
        val hexChars = hexString1.toCharArray()
        val d = ByteArray(length)
        for (i in 0 until length) {
            val pos = i * 2
            // The high nibble is shifted left by 4 and OR-ed with the low nibble before narrowing
            // to a byte.
            d[i] = (charToByte(hexChars[pos]).toInt() shl 4 or charToByte(hexChars[pos + 1]).toInt()).toByte()
        }
        return d
    }

    /**
     * Maps a character to its index in the upper-case hex digit string; the caller upper-cases its
     * input first so lower-case digits match.
     */
    private fun charToByte(c: Char): Byte {
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    /**
     * The web view resumes before the base fragment's own onResume; this relies on loadData having
     * built mAgentWebX5.
     */
    override fun onResume() {
        mAgentWebX5.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWebX5.webLifeCycle.onPause()
        super.onPause()
    }


    /**
     * After the base class tears down, the web view is destroyed and the UMShareAPI instance for
     * this context is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAgentWebX5.webLifeCycle.onDestroy()

        UMShareAPI.get(mContext).release()
    }

    /**
     * The same result goes to both the web view's file upload and UMShareAPI; each of them
     * receives every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mAgentWebX5.uploadFileResult(requestCode, resultCode, data)
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data)
    }

    protected var mDownLoadResultListener: DownLoadResultListener = object : DownLoadResultListener {
        override fun success(path: String) {

        }

        override fun error(path: String, resUrl: String, cause: String, e: Throwable) {

        }
    }

    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            RxBus.getDefault().toObservable(ShowH5Event::class.java)
                    .map {
                    }
                    .subscribe {
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.brower_fragment
    }

}
