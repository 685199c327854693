/*
 * Runs a checkout screen that reads a RequestAliOrder from the launching intent, shows its amount,
 * and lets the user pay with Alipay or WeChat. The submit button chooses a path from payType and
 * body.payChanel. With "normal", an order is fetched through the view model and then either paid
 * through the Alipay PayTask on a worker thread or sent to WeChat as a PayReq. With "allinpay",
 * the code either gets an Alipay pay string or reads WeChat mini-program settings and launches the
 * mini program. All paths share requestAliOrder, payType, webOrder, isClickPayBtn and the submit
 * button's enabled flag.
 */
package com.sollenia.dsclient.view.house

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.PayActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.startAlipayActivityV2
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.Arith
import com.sollenia.dsclient.helper.utils.CheckInstalledUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PayResult
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.AliPayOrder
import com.sollenia.dsclient.model.data.RequestBean.AliPayOderAllInPay
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestSearchOrder
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.house.viewmodel.PayViewModel
import com.sollenia.dsclient.view.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID
import javax.inject.Inject

class PayActivity : BaseActivity<PayActivityBinding>() {

    /**
     * Set in initView from the "data" JSON extra or else the "serializable" extra. If the intent
     * carries neither, the first later access throws UninitializedPropertyAccessException.
     */
    lateinit var requestAliOrder: RequestAliOrder

    val gson: Gson by lazy {
        Gson()
    }

    companion object{
        /**
         * Holds the last PayActivity whose initView ran, so other code can reach the live screen
         * statically.
         */
        lateinit var instance: PayActivity
    }
    @Inject
    lateinit var viewModel: PayViewModel

    /**
     * "1" means Alipay and "2" means WeChat. The submit handler ignores any other value.
     */
    var payType = "1" //默认支付宝支付

    /**
     * Order number that searchOrder queries. It is filled by the allinpay Alipay response or
     * copied from the request body on the allinpay WeChat path.
     */
    var webOrder:String = ""

    /**
     * Becomes true once submit is tapped. onResume uses it to tell a return from a payment app
     * apart from the first show.
     */
    var isClickPayBtn = false

    override fun getLayoutId(): Int {
        return R.layout.pay_activity
    }

