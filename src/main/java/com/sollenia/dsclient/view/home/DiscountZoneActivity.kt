/*
 * Shows grouped deal entries in a grid with pull-to-refresh, backed by the view model's observable
 * list. initView injects dependencies, binds the view model and this presenter to the layout, and
 * forwards every change of that list to the adapter through a list callback. loadData starts
 * several queries. Each query that succeeds with a body re-expands the groups and hands the same
 * observable list to the adapter again. Child clicks on content rows open the row's h5Url in a web
 * screen, or show a toast when no URL is set, and the refresh header closes on a fixed delay
 * rather than when the queries finish.
 */
package com.sollenia.dsclient.view.home

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.DiscountZoneActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.DiscountZoneAdapter
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.GrouponUserBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.view.home.viewmodel.DiscountZoneViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

class DiscountZoneActivity : BaseActivity<DiscountZoneActivityBinding>(), ListPresenter {

    @Inject
    lateinit var viewModel: DiscountZoneViewModel

    /**
     * Set to true each time loadData(isRefresh) runs.
     */
    protected var isCreate: Boolean = false

    /**
     * Lazy so the adapter is built only after initView has injected viewModel; building it earlier
     * would read an uninitialized lateinit property and throw.
     */
    private val mAdapter: DiscountZoneAdapter by lazy {
        DiscountZoneAdapter(viewModel.observableList)
    }

    override val state: StateModel get() {
        return viewModel.state
    }

    override fun getLayoutId(): Int {
        return R.layout.discount_zone_activity
    }

