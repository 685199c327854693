/*
 * Runs the home tab. initView subscribes to the bus, opens any pending link target, and sets up
 * the icon pager, banner, notice ticker and rolling news. When a phone is stored, it also fills
 * the icons, banners and notices from the local tables kept under that phone. loadData runs first
 * through lazyLoad once the tab is visible, and again on pull, the reload button or bus events; it
 * starts the house lookup and the requests that are not tied to a project. The house lookup always
 * ends in loadProjectData, which loads every section keyed on the project_id and house id it has
 * just stored in PrefsUtils. Adapters read from fragment lists or the view model's observable
 * lists, which loaders refill in place before notifying, and one main-looper handler drives both
 * the news auto swipe and the work-ticket countdown.
 */
package com.sollenia.dsclient.view.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewFourFragmentHomeLayoutBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.OtherMainBean
import com.sollenia.dsclient.helper.otherNetWork.Potest
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.DataConversionUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.ADTextView
import com.sollenia.dsclient.helper.weight.CustomRefreshHeaderTow
import com.sollenia.dsclient.lib.adapter.HouseKeeperAppMenuPagerAdapter
import com.sollenia.dsclient.lib.adapter.MainMenuIndexAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.BriefingAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.BrielieAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.MainHotListAdapterForActivity
import com.sollenia.dsclient.lib.adapter.recyclerview.MainMallAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewActivityAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewCommunityAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewGroupBuyingAdapter
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.model.data.ActivitiesUniteBean
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.model.data.HouseAverageValueBean
import com.sollenia.dsclient.model.data.ResponseAppBean
import com.sollenia.dsclient.model.data.HouseChargeAreaBean
import com.sollenia.dsclient.model.data.HouseScoreBean
import com.sollenia.dsclient.model.data.KeeperUniteBean
import com.sollenia.dsclient.model.data.MainBannerUniteBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.model.data.NoticeUniteBean
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.RunNews
import com.sollenia.dsclient.model.data.WeeklyListBean
import com.sollenia.dsclient.model.data.WorkTicketNewBean
import com.sollenia.dsclient.model.local.AppDatabase
import com.sollenia.dsclient.model.local.AppDbUtils
import com.sollenia.dsclient.model.local.entity.MainBannerEntity
import com.sollenia.dsclient.model.local.entity.NewAppIconEntity
import com.sollenia.dsclient.model.local.entity.NoticeEntity
import com.sollenia.dsclient.utils.ConstantUtils
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.shop.MiaoShaTimeView
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.view.util.PermissionManagerUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.viewmodel.StateModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import javax.inject.Inject

/**
 * Home tab ("index"). Icons, banners and notices show first from the local database (kept per
 * phone), then from the server, which also refreshes the stored copy. Below them: the unread
 * message count, the housekeeper card, the house value cards, rolling news, the weekly briefing,
 * the activity list, the hot-activity template list, the flash-sale / best-seller items, the group
 * buying, the new entries, the estate's activities, the civilian services and the work-ticket pop-up.
 */
@FragmentScope
class NewFourHomeFragment : BaseFragment<NewFourFragmentHomeLayoutBinding>(), ListPresenter {

    /**
     * Set by getComponent().inject(this) in onAttach. Being lateinit, any read before injection
     * throws, so nothing may touch it before onAttach has run.
     */
    @Inject
    lateinit var viewModelFour: NewFourHomeViewModel

    /**
     * The fragment's state is whatever StateModel the injected view model exposes, so it can only
     * be read after injection.
     */
    override val state: StateModel
        get() = viewModelFour.state

    /**
     * Log tag, used here only by the onDestroy log line.
     */
    val MTAG = "NewFourHomeFragment"

    /** The phone the local tables are kept under; read again on each load. */
    var tempAppListSaveDbPhone = ""
    /** False while the stored icons are being read at start. */
    var iconCacheShown = true

    /**
     * Rebuilt from bannerDataList on each setBannerData call, in the same order, so a banner
     * position indexes both lists.
     */
    val bannerImgList = ArrayList<String>()
    /**
     * Filled from a server answer, or from the stored banners while it is still empty. Banner taps
     * index into it behind the range check in initBanner.
     */
    val bannerDataList = ArrayList<MainBannerUniteBean>()
    /** What LocalBannerSaveCallback writes to the banner table. */
    val mainBannerEntityDataList = ArrayList<MainBannerEntity>()
    /**
     * Follows the same rule as the banners. A 200 answer clears and refills it, stored notices
     * fill it only while it is empty, and saveNotices writes it back under the current phone.
     */
    val noticeDataList = ArrayList<NoticeUniteBean.NoticeUniteItemBean>()
    /**
     * Handed to activityAdapter when the adapter is created. loadActivityList must mutate this
     * same list and notify, because a reassigned list would no longer be the adapter's.
     */
    val activityDataList = ArrayList<ActivitiesUniteBean.ActivitiesUniteItemBean>()
    /**
     * Rolling news split into pages of three. A size above one is what lets autoSwipeRunnable
     * reschedule itself.
     */
    val runNewsGroupList = ArrayList<List<RunNews>>()

    /**
     * Pages of at most four icons, built by upMenuData. It is cleared and refilled, not replaced,
     * and both menu adapters are given it on every rebuild.
     */
    var dataPageList: MutableList<List<AppListItemViewModel>> = ArrayList()
    /**
     * Built on first use in setMenuView. It shows one index dot or tab per page, and setCheck
     * marks the page the pager is on.
     */
    val menuIndexAdapter: MainMenuIndexAdapter by lazy {
        MainMenuIndexAdapter(mContext)
    }
    /**
     * Pager adapter for the icon pages. Its item clicks are routed to appItemClick in setMenuView.
     */
    val menuPagerAdapter: HouseKeeperAppMenuPagerAdapter by lazy {
        HouseKeeperAppMenuPagerAdapter(mContext)
    }

    /**
     * QR image URL of the current housekeeper. setNoHouseKeeper empties it. When it is empty, the
     * contact button calls the keeper's phone instead of opening the QR dialog.
     */
    var wechatPicUrl = ""
    /**
     * The last QR dialog shown. It is kept so the close icon and the next keeperQrShowDialog call
     * can dismiss it.
     */
    var dialogKeeperQr: Dialog? = null

    /** Rolling news: auto swipe every 2.5 s; a touch stops it until the pager is idle again. */
    val handler = Handler(Looper.getMainLooper())
    var isdown = false
    /**
     * Each run moves the vertical pager one page on and posts itself again after 2500 ms. With one
     * page or none it stops rescheduling, so setRollingNews has to post it again whenever new data
     * arrives.
     */
    val autoSwipeRunnable: Runnable = object : Runnable {
        override fun run() {
            // The pager sits inside the included community layout, so it is looked up through that
            // view on each run rather than taken from the binding.
            val pager = mBinding.iBeautifulCommunity.findViewById<ViewPager2>(R.id.vp_rolling_news)
            if (runNewsGroupList.size > 1) {
                pager.currentItem = pager.currentItem + 1
                handler.postDelayed(this, 2500)
            }
        }
    }

    /**
     * Lives as long as the class, not the fragment instance. A recreated home fragment in the same
     * process therefore does not post the version check again.
     */
    companion object {
        /** Counts the version-check requests of this session; logout sets it back to 0. */
        var showUpdateVersionDialogCount = 0

        /**
         * Takes no arguments, which is why initArgs has nothing to read.
         */
        fun newInstance(): NewFourHomeFragment {
            return NewFourHomeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.new_four_fragment_home_layout

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    /**
     * Injection follows super.onAttach and comes before initView, so viewModelFour is set when the
     * view binds it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getComponent().inject(this)
    }

    /**
     * Bus listeners and the link target are handled first. isPrepared is one of lazyLoad's guards,
     * so it must be true before the tab's first visibility can start a load. The binding variables
     * are set before any listener or data can use the layout.
     */
    override fun initView() {
        operateBus()
        openLinkTarget()
        isPrepared = true
        lazyLoad = true
        // The layout's bindings reach this fragment through presenter and listPresenter, both set
        // to this, which is how onClick below gets its views.
        mBinding.vm = viewModelFour
        mBinding.presenter = this
        mBinding.listPresenter = this

        initSmartRefreshLayout()
        setMenuView()
        initBanner()
        initNotice()
        initRollingNews()
        setNoHouseKeeper()

        // Weak network and fast double taps are filtered out before getHouseList is called.
        mBinding.rlChangeHouse.setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            getHouseList()
        }
        mBinding.dialogCacle.setOnClickListener { mBinding.dialogLayout.visibility = View.GONE }
        // Calls loadData directly, so it reloads even though hasLoadOnce is already true and
        // lazyLoad would refuse.
        mBinding.noNetworkLayoutReloadBtn.setOnClickListener { loadData(true) }

        // What was stored last time shows at once; the server's answers replace it.
        tempAppListSaveDbPhone = PrefsUtils.getInstance().getString("mine_phone", "")
        // With no stored phone there are no local rows to read. iconCacheShown then stays true, so
        // the first loadData asks the server for icons at once.
        if (!TextUtils.isEmpty2(tempAppListSaveDbPhone)) {
            // Set false before the read so loadData skips loadApp until the stored icons arrive.
            // The read's result sets it back to true and calls loadApp itself if the first load
            // has already run.
            iconCacheShown = false
            loadLocalDbData()
        }
    }

    /**
     * Pull-to-refresh only, with load-more turned off. loadData calls finishRefresh right after
     * starting its requests, so the header closes without waiting for the answers.
     */
    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeaderTow(activity, R.color.transparent))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    /** The identity and house prompts of the home page are the activity's. */
    override fun showIdentifyDialogFromBaseFragment() {
        (activity as? BaseActivity<*>)?.showIdentifyDialogFromBaseFragment()
    }

