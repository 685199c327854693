/*
 * Shows a community activities screen: a title with the current community name, a tab pager built
 * from a server page list, and a link to the user's own activities. Loading is lazy: initView sets
 * the flags that lazyLoad checks, and the first visible load runs loadData once. loadData first
 * asks whether the location is a pilot project, then starts the house list, H5 link and tab page
 * requests. These requests share state through PrefsUtils keys such as community_name, and a
 * "changeHouse" bus event reruns the whole chain.
 */
package com.sollenia.dsclient.view.community

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.FragmentCommunityActivitiesLayoutBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.community.viewmodel.CommunityActivitiesViewModel
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity
import com.sollenia.dsclient.viewmodel.StateModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 社区活动
 */
class CommunityActivitiesFragment : BaseFragment<FragmentCommunityActivitiesLayoutBinding>(), ListPresenter {

    @Inject
    lateinit var viewModel: CommunityActivitiesViewModel
    /**
     * Reads through to the injected view model, so it must not be accessed before onAttach has run
     * the injection.
     */
    override val state: StateModel get() = viewModel.state

    private lateinit var communityAdapter: CommunityAdapter
    protected var isCreate : Boolean = false
    /**
     * Stays empty until doQueryH5Url succeeds; onClick treats both "" and the text "null" as an
     * unconfigured link.
     */
    private var myActivityUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_community_activities_layout
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before initView binds viewModel to the layout, so the lateinit
        // field is set by then.
        component.inject(this)
    }

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    companion object {
        fun newInstance(): CommunityActivitiesFragment {
            return CommunityActivitiesFragment()
        }
    }

    override fun initView() {
        // The bus subscription is set up before the load flags, so a "changeHouse" event can
        // reload the data even before the first lazy load.
        operateBus()
        lazyLoad = true
        mBinding.vm = viewModel
        mBinding.presenter = this
        isPrepared = true
        isCreate = true
    }

    override fun lazyLoad() {
        // Loads at most once: on the first call where the view is prepared and visible,
        // hasLoadOnce is false and data loads. Every later call returns here, so refreshes only
        // come from the bus event calling loadData directly.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // The cached name shows at once, with a built-in default name, and getHouseUserList may
        // replace it later.
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "示例家园")
        // The other queries run after this call finishes. If the localization request fails,
        // its error handler still loads the house list, H5 link and tabs.
        doQueryLocalizationProject()
    }

    /**
     * The three requests run with no order between them, and each one fails silently on its own.
     */
    private fun queryData() {
        getHouseUserList()
        doQueryH5Url()
        doQueryPageList()
    }

    /**
     * 查询是否是试点小区
     */
    private fun doQueryLocalizationProject() {
        val map = HashMap<String, Any>()
        map["latitude"] = PrefsUtils.getInstance().getFloat("latitude")
        map["longitude"] = PrefsUtils.getInstance().getFloat("longitude")
        viewModel.doQueryLocalizationProject(map)
            .compose(bindToLifecycle())
            .subscribe({
                // With respCode 0 the flag is true only when experimentProject is exactly "Y". For
                // example, "y" or an empty value stores false, and any other respCode also stores
                // false.
                if (it!!.head.respCode == 0){
                    PrefsUtils.getInstance().putBoolean(
                        "localization_project",
                        !TextUtils.isEmpty(it.body.experimentProject) && TextUtils.equals(it.body.experimentProject, "Y")
                    )
                }else{
                    PrefsUtils.getInstance().putBoolean("localization_project", false)
                }
                // The flag is stored before the other queries start.
                queryData()
            },{
                queryData()
            })
    }

    @SuppressLint("Range", "CheckResult")
    private fun getHouseUserList() {
        viewModel.attemptToGetHouseUserList().compose(bindToLifecycle()).subscribe({
            // A non-zero respCode or a request error leaves the prefs and the title as they were.
            if (it.head.respCode == 0) {
                // If the user has houses, the type is HOUSE and the title is disabled with only a
                // location icon. If the list is empty, the type is VISIT and the title stays
                // clickable with an arrow, which opens the community chooser in onClick.
                if (it.body.data.isNotEmpty()) {
                    PrefsUtils.getInstance().putString("current_type", "HOUSE")
                    // Every entry marked default overwrites the same keys, so the last such entry
                    // wins. If no entry is marked default, the previous values stay.
                    for (houseListInfo in it.body.data) {
                        if (houseListInfo.isDefault == "Y") {
                            PrefsUtils.getInstance().putString("deliver_Flag", houseListInfo.deliverFlag)
                            PrefsUtils.getInstance().putString("community_name", houseListInfo.projectName)
                            PrefsUtils.getInstance().putString("project_id", houseListInfo.projectId)
                        }
                    }
                    mBinding.tvTitle.isEnabled = false
                    val drawablePro = resources.getDrawable(R.mipmap.icon_new_location)
                    // setCompoundDrawables uses the drawable's own bounds, so without setBounds
                    // the icon would be drawn with empty bounds.
                    drawablePro.setBounds(
                        0,
                        0,
                        drawablePro.intrinsicWidth,
                        drawablePro.intrinsicHeight
                    )
                    mBinding.tvTitle.setCompoundDrawables(drawablePro, null, null, null)
                    mBinding.tvTitle.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                } else {
                    PrefsUtils.getInstance().putString("current_type", "VISIT")
                    mBinding.tvTitle.isEnabled = true
                    val drawablePro = resources.getDrawable(R.mipmap.icon_new_location)
                    drawablePro.setBounds(
                        0,
                        0,
                        drawablePro.intrinsicWidth,
                        drawablePro.intrinsicHeight
                    )
                    val drawableArr = resources.getDrawable(R.mipmap.icon_new_home_arrow)
                    drawableArr.setBounds(
                        0,
                        0,
                        drawableArr.intrinsicWidth,
                        drawableArr.intrinsicHeight
                    )
                    mBinding.tvTitle.setCompoundDrawables(drawablePro, null, drawableArr, null)
                    mBinding.tvTitle.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                }
                // The title is read again after the loop so that it shows the projectName of the
                // default house just saved.
                mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "示例家园")
            }
        },{})
    }


    /**
     * 获取活动列表h5链接
     */
    private fun doQueryH5Url() {
        viewModel.getdoQueryH5Url()
            .compose(bindToLifecycle())
            .subscribe({
                // On a non-zero respCode or an error, the previous URL is kept.
                if (it!!.head.respCode == 0) {
                    myActivityUrl = it.body.myActivityUrl
                }
            },{})
    }

    /**
     * 获取活动页面
     */
    private var titleList = listOf<String>()
    /**
     * Both lists are rebuilt on each successful page-list response: titleList by reassignment,
     * tabList by clearing it in place.
     */
    private var tabList = mutableListOf<Fragment>()
    private fun doQueryPageList() {
        viewModel.doQueryPageList("communityActivityIndexV6")
            .compose(bindToLifecycle())
                .subscribe ({
                    // The tabs come from viewModel.observableList, not from it.body; the response
                    // only decides whether the rebuild runs.
                    if (it!!.head.respCode == 0 && it.body != null) {
                        titleList = listOf()
                        tabList.clear()
                        for (pageListItem in viewModel.observableList) {
                            titleList = titleList.plus(pageListItem.pageName)
                            val pageId = pageListItem.pageId
                            // There is one child fragment per page, keyed by its pageId, and
                            // tabList and titleList stay in the same order.
                            tabList.add(CommunityActivitiesChildFragment.newInstance(pageId))
                        }
                        // A new adapter is built on every successful response, which replaces the
                        // pager's pages.
                        communityAdapter =
                            CommunityAdapter(
                                childFragmentManager,
                                tabList,
                                titleList
                            )
                        mBinding.viewPager.adapter = communityAdapter
                        // Setting the limit to the tab count keeps every page alive, so switching
                        // tabs does not recreate the children. For example, 4 tabs give a limit of
                        // 4.
                        mBinding.viewPager.offscreenPageLimit = tabList.size
                        mBinding.viewPager.currentItem = 0
                        (mBinding.tabLayout.getChildAt(0) as LinearLayout).gravity = Gravity.CENTER_HORIZONTAL
                        // The strip is attached only after the adapter is set, so it reads the new
                        // titles.
                        mBinding.tabLayout.setViewPager(mBinding.viewPager)
                    }
                },{})
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_title -> {
                // The extra "string" = "1" goes to the chooser, and FLAG_ACTIVITY_NEW_TASK is
                // added because the app context starts the activity.
                val intent = Intent(mContext, ChooseCommunityListActivity::class.java);
                val bundle = Bundle()
                bundle.putString("string", "1")
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.tv_my_activities -> {
                // A missing link shows a toast instead of opening the browser.
                if ("" != myActivityUrl && "null" != myActivityUrl) {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(myActivityUrl))
                } else {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }
        }
    }

    /**
     * 接收事件总线
     */
    @SuppressLint("CheckResult")
    private fun operateBus() {
        // The catch only covers errors thrown while building the subscription, not errors inside
        // the handler.
        try {
            // Every bus event is cast to String. This subscription is tied to bindToLifecycle.
            RxBus.getDefault().toObservable().map { it as String }.subscribeOn(
                Schedulers.io()
            ).unsubscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).compose(bindToLifecycle()).subscribe {
                // Only "changeHouse" is handled and other strings are ignored. It calls loadData
                // directly, which bypasses the hasLoadOnce guard.
                when (it) {
                    "changeHouse" -> loadData(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
