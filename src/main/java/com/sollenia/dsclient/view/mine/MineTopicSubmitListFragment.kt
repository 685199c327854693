/*
 * Lists the user's submitted topics in a pull-to-refresh nine-grid list. The list comes from
 * CommunityViewModel's observableList, which is requested through attemptToList. Dagger injects
 * the view model in onAttach, and initView binds it and the lazily built adapter. lazyLoad
 * triggers one automatic refresh once the view is prepared and visible. Tapping an item opens
 * TopicDetailNewActivity for the item's bean, except when that bean's state is "L".
 */
package com.sollenia.dsclient.view.mine

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import android.view.View
import com.lzy.ninegrid.NineGridView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.TopicRefreshFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.GlideImageLoader
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewPagedNineGrideAdapter
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.community.TopicDetailNewActivity
import com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dsclient.view.community.viewmodel.CommunityViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import javax.inject.Inject

@FragmentScope
class MineTopicSubmitListFragment : BaseFragment<TopicRefreshFragmentBinding>(), ItemClickPresenter<CommunityItemNewViewModel>, ListPresenter {


    /**
     * Set from the "keyWord" argument that newInstance stores. It stays null when the fragment has
     * no arguments.
     */
    var keyWord:String? = null

    companion object {
        fun newInstance(keyWord:String): MineTopicSubmitListFragment {
            val bundle = Bundle()
            bundle.putString("keyWord",keyWord)
            val fragment = MineTopicSubmitListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        arguments?.let {
            keyWord = it.getString("keyWord")
        }
    }


    @Inject
    lateinit var viewModel: CommunityViewModel

    override fun loadData(isRefresh: Boolean) {
        // The subscription is bound to the fragment lifecycle. Its emitted value is not used here;
        // only an error is shown, as a toast.
        viewModel.attemptToList(isRefresh,"1")
                .compose(bindToLifecycle())
                .subscribe { _, e -> if (e != null) toastFailure(e) }

        // The header closes two seconds after the call starts, independent of when the request
        // completes.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        },2000)
    }


   override fun initView() {
        NineGridView.setImageLoader(GlideImageLoader());
        lazyLoad = true
        mBinding.vm = viewModel
        mBinding.presenter = this
        isPrepared = true
        // First access here builds mAdapter, which reads viewModel.observableList, so the
        // injection in onAttach must have run before initView.
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        isPrepared = true
        mBinding?.includeView?.tvEmpty?.text = "暂无新的消息"

        initSmartRefreshLayout()
    }



    override fun onItemClick(v: View?, item: CommunityItemNewViewModel) {
        // Topics in state "L" don't open the detail page
        if(!item?.bean?.state.equals("L"))
            // The item's bean is passed to TopicDetailNewActivity together with the string
            // "NORMAL".
            navigateToActivity(
                    mContext,
                    TopicDetailNewActivity::class.java,item!!.bean!!,
                    "NORMAL"
            )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any view setup, so viewModel is ready for initView and the lazy
        // adapter.
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.topic_refresh_fragment

    override val state: StateModel get() {
        return viewModel.state
    }

    override fun lazyLoad() {
        // The automatic first load needs both the finished view setup (isPrepared) and visibility.
        // After hasLoadOnce is set, later calls return early.
        if (!isPrepared || !visible) {
            return
        }
        if (hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }
    private val mAdapter: NewPagedNineGrideAdapter<CommunityItemNewViewModel> by lazy {
        // Uses the community_newlist_item layout and registers this fragment, an
        // ItemClickPresenter, as the adapter's itemPresenter.
        NewPagedNineGrideAdapter<CommunityItemNewViewModel>(
                mContext.applicationContext,
                R.layout.community_newlist_item,
                viewModel.observableList)
                .apply { itemPresenter = this@MineTopicSubmitListFragment }
    }
    private fun initSmartRefreshLayout(){
        // Installs a CustomRefreshHeader built from the host activity in place of the default
        // pull-down header.
        mBinding.refreshLayout
                .setRefreshHeader(CustomRefreshHeader(activity))
        mBinding.refreshLayout.apply {
            setEnableScrollContentWhenLoaded(true)  //是否在加载完成时滚动列表显示新的内容
            setEnableFooterFollowWhenLoadFinished(true);//是否在全部加载结束之后Footer跟随内容
        }
    }
}
