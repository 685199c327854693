/*
 * Shows the user's houses with their property fees and sends them from a chosen row to the
 * payment-records, bill-detail, prepaid-recharge or payment-order screen. initView wires up the
 * title bar, the LoadSir page states, the list and the adapter's row callbacks. createObserver
 * reacts to the LiveData of requestViewModel and to the adapter's selection. onResume reloads the
 * list on every return to the screen. Some requests are answered in observers, so the needed
 * values are stored in fields before the request is sent: index and the fee fields before a
 * payment request, and openItem, houseid and priid before the deposit check. Each list load
 * selects row 0, which makes the selection observer set index and the displayed total.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.icu.math.BigDecimal
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.brireno.common.ext.util.dp2px
import com.brireno.common.ext.util.formatDouble
import com.brireno.common.network.Error
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.finishView
import com.brireno.modelpropertypayment.app.ext.init
import com.brireno.modelpropertypayment.app.ext.loadServiceInit
import com.brireno.modelpropertypayment.app.ext.showError
import com.brireno.modelpropertypayment.app.loadCallBack.EmptyCallback
import com.brireno.modelpropertypayment.app.loadCallBack.ErrorCallback
import com.brireno.modelpropertypayment.app.loadCallBack.LoadingCallback
import com.brireno.modelpropertypayment.app.utils.BuryingPointUtils
import com.brireno.modelpropertypayment.app.utils.Logtailc
import com.brireno.modelpropertypayment.app.utils.PrefsNewUtils
import com.brireno.modelpropertypayment.app.utils.PrefsUtils
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean.Record
import com.brireno.modelpropertypayment.databinding.ActivityPropertyPaymentBinding
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter.OnItemClickListener
import com.brireno.modelpropertypayment.ui.dialog.MyDialog2
import com.brireno.modelpropertypayment.viewmodel.request.RequestPropertyPaymentViewModel
import com.brireno.modelpropertypayment.viewmodel.state.PropertyPaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PropertyPaymentActivity :
    BaseDBActivity<PropertyPaymentViewModel, ActivityPropertyPaymentBinding>() {

    /**
     * Scoped to this activity. It sends the house-list, payment-in-progress, one-click-payment and
     * deposit-config requests, and createObserver observes its LiveData.
     */
    private val requestViewModel: RequestPropertyPaymentViewModel by viewModels()
    /**
     * Position in propertyPaymentAdapter.data of the selected row. The selectedData observer sets
     * it, and pay() reads data[index], so a row must exist at that position when pay() runs.
     */
    var index = 0
    /**
     * integral, deduction and finalFee are copied from the record in pay() and oneClickPayment and
     * forwarded to PaymentOrderActivity.
     */
    var integral = 0
    /**
     * houseid and priid are stored in openPrestoreDetails so the checkDepositConfig observer can
     * add them to the recharge intent after the response arrives.
     */
    var houseid: String = ""
    var priid: String = ""
    var deduction = ""
    var finalFee = ""
    /**
     * 物业缴费列表适配器
     */
    private val propertyPaymentAdapter by lazy { PropertyPaymentAdapter(this) }


    /**
     * Built only on first access because it is lazy. It inflates the same success layout that
     * initdailg uses.
     */
    val dialog2 by lazy {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_success_xinfudian, null)

        val builder = AlertDialog.Builder(this).apply {
            setView(inflate)
            // With setCancelable(false), the back key does not dismiss this dialog.
            setCancelable(false)
            window.setGravity(Gravity.CENTER)
        }.create()
    }

    /**
     * Shows MyDialog2 at 260 by 240 dp, converted to pixels by dp2px and centred, with the
     * background dimmed to 0.5. Touching outside the dialog dismisses it.
     */
    private fun initdailg() {
        val dialog = MyDialog2(this)
        val window: Window? = dialog.getWindow()
        window?.setDimAmount(0.5f)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_success_xinfudian, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.getWindow()?.setLayout(
            dp2px(this, 260),
            dp2px(this, 240)
        )
        dialog.getWindow()?.setGravity(Gravity.CENTER)
        dialog.show()

        //让弹窗绘制系统栏背景并使状态栏透明
        dialog.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.getWindow()?.setStatusBarColor(
            Color.TRANSPARENT
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the layout's data binding call the ProxyClick handlers.
        mDatabind.click = ProxyClick()
        StatusBarUtil.setStatusBarDarkTheme(this, true)

        addLoadingObserve(requestViewModel)

        mDatabind.titleBar.apply {
            findViewById<ImageView>(R.id.iv_back).let {
                finishView(it, activity = this@PropertyPaymentActivity)
            }
            findViewById<TextView>(R.id.tv_title).text = "\u7269\u4e1a\u7f34\u8d39"
        }
        // Sets the global LoadSir configuration with loading, error and empty pages, and success
        // as the default. This has to run before loadServiceInit wraps rlContent below.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        PrefsNewUtils.getInstance().init(this)
        PrefsUtils.init(this, packageName + "_preference", Context.MODE_PRIVATE)
        // The retry lambda reloads the list with refresh set to true on the IO dispatcher. The
        // houseList observer then replaces the rows instead of appending them.
        loadsir = mDatabind.rlContent.loadServiceInit {
            lifecycleScope.launch(Dispatchers.IO) {
                requestViewModel.getMyHouseList(true)
            }
        }
        mDatabind.rvMyHouse.init(LinearLayoutManager(this)
            .apply { orientation = LinearLayoutManager.VERTICAL }, bindAdapter = propertyPaymentAdapter
        )
        // Each row callback first posts a BuryingPointEvent with its own click key, then opens a
        // screen or sends a request for that row.
        propertyPaymentAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun PaymentList(mItem: Record) {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_HOUSELIST_RECORD_CK,
                        BuryingPointUtils.I_TYPE_CLICK
                    )
                )
                startActivity(
                    Intent(
                        this@PropertyPaymentActivity,
                        PaymentRecordsActivity::class.java
                    ).apply {
                        // The records screen receives only the house and project ids of the tapped
                        // row.
                        putExtra(PaymentRecordsActivity.HOUSE_ID, mItem.houseId)
                        putExtra(PaymentRecordsActivity.PROJECT_ID, mItem.projectId)
                    })
            }

            override fun ChangemPrize(Item: Record) {

            }

            // Same flow as ProxyClick.pay(), but for the tapped row instead of data[index].
            override fun oneClickPayment(mItem: Record) {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_HOUSELIST_PAY_CK,
                        BuryingPointUtils.I_TYPE_CLICK
                    )
                )
                // As in pay(), the fee fields are copied from the row before the request because
                // the mAcctbill observer reads them when it builds the order intent.
                deduction = mItem.deduction
                integral = mItem.integral
                finalFee = mItem.finalFee
                // No screen opens here. The mAcctbill observer decides between a toast and
                // PaymentOrderActivity when the response arrives.
                requestViewModel.oneClickPayment(mItem)
            }

            override fun openBillDetails(mItem: Record) {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_HOUSELIST_DETAIL_CK,
                        BuryingPointUtils.I_TYPE_CLICK
                    )
                )

                val intent = Intent(
                    this@PropertyPaymentActivity,
                    BillDetailsActivity::class.java
                ).apply {
                    putExtra(BillDetailsActivity.HOUSE_ID, mItem.houseId)
                    // The house label is a plain concatenation, so projectName "A" and houseName
                    // "1-101" become "A1-101".
                    putExtra(BillDetailsActivity.HOUSE_NAME, mItem.projectName + mItem.houseName)
                    putExtra(BillDetailsActivity.PACKAGE_NAME, mItem.projectName)
                    putExtra(BillDetailsActivity.ROOM_NAME, mItem.roomName)
                    putExtra(BillDetailsActivity.PROJECT_ID, mItem.projectId)
                }
                startActivity(intent)
            }

            override fun openPrestoreDetails(mItem: Record) {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_HOUSELIST_PREPAY_CK,
                        BuryingPointUtils.I_TYPE_CLICK
                    )
                )
                // openItem is kept so the checkDepositConfig observer can pass the whole record as
                // a Parcelable to the recharge screen.
                mViewModel.openItem.value = mItem
                houseid = mItem.houseId
                priid = mItem.projectId
                // The recharge screen opens only if the observer receives a successful result.
                requestViewModel.checkDepositConfig(mItem.houseId, mItem.projectId)

            }
        })
    }

    /**
     * Runs on every return to the screen, including after a payment flow. It reports a view event,
     * asks whether an order is still being processed, and reloads the list with refresh set to
     * true.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(
            BuryingPointEvent(
                BuryingPointUtils.SERVEPAY_HOUSELIST_SW,
                BuryingPointUtils.I_TYPE_VIEW
            )
        )
        //检查是否有订单正在处理中
        requestViewModel.checkUserPaymentInOrder()

        requestViewModel.getMyHouseList(true)

    }

    /**
     * Click handlers for the layout, reached through mDatabind.click.
     */
    inner class ProxyClick {
        /**
         * 加载失败，点击重试
         */
        fun showError() {
            loadsir.showError()
        }

        /**
         * 关闭当前页面
         */
        fun finishView() {
            finish()
        }

        /**
         * 一键缴纳当前选中房屋的账单
         */
        fun pay() {

            EventBus.getDefault().post(
                BuryingPointEvent(
                    BuryingPointUtils.SERVEPAY_HOUSELIST_PAY_CK,
                    BuryingPointUtils.I_TYPE_CLICK
                )
            )
            // Copies the fee fields from the selected row before the request, because the
            // mAcctbill observer reads them from this activity when it builds the order intent.
            val record = propertyPaymentAdapter.data[index]
            deduction = record.deduction
            integral = record.integral
            finalFee = record.finalFee
            requestViewModel.oneClickPayment(propertyPaymentAdapter.data[index])
        }
    }

    override fun createObserver() {
        // On success the page switches to its content state. On failure, network and timeout
        // errors show the LoadSir error page, which offers a retry; any other error only shows a
        // toast.
        requestViewModel.houseList.observe(this) {
            if (it.isSuccess) {
                loadsir.showSuccess()
                // An empty list shows nozd and hides litb; a non-empty list does the opposite.
                if (it.listData.size == 0){
                    mDatabind.nozd.visibility=View.VISIBLE
                    mDatabind.litb.visibility=View.GONE
                }else{
                    mDatabind.nozd.visibility=View.GONE
                    mDatabind.litb.visibility=View.VISIBLE
                }
                // A refresh replaces the adapter data, and any other load appends to it.
                if (it.isRefresh) {
                    propertyPaymentAdapter.setData(it.listData)
                } else {
                    propertyPaymentAdapter.addData(it.listData)
                }
                Logtailc.eve("sizesda","数量"+it.listData.size)
                // Resets the selection to the first row. The list is cleared and refilled in
                // place, then postValue re-sends it so the selectedData observer recomputes index
                // and the total.
                if (it.listData.size != 0){
                    propertyPaymentAdapter.selectedData.value?.clear()
                    propertyPaymentAdapter.selectedData.value?.add(0)
                    propertyPaymentAdapter.selectedData.postValue(propertyPaymentAdapter.selectedData.value)
                }
            } else {
                if (it.errCode == Error.NETWORK_ERROR.key || it.errCode == Error.TIMEOUT_ERROR.key) {
                    loadsir.showError()
                } else {
                    ToastUtil.showMsg(this@PropertyPaymentActivity, it.errMessage)
                }
            }
        }
        //检查是否有订单正在处理中
        requestViewModel.userPaymentInOrder.observe(this) {
            // Only a true value shows the toast. A false value does nothing.
            if (it) {
                ToastUtil.showMsg(this, "有订单在系统处理中，请稍后缴费")
            }
        }

        //一键缴费的账单结果
        requestViewModel.mAcctbill.observe(this) {
            if (it.isSuccess) {
                // The condition is true when data is null, cycleList is null or cycleList is
                // empty. Each of these shows the all-paid toast; otherwise the order screen opens.
                if (it.data?.cycleList?.isEmpty() != false) {
                    ToastUtil.showMsg(
                        this@PropertyPaymentActivity,
                        "已缴清全部账单，感谢您对我们工作的支持"
                    )
                } else {
                    val intent = Intent(
                        this@PropertyPaymentActivity,
                        PaymentOrderActivity::class.java
                    ).apply {
                        putParcelableArrayListExtra(
                            PaymentOrderActivity.DETAIL_LIST_KEY,
                            (it.data as AcctbillBean?)?.cycleList as ArrayList<out Parcelable>
                        )
                        putExtra(PaymentOrderActivity.K_SOURCE, "serve_houselist")
                        putExtra(PaymentOrderActivity.BILL_DETAILS, it.data)
                        // The house and project values come from
                        // requestViewModel.oneClickPaymentItem, not from index. This keeps them
                        // correct for a payment started from a row callback.
                        putExtra(
                            PaymentOrderActivity.HOUSE_ID,
                            requestViewModel.oneClickPaymentItem.houseId
                        )
                        putExtra(
                            PaymentOrderActivity.HOUSE_NAME,
                            requestViewModel.oneClickPaymentItem.projectName + requestViewModel.oneClickPaymentItem.houseName
                        )
                        putExtra(
                            PaymentOrderActivity.PACKAGE_NAME,
                            requestViewModel.oneClickPaymentItem.projectName
                        )
                        putExtra(
                            PaymentOrderActivity.PROJECT_ID,
                            requestViewModel.oneClickPaymentItem.projectId
                        )
                        // These three values are the ones copied from the record just before
                        // oneClickPayment was called.
                        putExtra(PaymentOrderActivity.INTEGRAL, integral)
                        putExtra(PaymentOrderActivity.DEDUCTION, deduction)
                        putExtra(PaymentOrderActivity.FINALFEE, finalFee)
                        putExtra(
                            PaymentOrderActivity.SHOW_BILL,
                            "PropertyPaymentActivity"
                        )

                    }
                    startActivity(intent)
                }

            } else {
                ToastUtil.showMsg(this@PropertyPaymentActivity, it.errorMsg)
            }
        }
        // A successful deposit-config check opens the recharge screen; a failed one shows the
        // error message as a toast.
        requestViewModel.checkDepositConfig.observe(this) {
            if (it.isSuccess) {
                Intent(
                    this@PropertyPaymentActivity,
                    PreStoredRechargeActivity::class.java
                ).apply {
                    putExtra(
                        PreStoredRechargeActivity.HOUSE_ACCTBILL_KEY,
                        mViewModel.openItem.value as Parcelable?
                    )
                    // The ids are sent under PaymentRecordsActivity's key names, using the values
                    // stored in openPrestoreDetails.
                    putExtra(PaymentRecordsActivity.HOUSE_ID, houseid)
                    putExtra(PaymentRecordsActivity.PROJECT_ID, priid)
                }.run { startActivity(this) }
            } else {
                ToastUtil.showMsg(this@PropertyPaymentActivity, it.errorMsg)
            }


        }


        /**
         * 计算所选账单的应缴金额
         */
        propertyPaymentAdapter.selectedData.observe(this) { selectData ->
            var totalPrice1 = 0.toDouble()
            // Each selected position overwrites index and the total, so both end up holding the
            // last position in the list. With one selected row whose finalFee is "0.125", HALF_UP
            // rounding at scale 2 gives 0.13.
            selectData.forEach { selectIndex ->
                index = selectIndex
                // If finalFee cannot be parsed, or the position is out of range, the exception is
                // ignored and the total keeps its earlier value, which is 0 when it is the first
                // entry.
                try {
                    totalPrice1 =
                        BigDecimal(propertyPaymentAdapter.data[index].finalFee.toDouble()).setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP
                        ).toDouble()
                } catch (e: Exception) {
                }


            }
            // The pay button's background is chosen by comparing the formatted text with "￥0.00".
            mDatabind.tvTotalPrice1.text = "￥" + formatDouble(totalPrice1)
            if (mDatabind.tvTotalPrice1.text == "￥0.00") {
                mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a669)
            } else {
                mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a661)
            }
            // Redraws every row so the list shows the new selection.
            propertyPaymentAdapter.notifyDataSetChanged()
        }

        }

    /**
     * Nothing to do here. Loading starts in onResume and in the LoadSir retry callback.
     */
    override fun initData() {
    }
}
