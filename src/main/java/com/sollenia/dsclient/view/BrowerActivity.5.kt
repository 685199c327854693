package com.sollenia.dsclient.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.ChromeClientCallbackManager
import com.just.agentwebX5.DefaultWebClient
import com.just.agentwebX5.DownLoadResultListener
import com.just.agentwebX5.MiddleWareWebChromeBase
import com.just.agentwebX5.MiddleWareWebClientBase
import com.just.agentwebX5.WebSettings
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.AndroidInterface
import com.sollenia.dsclient.helper.utils.JSONUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesResultActivity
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
import org.json.JSONObject
import org.json.JSONTokener
import java.lang.ref.WeakReference

class BrowerActivity : BaseActivity<BrowerActivityBinding>(){
    private lateinit var mAgentWebX5: AgentWebX5
    private val mMiddleWareWebChrome = object : MiddleWareWebChromeBase() {
    }
    private val mMiddleWareWebClient = object : MiddleWareWebClientBase() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (TextUtils.isEmpty(url)) return true
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false
            }
            if (url.startsWith("alipays://") || url.startsWith("weixin://") || url.startsWith("mailto://") || url.startsWith("tel:") || url.startsWith("dianping://")) {
                if (url.startsWith("dianping://")) {
                    this@BrowerActivity.toast("检测到您的手机上没有大众点评\n请下载安装后再使用")
                    return true
                }
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    this@BrowerActivity.toast("检测到您的手机上没有安装应用\n请下载安装后再使用")
                }
                return true
            } else {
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
    private var mUrl = ""
    //分享
    private var shareTitle = ""
    private var sharedesc = ""
    private var shareImg = ""//自定义分享图片
    private var shareH5Url = ""
    private var mType = "0"
    private var mParamers = ""
    private var mMenuType = "0"
    fun submitTableData(activitiesBean: ActivitiesDetailesUniteBean) {
        val map = HashMap<String, String>()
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
    override fun onDestroy() {
        if (mAgentWebX5!=null){
            mAgentWebX5?.webLifeCycle?.onDestroy()
        }
        super.onDestroy()
    }
    private lateinit var mShareAction: ShareAction
    private lateinit var mShareCustomAction: ShareAction
    private lateinit var mShareWechatAppletAction: ShareAction
    /**
     * 分享平台
     */
    private var isWechatShare = false
    private lateinit var mShareListener: UMShareListener
    private lateinit var mShareCustomListener: UMShareListener
    private lateinit var mShareWechatAppletListener: UMShareListener

    /**
     * 初始化分享
     */
    private fun initShareBorad () {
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
                            val minProgramImg = UMMin(webpage_url)
                            minProgramImg.setThumb(image)
                            minProgramImg.setTitle(title)
                            minProgramImg.setDescription(description)
                            minProgramImg.setUserName(userName)
                            minProgramImg.setPath(path)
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
                            toast("不是一个JSONObject")
                        }
                    }
                }
    }


    private class CustomShareListener(activity: BrowerActivity?) : UMShareListener {
        private val mActivity: WeakReference<BrowerActivity?> = WeakReference<BrowerActivity?>(activity)
        override fun onStart(share_media: SHARE_MEDIA) {}
        override fun onResult(share_media: SHARE_MEDIA) {
            if (TextUtils.equals(share_media.getName(),"WEIXIN_FAVORITE") && UMShareAPI.get(mActivity.get()).isInstall(mActivity.get(), share_media)) {} else {
                if (share_media.getName() == "umeng_sharebutton_custom") {
                } else {
                    if (!share_media.getName().startsWith("umeng")) {

                    } else {

                    }
                }
            }
            Log.d("plat", "platform$share_media")
            if (share_media.getName().startsWith("umeng") && share_media.getName() != "umeng_sharebutton_custom") {
                val activity = mActivity.get()
                val open: String
                if (TextUtils.equals(share_media.getName(),"QQ")) {
                    open = "QQ"
                } else if (TextUtils.equals(share_media.getName(),"WEIXIN")) {
                    open = "微信"
                } else if (TextUtils.equals(share_media.getName(),"WEIXIN_CIRCLE")) {
                    open = "朋友圈"
                } else if (TextUtils.equals(share_media.getName(),"QZONE")) {
                    open = "QQ空间"
                } else if (TextUtils.equals(share_media.getName(),"SINA")) {
                    open = "微博"
                } else if (TextUtils.equals(share_media.getName(),"WEIXIN_FAVORITE")) {
                    open = "微信收藏"
                } else if (TextUtils.equals(share_media.getName(),"FACEBOOK")) {
                    open = "FACEBOOK"
                } else if (TextUtils.equals(share_media.getName(),"FACEBOOK_MESSAGER")) {
                    open = "FACEBOOK_MESSAGER"
                } else {
                    open = share_media.getName()
                }
            }
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            if (TextUtils.equals(share_media.getName(),"WEIXIN_FAVORITE") && UMShareAPI.get(mActivity.get()).isInstall(mActivity.get(), share_media)) {} else {
                if (share_media.getName() == "umeng_sharebutton_custom") {
                } else {
                    if (share_media.getName().startsWith("umeng")) {

                    } else {

                    }
                }
            }
            if (throwable.message!!.contains("2008")) {
            }
            if (throwable.message!!.contains("没有安装应用")) {
                var open: String? = ""
                if (TextUtils.equals(share_media.getName(),"QQ")) {
                    open = "QQ"
                } else if (TextUtils.equals(share_media.getName(),"WEIXIN")) {
                    open = "微信"
                } else if (share_media.getName() == "WEIXIN_CIRCLE") {
                    open = "朋友圈"
                } else if (TextUtils.equals(share_media.getName(),"QZONE")) {
                    open = "QQ空间"
                } else if (TextUtils.equals(share_media.getName(),"SINA")) {
                    open = "微博"
                } else if (TextUtils.equals(share_media.getName(),"WEIXIN_FAVORITE")) {
                    open = "微信收藏"
                } else if (TextUtils.equals(share_media.getName(),"FACEBOOK")) {
                    open = "FACEBOOK"
                } else if (TextUtils.equals(share_media.getName(),"FACEBOOK_MESSAGER")) {
                    open = "FACEBOOK_MESSAGER"
                } else {
                    open = share_media.getName()
                }
            } else {
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            if (TextUtils.equals(share_media.getName(),"WEIXIN_FAVORITE") && UMShareAPI.get(mActivity.get()).isInstall(mActivity.get(), share_media)) {} else {
                if (share_media.getName() == "umeng_sharebutton_custom") {
                } else {
                    if (share_media.getName().startsWith("umeng")) {

                    } else {

                    }
                }
            }
            if (share_media.getName().startsWith("umeng") && share_media.getName() != "umeng_sharebutton_custom") {

            }
        }
    }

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
            .setWebSettings(settings)//设置 WebSettings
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
        mAgentWebX5.webSettings.webSettings.setUserAgent(userAgent)
        mAgentWebX5.webSettings.webSettings.javaScriptEnabled = true
        mAgentWebX5.webSettings.webSettings.useWideViewPort = true
        mAgentWebX5.webSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
        mAgentWebX5.webSettings.webSettings.setSupportMultipleWindows(false)
        //初始化交互管理
        val androidInterface = AndroidInterface(mAgentWebX5, activity)
        if (intent.hasExtra("uni_go_web")) {
            webViewType = intent.getBooleanExtra("uni_go_web",false)
            androidInterface.isUniGo(webViewType)
        }
        mAgentWebX5.jsInterfaceHolder.addJavaObject("android", androidInterface)
        loadUrl()
    }
    private var mDownLoadResultListener: DownLoadResultListener = object : DownLoadResultListener {
        override fun success(path: String) {
            toast("下载成功 文件位于$path")
        }
        override fun error(resource: String) {
            toast("下载异常 原因:$resource")
        }
        override fun cancel(resource: String) {
            toast("用户取消下载 资源:$resource")
        }
    }
    private val mCallback: ChromeClientCallbackManager.ReceivedTitleCallback =
        ChromeClientCallbackManager.ReceivedTitleCallback { _, _ -> }
    private var mWebViewClient: WebViewClient? = null
    private var mWebChromeClient: WebChromeClient? = null

    /**
     * 配置webSettings的相关属性
     *
     * @return
     */
    private val settings: WebSettings<*>
        get() {
            val mWebSetting = mAgentWebX5.webSettings
            mWebSetting.webSettings.setDomStorageEnabled(true) //开启H5(APPCache)缓存功能
            mWebSetting.webSettings.setAppCacheEnabled(true) //支持App的缓存
            mWebSetting.webSettings.pluginsEnabled = true
            mWebSetting.webSettings.javaScriptCanOpenWindowsAutomatically = true // 是否允许JavaScript开启和关闭窗口
            mWebSetting.webSettings.cacheMode = com.tencent.smtt.sdk.WebSettings.LOAD_DEFAULT
            mWebSetting.webSettings.setAppCacheMaxSize(1024 * 1024 * 8) //设置缓存大小，我们设置8M
            mWebSetting.webSettings.allowFileAccess = true

            mWebSetting.webSettings.setAllowFileAccess(false) //不允许支持file协议
            mWebSetting.webSettings.savePassword = false // 不保存密码
            mWebSetting.webSettings.setSupportMultipleWindows(true)
            mWebSetting.webSettings.javaScriptEnabled = true //允许使用js
            mWebSetting.webSettings.domStorageEnabled = true
            return mWebSetting
        }
    /**
     * 十六进制字符串转字节数组
     * @param hexString 十六进制字符串
     * @return 对应的字节数组
     */
    private fun hexStringToBytes(hexString: String?): ByteArray? {
        if (hexString == null || hexString == "") {
            return null
        }
        val hexString2 = hexString.uppercase()
        val length = hexString2.length / 2
        val hexChars = hexString2.toCharArray()
        val d = ByteArray(length)
        for (i in 0 until length) {
            val pos = i * 2
            d[i] = ((charToByte(hexChars[pos]).toInt() shl 4) or charToByte(hexChars[pos + 1]).toInt()).toByte()
        }
        return d
    }

    /**
     * 十六进制字符转对应数值
     * @param c
     * @return
     */
    private fun charToByte(c: Char): Byte {
        return "0123456789ABCDEF".indexOf(c).toByte()
    }
    private fun loadUrl() {
        showProgressDialog()
    }

    private val userAgent: String
        get() = "ymkj"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mAgentWebX5.activityResultManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (mAgentWebX5.handleKeyEvent(event.keyCode, event)) {
            true
        } else super.dispatchKeyEvent(event)
    }

}
