/*
 * Shows one kind of order history, chosen by the "string" intent extra: "", "TS", "ZX", "BX" or
 * "BY". initView injects the view model and binds one of three adapters that share
 * viewModel.observableList. It then sets a matching title and empty-state text. Every onResume
 * reloads from the first page through attemptToGetdoQueryWorkbillList, and the refresh animation
 * is stopped after a fixed delay. Tapping an item opens a web page for that order.
 */
package com.sollenia.dsclient.view.house

import android.view.View
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MineOrderHistoryListActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedWorkOrderGrideAdapter
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryListViewModel
import com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import javax.inject.Inject

class MineOrderHistoryListActivity : BaseActivity<MineOrderHistoryListActivityBinding>(), ItemClickPresenter<MineOrderHistoryViewModel>, ListPresenter {
    /**
     * Reads from the lateinit viewModel, so it is only usable after component.inject in initView.
     */
    override val state: StateModel get() = viewModel.state
    @Inject
    lateinit var viewModel: MineOrderHistoryListViewModel
    /**
     * Null if the intent has no "string" extra, and loadData's type!! then throws.
     */
    var type: String? = ""
    /**
     * All three adapters wrap the same observableList, and each is created on first use, which
     * must come after injection.
     */
    private val mAdapter: PagedWorkOrderGrideAdapter<MineOrderHistoryViewModel> by lazy {
        PagedWorkOrderGrideAdapter<MineOrderHistoryViewModel>(mContext, R.layout.mine_order_history_list_item, viewModel.observableList).also {
            it.itemPresenter = this
        }
    }
    //报修
    private val mBxAdapter: PagedWorkOrderGrideAdapter<MineOrderHistoryViewModel> by lazy {
        PagedWorkOrderGrideAdapter<MineOrderHistoryViewModel>(mContext, R.layout.mine_order_history_bx_list_item, viewModel.observableList).also {
            it.itemPresenter = this
        }
    }
    private val mTwAdapter: PagedWorkOrderGrideAdapter<MineOrderHistoryViewModel> by lazy {
        PagedWorkOrderGrideAdapter<MineOrderHistoryViewModel>(mContext, R.layout.mine_order_history_by_list_item, viewModel.observableList).also {
            it.itemPresenter = this
        }
    }


    override fun getLayoutId(): Int = R.layout.mine_order_history_list_activity

    override fun initView() {
        // Any code other than the five handled below leaves the list without an adapter and keeps
        // the default title.
        type = intent?.extras?.getString("string")
        // Must run before the binding and the lazy adapters touch viewModel.
        component.inject(this)
        mBinding.vm = viewModel

        var RecyclerView = mBinding.recyclerView

        // TS and BX share the bx item layout, and ZX and BY share the by layout.
        when (type) {
            "" -> RecyclerView.adapter = mAdapter
            "TS" -> RecyclerView.adapter = mBxAdapter
            "ZX" -> RecyclerView.adapter = mTwAdapter
            "BX" -> RecyclerView.adapter = mBxAdapter
            "BY" -> RecyclerView.adapter = mTwAdapter
        }

        mBinding.presenter = this
        mBinding.appPresenter = this
        when (type) {
            "" -> {
                mBinding.toolbar.setTitle(R.string.my_order)
                mBinding.includeView?.tvEmpty?.text = "暂无订单消息"
            }
            "TS" -> {
                mBinding.includeView?.tvEmpty?.text = "当前无投诉历史"
                mBinding.toolbar.setTitle(R.string.history_complaints)
            }
            "ZX" -> {
                mBinding.includeView?.tvEmpty?.text = "当前无咨询历史"
                mBinding.toolbar.setTitle(R.string.history_advisory)
            }
            "BX" -> {
                mBinding.includeView?.tvEmpty?.text = "当前无报修历史"
                mBinding.toolbar.setTitle(R.string.history_repair)
            }
            "BY" -> {
                mBinding.toolbar.setTitle(R.string.history_praise)
                mBinding.includeView?.tvEmpty?.text = "当前无表扬历史"
            }
        }
        initBackToolbar(mBinding.toolbar)
        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this@MineOrderHistoryListActivity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page every time the screen returns to the front, for example
        // after the web page opened on item click is closed.
        loadData(true)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The no-argument variant always refreshes.
     */
    override fun loadData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // Both the result and any error are ignored here, so the list only changes through what
        // the view model does with the response.
        viewModel.attemptToGetdoQueryWorkbillList(isRefresh, type!!)
                .compose(bindToLifecycle())
                .subscribe { b, e -> }
        // The header is closed after 2000 ms whether or not the request has finished or succeeded.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (isFast) {
            return
        }
        when (v?.id) {
        }
    }

    override fun onItemClick(v: View?, item: MineOrderHistoryViewModel) {
        // An empty commentFlag opens detailsUrl. Any other value, for example "1", opens
        // commentUrl.
        if (item.commentFlag == "") navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.detailsUrl) else navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.commentUrl)
    }
}
