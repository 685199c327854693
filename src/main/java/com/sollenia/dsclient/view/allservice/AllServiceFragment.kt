/*
 * Shows a two-pane service catalogue: a vertical category list backed by the view model's category
 * list, and a six-column grid of headers and app entries backed by its app list. Scrolling the
 * grid highlights the category given by the first visible entry's node. Tapping a category scrolls
 * the grid to the header whose position equals that index. smoothMoveToPosition performs this
 * scroll, in two steps when needed, and keeps the pending target in mShouldScroll and mToPosition
 * until onScrollStateChanged finishes it. Tapping an entry dispatches on its appCode to a native
 * screen, a web page or a phone call, or else opens its url. loadData reloads house membership, H5
 * links and the category list.
 */
package com.sollenia.dsclient.view.allservice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.ninegrid.NineGridView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.AllServiceFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.GlideImageLoader
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.AllServiceContentAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.AllServiceTagAdapter
import com.sollenia.dsclient.model.data.AppCategoryListBean
import com.sollenia.dsclient.model.data.SkinResponse
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.allservice.viewmodel.AllServiceViewModel
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.OpenDoorActivity
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.house.HouseKeeperTeamNew3ListActivity
import com.sollenia.dsclient.view.house.PropertyPaymentActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.house.TransitedListActivity
import com.sollenia.dsclient.view.invitation.InvitationListActivity
import com.sollenia.dsclient.viewmodel.StateModel
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The view model is injected in onAttach, before initView runs, because the lazy adapters and the
 * binding both read it.
 */
@FragmentScope
class AllServiceFragment : BaseFragment<AllServiceFragmentBinding>(), ListPresenter {

    /**
     * Set true only at the end of initView, so setUserVisibleHint never calls loadData before the
     * binding and adapters exist.
     */
    protected var isCreate: Boolean = false
    /**
     * Becomes true on the first user drag of the grid. From then on, onScrolled keeps the category
     * highlight in step with the grid, including during scrolls started from code.
     */
    var isRecyclerScroll: Boolean = false
    /**
     * Pending second step of smoothMoveToPosition: when true, the next idle scroll state scrolls
     * the grid again to mToPosition.
     */
    var mShouldScroll: Boolean = false
    var mToPosition: Int = 0
    /**
     * Index of the category highlighted last. onScrolled compares against it so the category list
     * is redrawn only when the index changes, not on every scrolled pixel. It starts at 0.
     */
    var lastPos: Int = 0
    @Inject
    lateinit var viewModel: AllServiceViewModel
    /**
     * Filled from the H5 url query in loadData when respCode is 0, and stays empty until that
     * response arrives. The "wyjf" entry passes it to the payment screen.
     */
    private var billList: String = ""
    private var activityH5Url: String = ""

