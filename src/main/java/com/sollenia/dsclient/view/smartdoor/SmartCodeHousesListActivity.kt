/*
 * Shows a refreshable list of the user's houses and returns the tapped house to the screen that
 * opened this one. initView injects the view model, binds it and this presenter to the layout,
 * attaches the adapter over the view model's observable list, and starts an automatic refresh.
 * Loading goes through the view model, whose callback stops the refresh animation and redraws the
 * list.
 */
package com.sollenia.dsclient.view.smartdoor

import com.sollenia.dsclient.viewmodel.StateModel
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartCodeHousesActivityBinding
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.SmartCodeHouseListAdapter
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartCodeHouseListViewModel
import com.umeng.analytics.MobclickAgent
import java.io.Serializable
import javax.inject.Inject

class SmartCodeHousesListActivity : BaseActivity<SmartCodeHousesActivityBinding>(), ListPresenter {

    override val state: StateModel get() = viewModel.state

    /**
     * Lazy because it reads viewModel, which is only set once initView has run the injection.
     */
    private val adapter: SmartCodeHouseListAdapter by lazy {
        SmartCodeHouseListAdapter(viewModel.observableList, object : SmartCodeHouseListAdapter.ItemClickInterface {
            override fun onClick(bean: MineHouseList.Body.Data) {
                val intent = Intent()
                // The caller reads the chosen house back from the result under SELECT_ITEM_DOOR.
                intent.putExtra(SELECT_ITEM_DOOR, bean as Serializable)
                finishResultOK(intent)
            }
        })
    }

    @Inject
    lateinit var viewModel: SmartCodeHouseListViewModel

    companion object {
        val SELECT_ITEM_DOOR = "SELECT_ITEM_DOOR"
    }

    override fun getLayoutId() = R.layout.smart_code_houses_activity

    override fun initView() {
        // Must run first: the bindings and the lazy adapter below both read viewModel.
        getComponent().inject(this)
        mBinding.listPresenter = this
        mBinding.vm = viewModel
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        // Starts the first load without the user pulling down.
        mBinding.refreshLayout.autoRefresh()
    }


    /**
     * Intentionally empty; loading uses the boolean overload.
     */
    override fun loadData() {

    }

    override fun loadData(isRefresh: Boolean) {
        // The emitted value and error are both ignored; list updates arrive only through this
        // callback, and bindToLifecycle ties the request to the activity's lifecycle.
        viewModel.attemptToGetHouseUserList(isRefresh = isRefresh, lis = object : INotifyInterface {
            override fun notifyDataChanges() {
                mBinding.refreshLayout.finishRefresh()
                // A full redraw is used because the adapter shares the view model's list.
                adapter.notifyDataSetChanged()
            }
        }).compose(this.bindToLifecycle())
                .subscribe { _, t2 -> t2?.let { } }.isDisposed
    }

    /**
     * 友盟页面统计
     */
    override fun onResume() {
        super.onResume()
        //统计页面
        MobclickAgent.onPageStart(resources.getString(R.string.smart_select_flower_title))
        //统计时长
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        // onPageEnd must use the same page name as onPageStart in onResume.
        super.onPause()
        //统计页面
        MobclickAgent.onPageEnd(resources.getString(R.string.smart_select_flower_title))
        //统计时长
        MobclickAgent.onPause(this)
    }
}
