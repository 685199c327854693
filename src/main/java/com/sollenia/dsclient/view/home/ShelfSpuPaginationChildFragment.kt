/*
 * Shows a two-column staggered grid of goods for one shelf, picked by the shelfId argument, and
 * opens a tapped item's H5 page in a web activity. newInstance stores shelfId in the arguments and
 * initArgs reads it back. initView then wires the binding, the grid, click handling and the
 * refresh layout, and marks the fragment prepared. lazyLoad fetches only when isPrepared and
 * visible are both true. loadData asks the view model for the first page and, on a good response,
 * hands its observableList to the adapter, which the click handler also reads.
 */
package com.sollenia.dsclient.view.home

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.ninegrid.NineGridView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewHomeChildFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.GlideImageLoader
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ShelfSpuPaginationChildAdapter
import com.sollenia.dsclient.model.data.ShelfSpuPaginationBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.community.viewmodel.ShelfSpuPaginationChildViewModel
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.StateModel
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import javax.inject.Inject

/**
 * Class: ShelfSpuPaginationChildFragment分拣分组内商品列表
 */
@FragmentScope
class ShelfSpuPaginationChildFragment : BaseFragment<NewHomeChildFragmentBinding>(), ListPresenter {

    @Inject
    lateinit var viewModel: ShelfSpuPaginationChildViewModel
    /**
     * Empty until initArgs copies the "shelfId" argument; if that argument is missing, the current
     * value is kept.
     */
    var shelfId: String = ""
    /**
     * Lazy so the adapter is built only after onAttach has injected viewModel; reading it before
     * injection would hit an uninitialized lateinit.
     */
    private val mAdapter: ShelfSpuPaginationChildAdapter by lazy {
        ShelfSpuPaginationChildAdapter(viewModel.observableList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so viewModel is set before initView, lazyLoad and the lazy adapter
        // use it.
        component.inject(this)
    }

    override val state: StateModel get() {
        return viewModel.state
    }

    override fun getLayoutId() = R.layout.new_home_child_fragment

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
            shelfId = it.getString("shelfId") ?: shelfId
        }
    }

    override fun initView() {
        NineGridView.setImageLoader(GlideImageLoader())
        this.lazyLoad = true
        mBinding.vm = viewModel
        mBinding.presenter = this

        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
            isNestedScrollingEnabled = false
            mAdapter.setSpanSizeLookup()
        }

        // Pauses both Glide and Universal Image Loader requests while the list is dragged or
        // settling, and resumes them once it is idle, so images load only when scrolling stops.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests()
                    ImageLoader.getInstance().resume()
                } else {
                    Glide.with(mContext).pauseRequests()
                    ImageLoader.getInstance().pause()
                }
            }
        })

        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Ignores a position past the end of the view model's list.
                if (position >= viewModel.observableList.size) return
                when {
                    // Only content beans respond to taps; other item types match no branch and do
                    // nothing. The bean's obj is cast to ShelfSpuPaginationBean to read h5Url.
                    viewModel.observableList[position] is BaseContentBean<*> -> {
                        val bean = viewModel.observableList[position] as BaseContentBean<*>
                        val cBean = bean.obj as ShelfSpuPaginationBean

                        val jumpUrl = cBean.h5Url

                        // An empty string and the literal text "null" both count as no link and
                        // show a toast instead.
                        if (jumpUrl != "" && jumpUrl != "null") {
                            val uri = Utils.getH5QueryParam(jumpUrl)
                            mContext.navigateToWebActivity(BrowerActivity::class.java, "", uri)
                        } else {
                            toast(resources.getString(R.string.jump_url_no_config_tips))
                        }
                    }
                }
            }
        })
        initSmartRefreshLayout()
        // Set last so lazyLoad cannot start a load before the views and listeners exist.
        isPrepared = true
    }

    /**
     * The refresh and load-more gestures fetch nothing here; each only closes its indicator 2000
     * ms later.
     */
    fun initSmartRefreshLayout() {
        mBinding.refreshLayout.run {
            setRefreshHeader(CustomRefreshHeader(activity))
            setEnableScrollContentWhenLoaded(true)
            setEnableFooterFollowWhenLoadFinished(true)

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishLoadMore() }, 2000)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
                }
            })
        }
    }


    /**
     * The subscription is bound to the fragment's lifecycle, and errors go to an empty handler.
     * The adapter gets new data only when respCode is 0 and the body is non-null.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.doQueryShelfSpuPagination(shelfId,isRefresh)
                .compose(bindToLifecycle())
                .subscribe({ response ->
                    if (response!!.head.respCode == 0 && response.body != null) {
                        mAdapter.setNewData(viewModel.observableList)
                    }
                }, {})

        // Closes the refresh indicator 2000 ms after the request starts, whether or not the
        // response has arrived.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * The first qualifying call also runs autoRefresh to show the header animation. Every
     * qualifying call, first or later, reloads page one through loadData(true).
     */
    override fun lazyLoad() {
        if (isPrepared && visible) {
            if (!hasLoadOnce) {
                mBinding.refreshLayout.autoRefresh()
            }
            hasLoadOnce = true

            loadData(true)
        } else {
            return
        }
    }

    companion object {

        /**
         * Puts shelfId into the fragment's arguments so initArgs can read it again when the
         * fragment is recreated.
         */
        fun newInstance(shelfId: String): ShelfSpuPaginationChildFragment {

            val bundle = Bundle()
            bundle.putString("shelfId", shelfId)

            val fragment = ShelfSpuPaginationChildFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

}
