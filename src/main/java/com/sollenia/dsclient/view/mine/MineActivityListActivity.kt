/*
 * Lists the activities the user has joined in a pull-to-refresh list, and opens an item's page in
 * a web screen when it is tapped. initView injects the view model first, then binds it and the
 * adapter, which is built lazily from the view model's observable list. Loading goes through the
 * view model's request, bound to the activity lifecycle, while the refresh header closes on a
 * fixed timer. onResume and onPause pair the analytics page start and end under the same page
 * name.
 */
package com.sollenia.dsclient.view.mine

import com.sollenia.dsclient.viewmodel.StateModel
import android.view.View

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MineActivityListActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ActivityPagedNineGideAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel
import com.sollenia.dsclient.view.community.viewmodel.CommunityNewViewModel
import com.umeng.analytics.MobclickAgent

import javax.inject.Inject

class MineActivityListActivity : BaseActivity<MineActivityListActivityBinding>(), ItemClickPresenter<CommunityActivityItemModel>,ListPresenter{

    @Inject
    lateinit var viewModel: CommunityNewViewModel

    /**
     * Lazy because viewModel is lateinit: the first read happens in initView after
     * component.inject, and reading it before injection would throw.
     */
    private val mActivityAdapter by lazy {
        ActivityPagedNineGideAdapter<CommunityActivityItemModel>(mContext.applicationContext,
            R.layout.community_activity_list_item, viewModel.observableActivityList).apply {
            itemPresenter = this@MineActivityListActivity
        }
    }

    override fun getLayoutId() = R.layout.mine_activity_list_activity
    override val state: StateModel get() = viewModel.state

    override fun initView() {
        // Must run before anything below reads viewModel, including the adapter's lazy
        // initializer.
        component.inject(this)
        mBinding.run {
            vm = viewModel
            presenter = this@MineActivityListActivity
            appPresenter =  this@MineActivityListActivity
            recyclerView.adapter = mActivityAdapter
            val toolbar = this.toolbar
            initBackToolbar(toolbar)
            // Sets the empty-state text; the safe calls leave it unset when the included view is
            // absent.
            includeView?.tvEmpty?.text = "暂无参与的活动"
            initSmartRefreshLayout()
        }
    }


    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    /**
     * Starts a fresh first-page load, then shows the refresh header animation.
     */
    override fun loadData() {
        loadData(true)
        mBinding.refreshLayout.autoRefresh()
    }
    override fun loadData(isRefresh:Boolean) {
        // result and errors are ignored
        viewModel.attMineActivityList(isRefresh).compose(this.bindToLifecycle())
                .subscribe { s, throwable ->
                }
        // stop the refresh animation after two seconds
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (isFast) return
        when(v?.id){
        }
    }

    override fun onItemClick(v: View?, item: CommunityActivityItemModel) {
        // A null or empty link is skipped, so tapping such an item does nothing.
        if (item?.hsUrl != null && item.hsUrl != ""){
            mContext.navigateToWebActivity(BrowerActivity::class.java,"", item.hsUrl!!)
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的活动");
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的活动");
        MobclickAgent.onPause(this)
    }
}
