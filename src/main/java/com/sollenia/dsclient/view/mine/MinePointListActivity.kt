/*
 * Shows the user's point balance and a paged list of point records filtered by a tab strip. Each
 * load sends three requests through MinePointViewModel: one fills pointItem, one fills the balance
 * text and roleShowLink, and one fills the record list for the current status. initView must run
 * first because it injects viewModel, which the lazy adapter and the state getter both read.
 * Selecting a tab sets status from stautsListMap and reloads, and onResume also reloads. Clicks on
 * iv_submit and tv_point_item open the stored links in BrowerActivity.
 */
package com.sollenia.dsclient.view.mine

import com.google.android.material.tabs.TabLayout
import android.view.View
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MinePointListActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.presenter.Presenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedRecordListAdapter
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.TotalPointInfo
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.MinePointViewModel
import com.sollenia.dsclient.view.mine.viewmodel.RecordListItemViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MinePointListActivity : BaseActivity<MinePointListActivityBinding>(), ItemClickPresenter<RecordListItemViewModel>, ListPresenter {
    /**
     * Maps each tab label to the status code sent with the record request; the first label maps to
     * an empty code.
     */
    var stautsListMap = HashMap<String,String>()
    var typeList: MutableList<String> = ArrayList()

    var roleShowLink = ""
    var pointItem = ""
    var status = ""
    /**
     * Label of the tab that starts out selected; initStatus compares it against each entry of
     * typeList.
     */
    var statusName: String? = "全部"

    override val state: StateModel get() {
        return viewModel.state
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_point_list_activity
    }

    @Inject
    lateinit var viewModel: MinePointViewModel

    /**
     * Lazy, so viewModel.observableList is read only after initView has injected viewModel.
     */
    private val mAdapter: PagedRecordListAdapter<RecordListItemViewModel> by lazy {
        PagedRecordListAdapter<RecordListItemViewModel>(mContext, R.layout.mine_point_record_list_item,viewModel.observableList).apply {
            itemPresenter = this@MinePointListActivity
        }
    }

    override fun initView() {
        // Must come before the binding and adapter lines, since they read the injected viewModel.
        component.inject(this)

        mBinding.vm = viewModel
        mBinding.recyclerView.adapter = mAdapter

        mBinding.presenter = this
        mBinding.appPresenter = this

        initBackToolbar(mBinding.toolbar,mBinding.ivSubmit)

        initSmartRefreshLayout()
        initStatus()
    }

    private fun initStatus() {

        stautsListMap["全部"]= ""
        stautsListMap["获取记录"]= "1"
        stautsListMap["使用记录"]= "2"

        typeList.clear()
        typeList.add("全部")
        typeList.add("获取记录")
        typeList.add("使用记录")

        // Only the tab whose label equals statusName is added with selected set to true.
        for (s in typeList) {
            if (statusName == s) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(s), true)
            } else {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(s), false)
            }
        }
        // The listener is registered after the tabs are added, so the initial selection does not
        // trigger a load; the first load comes from onResume.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A label missing from stautsListMap yields a null lookup, which formats to the
                // text null.
                status = String.format("%s", stautsListMap[tab.text.toString()])
                // All three branches run the same full reload; only status differs between them.
                when (tab.text) {
                    "全部" -> {
                        loadData(true)
                    }
                    "获取记录" -> {
                        loadData(true)
                    }
                    "使用记录" -> {
                        loadData(true)
                    }
                }
            }
        })
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this@MinePointListActivity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)

    }

    override fun onResume() {
        super.onResume()

        loadData(true)

        MobclickAgent.onPageStart("我的积分")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的积分")
        MobclickAgent.onPause(this)
    }

    override fun loadData() {
        loadData(true)
    }

    /**
     * The three requests are subscribed independently and are not ordered. isRefresh is passed
     * only to the record-list request.
     */
    override fun loadData(isRefresh: Boolean) {

        viewModel.getdoQueryH5Url()
            .compose(bindToLifecycle())
            .subscribe(Consumer { t: MineCenterUrl? ->
                if (t!!.head.respCode == 0){
                    pointItem = t.body.pointItem
                }
            }, Consumer<Throwable> { it.printStackTrace() })

        viewModel.attemptToGetdoTotalPointInfo()
            .compose(bindToLifecycle())
            .subscribe(Consumer { t: TotalPointInfo? ->
                if (t!!.head.respCode == 0){
                    // The balance text and roleShowLink change only when the body is present.
                    if(t.body != null){
                        mBinding.tvMinePoint.text = t.body.canUseAmount
                        roleShowLink = t.body.roleShowLink
                    }
                }
            }, Consumer<Throwable> { it.printStackTrace() })

        viewModel.attemptToGetdoRecordList(isRefresh, status)
            .compose(bindToLifecycle())
            .subscribe { _, throwable ->
                if (throwable != null) {
                    toastFailure(throwable)
                }
            }

        // Closes the refresh indicator after a fixed 2000 ms, whether or not the requests have
        // finished.
        mBinding.refreshLayout.postDelayed({mBinding.refreshLayout.finishRefresh()},2000)
    }

    override fun onItemClick(v: View?, item: RecordListItemViewModel) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // Returns early when isFast is set, so no navigation happens.
        if (isFast) {
            return
        }

        when (v?.id) {
            R.id.iv_submit -> {
                // An empty link shows a toast instead of opening the browser activity.
                if (roleShowLink != "" && roleShowLink != null) {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", roleShowLink)
                } else {
                    toast("后台暂未配置跳转链接")
                }
            }
            R.id.tv_point_item -> {
                if (pointItem != "" && pointItem != null) {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", pointItem)
                } else {
                    toast("后台暂未配置跳转链接")
                }
            }
        }
    }

}