    /**
     * Hands the house prompt to the host activity. If the host is not a BaseActivity, the as? cast
     * gives null and nothing is shown.
     */
    override fun showHouseDialogFromBaseFragment() {
        (activity as? BaseActivity<*>)?.showHouseDialogFromBaseFragment()
    }

    /**
     * Sets up two subscriptions on the same bus. Both map events to strings, deliver on the main
     * thread and are bound to the lifecycle, so they end with the fragment. Strings that no branch
     * names are ignored.
     */
    private fun operateBus() {
        // other pages' identity and house checks (checkBoth(false)) ask the running home page for the prompt
        RxBus.getDefault().toObservable()
            .map { o -> o.toString() }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { data ->
                when (data) {
                    "APP_FROM_OTHER_PAGE_IS_SHOW_IDENTIFY_DIALOG" -> showIdentifyDialogFromBaseFragment()
                    "APP_FROM_OTHER_PAGE_IS_SHOW_BIND_HOUSE_DIALOG" -> showHouseDialogFromBaseFragment()
                }
            }.isDisposed
        // Only exceptions thrown while this subscription is being built reach the catch below,
        // which prints them and lets initView go on.
        try {
            RxBus.getDefault().toObservable()
                .map { o -> o.toString() }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { data ->
                    when (data) {
                        "changeHouse", "BIND_USER_HAS_HOUSE_REFRESH_KEEPER_DATA" -> loadData(true)
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_WIFI",
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_4G",
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_5G" -> {
                            // A network-back event reloads only when some request of the last load
                            // failed. loadData sets isLoadInterfaceSuccess to true at its start,
                            // and the failure callbacks set it to false.
                            if (!isLoadInterfaceSuccess) loadData(true)
                        }
                        "SCREEN_SHOT_EVENT_HIDE_VIEW" -> Utils.hideView(mBinding.screenShotTipLayoutMain)
                        "SCREEN_SHOT_EVENT_MENU_BTN_NEW_FOUR" ->
                            initScreenShotLayoutView(mBinding.screenShotTipLayoutMain, "SCREEN_SHOT_EVENT_MENU_BTN_NEW_FOUR")
                        // a visitor push opened while the app runs (ReceicePushMessageOpenActivityUtils)
                        "NOTIFY_PUSH_CHANEL_MESSAGE_OPEN_VISITOR_MANAGER" -> UniappSmartDoorUtils.getInstance(mContext).startUniappInvitationNew()
                        "NOTIFY_PUSH_CHANEL_MESSAGE_OPEN_VISITOR_INVITATION" -> UniappSmartDoorUtils.getInstance(mContext).startUniappInvitation()
                        "REFRESH_MSG_NUM" -> getUserMsgNum()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The target a link from outside left for the home page (OutUrlOpenAppActivity), opened once: a community
     * activity on its page as the activity list opens one (the activity list when the link named none), a
     * redirect URL in the browser.
     */
    private fun openLinkTarget() {
        val prefs = PrefsNewUtils.getInstance()
        // Both keys are removed before the activity is opened, so a recreated home page does not
        // follow the same link twice.
        if (prefs.get(ConstantUtils.ACTIVITY_GOTO, false)) {
            val activityId = prefs.get(ConstantUtils.ACTIVITY_ID, "")
            prefs.removeData(ConstantUtils.ACTIVITY_GOTO)
            prefs.removeData(ConstantUtils.ACTIVITY_ID)
            if (TextUtils.isEmpty2(activityId)) openCommunityActivities() else openLinkedActivity(activityId)
        }
        // This check does not depend on the activity flag, so one call can open both a linked
        // activity and a redirect URL.
        val url = prefs.get(ConstantUtils.MHSQ_H5_URL, "")
        if (!TextUtils.isEmpty2(url)) {
            prefs.removeData(ConstantUtils.MHSQ_H5_URL)
            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(url))
        }
    }

    /**
     * Fetches the activity by id and opens its address in the browser with sharing on. The share
     * URL is the address with every "btn=1" removed; for example "page?id=5&btn=1" is shared as
     * "page?id=5&".
     */
    private fun openLinkedActivity(activityId: String) {
        val params = HashMap<String, Any>()
        params["id"] = activityId
        OtherHttpServiceEncapsulation.getActivityDetilsByIdEncapsulation(params, object : OnDataResultListener2<ActivitiesDetailesUniteBean> {
            override fun onSuccess(bean: ActivitiesDetailesUniteBean?, code: Int) {
                // No bean or an empty address leaves nothing to open, so the user gets the
                // jump_url_no_config_tips toast instead.
                if (bean == null || TextUtils.isEmpty2(bean.address)) {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                val bundle = Bundle()
                bundle.putString("extra_url", Utils.getH5QueryParam(bean.address))
                bundle.putBoolean("COMMUNITY_ACTIVITIES_TYPE", true)
                bundle.putString("COMMUNITY_ACTIVITIES_ID", bean.id)
                bundle.putBoolean("BROWER_IS_SHOW_SHARE_WEB", true)
                bundle.putString("BROWER_SHARE_WEB_URL", bean.address.replace("btn=1", ""))
                bundle.putString("BROWER_SHARE_WEB_IMAGE_STRING", bean.coverUrl)
                bundle.putString("BROWER_SHARE_WEB_TITLE", "活动分享")
                bundle.putString("BROWER_SHARE_WEB_CONTENT", bean.title)
                navigateToWebActivity(mContext, BrowerActivity::class.java, bundle)
            }

            override fun onFail(error: String?, code: Int?) {}
        })
    }

    /**
     * Starts the first load only once per instance. It needs initView done (isPrepared), the tab
     * visible, and hasLoadOnce still false. Later loads come from pull, reload and bus events
     * calling loadData directly.
     */
    override fun lazyLoad() {
        if (!isPrepared || (!visible) || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    /**
     * Resets the success flag and reads the phone again so saves go under the current user. It
     * then starts every request without waiting for one before the next.
     */
    override fun loadData(isRefresh: Boolean) {
        isLoadInterfaceSuccess = true
        tempAppListSaveDbPhone = PrefsUtils.getInstance().getString("mine_phone", "")
        getHouseUserList()
        // Skipped while the stored icons are still being read. Their callback calls loadApp
        // instead, so the server's list lands after the cached one and replaces it.
        if (iconCacheShown) loadApp()
        loadBanner()
        loadNotice()
        getUserMsgNum()
        getUserBindFlag()
        loadMoFangMainData()
        checkVersion()
        mBinding.refreshLayout.finishRefresh()
    }

    /**
     * The version check runs once a session, from the home tab: MainActivity answers the event.
     */
    private fun checkVersion() {
        // Only this method raises the counter, from 0 to 1. Only the first load after the counter
        // is 0 posts the check event.
        if (showUpdateVersionDialogCount == 0) {
            showUpdateVersionDialogCount++
            RxBus.getDefault().post("APP_CHECK_VERSION_TO_UPDATE")
        }
    }

    // ------------------------------------------------------------------ local database

    private fun loadLocalDbData() {
        // The stored icons replace the whole list when they arrive, so the server's icons are asked
        // for only after them.
        val iconCache = LocalDbDataCallback(tempAppListSaveDbPhone, this)
        // run performs the read and result receives its rows. Both go through LocalDbDataCallback,
        // which fills the icon list that upMenuData pages.
        AppDbUtils.appIconGetAll(object : AppDbUtils.runRxJavaDoNextMethodInterface<List<NewAppIconEntity>> {
            override fun run(): List<NewAppIconEntity> = iconCache.run()

            override fun result(t: List<NewAppIconEntity>) {
                iconCache.result(t)
                iconCacheShown = true
                // If the first loadData already ran while the cache was loading, it skipped
                // loadApp, so the server icons are requested here. Otherwise the coming first
                // loadData requests them.
                if (hasLoadOnce) loadApp()
            }
        })
        // The phone is captured once, so the banner and notice reads use the same phone even if
        // loadData reads the preference again in between.
        val phone = tempAppListSaveDbPhone
        AppDbUtils.mainBannerGetAll(object : AppDbUtils.runRxJavaDoNextMethodInterface<List<MainBannerEntity>> {
            override fun run(): List<MainBannerEntity> = AppDatabase.getInstance().mainBannerlistDao().getAll(phone)

            override fun result(t: List<MainBannerEntity>) {
                // The server's answer may already be here; the stored copy only fills an empty banner.
                if (bannerDataList.isNotEmpty() || t.isEmpty()) return
                // Copies each stored row field by field into the server's bean type, so
                // setBannerData and bannerImageClick treat cached and fresh banners the same way.
                t.forEach {
                    val bean = MainBannerUniteBean()
                    bean.id = it.id
                    bean.appnum = it.appnum
                    bean.chartName = it.chartName
                    bean.coverUrl = it.coverUrl
                    bean.h5Address = it.h5Address
                    bean.jumpType = it.jumpType
                    bean.kind = it.kind
                    bean.miniAddress = it.miniAddress
                    bean.miniAppid = it.miniAppid
                    bean.miniOrgid = it.miniOrgid
                    bean.orderNum = it.orderNum
                    bean.projectIds = it.projectIds
                    bean.showPage = it.showPage
                    bean.visiableIdentity = it.visiableIdentity
                    bean.visiableTimeBegin = it.visiableTimeBegin
                    bean.visiableTimeEnd = it.visiableTimeEnd
                    bannerDataList.add(bean)
                }
                setBannerData()
            }
        })
        AppDbUtils.mainNoticeGetAll(object : AppDbUtils.runRxJavaDoNextMethodInterface<List<NoticeEntity>> {
            override fun run(): List<NoticeEntity> = AppDatabase.getInstance().noticelistDao().getAll(phone)

            override fun result(t: List<NoticeEntity>) {
                // Applies the banner rule: a server answer that is already in place wins, and an
                // empty table changes nothing.
                if (noticeDataList.isNotEmpty() || t.isEmpty()) return
                t.forEach {
                    val bean = NoticeUniteBean.NoticeUniteItemBean()
                    bean.id = it.id
                    bean.title = it.title
                    bean.coverUrl = it.coverUrl
                    bean.type = it.type
                    bean.visiableTime = it.visiableTime
                    bean.address = it.address
                    noticeDataList.add(bean)
                }
                setNoticeData()
            }
        })
    }

    /**
     * Replaces this phone's icon rows with the new list, running deleteAll and then insertAll in
     * one run, so an empty list leaves the phone with no rows. linkUrl falls back to url, the same
     * choice appItemClick makes.
     */
    private fun saveAppIcons(list: List<AppListItemViewModel>) {
        val phone = tempAppListSaveDbPhone
        // Rows are keyed by phone, so with no phone nothing is written.
        if (TextUtils.isEmpty2(phone)) return
        val entities = list.map {
            val entity = NewAppIconEntity()
            entity.phone = phone
            entity.appName = it.appName
            entity.appCode = it.appCode
            entity.bigIconUrl = it.bigIconUrl
            entity.smallIconUrl = it.smallIconUrl
            entity.iconSrc = it.iconSrc
            entity.linkUrl = if (TextUtils.isEmpty2(it.linkUrl)) it.url else it.linkUrl
            entity.fileName = it.fileName
            entity.fileUrl = it.fileUrl
            entity.describe = it.describe
            entity.kind = it.kind
            entity.orderNum = it.orderNum
            entity.projectId = it.projectId
            entity.showPage = it.showPage
            entity.state = it.state
            entity.type = it.type
            entity.version = it.version
            entity
        }
        AppDbUtils.appDataSave(object : AppDbUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                val dao = AppDatabase.getInstance().applistDao()
                dao.deleteAll(phone)
                if (entities.isNotEmpty()) dao.insertAll(entities)
                return ""
            }

            override fun result(t: Any) {}
        })
    }

    /**
     * Writes a copy of noticeDataList as it is at call time, replacing the phone's rows with
     * delete-then-insert as saveAppIcons does.
     */
    private fun saveNotices() {
        val phone = tempAppListSaveDbPhone
        if (TextUtils.isEmpty2(phone)) return
        val entities = noticeDataList.map {
            val entity = NoticeEntity()
            entity.phone = phone
            entity.id = it.id
            entity.title = it.title
            entity.coverUrl = it.coverUrl
            entity.type = it.type
            entity.visiableTime = it.visiableTime
            entity.address = it.address
            entity
        }
        AppDbUtils.appDataSave(object : AppDbUtils.runRxJavaDoNextMethodInterface<Any> {
            override fun run(): Any {
                val dao = AppDatabase.getInstance().noticelistDao()
                dao.deleteAll(phone)
                if (entities.isNotEmpty()) dao.insertAll(entities)
                return ""
            }

            override fun result(t: Any) {}
        })
    }

    // ------------------------------------------------------------------ title and default house

    private fun getHouseUserList() {
        // Keeps the house whose isDefault is "Y". If several are flagged, the last one wins
        // because the loop keeps overwriting. Both branches and the failure path end in
        // loadProjectData, so the sections always load with whatever ids are stored by then.
        viewModelFour.attemptToGetHouseUserListForUnite(object : OnDataResultListener2<MineHouseUniteBean> {
            override fun onSuccess(response: MineHouseUniteBean?, code: Int) {
                var defaultHouse: MineHouseUniteBean.Data? = null
                if (code == 200) {
                    response?.records?.forEach { house ->
                        if (house.isDefault == "Y") {
                            defaultHouse = house
                        }
                    }
                }
                val house = defaultHouse
                if (house != null) {
                    // The project sections read these keys when they start, so they must be
                    // written before loadProjectData runs.
                    PrefsUtils.getInstance().putString("current_type", "HOUSE")
                    PrefsUtils.getInstance().putString("project_id", house.projectId)
                    PrefsUtils.getInstance().putString("community_name", house.projectName)
                    PrefsUtils.getInstance().putString(Constants.HOUSE_ID, house.houseId)
                    PrefsUtils.getInstance().putString("house_unit_id", house.unitId)
                    // Joins project name and full house name with no separator; for example "Park"
                    // and "1-2-301" give "Park1-2-301".
                    PrefsUtils.getInstance().putString("house_name", String.format("%s%s", house.projectName, house.houseFullName))
                    mBinding.tvTitle.text = house.projectName
                } else {
                    // Without a default house, the title comes from the location lookup.
                    // project_id and the house id keep the values stored before.
                    doQueryLocalizationProject()
                }
                loadProjectData()
            }

            override fun onFail(error: String?, code: Int?) {
                // A failed house request still loads the project sections with the stored ids, and
                // it marks the load failed so a network-back event reloads.
                isLoadInterfaceSuccess = false
                doQueryLocalizationProject()
                loadProjectData()
            }
        })
    }

    /**
     * Sends the stored coordinates. A value that prints as "0.0" counts as missing and is replaced
     * by the common location. Only the title changes; nothing is written to prefs.
     */
    private fun doQueryLocalizationProject() {
        val strLa = PrefsUtils.getInstance().getFloat("latitude").toString()
        val strLg = PrefsUtils.getInstance().getFloat("longitude").toString()
        val params = HashMap<String, Any>()
        params["latitude"] = if (TextUtils.isEmpty2(strLa) || strLa == "0.0") Constants.getCOMOON_LOCATION_LA()!! else strLa
        params["longitude"] = if (TextUtils.isEmpty2(strLg) || strLg == "0.0") Constants.getCOMOON_LOCATION_LG()!! else strLg
        viewModelFour.doQueryLocalizationProject(params)
            .compose(bindToLifecycle())
            .subscribe({ bean ->
                if (bean.head.respCode == 0) {
                    mBinding.tvTitle.text = bean.body?.defaultProjectName
                }
            }, { }).isDisposed
    }

    /**
     * The sections that depend on the current house and project.
     */
    private fun loadProjectData() {
        // Each loader reads project_id or the house id from prefs itself when it starts, which is
        // why none of them take arguments.
        queryHouseKeeper()
        loadHouseValue()
        loadRollingNews()
        loadWeeklyBriefing()
        loadActivityList()
        loadHotActivityList()
        loadGroupBuying()
        loadRecommend()
        loadProjectActivityList()
        loadCommunityServices()
        loadH5Urls()
        loadWorkTicket()
    }

    // ------------------------------------------------------------------ app icons

    private fun setMenuView() {
        mBinding.rcIndex.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.rcIndex.adapter = menuIndexAdapter
        mBinding.vpMenu.adapter = menuPagerAdapter
        menuPagerAdapter.setItemOnClickListener(object : HouseKeeperAppMenuPagerAdapter.ItemOnClickListener {
            override fun ItemOnClick(item: AppListItemViewModel, position: Int) {
                appItemClick(item)
            }
        })
        // Selecting a page resizes the pager to fit that page and moves the index highlight to it.
        mBinding.vpMenu.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {}

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            override fun onPageSelected(i: Int) {
                mBinding.vpMenu.updateHeight(i)
                menuIndexAdapter.setCheck(i)
            }
        })
        // The cached icons and the server's icons both land in viewModelFour.appList.
        viewModelFour.appList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AppListItemViewModel>>() {
            // Every kind of change event rebuilds all pages from the whole list. A clear followed
            // by additions therefore rebuilds once per event.
            override fun onChanged(sender: ObservableList<AppListItemViewModel>) = upMenuData(sender)
            override fun onItemRangeChanged(sender: ObservableList<AppListItemViewModel>, positionStart: Int, itemCount: Int) = upMenuData(sender)
            override fun onItemRangeInserted(sender: ObservableList<AppListItemViewModel>, positionStart: Int, itemCount: Int) = upMenuData(sender)
            override fun onItemRangeMoved(sender: ObservableList<AppListItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) = upMenuData(sender)
            override fun onItemRangeRemoved(sender: ObservableList<AppListItemViewModel>, positionStart: Int, itemCount: Int) = upMenuData(sender)
        })
    }

