/*
 * Hosts a shop web page inside an embedded X5 browser built with AgentWebX5, and tracks whether
 * that page loaded. Each loadData call destroys the previous browser, builds a new one and wires
 * in this fragment's clients and title callback. initH5Url then rebuilds the shop and order URLs
 * from the cached access token and the stored location, and the new browser loads the shop URL.
 * The web client callbacks write isPageLoadFailed and isLoadInterfaceSuccess, and a delayed
 * runnable reads those flags afterwards to decide whether to arm the reload button. Network and
 * refresh events from RxBus reload the page only after the first lazy load has happened.
 */
package com.sollenia.dsclient.view.shop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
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
import com.sollenia.dsclient.databinding.FragmentShopServiceBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivityShowTitle
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AndroidInterface
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.ResponeUnionUserTokenBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ShopServiceFragment : BaseFragment<FragmentShopServiceBinding>(), ListPresenter {

    @Inject
    lateinit var viewModel: ShopServiceViewModel
    val TAGShopServiceFragment: String = "ShopServiceFragment"
    private var mAgentWebX5: AgentWebX5? = null
    private var mType: String = "0"
    private var mUrl: String = ""
    private var orderUrl: String = ""
    private var currentFragmentIsInit: Boolean = false
    /**
     * Set only for main-frame failures and cleared on every page start; it stops onProgressChanged
     * from reporting success at 100 for a page that failed.
     */
    private var isPageLoadFailed: Boolean = false
    protected var isCreate: Boolean = false
    //检查接口是否加载成功，失败时显示弱网重新加载界面
    val checkIsLoadInterfaceSuccessShopServiceRunnable: Runnable= Runnable {
        // Runs once the delay scheduled by checkIsLoadInterfaceSuccess has passed, so it reads
        // whatever the web callbacks last wrote to the success flag.
        if (isLoadInterfaceSuccess) {
            dismissProgressDialog()
            LogUtils.i("checkIsLoadInterfaceSuccess", "接口加载正常")
        } else {
            // On failure the reload button gets a listener that shows the progress dialog and
            // rebuilds the whole browser through loadData.
            mBinding.noNetworkLayoutReloadBtn.setOnClickListener { showProgressDialog("请稍后");loadData(true) }
            LogUtils.i("checkIsLoadInterfaceSuccess", "接口加载不正常，显示弱网重新加载界面")
            dismissProgressDialog()
            // Pending network requests are cancelled only after the 5000 delay passed to
            // HandlerUtils, not at once.
            HandlerUtils.getInstance().post({
                OtherHttpService.cancleNetWorkRequest()
            }, 5000)

        }

    }

    /**
     * Receives page titles from AgentWebX5. A null or empty title clears the header, so an
     * untitled page never shows the previous page's title.
     */
    private val mCallback = ChromeClientCallbackManager.ReceivedTitleCallback { view, title ->
        if (!TextUtils.isEmpty(title))
            mBinding.shopServiceTitleTxt.setText(title)
        else mBinding.shopServiceTitleTxt.setText("")
    }

    override val state: StateModel
        get() = viewModel.state

    private val mMiddleWareWebChrome = object : MiddleWareWebChromeBase() {}

    private val mMiddleWareWebClient = object : MiddleWareWebClientBase() {}

    protected var mDownLoadResultListener: DownLoadResultListener = object : DownLoadResultListener {

        override fun success(path: String) {

        }

        override fun error(path: String, resUrl: String, cause: String, e: Throwable) {

        }
    }


    companion object {
        fun newInstance(): ShopServiceFragment {
            return ShopServiceFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_shop_service

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    /**
     * Loads only once: it needs the view prepared and the fragment visible, and hasLoadOnce blocks
     * repeats. Later reloads come from the bus events or the reload button.
     */
    override fun lazyLoad() {
        if (isPrepared && visible && !hasLoadOnce) {
            hasLoadOnce = true
            loadData(true)
        }
    }

    override fun initView() {
        // These flags must be set before lazyLoad can pass its checks. Binding the fragment and
        // view model lets the layout reach them.
        isPrepared = true
        isCreate = true
        lazyLoad = true
        mBinding.let {
            it.vm = this@ShopServiceFragment.viewModel
            it.fragmentShopService = this@ShopServiceFragment
        }
        // The bus subscription is bound to the lifecycle, so it is made once per view creation.
        operateBus()
    }


    override fun loadData(isRefresh: Boolean) {

        // With no activity the browser cannot be built, so the call only hides any progress dialog
        // that a reload click showed.
        if (activity == null) {
            dismissProgressDialog()
            return
        }
        isCreate = true
        // The old browser's lifecycle is destroyed before it is replaced, so repeated reloads do
        // not leave earlier web views running.
        mAgentWebX5?.webLifeCycle?.onDestroy()
        // go() receives whatever mUrl held before this call, which is empty on the first load.
        // initH5Url below refreshes mUrl, and loadUrl then loads the current value.
        mAgentWebX5 = AgentWebX5.with(requireActivity())
            .setAgentWebParent(mBinding.containerShopServiceWebview as ViewGroup, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .defaultProgressBarColor()
            .setWebSettings(getSettings())
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setReceivedTitleCallback(mCallback)
            .useMiddleWareWebChrome(mMiddleWareWebChrome)
            .useMiddleWareWebClient(mMiddleWareWebClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownScheme() //拦截找不到相关页面的Scheme
            .openParallelDownload() //打开并行下载
            .setSecutityType(AgentWebX5.SecurityType.strict) //严格模式
            .addDownLoadResultListener(mDownLoadResultListener) //监听下载结果
            .createAgentWeb()
            .ready()
            .go(mUrl, mType, null)

        mAgentWebX5?.let {

            // The user agent is replaced entirely by nine '#'-separated fields, following the
            // layout in the doc comment on userAgent. The third field is a fixed literal and the
            // last is a fixed app-type string.
            it.getWebSettings().getWebSettings().setUserAgent(userAgent)
            it.getWebSettings().getWebSettings().javaScriptEnabled = true
            it.getWebSettings().getWebSettings().useWideViewPort = true
            it.getWebSettings().getWebSettings().javaScriptCanOpenWindowsAutomatically = true
            // Exposes the bridge to page scripts under the name android. It is bound to this
            // browser instance, so each rebuild registers a fresh bridge.
            it.jsInterfaceHolder.addJavaObject("android", AndroidInterface(it, requireActivity()))
            initH5Url()
            it.loader.loadUrl(mUrl)
        }


        LogUtils.i(TAGShopServiceFragment, "loadData isRefresh = $isRefresh")
        LogUtils.i(TAGShopServiceFragment, "mUrl = ${mUrl.substringBefore("?")}")

        // From here on showShopServiceFragmentBack takes effect; before the first load it ignores
        // calls.
        currentFragmentIsInit = true


        /***
        当接口加载不好时显示弱网重新加载按钮
         ***/
        checkIsLoadInterfaceSuccess()
    }

    //延迟检查接口加载情况，重复点击时移除Handler消息
    fun checkIsLoadInterfaceSuccess() {
        // Both conditions must hold: a fast repeat tap and a tab-click count above 4. In that case
        // the pending check is removed and no new one is posted, so no failure check runs for this
        // load.
        if ((DoubleUtils.isFastDoubleClick()) && (MemCache.netWorkClickMainctivityTableCount > 4)) {
            LogUtils.i("checkIsLoadInterfaceSuccess", "重复点击-移除handler消息")
            HandlerUtils.getInstance().removeMessage(checkIsLoadInterfaceSuccessShopServiceRunnable)
            return
        }
        LogUtils.i("checkIsLoadInterfaceSuccess", "开始检查接口加载情况")
        // A configured service timer wins over the default. For example, if timerServiceConfig is
        // null and timerDefault is 8, the runnable is posted with 8.
        val delay: Int = if (null != MemCache.netWorkUseBeanData.timerServiceConfig) {
            MemCache.netWorkUseBeanData.timerServiceConfig!!
        } else {
            MemCache.netWorkUseBeanData.timerDefault
        }
        LogUtils.i("checkIsLoadInterfaceSuccess", "延迟${delay}秒检查")
        HandlerUtils.getInstance().post(checkIsLoadInterfaceSuccessShopServiceRunnable, delay.toLong())

    }

    fun copyLink(logisticsCode: String) {
        // Delegates to copyContentToClipboard; the code names the value a logistics code.
        copyContentToClipboard(logisticsCode)
    }

    /**
     * 复制内容到剪切板
     * @param content 需要复制的内容
     */
    fun copyContentToClipboard(content: String) {
        // Replaces the current primary clip with a plain-text clip under a fixed label, then
        // confirms with a toast.
        val clipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
        toast(resources.getString(R.string.copy_success))
    }

    fun getSettings(): WebSettings<*> {
        // Returns the library's shared default settings; loadData then overrides the user agent,
        // JavaScript and viewport flags on the built browser.
        return WebDefaultSettingsManager.getInstance()
    }


    /**
     * 版本名#版本号#版本#手机型号#手机厂家#语言#系统版本#设备标识#appType
     */
    private val userAgent: String
        get() = (Utils.getLocalVersionName(mContext) + "#" + Utils.getLocalVersion(mContext) + "#"
                + "1.1.6" + "#"
                + SystemUtil.getSystemModel() + "#"
                + SystemUtil.getDeviceBrand() + "#"
                + SystemUtil.getSystemLanguage() + "#"
                + SystemUtil.getSystemVersion() + "#"
                + SystemUtil.getIMEI(WanApp.instance()) + "#"
                + "application_ccicAndroid")


    override fun onClick(v: View?) {
        super.onClick(v)
        // Any tap that counts as a fast repeat is dropped before the view id is checked.
        if (DoubleUtils.isFastDoubleClick())  return

        when (v?.id) {
            R.id.shop_service_back -> {
                // Navigates back in the embedded browser's history; if no browser has been built
                // yet, nothing happens.
                mAgentWebX5?.back()
            }
            R.id.drag_layout -> {
                //本地判断是否连接上网络，若否弹toast提示用户，若是打开跳转h5链接
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                } else {
                    initH5Url()
                    navigateToWebActivityShowTitle(mContext, BrowerActivity::class.java, "", orderUrl, true)
                }

            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only logs; visibility-driven loading goes through lazyLoad.
        if (isVisibleToUser && isCreate) {
            LogUtils.i(TAGShopServiceFragment, "setUserVisibleHint = ${isVisibleToUser}")
        }
    }


    protected var mWebViewClient: WebViewClient = object : WebViewClient() {



        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Defers to the base client; the request-based overload below always returns false, so
            // the browser handles every navigation itself.
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // On M and above this legacy callback is ignored, because the request-based overload
            // below handles those errors and can tell main-frame failures apart.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return
            }
            isPageLoadFailed = true
            isLoadInterfaceSuccess = false
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Only main-frame errors count, so a failed image or script does not mark the page as
            // failed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame) {
                isPageLoadFailed = true
                isLoadInterfaceSuccess = false
            }
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            errorResponse?.let {
                val code = it.statusCode
                // A 404 or 500 on any resource clears the success flag, but only a main-frame one
                // marks the page failed. A subresource 404 is therefore undone when progress next
                // reaches 100.
                if (404 == code || 500 == code) {
                    if (request.isForMainFrame) isPageLoadFailed = true
                    isLoadInterfaceSuccess = false
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Resetting here means each new navigation starts without the previous page's failure.
            isPageLoadFailed = false

        }

        override fun onPageFinished(view: WebView, url: String) {
            LogUtils.i(TAGShopServiceFragment, "onPageFinished")


        }
    }

    protected var mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            newProgress.let {
                // Any progress below 100 reports not loaded. At 100 it reports success unless a
                // main-frame failure was recorded; for example, 80 gives false, and 100 after a
                // main-frame 404 also gives false.
                isLoadInterfaceSuccess = it == 100 && !isPageLoadFailed
            }

            LogUtils.i(TAGShopServiceFragment, "onProgressChanged=$newProgress")
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            if (!TextUtils.isEmpty2(title)) {
                // Below M the browser may show its own error page without an error callback, so
                // the title is checked for error markers instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    title?.let {
                        if (it.contains("404") || it.contains("500") || it.contains("Error") || it.contains("找不到网页") || it.contains("网页无法打开")) {
                            isLoadInterfaceSuccess = false
                        }
                    }
                }
            }
        }
    }

    //处理URL
    fun initH5Url() {


        // A missing float presumably reads back as 0.0. That value and an empty string both count
        // as no stored location and are replaced by the default coordinates.
        var lat = PrefsUtils.getInstance().getFloat("latitude").toString()
        var lng = PrefsUtils.getInstance().getFloat("longitude").toString()
        if (TextUtils.isEmpty(lat) || lat == "0.0") {
            lat = Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LAT
        }

        if (TextUtils.isEmpty(lng) || lng == "0.0") {
            lng = Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LNG
        }

        // The token is written into both query strings. If no token is cached, the Kotlin template
        // writes the text null.
        mUrl = "${Constants.MO_FANG_URL_CURRENT_SHOP_MAIN}?source=app&token=${MemCache.userTokenInfo?.body?.access_token}&lat=${lat}&lng=${lng}"
        orderUrl = "${Constants.MO_FANG_URL_CURRENT_SHOP_0RDER}?token=${MemCache.userTokenInfo?.body?.access_token}&lat=${lat}&lng=${lng}"

        // Only the part before '?' is logged, which keeps the token and coordinates out of the
        // log.
        LogUtils.i(TAGShopServiceFragment, "initH5Url-->mUrl=${mUrl.substringBefore("?")}")
        LogUtils.i(TAGShopServiceFragment, "initH5Url-->orderUrl=${orderUrl.substringBefore("?")}")


    }


    fun getUnionUserToken() {
        val subscription = viewModel.getUnionUserToken()
                .compose(bindToLifecycle())
                .subscribe({ bean: ResponeUnionUserTokenBean? ->
                    bean?.apply {
                        // The cached token is replaced only when the response has a body with a
                        // non-empty access token; errors are swallowed, leaving the old token in
                        // place.
                        if (body != null && !TextUtils.isEmpty(bean.body.access_token)) {
                            MemCache.userTokenInfo = bean
                        }
                    }

                }, {

                })
        subscription.isDisposed
    }


    fun urlIsShopMain(): Boolean {
        var isShopMain: Boolean = false
        try {
            // Reads the URL the browser is showing now, not the last URL built by initH5Url.
            val mainUrl: String? = mAgentWebX5?.url

            val indexOf: Int? = mainUrl?.indexOf(Constants.MO_FANG_URL_CURRENT_SHOP_MAIN)

            LogUtils.i(TAGShopServiceFragment, "indexOf=$indexOf,mainUrl=${mainUrl?.substringBefore("?")}")

            // True only when the current URL starts with the shop main address. A null URL, no
            // match or a thrown exception all give false.
            if (null != indexOf && indexOf == 0) {
                isShopMain = true
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return isShopMain
    }

    /**
     * keyDown等事件全给H5处理
     */
    fun handleKeyEvent(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Returns false when no browser exists yet, so the caller handles the key itself.
        var isHandler: Boolean = false
        mAgentWebX5?.apply {
            isHandler = handleKeyEvent(keyCode, keyEvent)
        }
        return isHandler
    }


    fun showShopServiceFragmentBack(isShow: Boolean) {
        // Back button and drag layout are mutually exclusive: one is visible while the other is
        // gone.
        if (currentFragmentIsInit) {
            LogUtils.i(TAGShopServiceFragment, "showShopServiceFragmentBack=$isShow")
            if (isShow) {
                mBinding.shopServiceBack.visibility = View.VISIBLE
                mBinding.dragLayout.visibility = View.GONE
            } else {
                mBinding.shopServiceBack.visibility = View.GONE
                mBinding.dragLayout.visibility = View.VISIBLE
            }
        }
    }


    private fun operateBus() {
        try {
            // Each bus event is cast to String and delivered on the main thread, because handlers
            // touch views and the browser.
            RxBus.getDefault().toObservable()
                    .map { o -> o as String }
                    .subscribeOn(Schedulers.io())              //在io线程中订阅
                    .unsubscribeOn(Schedulers.io())            //在io线程中取消订阅
                    .observeOn(AndroidSchedulers.mainThread())  //在主线程中处理事件
                    .compose(bindToLifecycle())
                    .subscribe { eventName ->          //订阅者处理事件
                        when (eventName) {
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_NO" -> {}
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_WIFI" -> {
                                // A switch to Wi-Fi, 4G or 5G reloads only after the first load.
                                // No-network, 2G and 3G events are ignored.
                                if (hasLoadOnce) {
                                    loadData(true)
                                }
                            }
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_2G" -> {}
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_3G" -> {}
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_4G" -> {
                                if (hasLoadOnce) {
                                    loadData(true)
                                }
                            }
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_5G" -> {
                                if (hasLoadOnce) {
                                    loadData(true)
                                }
                            }

                            // 商城更新首页地址事件
                            "REFRESH_SHOP_FRAGMENT_PAGE_URL" -> {
                                if (hasLoadOnce) {
                                    LogUtils.i(TAGShopServiceFragment, "REFRESH_SHOP_FRAGMENT_PAGE_URL")
                                    // loadData calls initH5Url again itself, so this earlier call
                                    // only also refreshes orderUrl before the rebuild.
                                    initH5Url()
                                    loadData(true)
                                }
                            }

                            //从应用菜单页进入商城事件
                            "COME_APP_MENU_PAGE_TAG_WAN_MI_MALL_RXBUS_EVENT" -> {
                                if (hasLoadOnce) {
                                    // Ignored before the first load, like the other events.
                                    mainAdvanceImageCLick()

                                }
                            }
                            else -> {
                            }
                        }
                    }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        // The browser is resumed before super and paused before super, keeping the web view's
        // timers in step with the fragment.
        mAgentWebX5?.webLifeCycle?.onResume()
        super.onResume()
        LogUtils.i(TAGShopServiceFragment, "onResume")
    }

    override fun onPause() {
        mAgentWebX5?.webLifeCycle?.onPause()
        super.onPause()
        LogUtils.i(TAGShopServiceFragment, "onPause")
    }

    override fun onDestroy() {
        // Releases the current browser; earlier ones were already destroyed in loadData.
        mAgentWebX5?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

}
