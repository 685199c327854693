/*
 * Shows an order confirmation screen for a property bill or a prestored recharge, lets the user
 * pick WeChat or Alipay and toggle a points deduction, then submits the order and hands off to the
 * chosen payment app. initData copies the intent extras into the mutable fields, totals the bill
 * cycles into all and fills the fee list adapter. orderPayment sends one of two requests depending
 * on showBill. createObserver reacts to the responses by posting a PayWatchEvent or opening an
 * Alipay intent URI, setting isPay on the way. onResume uses isPay to open PaymentResultsActivity
 * when the user comes back, and a draggable feedback view is shown after request failures.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.content.Context
import android.content.Intent
import android.icu.math.BigDecimal
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brireno.common.ext.util.formatDouble
import com.brireno.common.util.Constants
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.common.util.event.OpenH5Event
import com.brireno.common.util.event.PayWatchEvent
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.finishView
import com.brireno.modelpropertypayment.app.utils.BuryingPointUtils
import com.brireno.modelpropertypayment.app.utils.PrefsUtils
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.data.model.bean.ShowListBean
import com.brireno.modelpropertypayment.databinding.ActivityPaymentOrderBinding
import com.brireno.modelpropertypayment.ui.adapter.PaymentOrderTitleAdapter
import com.brireno.modelpropertypayment.viewmodel.request.RequestPaymentOrderViewModel
import com.brireno.modelpropertypayment.viewmodel.state.PaymentOrderViewModel
import java.net.URISyntaxException
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus

class PaymentOrderActivity : BaseDBActivity<PaymentOrderViewModel, ActivityPaymentOrderBinding>() {
    /**
     * False while the deduction passed in the intent is applied; dikou flips it, so the first tap
     * removes the deduction and the next tap restores it.
     */
    var isdkou = false

    companion object {
        var tag = 0
        /**
         * Intent extra keys that the caller fills and initData reads; DEDUCTION, FINALFEE and
         * INTEGRAL are read again by dikou when the deduction is restored.
         */
        val K_SOURCE = "k_source"
        var DEDUCTION = "deduction" //抵扣
        var FINALFEE = "finalFee" //最终缴费费用
        var INTEGRAL = "integral"

        val DETAIL_LIST_KEY = "detail_list_key"
        val BILL_DETAILS = "bill_details_key"
        val PACKAGE_NAME = "package_name"
        val PROJECT_ID = "project_id"
        val HOUSE_ID = "house_id"
        val HOUSE_NAME = "house_name"
        val SHOW_BILL = "show_bill"

        val YS_COMM_ID = "ys_comm_id"
        val YS_HOUSE_ID = "ys_house_id"
        val CHARGE_ITEM_NAME = "charge_item_name"
        val CHARGE_ITEM_ID = "charge_item_id"
        val CUSTOMER_ID = "customer_id"
        val AMOUNT_OF_MONEY = "amount_of_money"
    }

    val requestPaymentOrderViewModel: RequestPaymentOrderViewModel by viewModels()

    /**
     * Created on first access in initView and given one row per fee name by initData.
     */
    val paymentOrderTitleAdapter: PaymentOrderTitleAdapter by lazy {
        PaymentOrderTitleAdapter(this)
    }

    /**
     * Set when a payment app is launched; onResume checks it to open the result screen and clears
     * it, so that screen opens once per launch.
     */
    var isPay = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        isPay = false
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        mDatabind.titleBar.findViewById<ImageView>(R.id.iv_back).finishView(this)
        mDatabind.titleBar.findViewById<TextView>(R.id.tv_title).text = "支付订单"
        addLoadingObserve(requestPaymentOrderViewModel)
        // clickNoRepeat ignores taps within 3000 ms of the last accepted one, and orderPayment
        // adds its own isFastClick guard on top.
        mDatabind.bottomButton.findViewById<TextView>(R.id.tv_btn).apply {
            text = "支付订单"
            clickNoRepeat(3000) {
                orderPayment()
            }
        }
        mDatabind.rvList.apply {
            adapter = paymentOrderTitleAdapter
            layoutManager = LinearLayoutManager(this@PaymentOrderActivity)
        }
        addViewListener()
    }

    /**
     * Click handlers bound through the binding's click variable; zfb and watch only post the
     * choice, and the payType observer redraws the check icons.
     */
    inner class ProxyClick {
        fun zfb() {
            mViewModel.payType.postValue(mViewModel.ZFB)
        }

        fun watch() {
            mViewModel.payType.postValue(mViewModel.WATCH)
        }

        /**
         * Restoring reloads deduction, integral and finalFee from the intent and shows finalFee;
         * removing sets deduction to "0", integral to 0 and finalFee to the undeducted total all,
         * so orderPayment submits whichever state the last tap left.
         */
        fun dikou() {
            if (isdkou) {
                mDatabind.ivDikou.setImageResource(R.mipmap.pay_check_on_icon)
                isdkou = false
                deduction = "${intent.getStringExtra(DEDUCTION)}"
                integral = intent.getIntExtra(INTEGRAL, 0)
                finalFee = "${intent.getStringExtra(FINALFEE)}"
                mDatabind.tvPaymentAmount.text = "￥$finalFee"
                Log.e("trsdsd1111", mDatabind.tvPaymentAmount.text.toString() + "----" + finalFee)
            } else {
                mDatabind.ivDikou.setImageResource(R.mipmap.pay_check_off_icon)
                isdkou = true
                deduction = "0"
                integral = 0
                // With the deduction off, finalFee equals all as text, so the WeChat money choice
                // in createObserver gives the undeducted total on either branch.
                finalFee = all.toString()
                mDatabind.tvPaymentAmount.text = "￥${all.formatDouble()}"
                Log.e("trsdsd2222", mDatabind.tvPaymentAmount.text.toString() + "-----" + all)
            }
        }

        fun pay() {}
    }

    /**
     * Logs a click event with the source, requires a selected pay type, then sends the bill order
     * or the prestore order according to showBill. The pay type is sent as "1" for ZFB and "2" for
     * any other value. A showBill outside the three known screens sends no request.
     */
    private fun orderPayment() {
        if (isFastClick()) return
        val mapClick = mutableMapOf<String, Any>()
        mapClick["k_source"] = kSource
        EventBus.getDefault().post(BuryingPointEvent(BuryingPointUtils.PAYPAGE_PAY_SUB_CK, BuryingPointUtils.I_TYPE_CLICK, true, mapClick))
        if (mViewModel.payType.value.isNullOrEmpty()) {
            //选择支付方式
            ToastUtil.showMsg(this, "请选择支付方式")
            return
        }
        // Bill flows send the cycles, the bill bean, the undeducted total and the current
        // integral, deduction and finalFee.
        if (showBill == "BillDetailsActivity" || showBill == "PropertyPaymentActivity") {
            requestPaymentOrderViewModel.paymentWXOrderActivity(houseId, projectName, projectId, arrayList, acctbillBean, all.toString(),
                if (mViewModel.payType.value == mViewModel.ZFB) {
                    "1"
                } else {
                    "2"
                }, integral, deduction, finalFee
            )
        } else if (showBill == "PreStoredRechargeActivity") {
            requestPaymentOrderViewModel.prestoreOrder(chargeItemId, chargeItemName, customerId, amountOfMoney, houseId, projectId,
                ysCommId, ysHouseId,
                if (mViewModel.payType.value == mViewModel.ZFB) { "1" } else { "2" })
        }
    }

    override fun createObserver() {
        // Any value other than WATCH, including ZFB, shows the Alipay option as checked.
        mViewModel.payType.observe(this) {
            if (it == mViewModel.WATCH) {
                mDatabind.ivWatch.setImageResource(R.mipmap.pay_check_on_icon)
                mDatabind.ivZfb.setImageResource(R.mipmap.pay_check_off_icon)
            } else {
                mDatabind.ivZfb.setImageResource(R.mipmap.pay_check_on_icon)
                mDatabind.ivWatch.setImageResource(R.mipmap.pay_check_off_icon)
            }
        }
        // On success, a PayWatchEvent is built from the order data only when WeChat is installed;
        // isPay is set inside the builder so that returning to this screen opens the results page.
        // On failure the error banner and the draggable feedback view appear with the error
        // message.
        requestPaymentOrderViewModel.watchPay.observe(this) {
            if (it.isSuccess) {
                Log.e("微信支付", "2222222")
                if (ToastUtil.isWeixinAvilible(this)) {
                    EventBus.getDefault().post(it.data?.run {
                        isPay = true
                        // A deduction of exactly "0.00" pays the undeducted total; any other
                        // deduction text pays finalFee.
                        val money = if (deduction == "0.00") {
                            all.toString()
                        } else {
                            finalFee
                        }
                        // The stored cloud ids are read with a fresh random UUID as the default,
                        // so when none is stored each payment gets a new value.
                        val userId = PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString())
                        val sessionId = PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString())
                        // Bill flows use a fixed label as the charge name; the prestore flow uses
                        // the charge item name from the intent.
                        val chargeName = if (showBill == "BillDetailsActivity" || showBill == "PropertyPaymentActivity") {
                            "预存缴费"
                        } else {
                            chargeItemName
                        }
                        val path = "pages/orderPay/orderPay?data="
                        // Codes 0, 1 and 2 from watchPayType map to Release, Develop and Preview;
                        // any other code or a missing response gives an empty string.
                        val miniprogramType = when (requestPaymentOrderViewModel.watchPayType.value?.data?.miniprogramType) {
                            "0" -> {
                                "Release"
                            }

                            "1" -> {
                                "Develop"
                            }

                            "2" -> {
                                "Preview"
                            }

                            else -> {
                                ""
                            }
                        }
                        val peripheryId = requestPaymentOrderViewModel.watchPayType.value?.data?.originalId ?: ""

                        PayWatchEvent(webOrder, money, payChannel, sceneCode, sessionId, userId, houseId, projectId, chargeName, "wechat", path,
                            miniprogramType, peripheryId, "doAddRechargeInOrderPerperty", "2", true)
                    })
                    mDatabind.llFeedback.gone()
                } else {
                    ToastUtil.showMsg(this, "当前设备未检测到微信，请选择其他支付方式")
                }
            } else {
                mDatabind.rlToast.visible()
                mDatabind.llFeedback.visible()
                mDatabind.tvToast.text = it.errorMsg
            }
        }
        // payInfo from the response body is appended to the alipays URI as the url parameter and
        // opened as an intent URI. When payInfo is null nothing is launched, but the feedback view
        // is still hidden. On failure the banner shows the response head message.
        requestPaymentOrderViewModel.zfbPayType.observe(this) {
            if (it.isSuccess) {
                it.data?.body?.payInfo?.run {
                    if (ToastUtil.isAliPayInstalled(this@PaymentOrderActivity)) {
                        // 跳转支付宝完成支付
                        Log.e("testworizd", "33333" + isPay)
                        isPay = true
                        startActivity(Intent.parseUri("alipays://platformapi/startapp?appId=20000067&url=$this", Intent.URI_INTENT_SCHEME))
                    } else {
                        ToastUtil.showMsg(this@PaymentOrderActivity, "当前设备未检测到支付宝，请选择其他支付方式")
                    }
                }
                mDatabind.llFeedback.gone()
            } else {
                mDatabind.rlToast.visible()
                mDatabind.llFeedback.visible()
                mDatabind.tvToast.text = it.data?.head?.respMsg
            }
        }
        // Config check and prestore failures only toast the error; prestore failures also bring
        // back the feedback view.
        requestPaymentOrderViewModel.checkDepositConfig.observe(this) {
            if (!it.isSuccess) {
                ToastUtil.showMsg(this, it.errorMsg)
            }
        }
        requestPaymentOrderViewModel.prestoreBean.observe(this) {
            if (!it.isSuccess) {
                ToastUtil.showMsg(this, it.errorMsg)
                mDatabind.llFeedback.visible()
            }
        }
    }

    /**
     * Builds the same alipays intent URI as the Alipay observer around payUrl and starts it from
     * the given context; Intent.parseUri throws URISyntaxException for a malformed URI.
     */
    @Throws(URISyntaxException::class)
    fun startAlipayActivityV2(context: Context, payUrl: String) {
        context.startActivity(Intent.parseUri("alipays://platformapi/startapp?appId=20000067&url=$payUrl", Intent.URI_INTENT_SCHEME))
    }

    //账单数据
    var arrayList: ArrayList<AcctbillBean.Cycle>? = arrayListOf()
    var acctbillBean: AcctbillBean? = AcctbillBean()
    /**
     * Undeducted total: the sum of the cycles' sumFee values rounded to two places for bill flows,
     * or amountOfMoney parsed as a double for other flows.
     */
    var all = 0.00
    var houseId = ""
    var houseName = ""
    var projectName = ""
    var projectId = ""
    /**
     * Name of the calling screen. BillDetailsActivity and PropertyPaymentActivity select the bill
     * flow and PreStoredRechargeActivity selects the prestore flow in orderPayment, createObserver
     * and onResume.
     */
    var showBill = ""
    var kSource = ""
    var ysCommId = ""
    var ysHouseId = ""
    var chargeItemName = ""
    var chargeItemId = ""
    var customerId = ""
    var amountOfMoney = ""


    /**
     * Runs each time the screen returns to the foreground, so a payment app handed off earlier
     * leads to the results page with the order number and the screen context.
     */
    override fun onResume() {
        super.onResume()
        Log.e("testworizd", "1111111" + isPay)
        if (isPay) {
            Log.e("testworizd", "222222")
            // The 500 ms delay runs off the main thread, and the activity start switches back to
            // Main; because it runs in lifecycleScope, the pending start is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                withContext(Dispatchers.Main) {
                    isPay = false
                    startActivity(Intent(this@PaymentOrderActivity, PaymentResultsActivity::class.java).apply {
                        // The web order comes from the Alipay response when ZFB is selected, and
                        // from the WeChat response otherwise.
                        putExtra(PaymentResultsActivity.WEB_ORDER,
                            if (mViewModel.payType.value == mViewModel.ZFB) {
                                requestPaymentOrderViewModel.zfbPayType.value?.data?.body?.webOrder
                            } else {
                                requestPaymentOrderViewModel.watchPay.value?.data?.webOrder
                            }
                        )
                        putExtra(PaymentResultsActivity.OPEN_VIEW, showBill)
                        putExtra(PaymentResultsActivity.HOUSE_ID, houseId)
                        // TYPE is "2" for bill flows and "4" for prestore; any other showBill
                        // sends no TYPE extra.
                        if (showBill == "BillDetailsActivity" || showBill == "PropertyPaymentActivity") {
                            putExtra(PaymentResultsActivity.TYPE, "2")
                        } else if (showBill == "PreStoredRechargeActivity") {
                            putExtra(PaymentResultsActivity.TYPE, "4")
                        }
                        putExtra(PaymentResultsActivity.HOUSE_NAME, houseName)
                        putExtra(PaymentResultsActivity.K_SOURCE, kSource)
                        putExtra(PaymentResultsActivity.PROJECT_ID,projectId)
                    })
                }
            }
        }
    }

    //抵扣金额
    var deduction = ""

    //获取可用福点
    var integral = 0
    /**
     * Amount after deduction as given by the caller; dikou swaps it for all as text when the
     * deduction is turned off.
     */
    var finalFee = ""

    /**
     * String extras are read through string templates, so a missing extra becomes the text "null"
     * rather than an empty string.
     */
    override fun initData() {
        arrayList = intent.getParcelableArrayListExtra(DETAIL_LIST_KEY)
        acctbillBean = intent.getParcelableExtra(BILL_DETAILS)
        deduction = "${intent.getStringExtra(DEDUCTION)}"
        integral = intent.getIntExtra(INTEGRAL, 0)
        finalFee = "${intent.getStringExtra(FINALFEE)}"
        kSource = "${intent.getStringExtra(K_SOURCE)}"
        houseId = "${intent.getStringExtra(HOUSE_ID)}"
        houseName = "${intent.getStringExtra(HOUSE_NAME)}"
        projectName = "${intent.getStringExtra(PACKAGE_NAME)}"
        projectId = "${intent.getStringExtra(PROJECT_ID)}"
        showBill = "${intent.getStringExtra(SHOW_BILL)}"
        ysCommId = "${intent.getStringExtra(YS_COMM_ID)}"
        ysHouseId = "${intent.getStringExtra(YS_HOUSE_ID)}"
        chargeItemName = "${intent.getStringExtra(CHARGE_ITEM_NAME)}"
        chargeItemId = "${intent.getStringExtra(CHARGE_ITEM_ID)}"
        customerId = "${intent.getStringExtra(CUSTOMER_ID)}"
        amountOfMoney = "${intent.getStringExtra(AMOUNT_OF_MONEY)}"
        Log.e("cesdadaddd", deduction)
        // The deduction layout is hidden only for "0.00" or an empty string; any other text,
        // including "null" from a missing extra, shows it.
        if (deduction == "0.00" || deduction == "") {
            mDatabind.layXinfudian.gone()
        } else {
            mDatabind.layXinfudian.visible()
        }
        mDatabind.orderdk.text = "抵￥${deduction}"
        mDatabind.jxfder.text = "-$integral 幸福点"
        if (showBill == "BillDetailsActivity" || showBill == "PropertyPaymentActivity") {
            // Each cycle's sumFee is added to all, and the running total is rounded half-up to two
            // places after every addition, so 10.125 becomes 10.13 and adding 5.5 gives 15.63.
            // Fees are grouped by feeName: idList records names already seen, and a repeated name
            // adds its amount to the matching row's price, rounds it again and appends the fee.
            // For example, amounts 30.0 and 25.5 under one name give a single row priced 55.5. If
            // arrayList is null, no total or list is shown.
            arrayList?.let {
                val list = arrayListOf<ShowListBean>()
                val idList = arrayListOf<String>()
                it.forEach { cycle ->
                    all += cycle.sumFee
                    all = BigDecimal(all).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                    Log.e("allllll", all.toString())
                    cycle.feeList.forEach { fee ->
                        if (idList.contains(fee.feeName)) {
                            list.forEach { show ->
                                if (show.feeName == fee.feeName) {
                                    show.price += fee.amount
                                    show.price = BigDecimal(show.price).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                                    show.list.add(fee)
                                }
                            }
                        } else {
                            list.add(ShowListBean(fee.feeName, fee.feeName, fee.amount, arrayListOf<AcctbillBean.Cycle.Fee>().apply { add(fee) }))
                            idList.add(fee.feeName)
                        }
                    }
                }
                // Bill flows show the computed total when there is no deduction, and otherwise the
                // caller's finalFee text unchanged.
                if (deduction == "0.00" || deduction == "") {
                    mDatabind.tvPaymentAmount.text = "￥${all.formatDouble()}"
                } else {
                    mDatabind.tvPaymentAmount.text = "￥${finalFee}"
                }
                paymentOrderTitleAdapter.setData(list)
                mDatabind.cvContent.visibility = View.VISIBLE
            }
        } else {
            all = amountOfMoney.toDouble()
            mDatabind.tvPaymentAmount.text = "￥${amountOfMoney.toDouble().formatDouble()}"

        }
        // WeChat is the default selection; postValue delivers it to the payType observer
        // asynchronously.
        mViewModel.payType.postValue(mViewModel.WATCH)
        val mapView = mutableMapOf<String, Any>()
        mapView["k_source"] = kSource
        EventBus.getDefault().post(BuryingPointEvent(BuryingPointUtils.PAYPAGE_SW, BuryingPointUtils.I_TYPE_VIEW, true, mapView))
    }

    /**
     * Makes the feedback view draggable and treats a touch with little vertical travel as a tap
     * that hides the view and posts an event to open the feedback page. The coordinates are kept
     * in closure variables shared across the touch events.
     */
    private fun addViewListener() {
        // 记录按下时的坐标
        var startX = 0f
        var startY = 0f
        var lastX = 0f
        var lastY = 0f
        mDatabind.llFeedback.setOnTouchListener { v, event ->
            val x = event.rawX
            var y = event.rawY
            // rawY is clamped between 200 and the screen height minus 150 before any action is
            // handled, so drags stop at those bounds; on a 2000 px screen y stays within 200 to
            // 1850.
            val screenHeight = resources.displayMetrics.heightPixels.toFloat() - 150 // 减去 150，以预留一些空间
            // 限制 y 值在可移动范围内
            y = when {
                y > screenHeight -> screenHeight
                y < 200 -> 200f
                else -> y
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = x
                    lastY = y
                    startX = x
                    startY = y
                }

                // Margins move by the change since the previous event, truncated to whole pixels.
                // The cast requires the parent to be a ConstraintLayout, and reassigning the
                // params makes the view lay out again.
                MotionEvent.ACTION_MOVE -> {
                    // 计算移动的距离
                    val dx = x - lastX
                    val dy = y - lastY

                    // 获取当前布局参数
                    val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams

                    // 更新按钮的位置
                    layoutParams.leftMargin += dx.toInt()
                    layoutParams.topMargin += dy.toInt()
                    v.layoutParams = layoutParams

                    lastX = x
                    lastY = y
                }

                MotionEvent.ACTION_UP -> {
                    // 纵向移动很小时视为点击
                    val moveY = abs(y - startY)

                    if (moveY < 10) {
                        mDatabind.llFeedback.visibility = View.GONE
                        EventBus.getDefault().post(OpenH5Event(Constants.H5_URL + "/workOrderUser/redirectPage?toPage=inputAbnormalFunction&type=webView&tagName=订单支付失败页&k_type=4"))
                    }


                }
            }
            // 返回true表示事件已经被处理
            true
        }
    }
}
