/*
 * Loads the user's unpaid bills through the injected view model and shows them as an expandable
 * list of cycles, each with its fee rows. The user picks which cycles to pay. That selection is
 * kept in three shared places: each CycleListBean's isSelect flag, the running total
 * totalFeeSubmit, and requestAliOrder.body.feeItem. Each selection path clears the total and the
 * fee items, then rebuilds both from the list. Loading is lazy: it waits until the view exists and
 * the page is visible, and pull-to-refresh reloads. The pay button asks the view model to check
 * the order, fills in the returned order fields and opens PayActivity with the request as JSON.
 */
package com.sollenia.dsclient.view.house

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.BillPendingFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.navigateToPay
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ExpandableItemAdapter
import com.sollenia.dsclient.model.data.PayOrderBean
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.WuYeBillBean
import com.sollenia.dsclient.model.data.WuYeBillBean.CycleListBean
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel
import com.sollenia.dsclient.view.util.MathUtil
import com.sollenia.dsclient.viewmodel.StateModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import java.util.UUID
import javax.inject.Inject

/**
 * Injected through the fragment component in onAttach, and set as the binding's presenter so
 * layout clicks reach onClick.
 */
@FragmentScope
class PendingBillListFragment : BaseFragment<BillPendingFragmentBinding>(), ListPresenter {