    override fun onResume() {
        super.onResume()
        // Re-enables submit on every resume, so a user coming back from Alipay or WeChat can try
        // again.
        mBinding.rtvSubmit.isEnabled = true
        // Closes the screen only after a pay attempt, and only when the request asked for the page
        // to close.
        if (isClickPayBtn && requestAliOrder.body.isClosePage) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun initView() {
        instance = this
        // The JSON string takes priority; the serializable extra is checked only when it is null
        // or empty.
        var result = intent?.extras?.getString("data")
        if (!TextUtils.isEmpty(result)){
            var mGson = Gson()

            var requestBean = mGson.fromJson(result, RequestAliOrder::class.java)
            requestAliOrder = requestBean
        }else {
            //普通解析
            if (intent?.extras?.containsKey("serializable")!!) {
                // The !! on containsKey throws if the intent has no extras at all.
                requestAliOrder = intent?.extras?.getSerializable("serializable") as RequestAliOrder
            }
        }
        // Injection runs before any click can reach viewModel. requestAliOrder must already be
        // set, because the following lines read it.
        component.inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar)

        //默认支付宝
        mBinding.cbAliPay.performClick()
        mBinding.tvOrderMoney.text = "¥ " + Arith.round(requestAliOrder.body.amount.toDouble(), 2)

        // Disables submit before any request. The button comes back only in the response handlers,
        // the not-installed branch, or onResume.
        mBinding.rtvSubmit.setOnClickListener {
            //在未获得数据之前  避免重复点击
            mBinding.rtvSubmit.isEnabled = false
            //支付操作了
            isClickPayBtn = true
            when (payType) {
                "1" -> {//支付宝支付
                    //判断本地是否安装了支付宝
                    if (CheckInstalledUtils.isAliPayInstalled(mContext)) {
                        // A payChanel other than "normal" or "allinpay" starts nothing, and the
                        // button stays disabled until onResume.
                        if (requestAliOrder.body.payChanel=="normal"){
                            doAliPayByNormal()
                        }else if (requestAliOrder.body.payChanel=="allinpay"){
                            toAliPayByAllInPay()
                        }
                    } else {
                        val string = mContext.resources.getString(R.string.installed_zhifubao_tips)
                        ToastUtils.showToast(this, string)
                        mBinding.rtvSubmit.isEnabled = true
                    }
                }
                "2" -> { //微信支付
                    // Unlike the Alipay branch, there is no check here that the WeChat app is
                    // installed.
                    if (requestAliOrder.body.payChanel=="normal"){
                        doWxPayByNormal()
                    }else if (requestAliOrder.body.payChanel=="allinpay"){
                        doQueryWxConfig()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_ali_pay -> {
                // Acts as a toggle keyed on the checkbox's selected state. It also writes bankName
                // into the request body that attemptToGetInOrder later sends.
                if (!mBinding.cbAliPay.isSelected) {
                    payType = "1"
                    requestAliOrder.body.bankName = "alipay"
                    mBinding.cbAliPay.isChecked = true
                    mBinding.cbWechatPay.isChecked = false
                } else {
                    payType = "2"
                    requestAliOrder.body.bankName = "wxpay"
                    mBinding.cbAliPay.isChecked = false
                    mBinding.cbWechatPay.isChecked = true
                }
            }
            R.id.ll_wechat -> {
                // Mirror of the Alipay row: it either picks WeChat with bankName "wxpay" or flips
                // back to Alipay.
                if (!mBinding.cbWechatPay.isSelected) {
                    payType = "2"
                    requestAliOrder.body.bankName = "wxpay"
                    mBinding.cbAliPay.isChecked = false
                    mBinding.cbWechatPay.isChecked = true
                } else {
                    payType = "1"
                    requestAliOrder.body.bankName = "alipay"
                    mBinding.cbAliPay.isChecked = true
                    mBinding.cbWechatPay.isChecked = false
                }
            }

        }

    }

    /**
     * Asks the allinpay channel for an Alipay pay string. bankName is fixed to "alipay" here,
     * whatever the body holds. If payInfo comes back empty, nothing opens and no message is shown.
     */
    private fun toAliPayByAllInPay() {
        val data = HashMap<String, Any>()
        data["amountYuan"] = requestAliOrder.body.amount
        data["bankName"] = "alipay"
        data["sceneCode"] = requestAliOrder.body.sceneCode
        data["webOrder"] = requestAliOrder.body.webOrder
        data["projectId"] = requestAliOrder.body.projectId
        data["houseId"] = requestAliOrder.body.houseId
        LogUtils.e("PayActivity:toAliPayByAllInPay().data=", gson.toJson(data))
        viewModel.getAliAllInPay(data)
                .compose(bindToLifecycle())
                .subscribe({ respStrBeanResponseBean ->
                    if (respStrBeanResponseBean.head.respCode == 0) {
                        // The response body is turned back into JSON and parsed as
                        // AliPayOderAllInPay, giving typed access to payInfo and webOrder.
                        val payBean = gson.fromJson(gson.toJson(respStrBeanResponseBean.body), AliPayOderAllInPay::class.java)
                        if (!TextUtils.isEmpty(payBean.payInfo)) {
                            webOrder = payBean.webOrder
                            startAlipayActivityV2(mContext, payBean.payInfo)
                        }
                    } else {
                        toast(respStrBeanResponseBean.head.respMsg)
                    }
                    mBinding.rtvSubmit.isEnabled = true
                }) { throwable ->
                    if (throwable != null) {
                        toast(throwable.message)
                        mBinding.rtvSubmit.isEnabled = true
                    }
                }
    }

    /**
     * Confirms a payment by webOrder. It counts as paid only when respCode is 0 and paymentId is
     * non-null and non-empty. On success it closes this screen and opens BrowerActivity with query
     * parameters built from MemCache.billList.
     */
    fun searchOrder() {
        showProgressDialog()
        val body = RequestSearchOrder.Body()
        body.setWeborder(webOrder)
        viewModel.findPaymentByWebOrder(body)
                .compose(bindToLifecycle())
                .subscribe({ orderBeanResponseBean ->
                    dismissProgressDialog()
                    // A null paymentId or an empty one is reported as a failure, even when
                    // respCode is 0.
                    if (orderBeanResponseBean.head.respCode == 0 && orderBeanResponseBean.body.paymentId != null && !com.sollenia.dsclient.view.util.TextUtils.isEmpty(orderBeanResponseBean.body.paymentId.toString())) {
                        toast("支付成功")
                        finish()
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(MemCache.billList))
                    } else {
                        toast("支付失败")
                    }
                }) { throwable ->
                    if (throwable != null) {
                        dismissProgressDialog()
                        toast(throwable.message)
                    }
                }
                .isDisposed
    }

    /**
     * Opens a URI-scheme intent. Clearing the component and adding BROWSABLE makes the system
     * resolve it by data and action rather than by a named class. Parse or launch errors are only
     * printed.
     */
    fun startAlipayActivity(url: String) {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 微信直连支付
     */
    private fun doWxPayByNormal() {
        viewModel
            .attemptToGetInOrder(requestAliOrder)
            .compose(bindToLifecycle())
            .subscribe({ wxPayOrderBeanResponseBean ->
                if (wxPayOrderBeanResponseBean.head.respCode == 0) {
                    // Saves the appid under "wxapp_id" in preferences, so other code can read the
                    // same WeChat app id later.
                    PrefsUtils.getInstance().putString("wxapp_id", wxPayOrderBeanResponseBean.body.appid)
                    val api = WXAPIFactory.createWXAPI(this, wxPayOrderBeanResponseBean.body.appid)

                    val req = PayReq()
                    req.appId = wxPayOrderBeanResponseBean.body.appid      //AppID
                    req.partnerId = wxPayOrderBeanResponseBean.body.partnerid       //商户号
                    req.prepayId = wxPayOrderBeanResponseBean.body.prepayid //预支付交易会话ID
                    // WeChat app pay uses this fixed package value; the other fields come from the
                    // server response as they are.
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = wxPayOrderBeanResponseBean.body.noncestr
                    req.timeStamp = wxPayOrderBeanResponseBean.body.timestamp
                    req.sign = wxPayOrderBeanResponseBean.body.sign
                    api.sendReq(req)
                } else {
                    toast(wxPayOrderBeanResponseBean.head.respMsg)
                }
                // Submit is re-enabled as soon as the request is handed to WeChat, not when WeChat
                // reports a result.
                mBinding.rtvSubmit.isEnabled = true
            }) { throwable ->
                if (throwable != null) {
                    toast(throwable.message)
                    mBinding.rtvSubmit.isEnabled = true
                }
            }
    }

    /**
     * 微信聚合支付步骤1：获取小程序配置信息
     */
    private fun doQueryWxConfig() {
        // Step one of WeChat allinpay: fetch the mini program's user name and type, then hand off
        // to toMiniPayPro.
        viewModel
            .doQueryWxConfig()
            .compose(bindToLifecycle())
            .subscribe({ wxConfigBeanResponseBean ->
                if (wxConfigBeanResponseBean.head.respCode == 0) {
                    // An empty miniprogramType becomes 0; a non-numeric one makes toInt throw
                    // inside the success callback.
                    toMiniPayPro(
                        wxConfigBeanResponseBean.body.userName,
                        if (!TextUtils.isEmpty(wxConfigBeanResponseBean.body.miniprogramType)) wxConfigBeanResponseBean.body.miniprogramType.toInt() else 0,
                        requestAliOrder.body.amount
                    )
                    // Recorded after the launch is only scheduled, because toMiniPayPro posts the
                    // actual launch with a delay.
                    webOrder = requestAliOrder.body.webOrder
                } else {
                    toast(wxConfigBeanResponseBean.head.respMsg)
                }
                mBinding.rtvSubmit.isEnabled = true
            }) { throwable ->
                if (throwable != null) {
                    toast(throwable.message)
                    mBinding.rtvSubmit.isEnabled = true
                }
            }
    }

    /**
     * 微信聚合支付
     *
     * @param wxMiniProUserId 小程序原始id
     * @param isRelease       小程序类型
     */
    private fun toMiniPayPro(wxMiniProUserId: String, isRelease: Int, amount: String) {
        val data = HashMap<String, Any>()

        data["amountYuan"] = amount

        data["webOrder"] = requestAliOrder.body.webOrder

        data["sceneCode"] = requestAliOrder.body.sceneCode

        // When no session id is stored, a new random UUID is sent on each call; cloudUserId below
        // works the same way.
        data["cloudSessionId"] = PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString())

        data["cloudUserId"] = PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString())

        // A new transactionId is generated every call, so retries never reuse one.
        data["transactionId"] = UUID.randomUUID().toString()

        data["channelCode"] = 1

        data["projectId"] = requestAliOrder.body.projectId

        data["houseId"] = requestAliOrder.body.houseId

        // Runs 500 ms later. It opens WeChat first and then sends the launch request. If
        // WanApp.mWxApi is null at either point, that step is skipped silently.
        HandlerUtils.getInstance().post(
            {
                //唤起小程序，开始支付
                var wxApi = WanApp.mWxApi
                wxApi?.let {
                    wxApi.openWXApp()
                }
                val req = WXLaunchMiniProgram.Req()
                req.userName = wxMiniProUserId
                // The whole data map is carried to the mini program as a JSON "data" query
                // parameter on its page path.
                req.path = "pages/orderPay/orderPay?data=" + gson.toJson(data)
                LogUtils.e("PayActivity:toMiniPayPro().req.path=", req.path)
                req.miniprogramType = isRelease
                wxApi = WanApp.mWxApi
                wxApi?.let {
                    wxApi.sendReq(req)
                }
            }, 500)
    }


    /**
     * 支付宝直连 内部发起支付
     */
    private fun doAliPayByNormal() {
        // Fetches a signed Alipay order string from the server, then hands it to checkPayResult
        // for the SDK.
        viewModel
            .attemptToGetInOrder(requestAliOrder)
            .compose(bindToLifecycle())
            .subscribe({ aliPayOrderBeanResponseBean ->
                if (aliPayOrderBeanResponseBean.head.respCode == 0) {
                    checkPayResult(aliPayOrderBeanResponseBean)
                } else {
                    toast(aliPayOrderBeanResponseBean.head.respMsg)
                }
                mBinding.rtvSubmit.isEnabled = true
            }) { throwable ->
                if (throwable != null) {
                    toast(throwable.message)
                    mBinding.rtvSubmit.isEnabled = true
                }
            }
    }

    /**
     * payV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its result map
     * comes back to the UI through mHandler as message 1001.
     */
    private fun checkPayResult(result: AliPayOrder) {
        val payRunnable = Runnable {
            val payTask = PayTask(this@PayActivity)
            val payResult = payTask.payV2(result.body.outStr, true)
            val msg = Message()
            msg.what = 1001
            msg.obj = payResult
            mHandler.sendMessage(msg)
        }

        // 在子线程中发起支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * handleMessage can show toasts and call finish.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> {
                    val payResult = msg.obj as Map<String, String>
                    val result = PayResult(payResult)
                    Log.i("Pay", "Pay:" + result.result)

                    // 判断resultStatus 为9000则代表支付成功
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    if (TextUtils.equals(result.resultStatus, "9000")) {
                        ToastUtils.showToast(this@PayActivity, "支付成功")
                        finish()
                    } else {
                        ToastUtils.showToast(this@PayActivity, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * Nothing is preloaded; every network call starts from the submit button.
     */
    override fun loadData() {
    }

}
