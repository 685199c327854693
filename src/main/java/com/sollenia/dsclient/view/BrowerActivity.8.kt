package com.sollenia.dsclient.view

import android.os.Handler
import android.os.Message
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.JSONUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestParkPayOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestTempParkPayOrder
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.house.viewmodel.PayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject
import org.json.JSONObject

class BrowerActivity : BaseActivity<BrowerActivityBinding>() {

    private var requestParkPayOrder: RequestParkPayOrder? = RequestParkPayOrder()
    private var tillDate = ""


    @Inject
    lateinit var viewModel: PayViewModel
    private var requestTempParkPayOrder: RequestTempParkPayOrder? = RequestTempParkPayOrder()

    fun payMoneyNew(jsonStr: String) {
        requestAliOrder = initNewOder(jsonStr)
        // A bankName other than "alipay" or "wxpay" does nothing, with no message.
        when (requestAliOrder.body.bankName) {
            "alipay" -> {
                doALiPay()
            }
            "wxpay" -> {
                doWxPay()
            }
        }
    }

    fun tempPay(jsonStr: String) {
        requestTempParkPayOrder = parseJsonToTempPayOrder(jsonStr)
        // The !! cannot fail right after the assignment, because the parser returns a non-null
        // order.
        when (requestTempParkPayOrder!!.body.bankName) {
            "alipay" -> {
                viewModel.attemptToGetInParkPayment(requestTempParkPayOrder!!)
                        .compose(bindToLifecycle())
                        .subscribe({
                            // A respCode of 0 is the only success case. Any other code only shows
                            // respMsg, and no payment is started.
                            if (it.head.respCode == 0) {
                                Thread(Runnable {
                                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs
                                    // on its own thread. Its result map comes back through
                                    // mHandler as what 1001. The second argument asks the SDK to
                                    // show its loading UI.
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
                                // The app id is stored under "wxapp_id" before the request is
                                // sent, so it is already in prefs when the WeChat flow returns.
                                PrefsUtils.getInstance().putString("wxapp_id", it.body.appid)
                                val api = WXAPIFactory.createWXAPI(this, it.body.appid)
                                val req = PayReq()
                                req.appId = it.body.appid
                                req.partnerId = it.body.partnerid
                                req.prepayId = it.body.prepayid
                                // WeChat app payment expects this fixed package value. The
                                // signature is computed server side and copied unchanged.
                                req.packageValue = "Sign=WXPay"
                                req.nonceStr = it.body.noncestr
                                req.timeStamp = it.body.timestamp
                                req.sign = it.body.sign
                                // extData is handed back with the WeChat pay response. It carries
                                // the success page address after the last '#'. doWxPay sends none.
                                req.extData = "H5Pay#a#a#$tempPaySuccessUrl"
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
     * getString throws JSONException when a key is missing, so every field except parkCode and
     * partnerId must be present. It also sets the tillDate field as a side effect.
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
     * This replaces the shared requestAliOrder and returns that same object. The amount is read
     * from "amountYuan" but stored as body.amount. Keys are not optional here either.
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
                            // arg1 is not set here, so the handler treats this result as paySource
                            // 0.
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

    private fun aliPayOld() {
        // requestParkPayOrder starts non-null and this class never sets it to null, so the !!
        // holds unless other code clears it.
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
                        req.extData = "H5Pay#a#a#$parkPaySuccessUrl"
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
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Alipay results are posted here from worker threads so the toasts run on the
     * UI thread.
     */
    private val mHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1001 -> {
                    // arg1 tells the two success messages apart. Any sender that leaves it unset
                    // gets 0, so its result is shown as a parking payment.
                    val paySource = msg.arg1 // 0:停车缴费页面-微信/支付宝；1：临时车--微信/支付宝
                    @Suppress("UNCHECKED_CAST")
                    val payResult = msg.obj as Map<String, String>
                    val resultStatus = payResult["resultStatus"]
                    // Alipay reports a successful payment with resultStatus 9000
                    if (resultStatus == "9000") {
                        //支付成功
                        if (paySource == 0) {
                            toast("停车缴费成功", Toast.LENGTH_LONG)
                        } else {
                            toast("临时车缴费成功", Toast.LENGTH_LONG)
                        }

                    } else {
                        // If the map has no resultStatus, no toast is shown at all.
                        resultStatus?.let {
                            when (it) {
                                "8000" -> {
                                    toast("正在处理中")
                                }
                                "6001" -> {
                                    toast("您取消了", Toast.LENGTH_LONG)
                                }
                                "4000" -> {
                                    toast("支付失败", Toast.LENGTH_LONG)
                                }
                                else -> {
                                    // Any status other than 9000, 8000, 6001 or 4000 is shown as
                                    // the raw code.
                                    toast(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