    override fun initView() {
        // Must come first: viewModel, and mAdapter through its lazy initializer, are used by every
        // step below.
        component.inject(this)

        initBackToolbar(mBinding.toolbar)
        initSmartRefreshLayout()
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this
        // Six spans per row; how many spans each item takes is left to the adapter's span size
        // lookup, set just below.
        mBinding.contentRecycler.layoutManager = GridLayoutManager(mContext, 6)
        mBinding.contentRecycler.adapter = mAdapter
        // The recycler no longer takes part in nested scrolling with its parents.
        mBinding.contentRecycler.isNestedScrollingEnabled = false

        // 设置合并 SpanSizeLookup
        mAdapter.setSpanSizeLookup()

        mAdapter.openLoadAnimation(2)

        // 数据监听回调
        viewModel.observableList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {
            // Each callback passes the matching observable-list event on to the adapter so the
            // grid follows the list; only onChanged redraws everything.
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>?) {
                mAdapter?.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BaseHeadBean<*>>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mAdapter?.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                // 刷新后，更新UI 更新数据
                mAdapter?.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter?.notifyItemRangeChanged(positionStart, itemCount)
            }
        })

        // Positions at or past the list size are ignored, and head rows are skipped, so only
        // content rows react to child clicks.
        mAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (position >= viewModel.observableList.size) {
                return@OnItemChildClickListener
            }

            if (viewModel.observableList[position] is BaseContentBean<*>) {
                var bean = viewModel.observableList[position] as BaseContentBean<*>
                doClickEvent(view, bean)
            }
        })

    }

    /**
     * 处理点击事件
     */
    private fun doClickEvent(view: View?, baseContentBean: BaseContentBean<*>) {
        // For type 1, the buy button and any other child both open the URL. For type 2, the buy
        // button only toasts and other children open the URL. Other types do nothing. Both handled
        // types cast obj to GrouponPaginationClientBean, so any other payload would throw
        // ClassCastException.
        when (baseContentBean.getItemType()) {
            1 -> {
                when (view!!.id) {
                    R.id.btn_immediately_buying -> {
                        val h5Url = (baseContentBean.obj as GrouponPaginationClientBean).h5Url
                        // An empty value or the literal text "null" counts as unset and gives a
                        // toast. Otherwise the URL passes through Utils.getH5QueryParam before
                        // BrowerActivity is opened.
                        if (h5Url == "" || h5Url == "null") {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        } else {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
                        }
                    }
                    else -> {
                        val h5Url = (baseContentBean.obj as GrouponPaginationClientBean).h5Url
                        if (h5Url == "" || h5Url == "null") {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        } else {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
                        }
                    }
                }
            }
            2 -> {
                when (view!!.id) {
                    R.id.btn_immediately_buying -> {
                        toast("立即团购")
                    }
                    else -> {
                        var h5Url = (baseContentBean.obj as GrouponPaginationClientBean).h5Url
                        if (h5Url == "" || h5Url == "null") {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        } else {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
                        }
                    }
                }
            }
            else -> {

            }
        }
    }


    /**
     * 初始化 SmartRefreshLayout
     */
    private fun initSmartRefreshLayout() {
        //设置下拉Header样式
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext, R.color.transparent))

        // SmartRefreshLayout settings: content may scroll once loading ends, and the footer
        // follows the content after a finished load.
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    /**
     * The no-argument entry point always loads as a refresh.
     */
    override fun loadData() {
        loadData(true)
    }

    /**
     * None of these calls waits for another's result here, so their success handlers may reapply
     * the list in any order.
     */
    override fun loadData(isRefresh: Boolean) {
        isCreate = true
        loadH5()
        doQueryGrouponUserList()
        doQueryGrouponPaginationClientV2("1")
        doQueryGrouponPaginationClientV2("2")
        viewModel.addData()

        // Closes the refresh header 2000 ms after the requests start, whatever their results.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    private fun loadH5() {
        // bindToLifecycle ends the subscription with the activity's lifecycle. Supplying an error
        // handler keeps a failed request from reaching RxJava's default error path.
        val disposable = viewModel.getdoQueryH5Url()
                .compose(this.bindToLifecycle<MineCenterUrl>())
                .subscribe(
                        {
                            it!!.head.respCode
                        },
                        { t: Throwable? -> t?.let { } }
                )

        if (disposable.isDisposed) {

        }

    }

    fun doQueryGrouponUserList() {
        val disposable = viewModel.doQueryGrouponUserList()
                .compose(this.bindToLifecycle<GrouponUserBean>())
                .subscribe(
                        {
                            // Only respCode 0 with a non-null body changes the view. Other codes
                            // and errors leave the list and adapter as they were.
                            val head = it!!.getHead()
                            when(head.respCode) {
                                0 -> {
                                    if(it.body != null) {
                                        expanData()
                                        mAdapter?.setNewData(viewModel.observableList)

                                    }
                                }
                                else -> {

                                }
                            }

                        },{ t: Throwable? -> t?.let { } })
        if (disposable.isDisposed) {

        }
    }

    fun doQueryGrouponPaginationClientV2(type: String) {
        // The project id comes from preferences with an empty default, and is passed with the type
        // and the flag to the view model's query.
        val disposable = viewModel.doQueryGrouponPaginationClientV2(PrefsUtils.getInstance().getString("project_id", ""), type, true)
                .compose(this.bindToLifecycle<BaseNetListDataBean<Any>>())
                .subscribe({
                    val head = it!!.head
                    when(head.respCode) {
                        0 -> {
                            if(it.body != null) {
                                expanData()
                                mAdapter?.setNewData(viewModel.observableList)

                            }
                        }
                        else -> {

                        }
                    }
                },{ t: Throwable? -> t?.let { } })
        if (disposable.isDisposed) {

        }
    }

    /**
     * 展开全部，再折叠没有子项的分组
     */
    private fun expanData() {
        // 遍历设置折叠
        mAdapter!!.expandAll()

        // expandAll runs first, then the loop clears the expanded flag on heads without children.
        // Example: heads A with 2 items and B with none both end up expanded after expandAll. The
        // loop then collapses only B, and A stays open.
        viewModel.observableList.forEach {
            if (it is BaseHeadBean<*>) {
                if (!it.hasSubItem() && it.isExpanded) {
                    it.setExpanded(false)
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }


    override fun onResume() {
        super.onResume()
        // Posts the string event on every resume, so any RxBus subscriber to it is told each time
        // this screen comes back to the front.
        RxBus.getDefault().post("showBottomBar")
        //友盟事件统计
        MobclickAgent.onPageStart("首页")
    }

    override fun onPause() {
        super.onPause()
        // Uses the same page name as onPageStart in onResume, so the page span opened on resume is
        // closed on pause.
        MobclickAgent.onPageEnd("首页")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        fun newInstance(): DiscountZoneActivity {
            return DiscountZoneActivity()
        }
    }
}
