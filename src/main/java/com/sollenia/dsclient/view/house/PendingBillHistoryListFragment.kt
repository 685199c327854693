/*
 * Shows the pending bill history as an expandable tree list that loads once, when the fragment's
 * view exists and the fragment is visible to the user. Dagger injects the view model in onAttach,
 * and initView then sets up the refresh header and the tree adapter. The two flags are set from
 * onViewCreated and setUserVisibleHint, and lazyLoad starts the fetch when both are true. The
 * result becomes tree items with every group expanded and replaces the adapter's whole contents.
 */
package com.sollenia.dsclient.view.house

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.Log
import android.view.View

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter
import com.baozi.treerecyclerview.adpater.TreeRecyclerType
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.BillHistoryFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.model.data.MyHistroyBill
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel
import com.sollenia.dsclient.viewmodel.StateModel

import javax.inject.Inject

@FragmentScope
class PendingBillHistoryListFragment : BaseFragment<BillHistoryFragmentBinding>(),
    ListPresenter {

    @Inject
    lateinit var viewModel: PropertyPaymentViewModel
    private lateinit var adapter: TreeRecyclerAdapter
    /**
     * Filled by initArgs from the "keyWord" argument; it stays null when the fragment has no
     * arguments.
     */
    var keyWord: String? = null
    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * Both flags must be true for lazyLoad to fetch. lazyLoad clears both after fetching, so a
     * later setUserVisibleHint(true) alone does not fetch again until onViewCreated runs again.
     */
    private var isViewCreated: Boolean = false
    private var isUiVisible: Boolean = false


    override fun getLayoutId(): Int = R.layout.bill_history_fragment

    override fun initView() {
        // fails early if the view model was not injected
        viewModel
        mBinding.presenter = this
        mBinding.includeView?.tvEmpty?.text = "当前无历史账单"
        initSmartRefreshLayout()
        getRecyList()
    }

    private fun getRecyList() {
        val manager = LinearLayoutManager(mContext)
        adapter = TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND)
        adapter.setHasStableIds(true)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = manager
        adapter.notifyDataSetChanged()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    override fun loadData(isRefresh: Boolean) {

    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
            keyWord = it.getString("keyWord")
        }
    }

    companion object {
        /**
         * Stores the keyword under "keyWord", the same key that initArgs reads back.
         */
        fun newInstance(keyWord: String): PendingBillHistoryListFragment {
            var args = Bundle()
            args.putString("keyWord", keyWord)
            var fragment = PendingBillHistoryListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before initView reads viewModel, so viewModel is set by the time
        // the view is built.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        lazyLoad()
    }

    /**
     * The call order can go either way: if the hint arrives before the view exists, lazyLoad
     * skips, and onViewCreated then finds isUiVisible already true and fetches.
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
     * 加载数据
     */
    override fun lazyLoad() {
        if (isViewCreated && isUiVisible) {
            mdLoadData()
            Log.e("tester","加载历史账单")
            isViewCreated = false
            isUiVisible = false
        }

    }

    override fun onResume() {
        super.onResume()
        mBinding.refreshLayout.autoRefresh()
    }

    private fun mdLoadData() {
        // finishRefresh is called in both the success and the error callback, so the refresh
        // header stops even when the request fails; bindToLifecycle ties the subscription to this
        // fragment's lifecycle.
        var disposable = viewModel.attemptToGetPendingBillHistoryLst().compose(this.bindToLifecycle())
            .subscribe({ bean -> getData(bean); mBinding.refreshLayout.finishRefresh() },
                { mBinding.refreshLayout.finishRefresh() })
        disposable.isDisposed
    }



    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    internal fun getData(bean: MyHistroyBill) {
        // Items are built from bean.body with no parent. The loop expands every group so its
        // children show at once, and replaceAllItem swaps out the whole list.
        val items = ItemHelperFactory.createItems(bean.body, null)
        for (item in items) {
            if (item is TreeItemGroup) {
                item.isExpand = true
            }
        }
        adapter.itemManager.replaceAllItem(items)
    }
}
