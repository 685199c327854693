/*
 * Shows a bill history list as an expandable tree inside a pull-to-refresh layout. The injected
 * view model runs the request, and loadData subscribes to it. A success code of 0 or 1 nests each
 * response's fee lists under their cycles and the cycles under their bodies through getData. A new
 * adapter with everything expanded then replaces the old one. Any other code or an error shows the
 * included empty view, and both outcomes end the refresh after a 100 ms delay.
 */
package com.sollenia.dsclient.view.house

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.BillHistoryFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ExpandableHistoryItemAdapter
import com.sollenia.dsclient.model.data.MyHistroyBill
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import io.reactivex.functions.Consumer
import javax.inject.Inject

@FragmentScope
class PendingBillOldHistoryListFragment : BaseFragment<BillHistoryFragmentBinding>(), ListPresenter {
    /**
     * Delegates to the injected view model, so reading it before onAttach has run injection throws
     * UninitializedPropertyAccessException.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    @Inject
    lateinit var viewModel: PropertyPaymentViewModel


    companion object {
        /**
         * Stores the keyword in the arguments bundle so it survives fragment recreation; initArgs
         * reads it back.
         */
        fun newInstance(keyWord: String): PendingBillOldHistoryListFragment {
            val fragment = PendingBillOldHistoryListFragment()
            val args = Bundle()
            args.putString("keyWord", keyWord)
            fragment.arguments = args
            return fragment
        }
    }

    var keyWord: String? = null

    private lateinit var adapter: ExpandableHistoryItemAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything touches viewModel or state.
        component.inject(this)
    }

    override fun initView() {
        mBinding.presenter = this

        val recyclerView = mBinding.recyclerView

        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {


        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        if (arguments != null) {
            keyWord = arguments?.getString("keyWord")
        }
    }

    @SuppressLint("CheckResult")
    override fun loadData(isRefresh: Boolean) {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a response
        // arriving after the view is gone is not delivered.
        viewModel.attemptToGetPendingBillHistoryLst().compose(bindToLifecycle()).subscribe(Consumer {
            // In RxJava a throw inside the success consumer is routed to the error consumer below,
            // which shows the empty view.
            if (it == null) throw NullPointerException()

            if (it.head.respCode == 0 || it.head.respCode == 1) {
                // With a span count of 1 both branches of getSpanSize return 1, so every row, type
                // 2 or not, fills the width.
                val gridLayoutManager = GridLayoutManager(mContext, 1)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // view type 2 takes a single span, every other type the full row
                        return if (adapter.getItemViewType(position) == 2) 1 else gridLayoutManager.spanCount
                    }
                }

                val lst = getData(it)

                // A fresh adapter is built on every load instead of updating the old one; the span
                // lookup above reads this field lazily, after it is assigned.
                adapter = ExpandableHistoryItemAdapter(lst)
                var view = layoutInflater.inflate(R.layout.empty_layout, mBinding.recyclerView.parent as ViewGroup, false)
                var tv: TextView = view.findViewById(R.id.tv_empty)
                tv.text = "当前无历史账单"
                adapter.emptyView = view
                // Stable ids must be set before the adapter is attached below, or RecyclerView
                // throws IllegalStateException.
                adapter.setHasStableIds(true)

                mBinding.recyclerView.adapter = adapter
                mBinding.recyclerView.layoutManager = gridLayoutManager
                // 刷新数据
                adapter.notifyDataSetChanged()
                // 默认展开所有节点
                adapter.expandAll()
                mBinding.includeView?.root?.visibility = View.GONE
            } else {
                toast(it.head.respMsg)
                mBinding.includeView?.root?.visibility = View.VISIBLE
                mBinding.includeView?.tvEmpty?.text = "当前无历史账单"
            }
            // Ending the refresh lets the header animation finish, for both outcomes.
            mBinding.refreshLayout.postDelayed({
                mBinding.refreshLayout.finishRefresh()
            }, 100)
        }, Consumer {
            if (it != null) {
                mBinding.includeView?.root?.visibility = View.VISIBLE
                mBinding.includeView?.tvEmpty?.text = "当前无历史账单"
                mBinding.refreshLayout.postDelayed({
                    mBinding.refreshLayout.finishRefresh()
                }, 100)
            }

        })

    }


    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun getLayoutId() = R.layout.bill_history_fragment

    /**
     * Builds the tree in place on the response objects: each fee is added under its cycle, each
     * cycle under its body, and only the bodies go into the top-level list. For example, one body
     * with two cycles of three fees each gives a list of one item that expands to 2 + 6 rows.
     */
    fun getData(bean: MyHistroyBill): ArrayList<MultiItemEntity> {
        val res = ArrayList<MultiItemEntity>()

        for (body in bean.body) {
            for (data in body.cycleList) {
                for (fee in data.feeList) {
                    data.addSubItem(fee)
                }
                body.addSubItem(data)
            }
            res.add(body)
        }

        return res
    }
}
