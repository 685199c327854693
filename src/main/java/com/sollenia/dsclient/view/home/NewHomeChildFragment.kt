/*
 * Shows one tab of a home screen as a two-column staggered grid, either nearby shops or goods,
 * depending on the "type" string passed to newInstance. The type is read in initArgs and then
 * drives every later choice: which adapter and empty-view styling initView installs, which click
 * handler opens a web page, and which view-model query loadData runs. Each query is bound to the
 * fragment lifecycle, and on a successful response the view model's list is handed to the adapter.
 * The order matters: onAttach injects the view model before the lazy adapters read its lists, and
 * lazyLoad only starts loading after initView has set isPrepared.
 */
package com.sollenia.dsclient.view.home

import android.content.Context
import androidx.databinding.ObservableArrayList
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.ninegrid.NineGridView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewHomeChildFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.GlideImageLoader
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.NewHomeContentChildAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewHomeContentPeripheryAdapter
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.ExploreNearbyShopBean
import com.sollenia.dsclient.model.data.SpuPaginationBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.community.viewmodel.NewHomeChildViewModel
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.StateModel
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.functions.Consumer
import javax.inject.Inject

@FragmentScope
class NewHomeChildFragment : BaseFragment<NewHomeChildFragmentBinding>(), ListPresenter {

    /**
     * Set by component.inject in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: NewHomeChildViewModel

    /**
     * Built lazily so it is first created in initView, after injection, around the same
     * observableList that loadData later passes to setNewData.
     */
    private val mAdapter by lazy {
        NewHomeContentChildAdapter(viewModel.observableList)
    }

    /**
     * Same pattern for observablePaginationList; it is only created and used when type is "2".
     */
    private val mPeripheryAdapter by lazy {
        NewHomeContentPeripheryAdapter(viewModel.observablePaginationList)
    }

