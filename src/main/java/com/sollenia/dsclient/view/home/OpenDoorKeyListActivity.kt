/*
 * Shows the user's door keys in a pull-to-refresh list backed by OpenDoorViewModel. initView
 * injects the view model first, then binds it and the paged adapter, which reads
 * viewModel.observableList, so the injection must come before any use of mAdapter. Loading asks
 * the view model for the key list and lets it fill that shared observable list. The refresh header
 * is closed on a fixed timer rather than by the request's outcome.
 */
package com.sollenia.dsclient.view.home

import android.view.View

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.OpenDoorKeyListActivityBinding
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedAdapter
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.OpenDoorKeyItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.OpenDoorViewModel
import com.sollenia.dsclient.viewmodel.StateModel

import javax.inject.Inject

/**
 * 开门钥匙列表
 */
class OpenDoorKeyListActivity : BaseActivity<OpenDoorKeyListActivityBinding>(), ItemClickPresenter<OpenDoorKeyItemViewModel>, ListPresenter {

    @Inject
    lateinit var viewModel: OpenDoorViewModel
    /**
     * Created on first access, which happens in initView after injection; touching it earlier
     * would hit the uninitialized lateinit viewModel.
     */
    private val mAdapter: PagedAdapter<OpenDoorKeyItemViewModel> by lazy {
        PagedAdapter<OpenDoorKeyItemViewModel>(
            mContext, R.layout.open_door_key_list_item,
            viewModel.observableList
        ).apply {
            itemPresenter = (
                this@OpenDoorKeyListActivity
            )
        }
    }
    override fun getLayoutId() = R.layout.open_door_key_list_activity
    override val state: StateModel get() = viewModel.state

    override fun initView() {
        component.inject(this)

        mBinding.vm = viewModel
        mBinding.recyclerView.adapter = mAdapter
        mBinding.presenter = this
        mBinding.appPresenter = this

        initBackToolbar(mBinding.toolbar)
        // Text for the included empty-state view; the safe calls skip it if that view is absent
        // from the binding.
        mBinding.includeView?.tvEmpty?.text ="暂无可用门禁"

        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this@OpenDoorKeyListActivity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    override fun loadData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // Refresh and non-refresh loads make the same request; the result is ignored here, and
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        viewModel.attemptToGetdoQueryUserDoorKeysList().compose(bindToLifecycle()).subscribe { t1, t2 ->  }
        // The header is closed 2000 ms later, whether or not the request has finished.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        //防多次点击
        if (isFast) return

        when (v?.id) {

            else -> {

            }
        }
    }

    override fun onItemClick(p: View?, item: OpenDoorKeyItemViewModel) {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
