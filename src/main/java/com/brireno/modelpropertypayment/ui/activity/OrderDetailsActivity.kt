/*
 * Shows the details of one payment order. The order is received as a PaymentRecordsBean parcelable
 * in the launching intent, and RequestOrderDetailsViewModel fetches its detail. The observer in
 * createObserver fills the header fields, gives the recharge list to OrderDetailsAdapter and sets
 * up the bottom button for the invoice state. A load-state wrapper around the content shows an
 * error page on network or timeout failures, and its retry runs initData again. ProxyClick is
 * bound to the layout and expands or collapses the recharge list.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.finishView
import com.brireno.modelpropertypayment.app.ext.loadServiceInit
import com.brireno.modelpropertypayment.app.ext.showError
import com.brireno.modelpropertypayment.app.utils.Decoration
import com.brireno.modelpropertypayment.app.utils.DistanceUtils
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.PaymentRecordsBean
import com.brireno.modelpropertypayment.databinding.ActivityOrderDetailsBinding
import com.brireno.modelpropertypayment.ui.adapter.OrderDetailsAdapter
import com.brireno.modelpropertypayment.viewmodel.request.RequestOrderDetailsViewModel
import com.brireno.modelpropertypayment.viewmodel.state.OrderDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderDetailsActivity : BaseDBActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>() {

    companion object {
        val PAYMENT_RECORDS_KEY = "payment_records_key"
    }

    private val requestOrderDetailsViewModel: RequestOrderDetailsViewModel by viewModels()

    /**
     * This initial instance is replaced in initView by the intent extra, which is null if the
     * extra is absent, so later requests may receive null.
     */
    var paymentRecordsBean: PaymentRecordsBean? = PaymentRecordsBean()
    val orderDetailsAdapter: OrderDetailsAdapter by lazy {
        OrderDetailsAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout binding calls ProxyClick.showDetailsList through this variable.
        mDatabind.click = ProxyClick()

        StatusBarUtil.setStatusBarDarkTheme(this, true)

        mDatabind.titleBar.apply {
            findViewById<ImageView>(R.id.iv_back).apply {
                finishView(this@OrderDetailsActivity)
            }
            findViewById<TextView>(R.id.tv_title).apply {
                text = "订单详情"
            }

        }

        addLoadingObserve(requestOrderDetailsViewModel)

        // This must run before the loadsir retry or onNewIntent can call getPaymentDetail, because
        // both read this field.
        paymentRecordsBean = intent.getParcelableExtra(PAYMENT_RECORDS_KEY)

        mDatabind.rvList.apply {
            adapter = orderDetailsAdapter
            layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
            addItemDecoration(
                Decoration.LinearDecoration(
                    DistanceUtils.dip2px(this@OrderDetailsActivity, 12.toFloat()),
                    DistanceUtils.dip2px(this@OrderDetailsActivity, 12.toFloat()),
                    0,
                    0
                )
            )
        }

        // The retry callback re-requests the detail on the IO dispatcher; results arrive through
        // the paymentDetail observer.
        loadsir = mDatabind.rlContent.loadServiceInit {
            lifecycleScope.launch(Dispatchers.IO) {
                initData()
            }
        }

    }

    override fun createObserver() {
        requestOrderDetailsViewModel.paymentDetail.observe(this) { resultState ->
            if (resultState.isSuccess) {
                val data = resultState.data
                loadsir.showSuccess()

                mDatabind.tvTitleType.text = data?.chargeItemName
                mDatabind.tvPrice.text =
                    "-" + (if (data?.totalAmount!! <= 0.0) "" else data?.totalAmount)
                mDatabind.tvProject.text = "所属项目：" + data?.projectName
                mDatabind.tvPropertyName.text = "房产名称：" + data?.houseName
                mDatabind.tvAmount.text =
                    "订单金额：${if (data?.totalAmount!! <= 0.0) "0" else data?.totalAmount}元"
                mDatabind.tvCreationTime.text = "创建时间：" + data?.orderTime
                mDatabind.tvPaymentTime.text = "缴费时间：" + data?.orderPayTime
                mDatabind.tvPaymentMethod.text = "支付方式：" + data?.payTypeName
                mDatabind.tvOrderNumber.text = "订单编号：" + data?.orderNo

                // The recharge list is only visible after the user expands it through ProxyClick.
                orderDetailsAdapter.setData(data?.recharges)

                // If canInvoice is null, the nullable equals returns false, and the button shows
                // the already-invoiced state.
                if (data?.canInvoice.equals("1")) {
                    //订单开票
                    mDatabind.iBottomBt.findViewById<TextView>(R.id.tv_btn).apply {
                        text = "订单开票"
                        setOnClickListener {
                            startActivity(
                                Intent(
                                    this@OrderDetailsActivity,
                                    OrderInvoicingActivity::class.java
                                ).apply {
                                    // The detail is read from the LiveData when the button is
                                    // tapped, not when the result first arrived, so the latest
                                    // result is passed on.
                                    putExtra(OrderInvoicingActivity.PAYMENT_DETAIL_KEY, requestOrderDetailsViewModel.paymentDetail.value?.data)
                                })
                        }
                    }
                } else {
                    //已开票
                    mDatabind.iBottomBt.findViewById<TextView>(R.id.tv_btn).apply {
                        text = "已开票"
                        setTextColor(
                            ContextCompat.getColor(
                                this@OrderDetailsActivity,
                                R.color.color_999999
                            )
                        )
                        setBackgroundResource(R.drawable.shape_btn_bg_ed)
                        // The empty listener replaces any invoicing listener set by an earlier
                        // result, so tapping this button does nothing.
                        setOnClickListener {

                        }
                    }
                }

            } else if (resultState.errorCode != com.brireno.common.network.Error.NETWORK_ERROR.key
                && resultState.errorCode != com.brireno.common.network.Error.TIMEOUT_ERROR.key
            ) {
                // Errors other than network and timeout only show a toast. The load-state view
                // stays as it was, so no retry page appears.
                ToastUtil.showMsg(
                    this@OrderDetailsActivity,
                    resultState.errorMsg
                )
            } else {
                // Network and timeout failures show the error page, and its retry calls initData.
                loadsir.showError()
            }


        }
    }

    override fun initData() {
        requestOrderDetailsViewModel.getPaymentDetail(paymentRecordsBean)
    }


    /**
     * This re-requests with the bean read in initView. Extras in the new intent are not read.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        requestOrderDetailsViewModel.getPaymentDetail(paymentRecordsBean)
    }

    inner class ProxyClick {

        /**
         * The toggle works from the list's current visibility. Collapsing also shows the separate
         * view and sets the "展开" label, and expanding reverses both.
         */
        fun showDetailsList() {

            if (mDatabind.rvList.visibility == View.VISIBLE) {
                mDatabind.rvList.visibility = View.GONE
                mDatabind.ivMore.setImageResource(R.mipmap.payment_records_bottom_off_icon)
                mDatabind.tvExpand.text = "展开"
                mDatabind.view.visibility = View.VISIBLE
            } else {
                mDatabind.rvList.visibility = View.VISIBLE
                mDatabind.ivMore.setImageResource(R.mipmap.payment_records_bottom_on_icon)
                mDatabind.tvExpand.text = "收起"
                mDatabind.view.visibility = View.GONE
            }
        }
    }
}