    /**
     * The list is put into MemCache first, because openShortcutApp and banner clicks look icons up
     * there. The save, shortcuts and package join follow. A stream error marks the load failed;
     * the interface's fail does nothing.
     */
    private fun loadApp() {
        viewModelFour.attemptToAppLists(object : ShortcutManagerUtils.RequestAppShortcutInterface {
            override fun success(list: ArrayList<AppListItemViewModel>) {
                MemCache.appList = list
                openShortcutApp()
                saveAppIcons(list)
                resetAppShortcut(list)
                // The package fields are written into these same item objects, which
                // MemCache.appList also holds, once that answer arrives.
                loadAppPackages(list)
            }

            override fun fail() {
            }
        }).compose(bindToLifecycle())
            .subscribe({ }, { isLoadInterfaceSuccess = false }).isDisposed
    }

    /** The repair shortcut (its type stored by MainActivity.openShortcutAppPage) taps the list's repair icon, once. */
    fun openShortcutApp() {
        // Only the repair shortcut type is acted on. The type is cleared just before the click so
        // a later list load does not open it again; if no icon matches, it stays set for the next
        // list.
        val utils = ShortcutManagerUtils.getInstance(mContext)
        if (utils.currentClickShortcutType != ShortcutManagerUtils.SHORTCUT_APP_TYPE_BSBX) return
        val item = MemCache.appList?.firstOrNull { it.appCode == utils.currentClickShortcutType } ?: return
        utils.currentClickShortcutType = ""
        appItemClick(item)
    }

