/*
 * Shows a vertical list of hot entries held in a shared in-memory cache and opens an entry's H5
 * address in the in-app browser when it is tapped. initView injects the view model, binds it and
 * this activity as list presenter to the layout, sets up the toolbar and refresh layout, then
 * attaches the adapter. The presenter's state is read from the injected view model.
 */
package com.sollenia.dsclient.view.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MainHotListActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.MainHotListAdapter
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.MainHotViewModel
import com.sollenia.dsclient.viewmodel.PagedViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MainHotListActivity : BaseActivity<MainHotListActivityBinding>(), ListPresenter {

    /**
     * Set by component.inject in initView, so injection must stay the first step there or reading
     * it throws.
     */
    @Inject
    lateinit var mainHotViewModel: MainHotViewModel
    /**
     * Built on first access, so it wraps whatever list MemCache.mainHotListData refers to at that
     * moment.
     */
    private val adapter by lazy {
        MainHotListAdapter(MemCache.mainHotListData, object : MainHotListAdapter.MainHotListAdapterInterface {
            override fun itemClick(bean: PageTemplateBean.BodyBean.DataFactoryListBean?) {
                val h5Url = bean?.h5Url
                // An empty address or the literal text "null" counts as unconfigured: the user
                // sees a tip toast and no navigation happens.
                if (h5Url == "" || h5Url == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                // Only the query-parameter form of the address from Utils.getH5QueryParam is
                // passed to the browser, with an empty title.
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(h5Url))
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.main_hot_list_activity

    override fun initView() {
        component.inject(this)
        // The layout's vm variable is typed as PagedViewModel, so the view model is bound under
        // that type.
        mBinding.vm = mainHotViewModel as PagedViewModel
        mBinding.listPresenter = this
        initBackToolbar(mBinding.toolbar,R.mipmap.app_como_back_black_left_icon_a123,R.color.black,true)
        initRefreshLayout()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Read through on every access, so it always reflects the view model's current state object.
     */
    override val state: StateModel
        get() = mainHotViewModel.state

    private fun initRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(mContext))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(false)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(false)
        // Pull-to-refresh is switched off, so this screen offers no refresh gesture.
        mBinding.refreshLayout.setEnableRefresh(false)
    }

    override fun loadData() {
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun operateBus() {
        try {
            RxBus.getDefault().toObservable().map { o ->
                o as String
            }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { str ->
                    if ("REFRESH_CLICK_HOT_MAIN_DATA" == str) {
                        adapter.notifyDataSetChanged()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadData(isRefresh: Boolean) {}
}
