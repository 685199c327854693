/*
 * Shows the current user's topic comments in a pull-to-refresh list backed by CommunityViewModel.
 * Dagger injects the view model in onAttach, initView binds it and the paged adapter to the
 * layout, and lazyLoad starts the first refresh once the view is prepared and visible. The adapter
 * reads viewModel.observableMyTopicList, and loadData asks the view model for the list. Request
 * failures are shown as a toast.
 */
package com.sollenia.dsclient.view.mine

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import android.view.View
import com.lzy.ninegrid.NineGridView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.GlideImageLoader
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedAdapter
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.community.viewmodel.CommunityViewModel
import com.sollenia.dsclient.view.community.viewmodel.MyTopicCommentItemViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.sollenia.dsclient.databinding.TopicRefreshFragmentBinding
import javax.inject.Inject

@FragmentScope
class MineTopicCommentListFragment : BaseFragment<TopicRefreshFragmentBinding>(), ItemClickPresenter<MyTopicCommentItemViewModel>, ListPresenter {

    private fun  initSmartRefreshLayout(){
        // Replaces the refresh layout's default header with a CustomRefreshHeader built from the
        // host activity.
        mBinding.refreshLayout
                .setRefreshHeader(CustomRefreshHeader(activity))
        mBinding.refreshLayout.apply {
            setEnableScrollContentWhenLoaded(true)  //是否在加载完成时滚动列表显示新的内容
            setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载结束之后Footer跟随内容
        }
    }

    @Inject
    lateinit var viewModel: CommunityViewModel

    override fun loadData(isRefresh: Boolean) {
        // bindToLifecycle ties the subscription to the fragment lifecycle. The emitted value is
        // not used here; only an error is shown, as a toast.
        viewModel.attemptTogetMyTopicCommentList(isRefresh)
                .compose(bindToLifecycle())
                .subscribe { _, e ->
                    if (e != null) toastFailure(e)
                }
        // The refresh header closes two seconds after the request starts, whether or not the
        // request has finished.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        },2000)
    }

    override fun initView() {
        // The loader is set through NineGridView's static setter, so it applies to every
        // NineGridView, not only this list.
        NineGridView.setImageLoader(GlideImageLoader());
        lazyLoad = true

        mBinding.vm = viewModel
        mBinding.presenter = this
        isPrepared = true
        // mAdapter is built lazily on this first access and reads viewModel, so the injection in
        // onAttach must already have run.
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        isPrepared = true
        mBinding?.includeView?.tvEmpty?.text = "暂无新的消息"

        initSmartRefreshLayout()
    }





    var keyWord:String? = null
    companion object {
        fun newInstance(keyWord:String): MineTopicCommentListFragment{
            val bundle = Bundle()
            bundle.putString("keyWord",keyWord)
            val fragment = MineTopicCommentListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }



    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
            keyWord = it.getString("keyWord")
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.topic_refresh_fragment

    override val state: StateModel get() {
        return viewModel.state
    }

    override fun lazyLoad() {
        // The view must be set up (isPrepared) and visible. Once hasLoadOnce is set, later calls
        // return early.
        if (!isPrepared || !visible) {
            return
        }
        if (hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }
    private val mAdapter: PagedAdapter<MyTopicCommentItemViewModel> by lazy {
        PagedAdapter<MyTopicCommentItemViewModel>(
                mContext.applicationContext,
                R.layout.mine_topic_comment_list_item,
                viewModel.observableMyTopicList)
                .apply { itemPresenter = this@MineTopicCommentListFragment }
    }

    override fun onItemClick(v: View?, item: MyTopicCommentItemViewModel) {
    }
}
