/*
 * Shows one category of coupons in a six-column grid, chosen by the "type" argument that
 * newInstance stores and initArgs reads back. initView binds the injected view model, builds the
 * adapter on the view model's shared list, wires scrolling, clicks and the refresh layout, and
 * only then sets isPrepared. lazyLoad calls loadData once that flag and visible are set and
 * hasLoadOnce is not. loadData queries coupons for the type, and on response code 0 with a body it
 * gives the adapter the view model's list again.
 */
package com.sollenia.dsclient.view.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lzy.ninegrid.NineGridView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.CardBagChildFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.GlideImageLoader
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.CardBagContentChildAdapter
import com.sollenia.dsclient.model.data.CouponListBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.community.viewmodel.CardBagChildViewModel
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.PagedViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.functions.Consumer

import javax.inject.Inject

@FragmentScope
class CardBagChildFragment : BaseFragment<CardBagChildFragmentBinding>(), ListPresenter {

    /**
     * Stays empty when no "type" argument was given, in which case loadData matches neither branch
     * and runs no query.
     */
    var type = ""

    @Inject
    lateinit var viewModel: CardBagChildViewModel

    /**
     * Forwards to the injected view model, so it must not be read before onAttach has run
     * injection, or the lateinit access throws.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * Lazy so the adapter is built in initView, after injection; it and the view model hold the
     * same observableList instance.
     */
    private val mAdapter: CardBagContentChildAdapter by lazy {
        CardBagContentChildAdapter(viewModel.observableList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before anything touches viewModel, including state and mAdapter.
        component.inject(this)
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.apply {
            type = getString("type")
        }
    }

    override fun getLayoutId() = R.layout.card_bag_child_fragment

    override fun initView() {
        // Sets a static loader, so it affects every NineGridView in the process, not just this
        // fragment.
        NineGridView.setImageLoader(GlideImageLoader())

        lazyLoad = false
        mBinding.vm = viewModel as PagedViewModel
        mBinding.presenter = this
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 6)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAdapter.setSpanSizeLookup()
        // Pauses both Glide and Universal Image Loader requests while dragging or settling, and
        // resumes them only when scrolling stops at SCROLL_STATE_IDLE.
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
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (position >= viewModel.observableList.size) return@setOnItemChildClickListener
            // Only BaseContentBean entries are handled; their obj is cast to CouponListBean, which
            // throws ClassCastException if it holds another type.
            if (viewModel.observableList[position] is BaseContentBean<*>) {
                val bean: CouponListBean =
                    (viewModel.observableList[position] as BaseContentBean<*>).obj as CouponListBean
                when (view.id) {
                    R.id.ll_card_bag, R.id.btn_use -> {
                        // Type "1" opens the code detail screen with name and verify code, "2"
                        // opens the H5 page, and any other value does nothing.
                        when (bean.couponType) {
                            "1" -> {
                                startActivity(
                                    Intent(
                                        mContext,
                                        CouponCodeDetailActivity::class.java
                                    ).putExtra("couponName", bean.couponName)
                                        .putExtra("verifyCode", bean.verifyCode)
                                )
                            }
                            "2" -> {
                                var h5Url = bean.h5Url
                                // Treats null, empty and the literal text "null" alike as a
                                // missing link and shows the tip instead.
                                if (null != h5Url && "" != h5Url && "null" != h5Url) {
                                    navigateToWebActivity(
                                        mContext,
                                        BrowerActivity::class.java,
                                        "",
                                        Utils.getH5QueryParam(h5Url)
                                    )
                                } else {
                                    toast(resources.getString(R.string.jump_url_no_config_tips))
                                }
                            }
                        }
                    }
                }
            }
        }
        initSmartRefreshLayout()
        // Set last so lazyLoad cannot call loadData before the binding, adapter and listeners
        // exist.
        isPrepared = true
    }

    fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(getActivity()))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Closes the footer after 2000 ms without calling loadData, so load-more fetches
                // no further page.
                mBinding.refreshLayout.postDelayed({
                    mBinding.refreshLayout.finishLoadMore()
                }, 2000)
            }

            // Pull-to-refresh likewise only closes the header after 2000 ms and does not call
            // loadData.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.postDelayed({
                    mBinding.refreshLayout.finishRefresh()
                }, 2000)
            }
        })

    }

    override fun loadData(isRefresh: Boolean) {
        val mUserId = PrefsUtils.getInstance().getString("project_id", "")
        // Both branches run the same query, passing the type through; they differ only in the
        // value sent.
        when (type) {
            "1" -> {
                val loadDisposable = viewModel.doQueryCouponListByUserId(type)
                    .compose(bindToLifecycle())
                    .subscribe(Consumer {
                        // Both respCode 0 and a non-null body are required before the adapter is
                        // reset to the view model's list; other responses leave the grid as it
                        // was.
                        if (it!!.head.respCode == 0) {
                            if (it.body != null) {
                                mAdapter.setNewData(viewModel.observableList)
                            }
                        }
                    }, Consumer {

                    })
                if (loadDisposable != null && loadDisposable.isDisposed) {

                }
            }
            "2" -> {
                val loadDisposable = viewModel.doQueryCouponListByUserId(type)
                    .compose(bindToLifecycle())
                    .subscribe(Consumer {
                        if (it!!.head.respCode == 0) {
                            if (it.body != null) {
                                mAdapter.setNewData(viewModel.observableList)
                            }
                        }
                    }, Consumer {

                    })
                if (loadDisposable != null && loadDisposable.isDisposed) {

                }
            }
        }
        // Runs whatever the query outcome, closing the refresh header 2000 ms after the request is
        // started.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()//刷新成功
        }, 2000)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun lazyLoad() {
        // Returns early until initView has finished and the fragment is visible, and after the
        // first load, so later visibility changes do not reload.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    companion object {
        /**
         * Passes the type through arguments, which initArgs reads back into type.
         */
        fun newInstance(type: String): CardBagChildFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = CardBagChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
