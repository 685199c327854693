package com.sollenia.dsclient.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.ValueCallback
import com.just.agentwebX5.AgentWebX5
import com.just.agentwebX5.DownLoadResultListener
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.RequestBean.RequestSearchOrder
import com.sollenia.dsclient.model.data.ResponeSearchOrderBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.skydoves.powermenu.CustomPowerMenu
import com.umeng.socialize.ShareAction
import org.json.JSONObject

open class BrowerActivity : BaseActivity<BrowerActivityBinding>() {
    private var customDialogMenu: CustomPowerMenu<*, *>? = null


    private lateinit var mAgentWebX5: AgentWebX5

    private lateinit var mShareAction: ShareAction
    private lateinit var mShareWechatAppletAction: ShareAction

    private var mUrl: String? = ""
    private var parkPay = ""
    private var billList = ""
    private var communityActivitiesId:String = ""
    private var browerShareWebUrl: String = ""
    private var browerShareWebImageString: String = ""
    private var browerShareWebImageTitle: String = ""
    private var browerShareWebImageContent: String = ""
    private var isCommunityActivities = false
    private var isWechatShare = false
    /*
     * 带参数的请求类型
     * 0:表示get请求
     * 1:表示post请求
     * */
    private var mType = "0"
    private var mParamers = ""

    private var mMenuType: String = "0"
    private var jumpType: String = "0"

    private var isShowNavigation = "N"
    @SuppressLint("LogNotTimber")
    private fun loadUrl(){
        LogUtils.e("BrowerActivity", "mType=" + mType +",mUrl="+ mUrl)
        if (mType == "1") {
            // Type "1" posts; the body is built from mParamers by hexStringToBytes.
            mAgentWebX5.loader.PostUrl(mUrl, hexStringToBytes(mParamers))
        } else if (mType == "0") {
            mAgentWebX5.loader.loadUrl(mUrl)
        } else {
            mAgentWebX5.loader.loadUrl(mUrl)
        }
        // Sent right after starting the load, so the page receives the current isShowNavigation
        // flag.
        quickCallJs()
    }

    protected var mDownLoadResultListener: DownLoadResultListener = object : DownLoadResultListener {
        override fun success(path: String?) {}

        override fun error(path: String?, resUrl: String?, cause: String?, e: Throwable?) {}
    }