    /**
     * Stays empty unless initArgs finds an argument; an empty type matches no branch in loadData,
     * so nothing is queried, and initView falls into the goods branch.
     */
    var type = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before any lifecycle step that touches viewModel or the lazy
        // adapters.
        component.inject(this)
    }

    companion object {
        /**
         * The "type" key written here must match the key read back in initArgs.
         */
        fun newInstance(type: String): NewHomeChildFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = NewHomeChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.new_home_child_fragment
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getString("type")
        }
    }

    override fun initView() {
        // The loader is set on the NineGridView class rather than on an instance, so every
        // NineGridView uses it, not just this fragment's.
        NineGridView.setImageLoader(GlideImageLoader())
        lazyLoad = false
        mBinding.vm = viewModel
        mBinding.presenter = this
        // type "2" lists nearby shops, every other type lists goods
        if (type == "2") {
            mBinding.emptyView.imgEmpty.setImageResource(R.drawable.img_vacant_new)
            mBinding.emptyView.tvEmptyTips.visibility = View.GONE
            mBinding.emptyView.tvEmpty.text = "抱歉  没找到合适的信息~"
            // The cast assumes the empty text's parent is a LinearLayout; the margin is edited in
            // place, 20dp here against 10dp in the goods branch.
            val layoutParams = mBinding.emptyView.tvEmpty.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = SystemUtil.dp2px(mContext, 20f)

            mBinding.recyclerView.run {
                // Two vertical columns whose items may have different heights.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = mPeripheryAdapter
                // With nested scrolling off, the RecyclerView does not dispatch nested scroll
                // events to its scrolling parents.
                isNestedScrollingEnabled = false
                mPeripheryAdapter.setSpanSizeLookup()
            }
        } else {
            mBinding.emptyView.imgEmpty.setImageResource(R.drawable.img_vacant_new)
            mBinding.emptyView.tvEmptyTips.visibility = View.VISIBLE
            mBinding.emptyView.tvEmpty.text = "暂无数据"
            val layoutParams = mBinding.emptyView.tvEmpty.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = SystemUtil.dp2px(mContext, 10f)

            mBinding.recyclerView.run {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = mAdapter
                isNestedScrollingEnabled = false
                mAdapter.setSpanSizeLookup()
            }
        }
        // pause image loading while the list is scrolling
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Glide and Universal Image Loader are paused together while dragging or flinging,
                // and resumed together once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests()
                    ImageLoader.getInstance().resume()
                } else {
                    Glide.with(mContext).pauseRequests()
                    ImageLoader.getInstance().pause()
                }
            }
        })
        if (type == "2") {
            mPeripheryAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // Guards positions past the end of the list; for example, with 4 items a click
                    // at position 4 returns without doing anything.
                    if (position >= viewModel.observablePaginationList.size) {
                        return
                    }
                    // Items that are not a BaseContentBean are ignored.
                    if (viewModel.observablePaginationList[position] is BaseContentBean<*>) {
                        val contentItem = viewModel.observablePaginationList[position]
                        // Assumes every content item in this list wraps a nearby-shop body; any
                        // other payload throws ClassCastException.
                        val urlBean = (contentItem as BaseContentBean<*>).obj as ExploreNearbyShopBean.BodyBean
                        // Both an empty URL and the literal text "null" count as unset, and the
                        // user gets a toast instead of a page.
                        if (urlBean.h5Url == "" ||  urlBean.h5Url == "null") {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        } else {
                            // Only the query part extracted from h5Url is passed on, with an empty
                            // string as the third argument.
                            val param = Utils.getH5QueryParam(urlBean.h5Url)
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", param)
                        }
                        return
                    }
                }
            })
        } else {
            mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // Same bounds guard as the shop list, checked against observableList.
                    if (position >= viewModel.observableList.size) {
                        return
                    }
                    if (viewModel.observableList[position] is BaseContentBean<*>) {
                        val contentItem = viewModel.observableList[position]
                        // In the goods list each content item is expected to wrap a
                        // SpuPaginationBean.
                        val urlBean = (contentItem as BaseContentBean<*>).obj as SpuPaginationBean
                        if (urlBean.h5Url == "" ||  urlBean.h5Url == "null") {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        } else {
                            val param = Utils.getH5QueryParam(urlBean.h5Url)
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", param)
                        }
                        return
                    }
                }
            })
        }

        initSmartRefreshLayout()
        // Set last, so lazyLoad cannot trigger loadData before the bindings, adapters and refresh
        // layout are configured.
        isPrepared = true
    }

    fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        // After load-more finishes, the content scrolls up to show the new items.
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        // Once all data is loaded, the footer follows the end of the content.
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.postDelayed({
                    mBinding.refreshLayout.finishLoadMore()
                }, 2000L)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.postDelayed({
                    mBinding.refreshLayout.finishRefresh()
                }, 2000L)
            }
        })

    }

    /**
     * Exposes the view model's StateModel through ListPresenter.
     */
    override val state: StateModel
        get() = viewModel.state

    /**
     * Builds the category list from type. Type "1" asks for categories 1, 5 and 4 sorted by
     * total_sale_num descending, while types "3", "4" and "5" each ask for a single category (1, 5
     * or 4) sorted by sort ascending. projectId falls back to an empty string when none is stored.
     * isRefresh only reaches the goods queries.
     */
    override fun loadData(isRefresh: Boolean) {
        var projectId = PrefsUtils.getInstance().getString("project_id", "")
        var categoryTypeList = ObservableArrayList<String>()
        when (type) {
            "1" -> {
                categoryTypeList!!.add("1")
                categoryTypeList!!.add("5")
                categoryTypeList!!.add("4")
                // bindToLifecycle ends the subscription at the matching fragment lifecycle event,
                // so a late response is not delivered to a destroyed view.
                val disposable = viewModel.doQuerySpuPagination(projectId, null, categoryTypeList,
                        "Y", "total_sale_num", "desc", isRefresh)
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<BaseNetListDataBean<Any>> {
                            // Success means respCode 0 with a non-null body; the body itself is
                            // not read here, and the adapter is given the view model's own list.
                            if (it!!.head.respCode == 0) {
                                if (it.body != null) {
                                    mAdapter.setNewData(viewModel.observableList)
                                }
                            }
                        }, Consumer<Throwable> {

                        })
                if (disposable.isDisposed) {

                }
            }
            "2" -> {
                // The stored coordinates are read as floats and sent as their decimal string
                // forms, for example 31.2 becomes "31.2".
                val latitude = PrefsUtils.getInstance().getFloat("latitude")
                val longitude = PrefsUtils.getInstance().getFloat("longitude")
                val disposable = viewModel.doQueryExploreNearbyShopList(latitude.toString(), longitude.toString())
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<ExploreNearbyShopBean> {
                            if (it!!.head.respCode == 0) {
                                if (it.body != null) {
                                    mPeripheryAdapter.setNewData(viewModel.observablePaginationList)
                                }
                            }
                        }, Consumer<Throwable> {

                        })
                if (disposable.isDisposed) {

                }
            }
            "3" -> {
                categoryTypeList!!.add("1")
                val disposable = viewModel.doQuerySpuPagination(projectId, null, categoryTypeList,
                        "Y", "sort", "asc", isRefresh)
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<BaseNetListDataBean<Any>> {
                            if (it!!.head.respCode == 0) {
                                if (it.body != null) {
                                    mAdapter.setNewData(viewModel.observableList)
                                }
                            }
                        }, Consumer<Throwable> {

                        })
                if (disposable.isDisposed) {

                }
            }
            "4" -> {
                categoryTypeList!!.add("5")
                val disposable = viewModel.doQuerySpuPagination(projectId, null, categoryTypeList,
                        "Y", "sort", "asc", isRefresh)
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<BaseNetListDataBean<Any>> {
                            if (it!!.head.respCode == 0) {
                                if (it.body != null) {
                                    mAdapter.setNewData(viewModel.observableList)
                                }
                            }
                        }, Consumer<Throwable> {

                        })
                if (disposable.isDisposed) {

                }
            }
            "5" -> {
                categoryTypeList!!.add("4")
                val disposable = viewModel.doQuerySpuPagination(projectId, null, categoryTypeList,
                        "Y", "sort", "asc", isRefresh)
                        .compose(bindToLifecycle())
                        .subscribe(Consumer<BaseNetListDataBean<Any>> {
                            if (it!!.head.respCode == 0) {
                                if (it.body != null) {
                                    mAdapter.setNewData(viewModel.observableList)
                                }
                            }
                        }, Consumer<Throwable> {

                        })
                if (disposable.isDisposed) {

                }
            }
        }
        // Runs after every branch, and for an unknown type too, so the refresh header closes 2
        // seconds after the request starts, whether or not the response has arrived.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000L)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun lazyLoad() {
        // Loads at most once per fragment instance, and only when initView has finished and the
        // page is visible; for example, the first time the tab becomes visible after initView, all
        // three checks pass, and later visits return here.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        // Set before loadData, so a second call arriving during the load is turned away.
        hasLoadOnce = true
        loadData(true)
    }
}