    companion object {
        /**
         * Puts keyWord in the arguments bundle, so initArgs can read it back even after the system
         * recreates the fragment.
         */
        fun newInstance(keyWord: String): PendingBillListFragment {
            val args = Bundle()
            args.putString("keyWord", keyWord)
            val fragment = PendingBillListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be injected before state, initView or any load touches it, which is why onAttach
     * performs the injection.
     */
    @Inject
    lateinit var viewModel: PropertyPaymentViewModel

    var keyWord: String? = null

    /**
     * Backed directly by list, so each change to list is followed by notifyDataSetChanged.
     */
    private lateinit var mAdapter: ExpandableItemAdapter
    //已选费用总和，提交所有
    var totalFeeSubmit = 0.00

    /**
     * Request sent on payment: body.feeItem holds the fee rows of the selected cycles, and
     * body.amount is set from totalFeeSubmit just before submission.
     */
    var requestAliOrder = RequestAliOrder()
    /**
     * Flat list shared with the adapter; the selection listener treats its position argument as an
     * index into this list, and entries that are not CycleListBean are skipped by every selection
     * loop.
     */
    var list: ArrayList<MultiItemEntity> = arrayListOf()

    var gson: Gson = Gson()

    /**
     * Delegates to the view model's state, so it can only be read after injection in onAttach.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getComponent().inject(this)
    }

    override fun initView() {
        mBinding.presenter = this
        mBinding.presenterApp = this

        val manager = mBinding.recyclerView

        initSmartRefreshLayout()
        mAdapter = ExpandableItemAdapter(list)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Inflated against the RecyclerView's parent without attaching it; the adapter shows it
        // whenever list has no entries.
        val emptyView = layoutInflater.inflate(
            R.layout.empty_layout, mBinding.recyclerView.parent as ViewGroup, false
        )
        val textView: TextView = emptyView.findViewById(R.id.tv_empty)
        textView.text = "当前无待缴费用"
        mAdapter.setEmptyView(emptyView)
        // Tapping a cycle deselects every earlier cycle, toggles the tapped one and selects every
        // later one. Example: cycles at indices 0, 1, 2 with sums 10, 20 and 30; tapping an
        // unselected index 1 leaves indices 1 and 2 selected, a total of 50, and fee items from
        // both.
        mAdapter.setsubClickListener(object : ExpandableItemAdapter.SubClickListener {
            @SuppressLint("SetTextI18n")
            override fun OntopicClickListener(cycle: CycleListBean, position: Int) {
                if (position > list.size || position < 0) return
                // Total and fee items start empty on every tap, so nothing selected before this
                // tap stays in the request.
                totalFeeSubmit = 0.00
                requestAliOrder.body.feeItem.clear()

                // The select-all box is checked only when the tap lands on the first position.
                mBinding.rbAll.isChecked = position == 0

                for (i in 0 until list.size) {
                    if (i < position) {
                        if (list[i] is CycleListBean) {
                            val cycleBean = list[i] as CycleListBean
                            cycleBean.isSelect = false
                        }
                    } else if (i == position) {
                        if (list[i] is CycleListBean) {
                            val cycleBean = list[i] as CycleListBean
                            // Tapping an already-selected cycle clears it, so only the later
                            // cycles remain in the total.
                            cycleBean.isSelect = !cycleBean.isSelect
                            if (cycleBean.isSelect) {
                                totalFeeSubmit =
                                    MathUtil.addDouble(totalFeeSubmit, cycleBean.sumFee)
                                cycleBean.feeList.forEach { feeListBean ->
                                    requestAliOrder.body.feeItem.add(feeListBean)
                                }
                            }
                        }
                    } else {
                        if (list[i] is CycleListBean) {
                            val cycleBean = list[i] as CycleListBean
                            // Every cycle after the tapped one is selected whatever its previous
                            // state, keeping the selection a run that ends at the last cycle.
                            cycleBean.isSelect = true
                            if (cycleBean.isSelect) {
                                totalFeeSubmit =
                                    MathUtil.addDouble(totalFeeSubmit, cycleBean.sumFee)
                                cycleBean.feeList.forEach { feeListBean ->
                                    requestAliOrder.body.feeItem.add(feeListBean)
                                }
                            }
                        }
                    }
                }

                mAdapter.notifyDataSetChanged()
                mBinding.tvTotalFee.text = "已选费用总计:￥ $totalFeeSubmit"
                // The pay button is greyed out and disabled whenever the total is exactly zero,
                // for example after deselecting the last cycle.
                if (totalFeeSubmit == 0.00) {
                    mBinding.tvPayNow.setTextColor(resources.getColor(R.color.base_login_black))
                    mBinding.tvPayNow.setBackgroundResource(R.color.payment_btn_color)
                    mBinding.tvPayNow.isEnabled = false
                } else {
                    mBinding.tvPayNow.setTextColor(resources.getColor(R.color.base_white))
                    mBinding.tvPayNow.setBackgroundResource(R.color.app_green)
                    mBinding.tvPayNow.isEnabled = true
                }
            }
        })

    }

    /**
     * Pull-to-refresh clears the list first, so old rows disappear and the empty view shows while
     * the reload is in flight.
     */
    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (list.isNotEmpty()) {
                        list.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    mdLoadData(true)
                }
            })
    }

    override fun initArgs(bundle: Bundle?) {
        keyWord = arguments?.getString("keyWord")
    }

    /**
     * Both flags gate lazyLoad. The page becomes visible and the view is created in either order,
     * so data loads only after both have happened.
     */
    private var isUiVisible = false
    private var isViewCreated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        lazyLoad()
    }

    /**
     * Called by pager adapters when the page becomes current or leaves; it may come before or
     * after onViewCreated, so both paths call lazyLoad.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isUiVisible = true
            lazyLoad()
        } else {
            isUiVisible = false
        }
    }

    /**
     * Both flags are reset after loading. Later visibility changes therefore do not reload until
     * onViewCreated runs again; pull-to-refresh and loadData still can.
     */
    override fun lazyLoad() {
        if (isViewCreated && isUiVisible) {
            mdLoadData(true)
            Log.e("PendingBill", "加载待缴账单")
            isViewCreated = false
            isUiVisible = false
        }
    }

    /**
     * Clears the list and notifies the adapter before fetching, so rows from the previous load are
     * never shown beside new ones.
     */
    override fun loadData(isRefresh: Boolean) {
        if (list.isNotEmpty()) {
            list.clear()
            mAdapter.notifyDataSetChanged()
        }
        mdLoadData(isRefresh)
    }

    /**
     * Fetches the bill. A response code of 0 or 1 resets the selection and fills the list; when
     * isYearAll is 1, every cycle is also selected and locked. Any other code, or an error, shows
     * the included empty view.
     */
    private fun mdLoadData(isRefresh: Boolean) {
        val disposable = viewModel.attemptToGetUserBill()
            .compose(bindToLifecycle())
            .doFinally {
                //全局loading消失
                when (mBinding.refreshLayout.state) {
                    // Whichever refresh or load-more animation is running is stopped when the
                    // request ends, on success or failure.
                    RefreshState.Refreshing -> mBinding.refreshLayout.finishRefresh()
                    RefreshState.Loading -> mBinding.refreshLayout.finishLoadMore()
                    else -> {
                    }
                }
            }
            .subscribe({
                // Codes 0 and 1 are both handled as a successful bill response.
                if (it.head.respCode == 0 || it.head.respCode == 1) {
                    val data: WuYeBillBean =
                        Gson().fromJson(Gson().toJson(it.body), WuYeBillBean::class.java)
                    // Posts the string "money" to any RxBus subscriber listening for it.
                    RxBus.getDefault().post("money")

                    // When isYearAll is 1, the cycles are marked selected and disabled before they
                    // reach the list.
                    if (data.isYearAll == 1) {
                        data.cycleList.forEach { cycleListBean ->
                            cycleListBean.isSelect = true
                            cycleListBean.isEnabled = false
                        }
                    }

                    if (list.isNotEmpty()) {
                        list.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    // Selection state is reset before the new rows are added, so a reload never
                    // keeps a total from the previous data.
                    totalFeeSubmit = 0.00
                    requestAliOrder.body.feeItem.clear()
                    mBinding.tvTotalFee.text = "已选费用总计:￥ $totalFeeSubmit"
                    mBinding.tvPayNow.setTextColor(resources.getColor(R.color.base_login_black))
                    mBinding.tvPayNow.setBackgroundResource(R.color.payment_btn_color)
                    mBinding.tvPayNow.isEnabled = false
                    list.addAll(getData(data))
                    mAdapter.notifyDataSetChanged()

                    // performClick fires only while the select-all box is still enabled, and the
                    // box is then disabled. The loop below then recomputes the total and fee items
                    // over all cycles.
                    if (data.isYearAll == 1) {
                        if (mBinding.rbAll.isEnabled) {
                            mBinding.rbAll.performClick()
                            mBinding.rbAll.isEnabled = false
                        }
                        totalFeeSubmit = 0.00
                        requestAliOrder.body.feeItem.clear()
                        for (entry in list) {
                            if (entry is CycleListBean) {
                                totalFeeSubmit =
                                    MathUtil.addDouble(totalFeeSubmit, entry.sumFee)
                                entry.feeList.forEach { feeListBean ->
                                    requestAliOrder.body.feeItem.add(feeListBean)
                                }

                            }
                        }
                        mBinding.tvTotalFee.text = "已选费用总计:￥ $totalFeeSubmit"
                        mBinding.tvPayNow.setTextColor(resources.getColor(R.color.base_white))
                        mBinding.tvPayNow.setBackgroundResource(R.color.colorPrimary)
                        mBinding.tvPayNow.isEnabled = true
                    }
                    // The included empty view is hidden on success; an empty cycle list still
                    // shows the adapter's own empty view.
                    mBinding.includeView?.root?.visibility = View.GONE
                } else {
                    toast(it.head.respMsg)
                    mBinding.includeView?.root?.visibility = View.VISIBLE
                    mBinding.includeView?.tvEmpty?.text = "当前无待缴费用"
                }
            }, {
                // Any error shows the included empty view with the same text as a failed response.
                if (it != null) {
                    mBinding.includeView?.root?.visibility = View.VISIBLE
                    mBinding.includeView?.tvEmpty?.text = "当前无待缴费用"
                }
            })
        if (disposable.isDisposed) {

        }

    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            // Select-all flips the check box. When checked, every cycle is selected and summed, so
            // sums of 10 and 20 give 30. When unchecked, every cycle is deselected and the total
            // stays at zero, which disables the pay button below.
            R.id.check_ll -> {
                if (null != mAdapter)
                    run {
                        //如果没有数据就不允许点击全选
                        if (list.isEmpty()) {
                            toast("暂无数据")
                            return
                        }
                        mBinding.rbAll.isChecked = !mBinding.rbAll.isChecked
                        totalFeeSubmit = 0.00
                        requestAliOrder.body.feeItem.clear()
                        if (mBinding.rbAll.isChecked) {
                            for (entry in list) {
                                if (entry is CycleListBean) {
                                    entry.isSelect = true
                                    totalFeeSubmit = MathUtil.addDouble(totalFeeSubmit, entry.sumFee)
                                    entry.feeList.forEach { feeListBean ->
                                        requestAliOrder.body.feeItem.add(feeListBean)
                                    }
                                }
                            }
                        } else {
                            for (entry in list) {
                                if (entry is CycleListBean) {
                                    entry.isSelect = false
                                    entry.feeList.forEach { feeListBean ->
                                        requestAliOrder.body.feeItem.add(feeListBean)
                                    }
                                }
                            }
                        }

                        mAdapter.notifyDataSetChanged()
                        mBinding.tvTotalFee.text = "已选费用总计:￥ $totalFeeSubmit"
                        if (totalFeeSubmit == 0.00) {
                            mBinding.tvPayNow.setTextColor(resources.getColor(R.color.base_login_black))
                            mBinding.tvPayNow.setBackgroundResource(R.color.payment_btn_color)
                            mBinding.tvPayNow.isEnabled = false
                        } else {
                            mBinding.tvPayNow.setTextColor(resources.getColor(R.color.base_white))
                            mBinding.tvPayNow.setBackgroundResource(R.color.colorPrimary)
                            mBinding.tvPayNow.isEnabled = true
                        }
                    }
            }


            // Runs only for a nonzero total. The order check must answer code 0 with a body. Then
            // webOrder, sceneCode and payChannel are copied into the request, and the whole
            // request goes to PayActivity as JSON.
            R.id.tv_pay_now -> {
                //判断如果选中的物业费等于0，则是不给点击的
                if (totalFeeSubmit != 0.00) {
                    //支付埋点
                    MobclickAgent.onEvent(mContext, "immediate_payment")
                    // The amount is the Double total as text, so a total of 50 is sent as 50.0.
                    requestAliOrder.body.amount = totalFeeSubmit.toString()
                    viewModel.attemptToCheckDataInOrder(requestAliOrder)
                        .compose(bindToLifecycle())
                        .subscribe({
                            if (it.head.respCode == 0 && it.body != null) {
                                if (!TextUtils.isEmpty(gson.toJson(it.body))) {
                                    val bean: PayOrderBean = gson.fromJson(
                                        gson.toJson(it.body),
                                        PayOrderBean::class.java
                                    )
                                    requestAliOrder.body.webOrder = bean.webOrder
                                    requestAliOrder.body.sceneCode = bean.sceneCode
                                    requestAliOrder.body.payChanel = bean.payChannel
                                    navigateToPay(
                                        mContext, PayActivity::class.java, Gson().toJson(
                                            requestAliOrder
                                        )
                                    )
                                }
                            } else {
                                // A nonzero code or a missing body only shows the server message;
                                // the request keeps its earlier webOrder fields.
                                toast(it.head.respMsg)
                            }
                        }, {
                            // Errors without a message are dropped silently; any other error is
                            // shown as a toast.
                            if (it == null) return@subscribe
                            if (TextUtils.isEmpty(it.message)) {
                                return@subscribe
                            }
                            toast(it.message)
                        })
                }
            }
        }
    }

    /**
     * Appends name=value pairs for cloudSessionId, transactionId, cloudUserId, channelCode,
     * sceneCode, webOrder and amountYuan. Each pair is added only if its name appears nowhere in
     * the buffer, since contains is a substring test. Every pair after cloudSessionId is preceded
     * by & unless the buffer already ends with one. Example: url "pay?" yields
     * "pay?cloudSessionId=S&transactionId=T&cloudUserId=U&channelCode=1&...". A null url is
     * appended as the text null by StringBuffer.
     */
    fun getH5QueryParam(
        url: String?,
        webOrder: String,
        amountYuan: String,
        sceneCode: String
    ): String {
        val buffer =
            StringBuffer()
        buffer.append(url)

        if (!buffer.contains("cloudSessionId")) {
            buffer.append("cloudSessionId")
            buffer.append("=")
            // Reads the stored session id, passing a new random UUID as the default value.
            buffer.append(PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString()))
        }

        if (!buffer.contains("transactionId")) {
            if (!buffer.endsWith("&")) {
                buffer.append("&")
            }
            buffer.append("transactionId")
            buffer.append("=")
            // A new random UUID on every call, so two calls never share a transaction id.
            buffer.append(UUID.randomUUID().toString())
        }

        if (!buffer.contains("cloudUserId")) {
            if (!buffer.endsWith("&")) {
                buffer.append("&")
            }
            buffer.append("cloudUserId")
            buffer.append("=")
            // Same lookup as the session id: the stored user id, with a fresh random UUID as the
            // default.
            buffer.append(PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString()))
        }

        if (!buffer.contains("channelCode")) {
            if (!buffer.endsWith("&")) {
                buffer.append("&")
            }
            buffer.append("channelCode")
            buffer.append("=")
            buffer.append("1")
        }

        if (!buffer.contains("sceneCode")) {
            if (!buffer.endsWith("&")) {
                buffer.append("&")
            }
            buffer.append("sceneCode")
            buffer.append("=")
            buffer.append(sceneCode)
        }

        if (!buffer.contains("webOrder")) {
            if (!buffer.endsWith("&")) {
                buffer.append("&")
            }
            buffer.append("webOrder")
            buffer.append("=")
            buffer.append(webOrder)
        }

        if (!buffer.contains("amountYuan")) {
            if (!buffer.endsWith("&")) {
                buffer.append("&")
            }
            buffer.append("amountYuan")
            buffer.append("=")
            buffer.append(amountYuan)
        }

        return buffer.toString()
    }

    /**
     * Attaches each cycle's fee rows as its expandable sub-items and returns only the cycles. Each
     * load parses fresh beans, so fee rows are added once per bean and not doubled on reload.
     */
    private fun getData(billBean: WuYeBillBean): java.util.ArrayList<MultiItemEntity> {
        val cycleList = billBean.cycleList
        val res = arrayListOf<MultiItemEntity>()
        for (entry in cycleList) {
            entry.feeList.forEach { feeListBean ->
                entry.addSubItem(feeListBean)
            }
            res.add(entry)
        }
        return res
    }

    /**
     * Layout inflated into BillPendingFragmentBinding, the type of mBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.bill_pending_fragment
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
