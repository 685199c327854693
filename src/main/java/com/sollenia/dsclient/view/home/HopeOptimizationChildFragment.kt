/*
 * Shows a two-column staggered list backed by the view model's observableList and fills it through
 * doQuerySpuPagination for the categoryId passed in by newInstance. onAttach injects the view
 * model, initView builds the list and sets isPrepared, and lazyLoad then loads only once, while
 * the fragment is visible. Taps on adapter rows open the h5Url of the row's SpuPaginationBean.
 * onItemClick, bound as the layout presenter, opens community items either on a topic detail
 * screen or a web screen. Pull-to-refresh and load-more fetch nothing and only close their
 * indicators after two seconds.
 */
package com.sollenia.dsclient.view.home

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableArrayList
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.lzy.ninegrid.NineGridView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewHomeChildFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.GlideImageLoader
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewHomeContentChildAdapter
import com.sollenia.dsclient.model.data.CommunityNewList
import com.sollenia.dsclient.model.data.SpuPaginationBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.community.TopicDetailNewActivity
import com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel
import com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dsclient.view.community.viewmodel.NewHomeChildViewModel
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.StateModel
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.io.Serializable

import javax.inject.Inject

@FragmentScope
class HopeOptimizationChildFragment : BaseFragment<NewHomeChildFragmentBinding>(), ListPresenter, ItemClickPresenter<Any> {


    /**
     * Filled by inject in onAttach; being lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var viewModel: NewHomeChildViewModel

    /**
     * Empty until initArgs copies it from the arguments; it is passed as-is to every query.
     */
    var categoryId: String = ""

    /**
     * Lazy so the adapter is built only after injection; it wraps the same list instance the view
     * model fills, so later changes to that list reach the adapter.
     */
    private val mAdapter by lazy { NewHomeContentChildAdapter(viewModel.observableList) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before initView or lazyLoad touch viewModel or mAdapter.
        getComponent().inject(this)
    }

    override val state: StateModel
        get() = viewModel.state

    override fun getLayoutId(): Int = R.layout.new_home_child_fragment

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.run {
            // Reads the key that newInstance writes.
            categoryId = this.getString("categoryId")
        }
    }

    override fun initView() {
        NineGridView.setImageLoader(GlideImageLoader())
        lazyLoad = false
        mBinding.vm = viewModel
        mBinding.presenter = this
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mAdapter
        recyclerView.isNestedScrollingEnabled = false
        mAdapter.setSpanSizeLookup()
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Glide and the other image loader are paused while the list is dragged or
                // flinging and resumed once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests()
                    ImageLoader.getInstance().resume()
                } else {
                    Glide.with(mContext).pauseRequests()
                    ImageLoader.getInstance().pause()
                }
            }
        })
        mAdapter.setOnItemClickListener { _, view, position ->
            if(position >= viewModel.observableList.size) return@setOnItemClickListener
            val bean = viewModel.observableList[position]
            if(bean is BaseContentBean<*>){
                // Any BaseContentBean whose obj is not a SpuPaginationBean throws
                // ClassCastException here.
                val body = bean.obj as SpuPaginationBean
                val h5Url = body.h5Url
                // Both an empty URL and the literal four-letter text "null" count as unset, so for
                // example h5Url "null" shows the toast instead of opening a page.
                if (h5Url != "" && h5Url != "null"){
                    // This four-argument call matches the imported helper, not the five-argument
                    // member below.
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
                }else{
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }
        }
        // 上下拉刷新
        initSmartRefreshLayout()

        // 已加载标志位
        isPrepared = true
    }

    //监听事件
    fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
                // Loads no further page; it only ends the footer animation after 2000 ms.
                mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishLoadMore() }, 2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                // Refetches nothing; the header simply closes after 2000 ms.
                mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
            }
        })
    }

    override fun loadData(isRefresh: Boolean) {
        // Falls back to an empty project id when the preference is missing.
        val projectIdString = PrefsUtils.getInstance().getString("project_id", "")
        val sortBy ="sort"
        val orderBy ="asc"
        // The query always filters on the single tag "1".
        val tags =  ObservableArrayList<String>().apply { add("1") }
        // Inferred as Nothing?, so the module code is always sent as null.
        val moduleCode = null
        val disposable = viewModel.doQuerySpuPagination(projectIdString, categoryId, tags, moduleCode, sortBy, orderBy, isRefresh)
                .compose(bindToLifecycle())
                .subscribe({
                    // Only a response code of 0 with a non-null body rebinds the adapter; errors
                    // are swallowed by the empty error handler.
                    if(it!!.head.respCode == 0){
                        if (it.body != null) {
                            // The view model has already filled observableList, so this hands the
                            // adapter that same list to redraw.
                            mAdapter.setNewData(viewModel.observableList)
                        }
                    }

                }, {

                })

        !disposable.isDisposed ;
        // Closes the refresh header 2000 ms after the request starts, whatever its outcome.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun lazyLoad() {
        // The first call made after initView while the fragment is visible sets hasLoadOnce and
        // loads with isRefresh true; every later call returns here.
        if(!isPrepared || !visible || hasLoadOnce){
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    //点击事件
    override fun onItemClick(v: View?, item: Any) {
        if (item is CommunityItemNewViewModel) {
            val bean: CommunityNewList.Body.Data? = item.bean
            // Items whose state is "L" do not open the detail screen.
            if (!bean?.state.equals("L")) {
                navigateToActivity(mContext, TopicDetailNewActivity::class.java, item.bean!!, "NORMAL")
            }
        } else {
            // Every item that is not a CommunityItemNewViewModel must be a
            // CommunityActivityItemModel, or this cast throws.
            val model = item as CommunityActivityItemModel
            val hsUrl = model.hsUrl
            val shareH5Url = model.shareH5Url
            // An empty or null hsUrl does nothing.
            if (TextUtils.isEmpty(hsUrl))
                return
            navigateToWebActivity(mContext, BrowerActivity::class.java, "", hsUrl, shareH5Url)
        }
    }

    /**
     * The bean must be Serializable or the cast throws; the target reads the keys "serializable"
     * and "string".
     */
    fun navigateToActivity(activity: Context, cls: Class<*>, bean: Any, str: String) {
        val intent = Intent(activity, cls)
        val bundle = Bundle()
        bundle.putSerializable("serializable", bean as Serializable)
        bundle.putString("string", str)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Passes title, URL and share URL under the keys extra_title, extra_url and share_url.
     */
    fun navigateToWebActivity(activity: Context, cls: Class<*>, title: String, url: String?, shareUrl: String?) {
        val intent = Intent(activity, cls)
        val bundle = Bundle()
        bundle.putString("extra_title", title)
        bundle.putString("extra_url", url)
        bundle.putString("share_url", shareUrl)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Stores categoryId under the key that initArgs reads back.
         */
        fun newInstance(categoryId: String): HopeOptimizationChildFragment {
            val args = Bundle()
            args.putString("categoryId", categoryId)
            val fragment = HopeOptimizationChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
