/*
 * Shows a group-buying list in a pull-to-refresh grid that is bound to the view model's
 * observableList. loadData starts four queries: one for the search address and three for the item
 * lists, one of them for each of the type values "1" and "2". Each list query that succeeds
 * expands the adapter's groups and hands it the same observableList again. A list-change callback
 * turns every change in that list into the matching adapter notification. Two RxBus strings drive
 * the screen from outside: "changeHouse" reloads everything, and "RefreshAdapter" trims a lone
 * type-3 row and switches the empty view.
 */
package com.sollenia.dsclient.view.lifeservice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableList
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.FragmentLimitedtimeShoppingBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.OptimizationGroupBuyingAdapter
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.HomeSearchActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.view.lifeservice.viewmodel.LimitedTimeShoppingViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LimitedTimeShoppingChildFragment : BaseFragment<FragmentLimitedtimeShoppingBinding>(), ListPresenter {
    /* 是否初始化*/

    protected var isCreate = false

    companion object {
        fun newInstance(): LimitedTimeShoppingChildFragment {
            return LimitedTimeShoppingChildFragment()
        }
    }


    /**
     * Filled by component.inject in onAttach. It must be set before initView, because mAdapter,
     * state and every query read it.
     */
    @Inject
    lateinit var viewModel: LimitedTimeShoppingViewModel

    /**
     * list跳转地址
     */
    private var spuList = ""

    /**
     * Built lazily so that viewModel is already injected on first use. It wraps the view model's
     * observableList directly, so it shares that list rather than copying it.
     */
    private val mAdapter: OptimizationGroupBuyingAdapter by lazy { OptimizationGroupBuyingAdapter(viewModel.observableList, "2") }

    override fun getLayoutId(): Int = R.layout.fragment_limitedtime_shopping

    /**
     * Loading state comes from the view model rather than from the fragment.
     */
    override val state: StateModel get() = viewModel.state

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun initView() {
        // The bus subscription is made first, so events that arrive while the view is being set up
        // are already handled.
        operateBus()
        initSmartRefreshLayout()
        mBinding.setVm(viewModel)
        mBinding.presenter = this
        mBinding.listPresenter = this
        isPrepared = true
        mBinding.contentRecycler.apply {
            layoutManager = GridLayoutManager(mContext, 6)
            adapter = mAdapter
            isNestedScrollingEnabled = false
            mAdapter.setSpanSizeLookup()
        }
        // Keeps the adapter in step with changes the view model makes directly to observableList.
        // Without this callback, those edits would not reach the screen.
        viewModel.observableList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>?) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BaseHeadBean<*>>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

        })
        // Child clicks are only handled for content rows. The size guard drops clicks on a
        // position the list no longer has, for example after a row was removed.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (position >= viewModel.observableList.size) return@setOnItemChildClickListener
            if (viewModel.observableList[position] is BaseContentBean<*>) {
                val baseContentBean = (viewModel.observableList[position] as BaseContentBean<*>)
                doClickEvent(view, baseContentBean)
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_search -> {
                startActivity(Intent(activity, HomeSearchActivity::class.java)
                        .putExtra("searchUrl", spuList))
            }
        }
    }

    private fun initSmartRefreshLayout() {

        mBinding.refreshLayout.apply {
            setRefreshHeader(CustomRefreshHeader(mContext))
            setEnableScrollContentWhenLoaded(true)
            setEnableFooterFollowWhenLoadFinished(true)
        }
    }

    /**
     * 条目点击事件
     */
    private fun doClickEvent(view: View?, baseContentBean: BaseContentBean<*>) {
        // Item type 1 opens the web page for every child view. Item type 2 only shows a toast for
        // the buy button and opens the page for any other child. For both types, obj must be a
        // GrouponPaginationClientBean, or the cast throws.
        when (baseContentBean.itemType) {
            1 -> {
                when (view!!.id) {
                    R.id.btn_immediately_buying -> {
                        var h5Url = (baseContentBean.obj as GrouponPaginationClientBean).h5Url
                        // The address is rejected both when it is empty and when it is the literal
                        // text "null", and the configured tip is shown instead.
                        if (h5Url != "" && h5Url != "null") {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
                        } else {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        }
                    }
                    else ->  {
                        var h5Url = (baseContentBean.obj as GrouponPaginationClientBean).h5Url
                        if (h5Url != "" && h5Url != "null") {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
                        } else {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        }
                    }
                }
            }
            2 -> {
                when (view!!.id) {
                    R.id.btn_immediately_buying -> {
                        toast("立即团购")
                    }
                    else ->  {
                        var h5Url = (baseContentBean.obj as GrouponPaginationClientBean).h5Url
                        if (h5Url != "" && h5Url != "null") {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
                        } else {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        }
                    }
                }
            }
        }
    }


    /**
     * The isRefresh flag is not read. Every call runs the full set of queries and then calls
     * viewModel.addData.
     */
    override fun loadData(isRefresh: Boolean) {
        isCreate = true
        doQueryH5Url()
        doQueryGrouponUserList()
        doQueryGrouponPaginationClientV2("1")
        doQueryGrouponPaginationClientV2("2")
        viewModel.addData()
        // The refresh header closes after a fixed 2000 ms, whether the queries have finished or
        // not.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            //是否初始化
            if (isCreate) {
            }
        }
    }


    override fun onResume() {
        super.onResume()
        //友盟统计
        MobclickAgent.onPageStart("限时拼购")
    }

    override fun onPause() {
        super.onPause()
        //友盟统计
        MobclickAgent.onPageEnd("限时拼购")
    }


    //查询url
    private fun doQueryH5Url() {
        // Errors go to an empty consumer, and a non-zero respCode leaves spuList as it was. In
        // both cases the search screen gets the previous value.
        viewModel.getdoQueryH5Url()
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    if (it!!.head.respCode == 0) {
                        spuList = it.body.spuList
                    }
                }, Consumer() {})
                .isDisposed
    }

    /**
     * 查询登录用户的团购信息
     */
    fun doQueryGrouponUserList() {
        viewModel.doQueryGrouponUserList()
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    // On success the list is not changed here. The groups are expanded, and the
                    // adapter is given observableList again so it rebuilds from the view model's
                    // current contents.
                    if (it!!.head.respCode == 0 && it.body != null) {
                        expanData()
                        mAdapter.setNewData(viewModel.observableList)
                    }
                }, Consumer {})
                .isDisposed
    }

    /**
     * 查询用户楼盘下所有商品
     */
    fun doQueryGrouponPaginationClientV2(type: String) {
        //当前项目id
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQueryGrouponPaginationClientV2(projectId, type, true)
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    // This runs for each type value separately, so the expand-and-reset step can
                    // happen twice in one load.
                    if (it!!.head.respCode == 0 && it.body != null) {
                        expanData()
                        mAdapter.setNewData(viewModel.observableList)
                    }
                }, Consumer { })
                .isDisposed
    }


    /**
     * First every group is expanded. Then each head that has no sub-items is marked collapsed
     * again. For example, with heads A (3 items) and B (none), A stays open and B ends up with
     * isExpanded false.
     */
    private fun expanData() {
        mAdapter.expandAll()
        for (multiItemEntity in viewModel.observableList) {
            if (multiItemEntity is BaseHeadBean<*>) {
                if (!multiItemEntity.hasSubItem() && multiItemEntity.isExpanded) {
                    multiItemEntity.isExpanded = false
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            // Every bus event is cast to String. bindToLifecycle ends the subscription with the
            // fragment's lifecycle.
            RxBus.getDefault().toObservable()
                    .map { o -> o as String }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({ s ->
                        when (s) {
                            "changeHouse" -> {
                                loadData(true)
                            }
                            "RefreshAdapter" -> {
                                // When the list holds exactly one row and its itemType is 3, that
                                // row is removed. This leaves the list empty, so the check below
                                // shows llEmpty.
                                if (viewModel.observableList != null && viewModel.observableList.size == 1) {
                                    val data = viewModel.observableList[0]
                                    if ((data as MultiItemEntity).itemType == 3) {
                                        viewModel.observableList.removeAt(0)
                                    }
                                }
                                // The empty view is shown only when no rows remain. For example, a
                                // list of [type-3 row] becomes size 0, so llEmpty becomes VISIBLE.
                                if (viewModel.observableList != null && viewModel.observableList.size > 0) {
                                    mBinding.llEmpty.visibility = View.GONE
                                } else {
                                    mBinding.llEmpty.visibility = View.VISIBLE
                                }

                            }
                        }
                    })
        } catch (e: Exception) {
            // Only exceptions thrown while the chain is being built are caught here. Errors that
            // happen after subscribing are not.
            e.printStackTrace()
        }
    }
}