    /**
     * The icons' package info (type, fileName, fileUrl, version, as LocalDbDataCallback reads them) comes from the
     * module icons of the home page ("home_index", as NewMineFragment names it), joined by app code; their showPage is
     * the page the package check (HousekeeperFragment.gotoItemApp) asks.
     */
    private fun loadAppPackages(list: List<AppListItemViewModel>) {
        // A LinkedHashMap keeps the three keys in the order they are put.
        val map = LinkedHashMap<String, String>()
        map["projectId"] = PrefsUtils.getInstance().getString("project_id", "")
        map["showPage"] = "home_index"
        map["version"] = AppIconsUtils.getInstance().getAPP_MAIN_ICON_VERSION()
        loadAppIcon(map, object : OnDataResultListener<List<ResponseAppBean>> {
            override fun onSuccess(response: List<ResponseAppBean>?) {
                // Every item whose appCode equals a returned appNum takes that entry's package
                // fields. Items with no match keep the fields they had.
                response?.forEach { rs ->
                    list.filter { it.appCode == rs.appNum }.forEach {
                        it.type = rs.type
                        it.fileName = rs.fileName
                        it.fileUrl = rs.fileUrl
                        it.version = rs.version
                        it.showPage = rs.showPage
                    }
                }
            }

            override fun onFail(error: String?) {}
        })
    }

    /** Pages of four icons; the index strip shows when there is more than one page. */
    private fun upMenuData(listData: List<AppListItemViewModel>) {
        // Example: ten icons make pages of 4, 4 and 2, so there are three pages, an offscreen
        // limit of 3, and a visible index strip with page 0 checked. Four icons make one page and
        // hide the strip. No icons hide the section, and the limit stays at 1.
        dataPageList.clear()
        listData.chunked(4).forEach { dataPageList.add(it) }
        mBinding.ycApp.visibility = if (listData.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.vpMenu.initIndexList(dataPageList.size)
        mBinding.vpMenu.offscreenPageLimit = Math.max(1, dataPageList.size)
        menuPagerAdapter.setData(dataPageList)
        menuPagerAdapter.notifyDataSetChanged()
        menuIndexAdapter.setData(dataPageList)
        if (dataPageList.size <= 1) {
            mBinding.rcIndex.visibility = View.GONE
        } else {
            menuIndexAdapter.setCheck(0)
            mBinding.rcIndex.visibility = View.VISIBLE
        }
    }

    /**
     * Property fee opens its page (identity and house first); an H5 entry opens the browser; a
     * uni-MP entry goes through the package check.
     */
    fun appItemClick(item: AppListItemViewModel) {
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // The item is stored as JSON before any branch, so it is there even when the click then
        // stops at the prompt.
        PrefsUtils.getInstance().putString("jgitem2", viewModelFour.gson.toJson(item))
        if (item.appCode == AppIconsUtils.getInstance().appWYJF) {
            // When showVisitDialog returns true, the click ends there and the payment page is not
            // opened.
            if (showVisitDialog(false)) {
                return
            }
            openPropertyPaymentActivity()
            return
        }
        val url = if (TextUtils.isEmpty2(item.linkUrl)) item.url else item.linkUrl
        // uniApp items and items with no address go to the housekeeper tab's handler. If that
        // fragment is not in parentFragmentManager, firstOrNull gives null and the tap does
        // nothing.
        if (item.type == "uniApp" || TextUtils.isEmpty2(url)) {
            // the housekeeper tab's handler: the storage check, then the package check and the entry of the app code
            parentFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().firstOrNull()?.itemOnClick?.ItemOnClick(item, 0)
        } else {
            navigateToWebActivity(mContext, BrowerActivity::class.java, item.appName, Utils.getH5QueryParam(url))
        }
    }

    // ------------------------------------------------------------------ banner

    private fun initBanner() {
        mBinding.banners.setOnBannerListener { position ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnBannerListener
            }
            // Ignores any position outside the current list, such as one reported after the list
            // was refilled with fewer banners.
            if (position in 0 until bannerDataList.size) {
                bannerImageClick(bannerDataList[position])
            }
        }
    }

    private fun loadBanner() {
        val params = HashMap<String, Any>()
        params["identfiyFilters"] = Utils.getTouristActivitiesIdentfiyFiltersParams("2")
        params["showPage"] = "index"
        params["kind"] = "app"
        OtherHttpServiceEncapsulation.listRotationChartVisiable4MobileEncapsulation(params, object : OnDataResultListener2<List<MainBannerUniteBean>> {
            override fun onSuccess(response: List<MainBannerUniteBean>?, code: Int) {
                // Cleared on every success. An empty answer therefore hides the banner and saves
                // an empty list for the phone.
                bannerDataList.clear()
                mainBannerEntityDataList.clear()
                if (response != null && response.isNotEmpty()) {
                    // Sorted with MainBannerUniteBean as the comparator before both lists are
                    // built, so the shown order and the stored order match.
                    Collections.sort(response, MainBannerUniteBean())
                    bannerDataList.addAll(response)
                    response.forEach {
                        val entity = MainBannerEntity()
                        entity.phone = tempAppListSaveDbPhone
                        entity.id = it.id
                        entity.orderNum = it.orderNum
                        entity.visiableIdentity = it.visiableIdentity
                        entity.visiableTimeBegin = it.visiableTimeBegin
                        entity.visiableTimeEnd = it.visiableTimeEnd
                        entity.appnum = it.appnum
                        entity.kind = it.kind
                        entity.chartName = it.chartName
                        entity.jumpType = it.jumpType
                        entity.coverUrl = it.coverUrl
                        entity.h5Address = it.h5Address
                        entity.miniAddress = it.miniAddress
                        entity.miniAppid = it.miniAppid
                        entity.miniOrgid = it.miniOrgid
                        entity.projectIds = it.projectIds
                        entity.showPage = it.showPage
                        mainBannerEntityDataList.add(entity)
                    }
                }
                setBannerData()
                AppDbUtils.appDataSave(LocalBannerSaveCallback(tempAppListSaveDbPhone, this@NewFourHomeFragment))
            }

            override fun onFail(error: String?, code: Int?) {
                // A failure leaves the cached or earlier banners on screen and only marks the load
                // failed.
                isLoadInterfaceSuccess = false
            }
        })
    }

    /**
     * An empty list hides the banner instead of starting it. Each call hands the view the URLs
     * again with a new loader and a 3000 ms delay, then starts it.
     */
    fun setBannerData() {
        bannerImgList.clear()
        bannerDataList.forEach { bannerImgList.add(it.coverUrl) }
        if (bannerImgList.isEmpty()) {
            mBinding.banners.visibility = View.GONE
            return
        }
        mBinding.banners.visibility = View.VISIBLE
        mBinding.banners.setImages(bannerImgList)
            .setImageLoader(BannerImageLoader())
            .setDelayTime(3000)
            .start()
    }

    fun bannerImageClick(bean: MainBannerUniteBean) {
        var existAppInfo = false
        // With no icons loaded yet, MemCache.appList is null and nothing matches. A banner naming
        // an app then does nothing until loadApp has stored the list.
        MemCache.appList?.forEach { if (it.appCode == bean.appnum) existAppInfo = true }
        // A banner that names an app jumps only when that app is in the icon list.
        if (TextUtils.isEmpty2(bean.appnum) || existAppInfo) {
            val comeBean = CommonBeanDTO.ComeSplashMainBannerAdvanceComeBean()
            comeBean.id = bean.id
            comeBean.appnum = bean.appnum
            comeBean.coverUrl = bean.coverUrl
            comeBean.h5Address = bean.h5Address
            comeBean.jumpType = bean.jumpType
            comeBean.miniAddress = bean.miniAddress
            comeBean.miniAppid = bean.miniAppid
            comeBean.miniOrgid = bean.miniOrgid
            comeBean.orderNum = bean.orderNum
            comeBean.pageName = bean.chartName
            comeBean.projectIds = bean.projectIds
            comeBean.visiableIdentity = bean.visiableIdentity
            comeBean.visiableTimeBegin = bean.visiableTimeBegin
            comeBean.visiableTimeEnd = bean.visiableTimeEnd
            comeSplashMainBannerAdvanceComeClick(comeBean)
        }
    }

    // ------------------------------------------------------------------ notices

    @Suppress("UNCHECKED_CAST")
    private fun initNotice() {
        // The ticker returns the ADBean built in setNoticeData, and its bean is the notice that is
        // opened.
        mBinding.noticeVf.setLister(object : ADTextView.OnAdChangeListener<ADTextView.ADBean<NoticeUniteBean.NoticeUniteItemBean>> {
            override fun DiyTextView(bean: ADTextView.ADBean<NoticeUniteBean.NoticeUniteItemBean>, pos: Int) {
                bean.bean?.let { openNotice(it) }
            }
        })
    }