    //向h5传递信息，当showNav为N时隐藏原生导航栏，否则显示
    @SuppressLint("LogNotTimber")
    fun quickCallJs() {
        mAgentWebX5.jsEntraceAccess.quickCallJs("isShowNavigation('$isShowNavigation')", object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {}
        })
    }

    //向h5传递回到原生页面的方法
    @SuppressLint("LogNotTimber")
    fun quickCallJsNativeWebviewOnResume() {
        mAgentWebX5.jsEntraceAccess.quickCallJs("nativeWebviewOnResume()", object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {}
        })
    }

    fun quickCallJsOnResume() {
        // The mUrl check comes first, so an empty URL short-circuits before the lateinit
        // STOP_CAR_PAGE is read. Otherwise STOP_CAR_PAGE must already be assigned, or Kotlin
        // throws UninitializedPropertyAccessException.
        if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(mUrl) &&
            mUrl.toString().contains(STOP_CAR_PAGE) &&
            !com.sollenia.dsclient.view.util.TextUtils.isEmpty(stopCarwebOrder)&&
            !com.sollenia.dsclient.view.util.TextUtils.isEmpty(stopCarPayType)){
            searchOrder()
        }
    }

    fun searchOrder(){
        showProgressDialog()
        val mRequestSearchOrderBody = RequestSearchOrder.Body()
        mRequestSearchOrderBody.weborder = stopCarwebOrder
        viewModel.findPaymentByWebOrder(mRequestSearchOrderBody)
            .compose(bindToLifecycle<ResponeSearchOrderBean>())
            .subscribe({ responeSearchOrderBean ->
                dismissProgressDialog()
                // Navigation needs both respCode 0 and a non-empty paymentId. With respCode 0 and
                // an empty paymentId, the dialog is dismissed and nothing else happens.
                if (responeSearchOrderBean.head.respCode == 0 && !com.sollenia.dsclient.view.util.TextUtils.isEmpty(responeSearchOrderBean.body.paymentId
                        .toString())) {
                    val url = Constants.WEB_HOST + "owner/billListV2.html"
                    val h5UrlParamer = Utils.getH5QueryParam(url)
                    navigateToWebActivity(
                        mContext,
                        BrowerActivity::class.java,
                        "", h5UrlParamer)
                    // Finish after starting the bill page so it replaces this one instead of
                    // stacking on it.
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
    fun quickCallJsOnResumeGoNewPaoPaoOrderList(){
        // mUrl is checked first, so the lateinit page constants are not read when the URL is
        // empty.
        if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(mUrl) &&
            !com.sollenia.dsclient.view.util.TextUtils.isEmpty(MemCache.newPaoPaoTempOrderNumber) &&
            (mUrl.toString().contains(NEW_PAOPAO_ORDER_PAGES1) || mUrl.toString().contains(NEW_PAOPAO_ORDER_PAGES2))){
            // Clear the order number before navigating, so a later resume fails the non-empty
            // check and does not open the list again.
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

    private fun searchActivitiesStatus(){
        if (isCommunityActivities){
            if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty2(communityActivitiesId)){
                getActivityDetilsByIdEncapsulation()
            }
        }
    }

    fun setAddress(){
        val province = PrefsUtils.getInstance().getString("province", "")
        val city = PrefsUtils.getInstance().getString("city", "")
        val area = PrefsUtils.getInstance().getString("area","")
        val detailAddress = PrefsUtils.getInstance().getString("detailAddress", "")
        // Coordinates are stored as floats and go into the JSON as numbers, not strings.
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
        mAgentWebX5.jsEntraceAccess.quickCallJs("setAddress('$jsonText')", object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {}
        })
    }


    fun copyLink(logisticsCode: String) {
        copyContentToClipboard(logisticsCode)
    }

    private fun copyContentToClipboard(clipText: String) {
        val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", clipText)
        clipboard.setPrimaryClip(clipData)
        // The confirmation toast is shown after the clip is set.
        toast(resources.getString(R.string.copy_success))
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // super.onClick always runs; only the handling below is skipped when isFast() is true.
        if (isFast()) return
        when (v?.id) {
            R.id.iv_submit -> {
                // isWechatShare picks which ShareAction opens. Both are lateinit, so the chosen
                // one must be set before the first click.
                if (isWechatShare) {
                    mShareWechatAppletAction.open()
                }else{
                    mShareAction.open()
                }
            }

            R.id.iv_close -> finish()

            R.id.tv_text_right -> {
                // Menu type "1" opens the bill page, "2" branches on jumpType, and "3" only reacts
                // to jumpType "4". Any other combination does nothing.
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
                        // jumpType selects the extra arguments given to getH5QueryParam. Unknown
                        // values pass billList alone.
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
                                // Safe call: nothing is shown while customDialogMenu is null.
                                customDialogMenu?.showAsDropDown(mBinding.tvTextRight)
                            }
                        }
                    }
                }

            }
            R.id.community_activities_share_image ->{
                // This local shadows the field, so "btn=1" is removed only from the shared link
                // and the field keeps its full value.
                var browerShareWebUrl = this.browerShareWebUrl
                when {
                    browerShareWebUrl.contains("btn=1") -> {
                        browerShareWebUrl = browerShareWebUrl.replace("btn=1","")
                    }
                }
                when {
                    // Branches are checked in order and the first match wins, so this
                    // content-plus-title case is handled before the title list below.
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
                            // An empty share title falls back to the toolbar text.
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
                                    // This check reads the field, not the trimmed local, so it
                                    // sees the URL as received.
                                    if (this.browerShareWebUrl.contains("red-service")){
                                        goShareWebUrl("幸福希望红志愿者招募中，诚邀您的加入", "打造红色物业，共建和谐社区", browerShareWebUrl, R.mipmap.red_sq_icon)
                                    }else{
                                        goShareWebUrl(browerShareWebImageTitle,browerShareWebImageContent,browerShareWebUrl, browerShareWebImageString)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Reached when the share title is one of the listed names or the toolbar
                        // reads "物业家书" without the matching content. An empty content falls back
                        // to the toolbar text.
                        goShareWebUrl(if (browerShareWebImageContent.isNullOrEmpty()) mBinding.browerToolBarTitle.text.toString() else browerShareWebImageContent,"  ",browerShareWebUrl, R.mipmap.meihaoshengh2)
                    }
                }
            }
        }
    }


    /**
     * Companion state is shared by every BrowerActivity instance and outlives finish(), so the
     * stop-car order and pay type persist across pages until reassigned.
     */
    companion object {
        //停车缴费页面
        private lateinit var STOP_CAR_PAGE: String
        //拼拼订单
        private lateinit var NEW_PAOPAO_ORDER_PAGES1: String
        private lateinit var NEW_PAOPAO_ORDER_PAGES2: String
        //线下查询停车缴费
        private var stopCarwebOrder = ""
        private var stopCarPayType = ""
    }

}
