/*
 * Shows a house's payment records in a list that can be filtered by a month picked on a year-month
 * wheel. Every load goes through requestPaymentRecordsViewModel.getData with houseId, projectId
 * and mViewModel.payMonth, so payMonth is the shared filter state. Pull-to-refresh, the LoadSir
 * retry, picking a month and the ProxyClick reset all start that same request. createObserver then
 * turns listData into adapter contents, a no-data view, an error page or a toast. Tapping a row
 * opens OrderDetailsActivity with that record.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.TimePickerView
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.brireno.common.network.Error
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.finishView
import com.brireno.modelpropertypayment.app.ext.loadServiceInit
import com.brireno.modelpropertypayment.app.ext.showError
import com.brireno.modelpropertypayment.app.loadCallBack.EmptyCallback
import com.brireno.modelpropertypayment.app.loadCallBack.LoadingCallback
import com.brireno.modelpropertypayment.app.utils.CustomRefreshHeader
import com.brireno.modelpropertypayment.app.utils.Decoration
import com.brireno.modelpropertypayment.app.utils.DistanceUtils
import com.brireno.modelpropertypayment.app.utils.PrefsNewUtils
import com.brireno.modelpropertypayment.app.utils.PrefsUtils
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.PaymentRecordsBean
import com.brireno.modelpropertypayment.databinding.ActivityPaymentRecordsBinding
import com.brireno.modelpropertypayment.ui.adapter.PaymentRecordsAdapter
import com.brireno.modelpropertypayment.viewmodel.request.RequestPaymentRecordsViewModel
import com.brireno.modelpropertypayment.viewmodel.state.PaymentRecordsViewModel

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class PaymentRecordsActivity : BaseDBActivity<PaymentRecordsViewModel, ActivityPaymentRecordsBinding>() {

    private val requestPaymentRecordsViewModel: RequestPaymentRecordsViewModel by viewModels()

    /**
     * Both ids are filled in initView from the intent extras. A missing extra leaves the text
     * "null" here rather than an empty string.
     */
    private var houseId = ""
    private var projectId = ""

    companion object {
        /**
         * Extra keys that callers must use when starting this activity.
         */
        val HOUSE_ID = "house_id"
        val PROJECT_ID = "project_id"
    }

    private fun initSmartRefreshLayout() {
        mDatabind.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mDatabind.refreshLayout.setEnableScrollContentWhenLoaded(true) //是否在加载完成时滚动列表显示新的内容
        mDatabind.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)

        // The header is closed after 100 ms whether or not the request started by initData has
        // finished.
        mDatabind.refreshLayout.setOnRefreshListener {
            //刷新
            initData()
            it.finishRefresh(100)
        }
    }

    /**
     * Created on first access, which happens when initView assigns it to the RecyclerView.
     */
    val mAdapter: PaymentRecordsAdapter by lazy { PaymentRecordsAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        StatusBarUtil.setStatusBarDarkTheme(this, true)

        addLoadingObserve(requestPaymentRecordsViewModel)

        initSmartRefreshLayout()

        val titleBar = mDatabind.titleBar
        titleBar.findViewById<ImageView>(R.id.iv_back).finishView(this)
        titleBar.findViewById<TextView>(R.id.tv_title).text = "缴费记录"

        // getStringExtra returns null when the extra is absent, and toString() turns that null
        // into "null". That is why the check below also compares against that text.
        houseId = intent.getStringExtra(HOUSE_ID).toString()
        projectId = intent.getStringExtra(PROJECT_ID).toString()

        // With no house id, this registers global LoadSir callbacks and initializes both
        // preference helpers. The request below still runs with the empty or "null" id.
        if (houseId.isEmpty() || houseId == "null") {
            LoadSir.beginBuilder()
                .addCallback(LoadingCallback())
                .addCallback(EmptyCallback())
                .setDefaultCallback(SuccessCallback::class.java)
                .commit()

            PrefsNewUtils.getInstance().init(this)
            PrefsUtils.init(this, "${packageName}_preference", Context.MODE_PRIVATE)
        }

        mDatabind.rvData.apply {
            layoutManager = LinearLayoutManager(this@PaymentRecordsActivity, RecyclerView.VERTICAL, false)
            // The spacing values are 12dp converted to pixels by dip2px for three of the
            // decoration's four arguments, with 0 for the remaining one.
            addItemDecoration(
                Decoration.LinearDecoration(
                    0,
                    DistanceUtils.dip2px(this@PaymentRecordsActivity, 12f),
                    DistanceUtils.dip2px(this@PaymentRecordsActivity, 12f),
                    DistanceUtils.dip2px(this@PaymentRecordsActivity, 12f)
                )
            )
            adapter = mAdapter

            mAdapter.setOnItemClickListener(object : PaymentRecordsAdapter.OnItemClickListener {
                // The whole bean is handed over under OrderDetailsActivity.PAYMENT_RECORDS_KEY, so
                // it must be a type that putExtra accepts.
                override fun onItemClick(paymentRecordsBean: PaymentRecordsBean) {
                    val intent = Intent(this@PaymentRecordsActivity, OrderDetailsActivity::class.java)
                    intent.putExtra(OrderDetailsActivity.PAYMENT_RECORDS_KEY, paymentRecordsBean)
                    startActivity(intent)
                }

            })
        }

        mDatabind.view.setOnClickListener {
            //时间选择器
            //时间范围指定
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // The picker range runs from the same month and day twenty years back up to today. For
            // example, if today falls in year Y, the earliest selectable month is in year Y-20.
            startDate.set(endDate[Calendar.YEAR] - 20, endDate[Calendar.MONTH], endDate[Calendar.DAY_OF_MONTH])
            val pvTime = TimePickerView.Builder(this) { date, v ->
                val monthFormat = SimpleDateFormat("yyyy-MM")
                // Only the year and month wheels are shown, so the result is a year-month string.
                // A March pick in year Y becomes "Y-03".
                mViewModel.payMonth = monthFormat.format(date)
                mDatabind.tvTime.text = mViewModel.payMonth

                // Confirming a month reloads the list at once with the new filter.
                requestPaymentRecordsViewModel.getData(houseId, projectId, mViewModel.payMonth)
            }
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        false,
                        false,
                        false,
                        false
                    )
                ) //可选:显示类型 默认 年、月、日、时、分、秒  可自行组合
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCyclic(false)
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_00A862))
                .setCancelColor(ContextCompat.getColor(this, R.color.color_00A862))
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                .setDate(endDate) //如果不设置的话，默认是系统时间
                .isCenterLabel(false)
                .setRangDate(startDate, endDate) //起始终止年月日设定
                .build()
            pvTime.show()

            // The arrow shows the "on" image only while the picker is open. The dismiss listener
            // restores the "off" image.
            mDatabind.ivMore.setImageResource(R.mipmap.payment_records_on)
            pvTime.setOnDismissListener {
                mDatabind.ivMore.setImageResource(R.mipmap.payment_records_off)
            }
        }

        setLoadsir(mDatabind.clContent.loadServiceInit {
            // LoadSir's retry runs initData on the IO dispatcher, so getData can be called from a
            // background thread as well as from the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                initData()
            }
        })
    }

    override fun initData() {
        // Uses the current payMonth, so a refresh or retry keeps any month filter that is in
        // place.
        requestPaymentRecordsViewModel.getData(houseId, projectId, mViewModel.payMonth)
    }

    override fun createObserver() {
        requestPaymentRecordsViewModel.listData.observe(this) {
            if (it.isSuccess) {
                loadsir.showSuccess()

                mAdapter.setData(it.data)

                // When data is null, the comparison is false, so the list stays visible (empty)
                // instead of showing llNoData.
                if (it.data?.isEmpty() == true) {
                    mDatabind.llNoData.visible()
                    mDatabind.rvData.gone()
                } else {
                    mDatabind.llNoData.gone()
                    mDatabind.rvData.visible()
                }
            } else {
                // Any failure clears the adapter and shows the no-data view first.
                mAdapter.setData(null)
                mDatabind.llNoData.visible()
                mDatabind.rvData.gone()
                // Network and timeout errors switch to the LoadSir error page, whose retry leads
                // back to initData. Every other error only toasts errorMsg.
                if (it.errorCode == Error.NETWORK_ERROR.key || it.errorCode == Error.TIMEOUT_ERROR.key) {
                    loadsir.showError()
                } else {
                    ToastUtil.showMsg(this, it.errorMsg)
                }
            }
        }
    }

    /**
     * Bound to the layout through mDatabind.click, so its functions are invoked from layout
     * bindings.
     */
    inner class ProxyClick {
        fun finishView() = finish()

        fun getData() {
            // Clearing payMonth removes the month filter and the label returns to its default
            // text. The reload then asks for records with an empty month.
            mViewModel.payMonth = ""
            mDatabind.tvTime.text = "日期筛选"
            requestPaymentRecordsViewModel.getData(houseId, projectId, mViewModel.payMonth)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to this existing instance closes it when it carries the boolean
        // extra "finish" set to true. Otherwise the intent is ignored.
        if (intent?.getBooleanExtra("finish", false) == true) {
            finish()
        }
    }
}