    private fun loadNotice() {
        // Asks for the first page of three notices only. The full list is behind the more-notice
        // button.
        val params = HashMap<String, Any>()
        params["identfiyFilters"] = Utils.getActivitiesIdentfiyFiltersParamsTow("2")
        params["currentPage"] = 1
        params["pageSize"] = 3
        params["flag"] = 0
        OtherHttpServiceEncapsulation.listAnnouncementVisiable4MobileEncapsulation(params, object : OnDataResultListener2<NoticeUniteBean> {
            override fun onSuccess(response: NoticeUniteBean?, code: Int) {
                // A non-200 answer keeps the current notices, cached ones included, and leaves the
                // stored copy as it is.
                if (code != 200) return
                noticeDataList.clear()
                response?.list?.let { noticeDataList.addAll(it) }
                setNoticeData()
                saveNotices()
            }

            override fun onFail(error: String?, code: Int?) {
                isLoadInterfaceSuccess = false
            }
        })
    }

    /**
     * Wraps each notice in an ADBean, with its title as the text and the notice itself as the
     * payload. The cast lets the view take ADBean<Any> items, which initNotice reads back as
     * notices.
     */
    @Suppress("UNCHECKED_CAST")
    fun setNoticeData() {
        if (noticeDataList.isEmpty()) {
            mBinding.noticeRl.visibility = View.GONE
            return
        }
        mBinding.noticeRl.visibility = View.VISIBLE
        val list = noticeDataList.map {
            val ad = ADTextView.ADBean<Any>()
            ad.title = it.title
            ad.bean = it
            ad
        }
        (mBinding.noticeVf as ADTextView<Any>).setData(list)
    }