    /**
     * Both adapters are built on the view model's observable lists themselves. Calling setNewData
     * later with those same lists redraws whatever the view model has written into them.
     */
    private val mTagAdapter by lazy { AllServiceTagAdapter(viewModel.observableCategoryLists) }
    private val mAdapter by lazy { AllServiceContentAdapter(viewModel.observableAppLists) }
    /**
     * BaseFragment reads its state from the view model.
     */
    override val state: StateModel get() = viewModel.state

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    /**
     * Runs once the binding exists. It wires both lists, the scroll sync, both click handlers and
     * the refresh layout, then sets isPrepared and isCreate last so the load triggers see a fully
     * built view.
     */
    override fun initView() {
        operateBus()
        NineGridView.setImageLoader(GlideImageLoader())
        lazyLoad = false

        mBinding.vm = viewModel
        mBinding.presenter = this

        mBinding.recyclerTag.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerTag.adapter = mTagAdapter
        mBinding.recyclerTag.isNestedScrollingEnabled = true
        // Six spans per row. The adapter's span lookup decides how many spans headers and entries
        // take.
        mBinding.recyclerContent.layoutManager = GridLayoutManager(mContext, 6)
        mBinding.recyclerContent.adapter = mAdapter
        mBinding.recyclerContent.isNestedScrollingEnabled = true
        mAdapter.setSpanSizeLookup()

        mBinding.recyclerContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Second step of a long jump: once the first smoothScrollToPosition settles, the
                // target row is on screen, so this call takes the smoothScrollBy branch and aligns
                // it.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false
                    smoothMoveToPosition(mBinding.recyclerContent, mToPosition)

                } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState)
                    isRecyclerScroll = true
                // Zero is SCROLL_STATE_IDLE. Glide and Universal Image Loader requests are paused
                // while the grid moves and resumed when it stops, which keeps scrolling from
                // stalling on image work.
                if (newState == 0) {
                    Glide.with(mContext).resumeRequests()
                    ImageLoader.getInstance().resume()
                } else {
                    Glide.with(mContext).pauseRequests()
                    ImageLoader.getInstance().pause()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: if the first visible item is 14 and its node is 2 while lastPos is 1,
                // category 2 is highlighted and lastPos becomes 2. Scrolling within the same
                // section only rewrites lastPos.
                if (isRecyclerScroll) {
                    val manager = mBinding.recyclerContent.layoutManager as GridLayoutManager
                    var targetPosition = manager.findFirstVisibleItemPosition()
                    // Clamps a first-visible index past the end of the list down to the last
                    // entry.
                    if (viewModel.observableAppLists.size <= targetPosition) {
                        targetPosition = viewModel.observableAppLists.size - 1
                    }
                    //获取tag的位置
                    var tagPosition = (viewModel.observableAppLists[targetPosition] as BaseContentBean).node
                    if (viewModel.observableCategoryLists.size <= tagPosition) {
                        tagPosition = viewModel.observableCategoryLists.size - 1
                    }
                    if (lastPos != tagPosition)
                        changeTagRecyclerViewStatusRefresh(tagPosition)
                    lastPos = tagPosition
                }
            }
        })

        // Highlights the tapped category, then scans the grid for the first header (itemType 0)
        // whose position equals the tapped index and scrolls to it. If no header matches, only the
        // highlight changes.
        mTagAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                changeTagRecyclerViewStatusRefresh(position)
                for (i in viewModel.observableAppLists.indices) {
                    if ((viewModel.observableAppLists[i] as BaseContentBean).itemType == 0) {
                        if ((viewModel.observableAppLists[i] as BaseContentBean).position == position) {
                            smoothMoveToPosition(mBinding.recyclerContent, i)
                            return
                        }
                    }
                }
            }

        })

        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Ignores clicks whose position no longer exists in the list, for example after
                // the list has shrunk.
                if (position >= viewModel.observableAppLists.size)
                    return
                if (viewModel.observableAppLists[position] is BaseContentBean) {
                    // Entries wrap an AppListBean in obj, and every branch below reads that bean.
                    val appListBean = (viewModel.observableAppLists[position] as BaseContentBean).obj as AppCategoryListBean.BodyBean.AppListBean

                    // Entries flagged bindHouseFlag "Y" are blocked for visitors. The current_type
                    // preference is written by getHouseUserList, and a visitor gets the visit
                    // dialog instead of the entry.
                    if (TextUtils.equals(appListBean.bindHouseFlag, "Y") && PrefsUtils.getInstance().getString("current_type") == "VISIT") {
                        showVisitDialog()
                        return
                    }
                    // Every matched code returns from the listener, so only unmatched codes reach
                    // the generic url fallback after this block.
                    when (appListBean.appCode) {
                        "ic_service_phone" -> {
                            toast(mContext.resources.getString(R.string.customer_phone_no_config_tips))
                            return
                        }
                        "crm_ts" -> {
                            // The analytics event is logged before the null check, so a missing
                            // url still counts the tap but opens nothing.
                            MobclickAgent.onEvent(mContext, "crm_ts")
                            if (appListBean.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                        appListBean.url)
                            }
                            return
                        }
                        "crm_zx" -> {
                            MobclickAgent.onEvent(mContext, "crm_zx")
                            if (appListBean.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                        appListBean.url)
                            }
                            return
                        }
                        "station_data" -> { //站内一口价
                            return
                        }
                        "by" -> { //表扬
                            MobclickAgent.onEvent(mContext, "praise")
                            // "by", "ts", "zx" and "bsbx" open the same SubmitRepairActivity and
                            // differ only in the string passed with it.
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "BY")
                            return
                        }
                        "ts" -> { //投诉
                            MobclickAgent.onEvent(mContext, "complaint")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "TS")
                            return
                        }
                        "zx" -> { //咨询
                            MobclickAgent.onEvent(mContext, "consultation")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "ZX")
                            return
                        }
                        "bmfw" -> { //便民服务
                            MobclickAgent.onEvent(mContext, "convenience_services")
                            if (appListBean.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                                appListBean.url)
                            }
                            return
                        }
                        "bsbx" -> {  //报事报修
                            MobclickAgent.onEvent(mContext, "newspaper_report")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "BX")
                            return
                        }
                        "fkyq" -> {  //访客邀请
                            // Visitors are blocked here even when the entry's bindHouseFlag is not
                            // "Y".
                            if (PrefsUtils.getInstance().getString("current_type") == "VISIT") {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "fkyq")
                            // The MemCache flag picks the native invitation list. Otherwise a
                            // fixed page under Constants.WEB_HOST is opened after getH5QueryParam
                            // processes it.
                            if (MemCache.isTestProject) {
                                startActivity(Intent(mContext, InvitationListActivity::class.java))
                            } else {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                        Utils.getH5QueryParam(Constants.WEB_HOST + "owner/invitationList.html"))
                            }
                            return
                        }
                        "gjtd" -> { //管家团队
                            MobclickAgent.onEvent(mContext, "housekeeper_team")
                            // Uses the hosting activity as the Intent context, as do the other
                            // startActivity branches.
                            startActivity(Intent(activity, HouseKeeperTeamNew3ListActivity::class.java))
                            return
                        }
                        "ltjf" -> {  //离退缴费
                            MobclickAgent.onEvent(mContext, "ltjf")
                            if (appListBean.url != null) {
                                // "ltjf" and "park_pay" call navigateToWebActivityWithListener
                                // with the same arguments except the last one, "2" here and "1"
                                // for parking.
                                navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "",
                                        Utils.getH5QueryParam(appListBean.url), "2", "我的账单", "2")
                            }
                            return
                        }
                        "pzpf" -> {  //品质评分
                            MobclickAgent.onEvent(mContext, "quality_score")
                            if (appListBean.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                                appListBean.url
                                )
                            }
                            return
                        }
                        "smfw" -> {  //送秘服务
                            MobclickAgent.onEvent(mContext, "smfw")
                            // This page address is fixed, so it opens without any url check.
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    Utils.getH5QueryParam(Constants.WEB_HOST + "owner/addInvite.html"))
                            return
                        }
                        "tzgg" -> { //通知公告
                            MobclickAgent.onEvent(mContext, "notice_bulletin")
                            if (appListBean.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                                appListBean.url
                                )
                            }

                            return
                        }
                        "wpfx" -> { //物品放行
                            MobclickAgent.onEvent(mContext, "wpfx")
                            startActivity(Intent(activity, TransitedListActivity::class.java))
                            return
                        }
                        "wyjf" -> {  //物业缴费
                            MobclickAgent.onEvent(mContext, "property_payment")
                            // Hands the bill list from the H5 url query to the payment screen,
                            // through getH5QueryParam, together with jump_Type "3".
                            startActivity(Intent(activity, PropertyPaymentActivity::class.java).putExtra("billList", Utils.getH5QueryParam(billList)).putExtra("jump_Type", "3"))
                            return
                        }
                        "xqhd" -> {  //小区活动
                            MobclickAgent.onEvent(mContext, "community_activity")
                            if (appListBean.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                                appListBean.url
                                )
                            }
                            return
                        }
                        "yjkm" -> {  //移动开门
                            MobclickAgent.onEvent(mContext, "phone_entrance_guard")
                            startActivity(Intent(activity, OpenDoorActivity::class.java))
                            return
                        }
                        "hotline" -> {  //客服电话
                            MobclickAgent.onEvent(mContext, "customer_service_telephone_numbers")
                            // Dials only a non-empty hotline. Otherwise the entry's
                            // hotlineBlankMsg is shown as a toast.
                            if (appListBean.hotline != null&&appListBean.hotline!="") {
                                Utils.call(mContext, appListBean.hotline)
                            } else {
                            toast(appListBean.hotlineBlankMsg)
                        }
                        return
                    }
                        "park_pay" -> {  //停车缴费
                            MobclickAgent.onEvent(mContext, "park_pay")
                            if (appListBean.url != null) {
                            navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "",
                                        Utils.getH5QueryParam(appListBean.url), "2", "我的账单", "1")
                            }
                            return
                        }
                        "emtity_data" -> {
                            return
                        }
                        "crm_bsbx" -> {
                            MobclickAgent.onEvent(mContext, "crm_bsbx")
                            if (appListBean.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                            appListBean.url
                                )
                            }
                            return
                        }
                    }
                    // Fallback for unknown codes: an empty url, or the literal text "null", shows
                    // a toast. Any other url opens in the browser activity after getH5QueryParam
                    // processes it.
                    if (appListBean.url == "" || appListBean.url == "null") {
                        toast("后台暂未配置跳转链接")
                    } else {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(appListBean.url))
                    }

                }
            }

        })
        initSmartRefreshLayout()
        isPrepared = true
        isCreate = true
    }

    /**
     * Pull-to-refresh and load-more are both disabled. The header and listeners still exist, and
     * each listener simply ends its animation after 2000 ms without loading anything.
     */
    fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        //刷新回调
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishLoadMore() }, 2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
            }
        })
    }

    /**
     * 切换滑动出来的标签栏
     */
    fun changeTagRecyclerViewStatusRefresh(position: Int) {

        // Clears isChoose on every category, then sets it on one, so exactly one stays
        // highlighted. position must be a valid index into the category list.
        for (i in viewModel.observableCategoryLists.indices) {
            (viewModel.observableCategoryLists[i] as AppCategoryListBean.BodyBean).isChoose = false
        }

        (viewModel.observableCategoryLists[position] as AppCategoryListBean.BodyBean).isChoose = true
        // Passes the same list back in so the adapter redraws with the new flags.
        mTagAdapter.setNewData(viewModel.observableCategoryLists)
    }

    /**
     * Three cases by target position. Before the first visible row, smoothScrollToPosition is
     * used. Inside the visible rows, the view scrolls by that child's top minus 10dp. Example:
     * rows 4 to 15 are visible and the target is 9, so movePosition is 5; with child 5 at top
     * 600px and a density of 3, it scrolls 570px. Past the last row, the grid scrolls the target
     * into view and flags mShouldScroll so the idle callback aligns it.
     */
    fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollBy来滑动到指定位置
            val movePosition = position - firstItem
            // Guards getChildAt, since layout positions and child indexes can disagree while views
            // are being laid out.
            if (movePosition in 0 until mRecyclerView.childCount) {
                val top = mRecyclerView.getChildAt(movePosition).top - SystemUtil.dp2px(mContext, 10f)
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged来控制再次调用smoothMoveToPosition，执行上一个判断中的方法
            mRecyclerView.smoothScrollToPosition(position)
            mToPosition = position
            mShouldScroll = true
        }
    }

    /**
     * Reloads every time the fragment becomes visible after initView, unlike lazyLoad, which loads
     * only once.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && isCreate) {
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {

        // Shows the stored community name, with a default, at once. getHouseUserList overwrites it
        // when its response arrives.
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "西区国际")
        // The three requests are independent and bound to the fragment lifecycle. Failures go to
        // empty error handlers, so the screen simply keeps its current data.
        getHouseUserList()
        viewModel.getdoQueryH5Url()

                .compose(bindToLifecycle())
                .subscribe({
                    // respCode 0 marks success. Only then are the bill list and activity links
                    // replaced.
                    if (it.head.respCode == 0) {
                        billList = it.body.billList
                        activityH5Url = it.body.activityH5Url
                    }
                }, {})
                ?.isDisposed


        // Read right after getHouseUserList subscribes. If that response arrives later, this query
        // uses the project id stored before it.
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQueryAppCategoryList("app", projectId)
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        // The callback copies nothing from the body. It rebinds the view model's
                        // lists, which the adapters already share.
                        if (it.body != null && null != it.body) {
                            mTagAdapter.setNewData(viewModel.observableCategoryLists)
                            mAdapter.setNewData(viewModel.observableAppLists)
                        }
                    }
                }, {})
                ?.isDisposed
        // Ends any running refresh animation 2000 ms after the requests start, whether or not they
        // have answered.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)

    }

    /**
     * A non-empty house list marks the user HOUSE and stores the default house's delivery flag,
     * name and project id. The title is then disabled and shows only the location icon. An empty
     * list marks the user VISIT, enables the title and adds a down arrow. In both cases the title
     * text is then refreshed from preferences.
     */
    @SuppressLint("Range", "CheckResult")
    private fun getHouseUserList() {
        viewModel.attemptToGetHouseUserList()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        if (!it.body.data.isEmpty()) {
                            PrefsUtils.getInstance().putString("current_type", "HOUSE")
                            // If several houses are marked default, the last one written wins. If
                            // none is, the earlier stored values are kept.
                            for (item in it.body.data)
                                if (item.isDefault == "Y") {
                                    PrefsUtils.getInstance().putString("deliver_Flag", item.deliverFlag)
                                    PrefsUtils.getInstance().putString("community_name", item.projectName)
                                    PrefsUtils.getInstance().putString("project_id", item.projectId)
                                }
                            mBinding.tvTitle.isEnabled = false
                            val mDrawable = resources.getDrawable(R.mipmap.ic_new_location)
                            // setCompoundDrawables needs explicit bounds, so the intrinsic size is
                            // set first.
                            mDrawable.setBounds(0, 0, mDrawable.intrinsicWidth, mDrawable.intrinsicHeight)
                            mBinding.tvTitle.setCompoundDrawables(mDrawable, null, null, null)
                            mBinding.tvTitle.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                        } else {
                            PrefsUtils.getInstance().putString("current_type", "VISIT")
                            mBinding.tvTitle.isEnabled = true
                            val mDrawable = resources.getDrawable(R.mipmap.ic_new_location)
                            mDrawable.setBounds(0, 0, mDrawable.intrinsicWidth, mDrawable.intrinsicHeight)
                            val mDrawable2 = resources.getDrawable(R.mipmap.icon_new_arrow_bottom)
                            if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {

                                val dataResponse = PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse
                            }

                            mDrawable2.setBounds(0, 0, mDrawable2.intrinsicWidth, mDrawable2.intrinsicHeight)
                            mBinding.tvTitle.setCompoundDrawables(mDrawable, null, mDrawable2, null)
                            mBinding.tvTitle.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                        }
                        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "西区国际")

                    }
                }, {})

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Loads only on the first time all three hold: the view is prepared, the fragment is visible,
     * and no load has run yet.
     */
    override fun lazyLoad() {
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    /**
     * Listens on the shared RxBus. Events are handled on the main thread, and the subscription
     * ends with the fragment lifecycle. A "changeHouse" string reloads everything for the newly
     * chosen house, and other strings are ignored. The try block only covers setting up the
     * subscription.
     */
    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            RxBus.getDefault().toObservable()
                    .map { it as String }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({
                        when (it) {
                            "changeHouse" -> {//切换房屋
                                loadData(true)
                                return@subscribe
                            }

                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Layout inflated by BaseFragment into mBinding.
     */
    override fun getLayoutId(): Int = R.layout.all_service_fragment

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * Takes no arguments, matching initArgs, which reads nothing from the bundle.
         */
        fun newInstance(): AllServiceFragment {
            return AllServiceFragment()
        }
    }
}