    /**
     * Reports the notice id through getNovite without waiting for or checking the answer. It then
     * opens the notice's address with sharing pointed at that same address.
     */
    fun openNotice(bean: NoticeUniteBean.NoticeUniteItemBean) {
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        val params = HashMap<String, Any>()
        params["id"] = bean.id
        viewModelFour.getNovite(params, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {}

            override fun onFail(error: String?, code: Int?) {}
        })
        val bundle = Bundle()
        bundle.putString("extra_url", bean.address)
        bundle.putBoolean("BROWER_IS_SHOW_SHARE_WEB", true)
        bundle.putString("BROWER_SHARE_WEB_URL", bean.address)
        bundle.putString("BROWER_SHARE_WEB_IMAGE_STRING", bean.coverUrl)
        bundle.putString("BROWER_SHARE_WEB_TITLE", "公告分享")
        bundle.putString("BROWER_SHARE_WEB_CONTENT", bean.title)
        navigateToWebActivity(mContext, BrowerActivity::class.java, bundle)
    }

    // ------------------------------------------------------------------ messages and identity

    fun getUserMsgNum() {
        // The badge caps the count: 150 shows "99+", 99 shows "99". Zero, a non-zero respCode or a
        // stream error hides it.
        viewModelFour.attemptToGetdoQueryUserMsgNum()
            .compose(bindToLifecycle())
            .subscribe({
                if (it.head.respCode == 0 && it.body.unReadNum > 0) {
                    mBinding.tvCardNum.visibility = View.VISIBLE
                    mBinding.tvCardNum.text = if (it.body.unReadNum > 99) "99+" else it.body.unReadNum.toString()
                } else {
                    mBinding.tvCardNum.visibility = View.GONE
                }
            }, { mBinding.tvCardNum.visibility = View.GONE }).isDisposed
    }

    /**
     * Asks whether the user still lacks identity or a bound house, and shows the tip bar for the
     * first missing one.
     */
    private fun getUserBindFlag() {
        // With no cached user info, the id goes out as the text "null", since Kotlin's toString on
        // a null value gives "null".
        val map = HashMap<String, Any>()
        map["userId"] = MemCache.userInfo?.body?.userId.toString()
        viewModelFour.userInformationBindFlag(map)
            .compose(bindToLifecycle())
            .subscribe({
                if (it.head.respCode == 0) {
                    // The server's flags are turned around into "tip needed", so true means the
                    // user still lacks the item. A bad head sets both to null, which
                    // showIdentifyTip treats as no tip.
                    MemCache.mainTipHasUserInfo = !it.body.hasPerfectUserInfo
                    MemCache.mainTipHasHouse = !it.body.hasBindHouse
                } else {
                    MemCache.mainTipHasUserInfo = null
                    MemCache.mainTipHasHouse = null
                }
                showIdentifyTip()
            }, {
                MemCache.mainTipHasUserInfo = null
                MemCache.mainTipHasHouse = null
                mBinding.dialogLayout.visibility = View.GONE
            }).isDisposed
    }

    /**
     * Identity comes before the house: when both are missing, only the identity tip shows. The
     * dialogGo listener is replaced on each call, so it always matches the tip shown.
     */
    fun showIdentifyTip() {
        when {
            MemCache.mainTipHasUserInfo == true -> {
                mBinding.dialogLayout.visibility = View.VISIBLE
                mBinding.dialogTitle.text = "完善身份信息，享受更好服务"
                mBinding.dialogGo.text = "前往完善"
                mBinding.dialogGo.setOnClickListener {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
                    // The identity page is told a house is bound unless the house flag is true. An
                    // unknown (null) flag counts as bound.
                    intent.putExtra(IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE, !(MemCache.mainTipHasHouse ?: false))
                    applyStatusEncapsulation(IdentifyPageNavigator(this, intent))
                }
            }
            MemCache.mainTipHasHouse == true -> {
                mBinding.dialogLayout.visibility = View.VISIBLE
                mBinding.dialogTitle.text = "绑定房屋，享专属管家服务"
                mBinding.dialogGo.text = "点击绑定"
                mBinding.dialogGo.setOnClickListener {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    selectHouseCheck()
                }
            }
            else -> mBinding.dialogLayout.visibility = View.GONE
        }
    }

    // ------------------------------------------------------------------ housekeeper card

    fun queryHouseKeeper() {
        // Uses the first keeper whose isDeleted is 0. No such keeper, or a failed request, resets
        // the card to the default.
        val params = HashMap<String, Any>()
        params["houseId"] = PrefsUtils.getInstance().getString(Constants.HOUSE_ID, "")
        OtherHttpServiceEncapsulation.queryHouseKeeperEncapsulation(params, object : OnDataResultListener2<List<KeeperUniteBean>> {
            override fun onSuccess(response: List<KeeperUniteBean>?, code: Int) {
                val keeper = response?.firstOrNull { it.isDeleted == 0 }
                if (keeper == null) setNoHouseKeeper() else setHouseKeeper(keeper)
            }

            override fun onFail(error: String?, code: Int?) {
                setNoHouseKeeper()
            }
        })
    }

    /**
     * Also empties wechatPicUrl, so the QR dialog cannot show a former keeper's code. The contact
     * button then only runs the visit prompt check.
     */
    private fun setNoHouseKeeper() {
        val head = mBinding.iHousekeeperHead
        head.findViewById<ImageView>(R.id.iv_housekeeper_head).setImageResource(R.mipmap.housekeep_head_icon)
        head.findViewById<TextView>(R.id.tv_housekeeper_name).text = "管家"
        head.findViewById<TextView>(R.id.tv_project_name).visibility = View.GONE
        head.findViewById<TextView>(R.id.tv_contact_housekeeper).text = "联系管家"
        head.findViewById<TextView>(R.id.tv_contact_housekeeper).setOnClickListener {
            if (showVisitDialog(false)) {
                return@setOnClickListener
            }
        }
        wechatPicUrl = ""
    }

    private fun setHouseKeeper(keeper: KeeperUniteBean) {
        val head = mBinding.iHousekeeperHead
        GlideUtils.loadImageForHasDefault(mContext, keeper.avatar, head.findViewById(R.id.iv_housekeeper_head), R.mipmap.housekeep_head_icon)
        var name = keeper.qwName
        // Names longer than 15 characters are cut to their first 15 followed by "..."; a
        // 20-character name loses its last 5.
        if (name.length > 15) {
            name = name.substring(0, 15) + "..."
        }
        head.findViewById<TextView>(R.id.tv_housekeeper_name).text = name
        head.findViewById<TextView>(R.id.tv_project_name).text = keeper.projectName
        head.findViewById<TextView>(R.id.tv_project_name).visibility = View.VISIBLE
        wechatPicUrl = keeper.qrCode
        head.findViewById<TextView>(R.id.tv_contact_housekeeper).text = "联系管家"
        head.findViewById<TextView>(R.id.tv_contact_housekeeper).setOnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            if (showVisitDialog(false)) {
                return@setOnClickListener
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // With no QR, the keeper's phone is called if there is one; otherwise a toast says
            // there is none. The network, prompt and double-tap checks above run before either.
            if (TextUtils.isEmpty2(wechatPicUrl)) {
                if (TextUtils.isEmpty2(keeper.qwPhone)) toast("暂无管家微信二维码") else Utils.call(mContext, keeper.qwPhone)
            } else {
                keeperQrShowDialog()
            }
        }
    }

    /**
     * Dismisses any previous dialog before creating a new one, so this fragment keeps at most one
     * QR dialog open. A long press on the image starts the save path.
     */
    fun keeperQrShowDialog() {
        if (activity == null) return
        val view = View.inflate(mContext, R.layout.fragment_housekeeper_dialog_qr_layout, null)
        view.findViewById<ImageView>(R.id.iv_del).setOnClickListener { dialogKeeperQr?.dismiss() }
        val qrImage = view.findViewById<ImageView>(R.id.keeper_qr_dialog_qr_image)
        GlideUtils.loadImage(mContext, wechatPicUrl, qrImage)
        qrImage.setOnLongClickListener {
            saveKeeperQrImage()
            true
        }
        dialogKeeperQr?.dismiss()
        dialogKeeperQr = DialogUtils.createAlertComeDialog(requireActivity() as Activity, view) as Dialog
        dialogKeeperQr?.show()
    }

    /**
     * Asks for storage permission with request code 200. The result goes to
     * SaveQrPermissionListener, which is built with this fragment.
     */
    fun saveKeeperQrImage() {
        if (activity == null) return
        PermissionManagerUtils.add(activity)
            .setMesssages("申请存储权限用于保存图片")
            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .setRequestCode(200)
            .builder(SaveQrPermissionListener(this))
    }

    // ------------------------------------------------------------------ house value cards

    private fun loadHouseValue() {
        // Hides all three labels first, so values from a previous house never stay. Each label
        // shows only for a 200 answer with a non-empty value. No project sends no request; no
        // house skips only the charge area.
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        val houseId = PrefsUtils.getInstance().getString(Constants.HOUSE_ID, "")
        val community = mBinding.iBeautifulCommunity
        val average = community.findViewById<TextView>(R.id.tv_house_average_value)
        val score = community.findViewById<TextView>(R.id.tv_house_score)
        val area = community.findViewById<TextView>(R.id.tv_house_charge_area)
        average.visibility = View.GONE
        score.visibility = View.GONE
        area.visibility = View.GONE
        if (TextUtils.isEmpty2(projectId)) return
        val projectParams = HashMap<String, Any>()
        projectParams["projectId"] = projectId
        viewModelFour.getHouseAverageValue(projectParams, object : OnDataResultListener2<HouseAverageValueBean> {
            override fun onSuccess(response: HouseAverageValueBean?, code: Int) {
                val price = response?.body?.avgAreaPrice
                if (code == 200 && !TextUtils.isEmpty2(price)) {
                    average.text = "小区均价 ${price}元/㎡"
                    average.visibility = View.VISIBLE
                }
            }

            override fun onFail(error: String?, code: Int?) {}
        })
        viewModelFour.getHouseScore(projectParams, object : OnDataResultListener2<HouseScoreBean> {
            override fun onSuccess(response: HouseScoreBean?, code: Int) {
                if (code == 200 && response != null && !TextUtils.isEmpty2(response.overallScore)) {
                    score.text = "小区综合评分 ${response.overallScore}"
                    score.visibility = View.VISIBLE
                }
            }

            override fun onFail(error: String?, code: Int?) {}
        })
        if (TextUtils.isEmpty2(houseId)) return
        val houseParams = HashMap<String, Any>()
        houseParams["houseId"] = houseId
        viewModelFour.getHouseChargeArea(houseParams, object : OnDataResultListener2<HouseChargeAreaBean> {
            override fun onSuccess(response: HouseChargeAreaBean?, code: Int) {
                if (code == 200 && response != null && !TextUtils.isEmpty2(response.chargeArea)) {
                    area.text = "计费面积 ${response.chargeArea}㎡"
                    area.visibility = View.VISIBLE
                }
            }

            override fun onFail(error: String?, code: Int?) {}
        })
    }

    // ------------------------------------------------------------------ rolling news

    private fun initRollingNews() {
        // The news pages scroll vertically, and RollingPageChangeCallback follows the page
        // changes.
        val pager = mBinding.iBeautifulCommunity.findViewById<ViewPager2>(R.id.vp_rolling_news)
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager.registerOnPageChangeCallback(RollingPageChangeCallback(this))
    }

    /**
     * Example: seven items make pages of 3, 3 and 1. A non-200 answer or a failure empties the
     * list, and setRollingNews then hides the pager.
     */
    private fun loadRollingNews() {
        val params = HashMap<String, Any>()
        params["projectId"] = PrefsUtils.getInstance().getString("project_id", "")
        viewModelFour.getGunlb(params, object : OnDataResultListener2<List<RunNews>> {
            override fun onSuccess(response: List<RunNews>?, code: Int) {
                runNewsGroupList.clear()
                if (code == 200 && response != null) {
                    runNewsGroupList.addAll(response.chunked(3))
                }
                setRollingNews()
            }

            override fun onFail(error: String?, code: Int?) {
                runNewsGroupList.clear()
                setRollingNews()
            }
        })
    }

    /**
     * Removes any pending swipe before rebuilding, so a reload cannot leave two swipe loops
     * posting. A new adapter is set each time, and the first swipe comes 2500 ms later.
     */
    private fun setRollingNews() {
        val pager = mBinding.iBeautifulCommunity.findViewById<ViewPager2>(R.id.vp_rolling_news)
        handler.removeCallbacks(autoSwipeRunnable)
        if (runNewsGroupList.isEmpty()) {
            pager.visibility = View.GONE
            return
        }
        pager.visibility = View.VISIBLE
        val adapter = BrielieAdapter(runNewsGroupList, mContext)
        adapter.setItemOnClickListener(object : BrielieAdapter.ItemOnClickListener {
            override fun ItemOnClick(position: Int) {}
            override fun ItemTz1(position: RunNews) {
                isdown = true
            }
            override fun ItemTz2(position: RunNews) {}
            override fun ItemTz3(position: RunNews) {}
            override fun ItemUp(position: Int) {
                isdown = true
            }
            // A press on an item cancels the pending swipe, stopping autoSwipeRunnable from
            // reposting.
            override fun Itemdown(position: Int) {
                handler.removeCallbacks(autoSwipeRunnable)
            }
        })
        pager.adapter = adapter
        handler.postDelayed(autoSwipeRunnable, 2500)
    }

    // ------------------------------------------------------------------ weekly briefing

    private fun loadWeeklyBriefing() {
        // Asks for the first page of ten records. A non-200, empty or failed answer hides the
        // list. On success the layout manager and adapter are replaced, and the click listener
        // gets the whole response along with the fragment.
        val params = HashMap<String, Any>()
        params["projectId"] = PrefsUtils.getInstance().getString("project_id", "")
        params["current"] = 1
        params["size"] = 10
        val recycler = mBinding.iBeautifulCommunity.findViewById<RecyclerView>(R.id.rv_weekly_briefing)
        viewModelFour.queryPageList4C(params, object : OnDataResultListener2<WeeklyListBean> {
            override fun onSuccess(response: WeeklyListBean?, code: Int) {
                if (code != 200 || response == null || response.records.isEmpty()) {
                    recycler.visibility = View.GONE
                    return
                }
                recycler.visibility = View.VISIBLE
                recycler.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                val adapter = BriefingAdapter(response.records, mContext)
                adapter.setItemOnClickListener(WeeklyRecordClickListener(this@NewFourHomeFragment, response))
                recycler.adapter = adapter
            }

            override fun onFail(error: String?, code: Int?) {
                recycler.visibility = View.GONE
            }
        })
    }

    /**
     * Opens the record's activity URL, titled with the record title. An empty URL shows the
     * jump_url_no_config_tips toast instead.
     */
    fun openMHSQH5(record: WeeklyListBean.Record) {
        if (TextUtils.isEmpty2(record.activityUrl)) {
            toast(resources.getString(R.string.jump_url_no_config_tips))
            return
        }
        navigateToWebActivity(mContext, BrowerActivity::class.java, record.title, Utils.getH5QueryParam(record.activityUrl))
    }

    // ------------------------------------------------------------------ activities

    private val activityAdapter by lazy {
        // Holds activityDataList itself, so loadActivityList refreshes it only by mutating that
        // list and notifying. Each card shows title, state name and cover.
        object : BaseQuickAdapter<ActivitiesUniteBean.ActivitiesUniteItemBean, BaseViewHolder>(R.layout.item_new_home_activity, activityDataList) {
            override fun convert(helper: BaseViewHolder, item: ActivitiesUniteBean.ActivitiesUniteItemBean) {
                helper.setText(R.id.tv_activity_tag, item.title)
                helper.setText(R.id.tv_canyu_activity, item.stateName)
                GlideUtils.loadImage(mContext, item.coverUrl, helper.getView(R.id.riv_activity))
            }
        }
    }

    private fun loadActivityList() {
        val recycler = mBinding.newSheQuActivitiesRlRecycleview
        // Set up on the first load only; later loads just refill the data. Every card opens the
        // full activity list, not the tapped activity.
        if (recycler.adapter == null) {
            recycler.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recycler.isNestedScrollingEnabled = false
            recycler.adapter = activityAdapter
            activityAdapter.setOnItemClickListener { _, _, _ -> openCommunityActivities() }
        }
        val params = HashMap<String, Any>()
        params["identfiyFilters"] = Utils.getTouristActivitiesIdentfiyFiltersParams("2")
        params["currentPage"] = 1
        params["pageSize"] = 10
        viewModelFour.listActivity(params, object : OnDataResultListener2<ActivitiesUniteBean> {
            override fun onSuccess(response: ActivitiesUniteBean?, code: Int) {
                activityDataList.clear()
                if (code == 200 && response != null) {
                    activityDataList.addAll(response.list)
                }
                // The list was cleared first, so a non-200 or empty answer hides the section.
                mBinding.newSheQuActivitiesRl.visibility = if (activityDataList.isEmpty()) View.GONE else View.VISIBLE
                activityAdapter.notifyDataSetChanged()
            }

            override fun onFail(error: String?, code: Int?) {
                mBinding.newSheQuActivitiesRl.visibility = View.GONE
            }
        })
    }

    fun openCommunityActivities() {
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        startActivity(Intent(mContext, CommunityActivitiesActivity::class.java))
    }

    // ------------------------------------------------------------------ hot activities (templates)

    private fun loadHotActivityList() {
        // The view model fills observableeHotActivityList and the titles; this only reads them. On
        // success a copy of the list is kept in MemCache.mainHotListData.
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        viewModelFour.doQueryHotActivityList("index", projectId, "ownerEntranceV6")
            .compose(bindToLifecycle())
            .subscribe({
                if (viewModelFour.observableeHotActivityList.isEmpty()) {
                    mBinding.llHotActivityModel.visibility = View.GONE
                    return@subscribe
                }
                mBinding.llHotActivityModel.visibility = View.VISIBLE
                mBinding.tvHotActivityTitleName.text = viewModelFour.hotActivityTitleName
                mBinding.tvHotActivitySubTitleName.text = viewModelFour.hotActivitySubTitleName
                MemCache.mainHotListData.clear()
                MemCache.mainHotListData.addAll(viewModelFour.observableeHotActivityList)
                showList(mBinding.recyclerHotActivity, hotActivityAdapter, RecyclerView.VERTICAL)
            }, { mBinding.llHotActivityModel.visibility = View.GONE }).isDisposed
    }

    /**
     * Bound to the view model's list, so showList's notify is enough to redraw it. A tap opens the
     * item's h5Url and "more" opens MainHotListActivity.
     */
    private val hotActivityAdapter by lazy {
        MainHotListAdapterForActivity(viewModelFour.observableeHotActivityList, object : MainHotListAdapterForActivity.NewHotActivityAdapterInterface {
            override fun onClickItem(bean: PageTemplateBean.BodyBean.DataFactoryListBean) = openH5Url(bean.h5Url)
            override fun onClickMore() = startActivity(Intent(mContext, MainHotListActivity::class.java))
        })
    }

    // ------------------------------------------------------------------ group buying, entries, activities, services

    var expressTakeUrl = ""
    var convienListUrl = ""

    /**
     * getOrNull turns a position outside the current list into null instead of throwing. The same
     * pattern is used by the two adapters below.
     */
    private val groupBuyingAdapter by lazy {
        NewGroupBuyingAdapter(viewModelFour.observableNewGroupList).apply {
            setOnItemClickListener { _, _, position -> openH5Url(viewModelFour.observableNewGroupList.getOrNull(position)?.h5Url) }
        }
    }
    private val projectActivityAdapter by lazy {
        NewActivityAdapter(viewModelFour.observableNewActivityList).apply {
            setOnItemClickListener { _, _, position -> openH5Url(viewModelFour.observableNewActivityList.getOrNull(position)?.h5Url) }
        }
    }
    private val communityAdapter by lazy {
        NewCommunityAdapter(viewModelFour.observableNewCommunityList).apply {
            setOnItemClickListener { _, _, position -> openH5Url(viewModelFour.observableNewCommunityList.getOrNull(position)?.url) }
        }
    }

    /** Sets the list up on its first answer, then shows the view model's list as it now stands. */
    private fun showList(recycler: RecyclerView, adapter: BaseQuickAdapter<*, *>, orientation: Int) {
        // Needs no data argument, because every adapter passed in is already bound to a view model
        // list that its request has refilled.
        if (recycler.adapter == null) {
            recycler.layoutManager = LinearLayoutManager(mContext, orientation, false)
            recycler.isNestedScrollingEnabled = false
            recycler.adapter = adapter
        }
        adapter.notifyDataSetChanged()
    }

    private fun loadGroupBuying() {
        // The section shows only when the view model's group list is non-empty after the answer;
        // an error hides it.
        viewModelFour.doQueryGrouponPaginationClientV2(PrefsUtils.getInstance().getString("project_id", ""), "0", true)
            .compose(bindToLifecycle())
            .subscribe({
                showList(mBinding.recyclerGroupBuying, groupBuyingAdapter, RecyclerView.HORIZONTAL)
                mBinding.llGroupMoreModel.visibility = if (viewModelFour.observableNewGroupList.isEmpty()) View.GONE else View.VISIBLE
            }, { mBinding.llGroupMoreModel.visibility = View.GONE }).isDisposed
    }

    private fun loadProjectActivityList() {
        viewModelFour.doQueryProjectActivityList(PrefsUtils.getInstance().getString("project_id", ""), true)
            .compose(bindToLifecycle())
            .subscribe({
                showList(mBinding.recyclerActivity, projectActivityAdapter, RecyclerView.HORIZONTAL)
                mBinding.llActivityModel.visibility = if (viewModelFour.observableNewActivityList.isEmpty()) View.GONE else View.VISIBLE
            }, { mBinding.llActivityModel.visibility = View.GONE }).isDisposed
    }

    private fun loadCommunityServices() {
        viewModelFour.attemptToGtServiceist()
            .compose(bindToLifecycle())
            .subscribe({
                showList(mBinding.recyclerCommunity, communityAdapter, RecyclerView.VERTICAL)
                // This section hides the recycler itself rather than a wrapping layout.
                mBinding.recyclerCommunity.visibility = if (viewModelFour.observableNewCommunityList.isEmpty()) View.GONE else View.VISIBLE
            }, { mBinding.recyclerCommunity.visibility = View.GONE }).isDisposed
    }

    /** The new entries ("newAppEntrance"): the first two on the express and pet cards, up to four in the photo grid. */
    private fun loadRecommend() {
        // A non-zero respCode or a stream error gives an empty list, which hides every entry view
        // in setRecommend.
        viewModelFour.doQueryRecommendListEx("newAppIndex", PrefsUtils.getInstance().getString("project_id", ""), "newAppEntrance")
            .compose(bindToLifecycle())
            .subscribe({
                setRecommend(if (it.head.respCode == 0) viewModelFour.observableRecommendBean?.dataFactoryList ?: emptyList() else emptyList())
            }, { setRecommend(emptyList()) }).isDisposed
    }

    /**
     * Example with three entries: the pet card shows entry 0 and the service card entry 1. The
     * grid shows left top, right top and right bottom, with the right column and lines one and
     * three visible and line two hidden. Entries 0 and 1 appear in both the cards and the grid.
     */
    private fun setRecommend(items: List<PageTemplateBean.BodyBean.DataFactoryListBean>) {
        mBinding.llPaopaoPet.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        mBinding.cvMcService.visibility = if (items.size > 1) View.VISIBLE else View.GONE
        items.getOrNull(0)?.let { GlideUtils.loadImageDef(mContext, it.picFileUrl, mBinding.rivPaopaoService, 0) }
        items.getOrNull(1)?.let { GlideUtils.loadImageDef(mContext, it.picFileUrl, mBinding.rivMcService, 0) }
        val leftTop = mBinding.rivLeftTopPhoto
        val leftBottom = mBinding.rivLeftBottomPhoto
        val rightTop = mBinding.rivRightTopPhoto
        val rightBottom = mBinding.rivRightBottomPhoto
        // One entry fills the left; two and three go left, then right top and bottom; four fill the grid column by column.
        val photos = when (items.size) {
            0 -> emptyList()
            1 -> listOf(leftTop)
            2 -> listOf(leftTop, rightTop)
            3 -> listOf(leftTop, rightTop, rightBottom)
            else -> listOf(leftTop, leftBottom, rightTop, rightBottom)
        }
        // Every cell is hidden before the chosen ones are shown, so a shorter list after a longer
        // one leaves no old image visible.
        listOf(leftTop, leftBottom, rightTop, rightBottom).forEach { it.visibility = View.GONE }
        photos.forEachIndexed { i, photo ->
            photo.visibility = View.VISIBLE
            GlideUtils.loadImageDef(mContext, items[i].picFileUrl, photo, 0)
            // Index i pairs the i-th entry with the i-th chosen cell. With four entries, the third
            // goes right top; past four, the extra entries are not shown.
            photo.setOnClickListener { doClickRecommend(items[i]) }
        }
        mBinding.llRecommend.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        mBinding.llRightLayout.visibility = if (photos.size > 1) View.VISIBLE else View.GONE
        mBinding.viewOneLine.visibility = if (photos.size > 1) View.VISIBLE else View.GONE
        mBinding.viewTwoLine.visibility = if (photos.size > 3) View.VISIBLE else View.GONE
        mBinding.viewThreeLine.visibility = if (photos.size > 2) View.VISIBLE else View.GONE
    }

    /** An entry opens a native page by its relate type and code, else its H5 page. */
    fun doClickRecommend(bean: PageTemplateBean.BodyBean.DataFactoryListBean) {
        // relateType 14 opens MultidimensionalActivity, or the detail page when labelVo is set,
        // passing it converted and as JSON. relateType 13 picks a native page by urlCode and
        // ignores codes not listed. Any other type opens h5Url.
        when (bean.relateType) {
            "14" -> if (bean.labelVo == null) {
                startActivity(Intent(mContext, MultidimensionalActivity::class.java))
            } else {
                val guanJiaBean = DataConversionUtils.EntityToEntity(bean.labelVo, PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo::class.java, GuanJiaDuoWeiBean::class.java)
                startActivity(Intent(mContext, MultidimensionalDetailActivity::class.java).putExtra("guanJiaBean", viewModelFour.gson.toJson(guanJiaBean)))
            }
            "13" -> when (bean.urlCode) {
                "JJFW" -> startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "home"))
                "MCFW" -> startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "pets"))
                "XWYX" -> startActivity(Intent(mContext, HopeOptimizationActivity::class.java))
                "YXTG" -> startActivity(Intent(mContext, OptimizationGroupBuyingActivity::class.java))
            }
            else -> openH5Url(bean.h5Url)
        }
    }

    /** The H5 addresses the express card and the services' "more" open. */
    private fun loadH5Urls() {
        // A failure keeps the previous URLs. A success with a null body sets both to empty, so
        // their buttons then show the not-configured toast.
        viewModelFour.getdoQueryH5Url(object : OnDataResultListener2<MineCenterUrl.Body> {
            override fun onSuccess(response: MineCenterUrl.Body?, code: Int) {
                expressTakeUrl = response?.expressTakeUrl ?: ""
                convienListUrl = response?.convienListUrl ?: ""
            }

            override fun onFail(error: String?, code: Int?) {}
        })
    }

    /**
     * Shared opener for entries. An empty url gives the toast; otherwise the browser opens the
     * url, after getH5QueryParam, with an empty title.
     */
    fun openH5Url(url: String?) {
        if (TextUtils.isEmpty2(url)) {
            toast(resources.getString(R.string.jump_url_no_config_tips))
            return
        }
        navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(url))
    }

    // ------------------------------------------------------------------ work-ticket pop-up

    /** Counts down to the ticket's rating deadline, once a second. */
    private val workTicketTimer: Runnable = object : Runnable {
        // Seconds left are (deadline − now) / 1000, floored at 0, then split. For example 90061 s
        // gives 01 day, 01 hour, 01 minute, 01 second. It posts itself again every second while
        // time remains, and stops at zero or once MemCache has no ticket.
        override fun run() {
            val ticket = MemCache.workTicketUniteNewBean ?: return
            val left = Math.max(0L, (ticket.setCountdownTime().time - System.currentTimeMillis()) / 1000)
            mBinding.bsbxMainTimerDay.text = String.format("%02d", left / 86400)
            mBinding.bsbxMainTimerHours.text = String.format("%02d", left % 86400 / 3600)
            mBinding.bsbxMainTimerMinutes.text = String.format("%02d", left % 3600 / 60)
            mBinding.bsbxMainTimerSeconds.text = String.format("%02d", left % 60)
            if (left > 0) handler.postDelayed(this, 1000)
        }
    }

    /**
     * An answer without an id clears the ticket, which hides the pop-up. Only id, title, infoStr
     * and expireTime are copied. A failure keeps the previous ticket and view.
     */
    private fun loadWorkTicket() {
        val params = HashMap<String, Any>()
        params["projectId"] = PrefsUtils.getInstance().getString("project_id", "")
        params["houseId"] = PrefsUtils.getInstance().getString(Constants.HOUSE_ID, "")
        viewModelFour.getshouyetanchuang(params, object : OnDataResultListener2<Potest> {
            override fun onSuccess(response: Potest?, code: Int) {
                MemCache.workTicketUniteNewBean = if (response == null || TextUtils.isEmpty2(response.id)) null
                else WorkTicketNewBean(id = response.id, title = response.title, infoStr = response.infoStr, expireTime = response.expireTime)
                showWorkTicket()
            }

            override fun onFail(error: String?, code: Int?) {}
        })
    }

    /**
     * Removes any pending tick first, so repeated calls never run two countdowns. The first tick
     * runs at once and then reposts itself; the countdown row shows only when the ticket says so.
     */
    private fun showWorkTicket() {
        handler.removeCallbacks(workTicketTimer)
        val ticket = MemCache.workTicketUniteNewBean
        mBinding.bsbxMainAllRlLayout.visibility = if (ticket == null) View.GONE else View.VISIBLE
        if (ticket == null) return
        mBinding.bsbxMainTitleTxt.text = ticket.title
        mBinding.tL.visibility = if (ticket.showCountdownView()) View.VISIBLE else View.GONE
        if (ticket.showCountdownView()) workTicketTimer.run()
        mBinding.bsbxMainContentGoPjBtn.setOnClickListener { closeWorkTicket(true) }
        mBinding.bsbxMainCloseBtn.setOnClickListener { closeWorkTicket(false) }
    }

    /** "Go" opens the ticket's rating page (and counts the visit); either way the server is told the pop-up is done with. */
    private fun closeWorkTicket(go: Boolean) {
        // Sends the id through getState without waiting for the answer, records the click as a yes
        // or no, passes go as both arguments to gotoGdH5PUrlAndParams, and then redraws the pop-up
        // from MemCache.
        val params = HashMap<String, Any>()
        params["id"] = MemCache.workTicketUniteNewBean?.id ?: ""
        viewModelFour.getState(params, object : OnDataResultListener2<Any> {
            override fun onSuccess(response: Any?, code: Int) {}

            override fun onFail(error: String?, code: Int?) {}
        })
        BuriedPointUtils.noPropsBuriedPoint(if (go) BuriedPointUtils.home_order_yes_ck else BuriedPointUtils.home_order_no_ck, BuriedPointUtils.I_TYPE_CLICK, true)
        Utils.gotoGdH5PUrlAndParams(go, go)
        showWorkTicket()
    }

    // ------------------------------------------------------------------ flash sale and best sellers

    fun loadMoFangMainData() {
        // A failure is treated as no items, which hides both mall sections.
        val params = HashMap<String, String>()
        params["projectId"] = PrefsUtils.getInstance().getString("project_id", "")
        OtherHttpService.loadMainMoFang(params, object : OnDataResultListener<OtherMainBean> {
            override fun onSuccess(data: OtherMainBean?) {
                setMallData(data?.items ?: ArrayList())
            }

            override fun onFail(errMes: String?) {
                setMallData(ArrayList())
            }
        })
    }

    /**
     * Example: five items give two flash-sale items and three best sellers; two or fewer items
     * leave the best sellers hidden. Adapters are rebuilt on every call. The flash-sale click
     * listener gets no list, while the best-seller listener gets its items.
     */
    private fun setMallData(items: List<OtherMainBean.Item>) {
        if (items.isEmpty()) {
            mBinding.miaoshaLayout.visibility = View.GONE
            mBinding.baokuanLayout.visibility = View.GONE
            return
        }
        // The first two items are the flash sale, the rest the best sellers.
        val miaoshaDatas = items.take(2)
        val baokuanDatas = items.drop(2)
        mBinding.miaoshaLayout.visibility = View.VISIBLE
        val timeView = mBinding.miaoshaLayout.findViewById<MiaoShaTimeView>(R.id.miaosha_time_view)
        timeView.setTimerCalcInterface(MiaoShaTimerCallback(this))
        val miaoshaRv = mBinding.miaoshaLayout.findViewById<RecyclerView>(R.id.rv_miaosha)
        miaoshaRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        val miaoshaAdapter = MainMallAdapter(mContext, miaoshaDatas, "秒杀")
        miaoshaAdapter.setItemOnClickListener(MallItemClickListener(this, null))
        miaoshaRv.adapter = miaoshaAdapter
        if (baokuanDatas.isEmpty()) {
            mBinding.baokuanLayout.visibility = View.GONE
            return
        }
        mBinding.baokuanLayout.visibility = View.VISIBLE
        val baokuanRv = mBinding.baokuanLayout.findViewById<RecyclerView>(R.id.rv_baokuan)
        baokuanRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        val baokuanAdapter = MainMallAdapter(mContext, baokuanDatas, "爆款")
        baokuanAdapter.setItemOnClickListener(MallItemClickListener(this, baokuanDatas))
        baokuanRv.adapter = baokuanAdapter
    }

    /**
     * The text "null" counts as empty too. Any other url is passed to shopItemClick.
     */
    fun baokuanItemOpenWebview(url: String) {
        if (TextUtils.isEmpty2(url) || url == "null") {
            toast(resources.getString(R.string.jump_url_no_config_tips))
            return
        }
        shopItemClick(url)
    }

    // ------------------------------------------------------------------ clicks from the binding

    override fun onClick(v: View?) {
        // The layout's click bindings reach this through presenter. Ids not listed do nothing, but
        // only after the network and double-tap checks have run.
        if (v == null) return
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        when (v.id) {
            R.id.rl_more_notice -> startActivity(Intent(mContext, NoticeMessageActivity::class.java))
            R.id.rl_message -> startActivity(Intent(mContext, AppMessageActivity::class.java))
            R.id.ll_hot_activity_more -> startActivity(Intent(mContext, MainHotListActivity::class.java))
            R.id.ll_activity_more, R.id.new_she_qu_activities_rl_more, R.id.new_she_qu_activities_rl_more2 -> openCommunityActivities()
            R.id.cv_paopao_service -> openH5Url(expressTakeUrl)
            R.id.cv_mc_service -> startActivity(Intent(mContext, HomeAndPetsCareActivity::class.java).putExtra("type", "pets"))
            R.id.ll_group_more -> startActivity(Intent(mContext, OptimizationGroupBuyingActivity::class.java))
            R.id.ll_community_more -> openH5Url(convienListUrl)
        }
    }

    /**
     * The handler runs on the main looper and would keep running both callbacks against this
     * fragment's views, so both are removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(autoSwipeRunnable)
        handler.removeCallbacks(workTicketTimer)
        LogUtils.i(MTAG, "onDestroy")
    }
}
