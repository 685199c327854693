/*
 * Drives the housekeeper/service tab: initView wires an RxBus event listener, pull-to-refresh,
 * banner listeners and a default housekeeper card, then getHouseUserList asks for the user's
 * houses and checkHasHouseData fans out into the keeper, banner, map and app-icon requests.
 * loadData repeats that chain, and it is what pull-to-refresh, network-up events, house switches
 * and lazyLoad call. Banner view and click events collect in keeperBannerBuriedPointDataList,
 * capped at 500, until an RxBus event flushes them. MemCache carries the missing-info and
 * missing-house flags that mainTopLeftTitle fills and that header, dialog and icon clicks read to
 * choose between identity, house-binding and list pages. App icon taps go through itemOnClick and
 * gotoItemApp to a package download callback, while goByType maps each app code to its
 * destination.
 */
package com.sollenia.dsclient.view.housekeeper

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.just.agentwebX5.AgentWebX5Config
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.FragmentHousekeeperLayoutBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.AmapConfig
import com.sollenia.dsclient.helper.weight.CustomRefreshHeaderTow
import com.sollenia.dsclient.helper.weight.CustomServiceMainAmapMap
import com.sollenia.dsclient.lib.adapter.HouseKeeperAppMenuPagerAdapter
import com.sollenia.dsclient.lib.adapter.HousekeeperGradeAdapter
import com.sollenia.dsclient.lib.adapter.MainMenuIndexAdapter
import com.sollenia.dsclient.lib.adapter.SpacingItemDecoration
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.model.data.KeeperUniteBean
import com.sollenia.dsclient.model.data.LocalizationProjectBean
import com.sollenia.dsclient.model.data.MainBannerUniteBean
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.model.data.ResponeUnionUserTokenBean
import com.sollenia.dsclient.model.data.ResponseAppBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.SelectUserHouseAndUserIdentifyBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.home.OpenDoorActivity
import com.sollenia.dsclient.view.home.SelectHouseActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.housekeeper.viewmodel.HousekeeperViewModel
import com.sollenia.dsclient.view.mine.MineHouseNewListActivity
import com.sollenia.dsclient.view.mine.ServiceMainDetailesAmapActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.view.util.ImageSaveUtil
import com.sollenia.dsclient.view.util.PermissionManagerUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ThreadUtils
import com.sollenia.dsclient.view.util.ToastUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Acts as the binding's presenter and as a ListPresenter, whose loadData(isRefresh) is the single
 * reload entry used throughout; the view model and its state come from injection in onAttach.
 */
@FragmentScope
class HousekeeperFragment : BaseFragment<FragmentHousekeeperLayoutBinding>(), ListPresenter {

    /**
     * Reads through to the injected view model, so it is only usable after onAttach has run
     * component.inject; touching it earlier hits an uninitialized lateinit property.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    protected var isCreate = false

    /**
     * Filled by component.inject in onAttach; supplies the Rx streams for the location project
     * lookup, the union token and the user bind flags.
     */
    @Inject
    lateinit var viewModel: HousekeeperViewModel
    /**
     * Log tag for the lifecycle messages in onResume, onPause and onDestroy.
     */
    val MTAG = "HousekeeperFragment"

    /**
     * The three banner lists are parallel: entry i of each comes from the same
     * MainBannerUniteBean, and initServiceBanner clears and refills them together, so a page index
     * from the banner maps straight into bannerServiceDataList.
     */
    val bannerServiceTitleLists = ObservableArrayList<String>() //标题
    val bannerServiceImgList = ObservableArrayList<String>() //轮播图
    val bannerServiceDataList = ObservableArrayList<MainBannerUniteBean>()

    /**
     * Marker compared against the sole image entry in the banner click listener; when it matches,
     * taps are ignored.
     */
    val DEFAULT_BANNER_IMAGE = "default_banner_image"
    /**
     * Set from the keeper's qrCode in setHouseKeeper; read by the contact dialog to decide whether
     * a QR dialog can be shown, by kepperQrShowDialog to load the image and by saveKeeperQrImage
     * as the download source.
     */
    var wechatPicUrl = ""
    /**
     * Written with the current project_id each time initAmap runs.
     */
    var preProjectId = ""

    /**
     * 轮播点击埋点
     */
    val keeperBannerBuriedPointDataList = ObservableArrayList<CommonBeanDTO.MainBannerBean>()

    /**
     * Icon pages of at most four items each, rebuilt by upMenuData and handed to both the pager
     * adapter and the page index adapter, so their page counts stay in step.
     */
    var dataPageList: MutableList<List<AppListItemViewModel>> = java.util.ArrayList()
    /**
     * Lazy so mContext is read on first use in setMenuIndexView, which runs from initView after
     * attach.
     */
    val menuIndexAdapter: MainMenuIndexAdapter by lazy {
        MainMenuIndexAdapter(mContext)
    }

    /**
     * Flat icon list from the latest loadApp success; cleared and refilled before being paged by
     * upMenuData.
     */
    val appList = ObservableArrayList<AppListItemViewModel>()

    /**
     * Held so kepperPhoneShowDialog can dismiss the previous phone dialog before building a new
     * one, and so each number row can dismiss it after dialing.
     */
    var dialogKeeperPhone: Dialog? = null
    /**
     * Built once on the first kepperQrShowDialog call and reused afterwards.
     */
    var dialogKeeperQr: Dialog? = null
    /**
     * Created by initAmap and attached to ampContentRlView; clearMap and onDestroy call its
     * onDestroy and drop the reference, and onResume and onPause forward only while it exists.
     */
    var customMapView: CustomServiceMainAmapMap? = null

    /**
     * 启动时，获取是否添加了用户信息和房屋信息
     */
    private var mainTipHasUserInfo: Boolean = false
    /**
     * Like mainTipHasUserInfo, true means missing: mainTopLeftTitle stores the negation of
     * hasBindHouse here and mirrors both values into MemCache, where null instead marks an unknown
     * result.
     */
    private var mainTipHasHouse: Boolean = false
    /**
     * Reset to 0 at the start of mainTopLeftTitle and set to 1 once a bind-flag response other
     * than respCode -3 is handled, so it tells whether that request has answered.
     */
    private var count = 0
    fun getCount(): Int{
        return count!!
    }

    fun setCount(counts: Int){
        count = counts
    }

    companion object {
        /**
         * Takes no arguments, matching initArgs, which reads nothing from the bundle.
         */
        fun newInstance(): HousekeeperFragment {

            return HousekeeperFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_housekeeper_layout

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    /**
     * Injection runs right after super.onAttach so viewModel is set before initView binds it and
     * starts requests.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun initView() {
        // Subscribes first, so RxBus events are handled from this point on, before the first house
        // request is started below.
        operateBus()
        // isPrepared lets lazyLoad proceed once the fragment is visible; lazyLoad still loads only
        // once because of hasLoadOnce.
        isPrepared = true
        isCreate = true

        lazyLoad = true
        mBinding.vm = viewModel
        mBinding.presenter = this

        // Configured before any load so pull-to-refresh calls loadData(true) from the start.
        initSmartRefreshLayout()
        mBinding.mzbanner.addPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Records a view event for the newly shown banner only when the stored page tag is
            // "service" and the position is inside bannerServiceDataList; events past the 500 cap
            // are dropped.
            override fun onPageSelected(position: Int) {
                val comeAppMenuPageTagFromService = PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "")
                if (position in 0 until bannerServiceDataList.size && comeAppMenuPageTagFromService == "service") {
                    val bannerUniteBean = bannerServiceDataList[position]
                    // 存入埋点信息
                    if (keeperBannerBuriedPointDataList.size < 500) {
                        keeperBannerBuriedPointDataList.add(CommonBeanDTO.MainBannerBean(BuriedPointUtils.SERVICE_CAROUSEL_SW,BuriedPointUtils.I_TYPE_VIEW,bannerUniteBean.id.toString()))
                    }

                }
            }
        })

        // On weak network only a toast is shown; otherwise the tapped page's bean goes to
        // bannerImageClick.
        mBinding.mzbanner.setBannerPageClickListener({ view, i ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setBannerPageClickListener
            }
            if (bannerServiceDataList.size >= i && i >= 0) {
                // A single DEFAULT_BANNER_IMAGE entry means the banner holds a placeholder, so the
                // tap leads nowhere.
                if (!(bannerServiceImgList.size == 1 && bannerServiceImgList[0] == DEFAULT_BANNER_IMAGE)) {
                    bannerImageClick(bannerServiceDataList[i])
                }
            }
        })


        // Shows the default keeper card right away; queryHouseKeeper later replaces it with the
        // real keeper or hides it.
        setNoHouseKeeper()
        setMenuIndexView()
        /***设置首页顶部数据**/
        getHouseUserList()
        // Starts the bind-flag request that fills mainTipHasUserInfo and mainTipHasHouse; it runs
        // alongside the house list request and neither waits for the other.
        mainTopLeftTitle()

        // Header tap: blocked with a toast on weak network, otherwise marks
        // MemCache.isBackMainActivity and routes through selectHouselayoutClick; checkHasHouseData
        // sets an identical listener again once a default house is known.
        mBinding.serviceTopProjectNameLayoutRl.setOnClickListener { view ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            MemCache.isBackMainActivity = true
            selectHouselayoutClick()
        }

    }
    /**
     * banner点击事件
     */
    fun bannerImageClick(bannerUniteBean: MainBannerUniteBean?) {
        // A null bean does nothing. The loop compares appnum with every appCode in
        // MemCache.appList and keeps going after a match; a null list means no match.
        bannerUniteBean?.let {
            var existAppInfo = false
            val appList = MemCache.appList
            if (appList != null) {
                for (appCheck in appList) {
                    if (appCheck.appCode == bannerUniteBean.appnum) {
                        existAppInfo = true
                    }
                }
            }
            // appNum为空或应用中心中存在对应应用时才跳转
            val isAppNull = TextUtils.isEmpty2(bannerUniteBean.appnum) || existAppInfo
            // Navigation and the click event happen only when appnum is empty or the app exists;
            // for example appnum "X" with no app whose code is "X" is dropped silently, with no
            // toast and no event.
            if (isAppNull) {
                // Copies the banner into the bean the shared banner/advance click handler takes;
                // chartName becomes pageName, while all other fields keep their names.
                val comeBean = CommonBeanDTO.ComeSplashMainBannerAdvanceComeBean()
                comeBean.id = bannerUniteBean.id
                comeBean.appnum = bannerUniteBean.appnum
                comeBean.coverUrl = bannerUniteBean.coverUrl
                comeBean.h5Address = bannerUniteBean.h5Address
                comeBean.jumpType = bannerUniteBean.jumpType
                comeBean.miniAddress = bannerUniteBean.miniAddress
                comeBean.miniAppid = bannerUniteBean.miniAppid
                comeBean.miniOrgid = bannerUniteBean.miniOrgid
                comeBean.orderNum = bannerUniteBean.orderNum
                comeBean.pageName = bannerUniteBean.chartName
                comeBean.projectIds = bannerUniteBean.projectIds
                comeBean.visiableIdentity = bannerUniteBean.visiableIdentity
                comeBean.visiableTimeBegin = bannerUniteBean.visiableTimeBegin
                comeBean.visiableTimeEnd = bannerUniteBean.visiableTimeEnd
                // The click event below is recorded after navigation is started and only for
                // banners that passed the check above.
                comeSplashMainBannerAdvanceComeClick(comeBean)
                // 存入埋点信息
                if (keeperBannerBuriedPointDataList.size < 500) {
                    keeperBannerBuriedPointDataList.add(CommonBeanDTO.MainBannerBean(BuriedPointUtils.SERVICE_CAROUSEL_CK,BuriedPointUtils.I_TYPE_CLICK,bannerUniteBean.id.toString()))
                }
            }
        }
    }
    fun selectHouselayoutClick() {
        // Drops taps that DoubleUtils sees as a fast repeat, so one tap cannot start two pages.
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // The MemCache flags mean "still missing". Both false leads to getHouseList, the user info
        // missing to identity authentication, and only the house missing to the house flow. Any
        // other combination lands in the last branch.
        if (MemCache.mainTipHasHouse == false && MemCache.mainTipHasUserInfo == false) {
            getHouseList()
        } else if (MemCache.mainTipHasUserInfo == true) {
            selectHouselayoutClickUserinfo()
        } else if (MemCache.mainTipHasUserInfo == false && MemCache.mainTipHasHouse == true){
            selectHouselayoutClickHouseinfo()
        } else {
            ToastUtils.showToast(mContext, "都不满足")
        }
    }
    fun selectHouselayoutClickUserinfo() {
        // Moves the event marker from 0 to 1; any other value is kept.
        if (MemCache.identifyAndBindHouseEventActivity == 0) {
            MemCache.identifyAndBindHouseEventActivity = 1
        }
        val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
        // The extra is true when MemCache.mainTipHasHouse is false or null and false when it is
        // true.
        intent.putExtra(IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE, !(MemCache.mainTipHasHouse ?: false))
        // The identity page opens only if applyStatusEncapsulation calls goToIdentifyPage back.
        applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
            override fun goToIdentifyPage() {
                startActivity(intent)//带参数的startActivity()方法
            }
        })
    }
    fun selectHouselayoutClickHouseinfo() {
        // Status tally: "1" counts as success, "2" or empty as failure, "3" as checking, and other
        // values are ignored. The house list opens only when something succeeded or is checking
        // and nothing failed; e.g. ["1","3"] opens the list, while ["1","2"] and ["4"] fall to
        // selectHouse. A null or empty cache also goes to selectHouse.
        if (MemCache.newMineFragmentMyHouseData != null && MemCache.newMineFragmentMyHouseData?.size!! > 0) {
            val myHouseData = MemCache.newMineFragmentMyHouseData
            var hasSuccess = false
            var hasChecking = false
            var hasFail = false
            if (myHouseData != null) {
                for (b in myHouseData) {
                    if (b.status == "1") {
                        hasSuccess = true
                    } else if (b.status == "2" || TextUtils.isEmpty2(b.status)) {
                        hasFail = true
                    } else if (b.status == "3") {
                        hasChecking = true
                    }
                }
            }
            if ((hasSuccess || hasChecking) && !hasFail) {
                startActivity(Intent(activity, MineHouseNewListActivity::class.java))
            } else {
                selectHouse()
            }
        } else {
            selectHouse()
        }
    }


    private fun operateBus() {
        // The try only covers building the subscription; exceptions thrown later inside a handler
        // are not caught here.
        try {
            // Every bus object is cast to String and delivered on the main thread, where the
            // handlers change views; bindToLifecycle ends the subscription with the fragment's
            // lifecycle.
            RxBus.getDefault().toObservable()
                .map { o -> o as String }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle<String>())
                .subscribe { data ->
                    if (data != null) {
                        // WiFi, 4G and 5G events reload the page; 2G, 3G and no-network events are
                        // received but change nothing, as does TIP_SHOW_USER_INFO_OR_HOUSE_INFO.
                        // Unlisted strings are ignored.
                        when (data) {
                            "BIND_USER_HAS_HOUSE_REFRESH_KEEPER_DATA" -> {
                                //绑定用户房屋通知
                                fromBindUserHasHouse()
                            }
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_WIFI",
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_4G",
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_5G" -> {
                                //全局网络监听服务
                                loadData(true)
                            }
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_2G",
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_3G",
                            "APP_GLOBAL_NETWORK_MONITOR_NETWORK_NO" -> {
                                //全局网络监听服务
                            }
                            "SCREEN_SHOT_EVENT_HIDE_VIEW" -> {
                                //截图事件
                                Utils.hideView(mBinding.screenShotTipLayoutKeeperManager)
                            }
                            "SCREEN_SHOT_EVENT_MENU_BTN_KEEPER_MANAGER" -> {
                                //截图事件
                                LogUtils.i("ScreenShotListenManager", "Constants.SCREEN_SHOT_EVENT_MENU_BTN_KEEPER_MANAGER")
                                // Shows the screenshot tip in this tab's layout;
                                // SCREEN_SHOT_EVENT_HIDE_VIEW hides the same view.
                                initScreenShotLayoutView(mBinding.screenShotTipLayoutKeeperManager, "SCREEN_SHOT_EVENT_MENU_BTN_KEEPER_MANAGER")
                            }
                            "TIP_SHOW_USER_INFO_OR_HOUSE_INFO" -> {
                            }
                            "COME_APP_MENU_PAGE_TAG_SERVICE_RXBUS_EVENT" -> {

                                mainAdvanceImageCLick()
                            }
                            "BANNER_START_FOR_SERVICE_PAGE" -> {
                                // 轮播图开始播放
                                if (mBinding.mzbanner != null) {
                                    // Autoplay here follows bus events; setBannerData makes its
                                    // own start or pause choice each time the banner list is
                                    // rebuilt.
                                    mBinding.mzbanner.start()
                                }
                            }
                            "BANNER_STOP_FOR_SERVICE_PAGE" -> {
                                // 轮播图停止播放
                                if (mBinding.mzbanner != null) {
                                    mBinding.mzbanner.pause()
                                }
                            }
                            "changeHouse" -> {
                                //切换房屋
                               LogUtils.i("saveKeeperManagerMonthClickData-refresh-keeper-manager-page","")
                                // A house switch reloads the whole chain, so the keeper, banner,
                                // map and icons follow the project_id and house id now in prefs.
                                loadData(true)
                            }
                            "APP_KEEPER_BANNER_GO_BURIED_POINT" -> {
                                // 上报轮播埋点
                                bannerBuriedPoint()
                            }
                        }
                    }
                }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initSmartRefreshLayout() {
        // Transparent custom header; load-more is off so only pull-down triggers, and it calls
        // loadData(true).
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeaderTow(activity,R.color.transparent))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
    }


    override fun onResume() {
        super.onResume()
        LogUtils.i(MTAG, "onResume")
        // The map view needs the fragment's resume and pause forwarded; nothing is done while
        // initAmap has not created it.
        if (customMapView != null) {
            customMapView!!.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i(MTAG, "onPause")
        if (customMapView != null) {
            customMapView!!.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i(MTAG, "onDestroy")
        if (customMapView != null) {
            // Nulled after destroy so later code does not touch a destroyed map view.
            customMapView!!.onDestroy()
            customMapView = null
        }

    }


    fun setBannerData() {
        // An empty image list hides the banner; otherwise pages are rebuilt from
        // bannerServiceImgList with a 2000 ms delay and no indicator.
        if (bannerServiceImgList.size <= 0) {
            mBinding.mzbanner.visibility = View.GONE
        } else {
            mBinding.mzbanner.visibility = View.VISIBLE
            mBinding.mzbanner.setBackgroundResource(R.color.transparent)
            mBinding.mzbanner.setIndicatorVisible(false)
            mBinding.mzbanner.setDelayedTime(2000)
            mBinding.mzbanner.setPages(bannerServiceImgList, {  BannerViewHolder() })
            /**当轮播图就一张图的时候，不循环动画**/
            if (bannerServiceImgList.size <= 1) {
                mBinding.mzbanner.setCanLoop(false)
                mBinding.mzbanner.pause()
            } else {
                mBinding.mzbanner.setCanLoop(true)
                mBinding.mzbanner.start()
            }
        }

        if (bannerServiceDataList.size > 0){
            // With exactly one banner the view event is added here, without the "service" page-tag
            // check that onPageSelected applies; with several banners only onPageSelected records
            // views.
            if (bannerServiceDataList.size == 1){
                val banner = bannerServiceDataList[0]
                // 存入埋点信息
                if (keeperBannerBuriedPointDataList.size < 500) {
                    keeperBannerBuriedPointDataList.add(CommonBeanDTO.MainBannerBean(BuriedPointUtils.SERVICE_CAROUSEL_SW,BuriedPointUtils.I_TYPE_VIEW,banner.id.toString()))
                }

            }
        }
    }

    /**
     * 首页选择房添加到本地缓存
     */
    fun fromBindUserHasHouse(){
        // Looks for records with isDefault "Y"; each match overwrites the current house keys in
        // prefs and calls loadData(true), so several defaults mean several reloads, and the last
        // one's values stay. Non-200 codes and failures change nothing.
        OtherHttpServiceEncapsulation.doQueryHouseUserListEncapsulation(object : OnDataResultListener2<MineHouseUniteBean> {
            override fun onSuccess(response: MineHouseUniteBean?, code: Int) {
                if (code == 200) {
                    if (response?.records != null && response.records?.size!! > 0) {
                        response.records?.forEach { house ->
                            if (house.isDefault == "Y") {
                                PrefsUtils.getInstance().putString("current_type", "HOUSE")
                                PrefsUtils.getInstance().putString("deliver_Flag", house.deliverFlag)
                                PrefsUtils.getInstance().putString("project_id", house.projectId)
                                PrefsUtils.getInstance().putString("community_name", house.projectName)
                                PrefsUtils.getInstance().putString("house_id", house.houseId)
                                PrefsUtils.getInstance().putString("house_unit_id", house.unitId)
                                // The name is the project name followed directly by the full house
                                // name, e.g. "Park" and "1-101" give "Park1-101".
                                PrefsUtils.getInstance().putString("house_name", String.format("%s%s", house.projectName, house.houseFullName))
                                loadData(true)
                            }
                        }
                    }
                }

            }

            override fun onFail(error: String?, code: Int?) {

            }
        })
    }

    override fun loadData(isRefresh: Boolean) {
        // The flag is cleared before the new request so the delayed check in
        // checkIsLoadInterfaceSuccessHouseKeeperRunnable sees the new result, not the old one.
        isLoadInterfaceSuccess = false
        getHouseUserList()

        // 刷新完成
        mBinding.refreshLayout.finishRefresh()
        // Like finishRefresh just above, this runs as soon as the request is started, not when it
        // answers, so the refresh indicators close at once.
        mBinding.refreshLayout.finishLoadMore()
    }

    private fun getHouseUserList() {
        LogUtils.e("FgetDataList", "House")
        // The default house is the last record with isDefault "Y", since forEach keeps
        // overwriting. A 200 with no default, a non-200 code or an exception all pass null and
        // still set isLoadInterfaceSuccess to true; only onFail leaves it false. So the flag means
        // the call answered, not that a house was found.
        OtherHttpServiceEncapsulation.doQueryHouseUserListEncapsulation(object : OnDataResultListener2<MineHouseUniteBean> {
            override fun onSuccess(response: MineHouseUniteBean?, code: Int) {
                try {
                    if (code == 200) {
                        var defaultHouse: MineHouseUniteBean.Data? = null
                        if (response?.records != null && response.records?.size!! > 0) {
                            response.records?.forEach { house ->
                                if (house.isDefault == "Y") {
                                    defaultHouse = house
                                }
                            }

                            checkHasHouseData(defaultHouse)
                            isLoadInterfaceSuccess = true
                            return
                        }
                        checkHasHouseData(defaultHouse)
                        isLoadInterfaceSuccess = true
                        return
                    } else {
                        checkHasHouseData(null)
                        isLoadInterfaceSuccess = true
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkHasHouseData(null)
                    isLoadInterfaceSuccess = true
                }
            }

            override fun onFail(error: String?, code: Int?) {
                isLoadInterfaceSuccess = false
                checkHasHouseData(null)
            }
        })
    }


    fun checkHasHouseData(houseInfo: MineHouseUniteBean.Data?) {
        // Without a default house, the title comes from the location-based project lookup; with
        // one, it shows the house's project name and the header tap listener is set again.
        if (houseInfo == null) {
            mBinding.serviceTopProjectNameLayoutImage.visibility = View.VISIBLE
            doQueryLocalizationProject()
        } else {
            mBinding.serviceTopProjectNameLayoutTitle.text = houseInfo.projectName
            mBinding.serviceTopProjectNameLayoutImage.visibility = View.VISIBLE

            mBinding.serviceTopProjectNameLayoutRl.setOnClickListener { view ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                MemCache.isBackMainActivity = true
                selectHouselayoutClick()
            }
        }
        // Each pass, with or without a house, restarts the keeper, banner, map and icon loads, so
        // every loadData refreshes all four.
        queryHouseKeeper()
        initServiceBanner()
        initAmap()
        loadApp()
    }


    // 根据定位查询项目
    private fun doQueryLocalizationProject() {
        try {
            // Coordinates come from prefs as floats turned into strings; an empty value or "0.0"
            // falls back to the Constants location, e.g. a stored latitude of 0f becomes "0.0" and
            // the common latitude is sent instead.
            val strLa = PrefsUtils.getInstance().getFloat("latitude").toString() +""
            val strLg = PrefsUtils.getInstance().getFloat("longitude").toString() +""
            val lat = if (TextUtils.isEmpty2(strLa) || strLa == "0.0") Constants.getCOMOON_LOCATION_LA() else strLa
            val lgt = if (TextUtils.isEmpty2(strLg) || strLg == "0.0") Constants.getCOMOON_LOCATION_LG() else strLg
            val parames = HashMap<String, Any>()
            parames["longitude"] = lgt!!
            parames["latitude"] = lat!!
            // 建立请求接口
            viewModel.doQueryLocalizationProject(parames)
                .compose(this.bindToLifecycle<LocalizationProjectBean>())
                .subscribe({ bean ->
                    if (bean.head.respCode == 0) {
                        // 显示定位项目名称
                        mBinding.serviceTopProjectNameLayoutTitle!!.text = bean.body?.defaultProjectName
                        // Only respCode 0 updates the title; other codes and stream errors leave
                        // it as it was.
                        mBinding.serviceTopProjectNameLayoutImage.visibility = View.VISIBLE
                    }
                }, { throwable -> }).isDisposed


        } catch (e: Exception) {
            e.printStackTrace()
            // Only an exception while building the request clears the success flag here; a failed
            // response does not.
            isLoadInterfaceSuccess = false
            LogUtils.e("NetPingHttpManager doQueryLocalizationProject error 2", e.message)
        }
    }

    fun initAmap() {
        // clearMap runs first and sets customMapView to null, so each call builds a new map view
        // for the current project_id and attaches it to an emptied container.
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        clearMap()
        preProjectId = projectId
        if (customMapView == null) {
            // Configured for the service page with map taps on and list taps off; its touches go
            // to HousekeeperAmapTouchListener.
            customMapView = CustomServiceMainAmapMap(mContext!!)
            customMapView!!.setCtx(mContext!!)
            mBinding.ampContentRlView.addView(customMapView)
            customMapView!!.initMapView()
            customMapView!!.mapViewPage = AmapConfig.getInstance().MAP_VIEW_PAGE_SERVICE
            customMapView!!.isEnableAmapClick = true
            customMapView!!.isEnableRecycviewClick = false
            customMapView!!.setAmapTouchListener(HousekeeperAmapTouchListener())
            customMapView!!.initLocationData()

            // The details link is blocked with a toast on weak network and drops fast repeats
            // before opening ServiceMainDetailesAmapActivity.
            mBinding.serviceShowMoreAmapDetailes.setOnClickListener { view ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }
                if (DoubleUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                //进入地图详情
                startActivity(Intent(mContext, ServiceMainDetailesAmapActivity::class.java))
            }
        } else {
            customMapView!!.initLocationData()
        }
    }

    fun clearMap() {
        // The map's own onDestroy runs before the reference is dropped, then the container is
        // emptied even if no map existed.
        if (customMapView != null) {
            customMapView!!.onDestroy()
            customMapView = null
        }
        mBinding.ampContentRlView.removeAllViews()
    }

    /**
     * 后台配置轮播图
     */
    fun initServiceBanner() {
        // Query: identity filters for "2", a visibility date three months before today as
        // formatted by getQiPaDdate, page "service" and kind "app".
        val identifyFilters = Utils.getTouristActivitiesIdentfiyFiltersParams("2")
        val visiableTime = CustomDateUtils.getQiPaDdate(CustomDateUtils.getNewDate(Date(), Calendar.MONTH, -3))
        val params = HashMap<String, Any>()
        params["identfiyFilters"] = identifyFilters
        params["visiableTime"] = visiableTime
        params["showPage"] = "service"
        params["kind"] = "app"
        OtherHttpServiceEncapsulation.listRotationChartVisiable4MobileEncapsulation(params, object : OnDataResultListener2<List<MainBannerUniteBean>> {
            override fun onSuccess(response: List<MainBannerUniteBean>?, code: Int) {
                // All three lists are cleared on success and on failure, and setBannerData runs in
                // both cases, so a failed request hides the banner instead of keeping old pages.
                bannerServiceDataList.clear()
                bannerServiceImgList.clear()
                bannerServiceTitleLists.clear()
                if (response != null && response.size > 0) {
                    // The response is sorted in place with a MainBannerUniteBean used as the
                    // comparator, then copied into the three lists in that order.
                    Collections.sort(response, MainBannerUniteBean())
                    for (bannerUniteBean in response) {
                        bannerServiceDataList.add(bannerUniteBean)
                        bannerServiceImgList.add(bannerUniteBean.coverUrl)
                        bannerServiceTitleLists.add(bannerUniteBean.chartName)
                    }
                }
                setBannerData()
            }

            override fun onFail(error: String?, code: Int?) {
                bannerServiceDataList.clear()
                bannerServiceImgList.clear()
                bannerServiceTitleLists.clear()
                setBannerData()
            }
        })

    }

    fun getUnionUserToken() {
        // Stores the response in MemCache.userTokenInfo only when its body has a non-empty
        // access_token; errors are ignored.
        viewModel.getUnionUserToken()
            .compose(this.bindToLifecycle<ResponeUnionUserTokenBean>())
            .subscribe({ t ->
                if (t?.body != null) {
                    if (!TextUtils.isEmpty(t.body.access_token))
                        MemCache.userTokenInfo = t
                }
            }, { e -> }).isDisposed
    }

    /**
     * 获取管家数据
     */
    fun queryHouseKeeper(){
        val params = HashMap<String, Any>()
        // Uses the house id stored under Constants.HOUSE_ID; an empty value is still sent.
        val houseId = PrefsUtils.getInstance().getString(Constants.HOUSE_ID, "")
        params["houseId"] = houseId
        OtherHttpServiceEncapsulation.queryHouseKeeperEncapsulation(params, object : OnDataResultListener2<List<KeeperUniteBean>> {
            override fun onSuccess(response: List<KeeperUniteBean>?, code: Int) {

                // Any answer, including null or an empty list, goes to setHouseKeeper, which hides
                // the card in those cases; only onFail brings back the default card.
                setHouseKeeper(response)
            }

            override fun onFail(error: String?, code: Int?) {
                // 获取失败 显示默认管家
                setNoHouseKeeper()
            }
        })
    }

    /**
     * 设置默认管家布局
     */
    private fun setNoHouseKeeper() {
        // Default card: fixed avatar and name, no grade or project line, and
        // MemCache.keeperManagerMonthBean cleared so no keeper data from a previous result
        // remains.
        mBinding.iHousekeeperHead.visibility = View.VISIBLE
        mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_grade).visibility = View.GONE
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).visibility = View.VISIBLE
        mBinding.iHousekeeperHead.findViewById<ImageView>(R.id.iv_housekeeper_head).setImageResource(R.mipmap.housekeep_head_icon)
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_name).text = "管家"
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).visibility = View.GONE
        MemCache.keeperManagerMonthBean = null
        // Both buttons on the default card only record their click event and may show the visitor
        // dialog; neither opens a contact or rating page.
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_contact_housekeeper).setOnClickListener { view ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_CK,BuriedPointUtils.I_TYPE_CLICK,"2")
            if (showVisitDialog(false)) {
                return@setOnClickListener
            }
        }
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setOnClickListener { view ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_JUDGE_CK,BuriedPointUtils.I_TYPE_CLICK,"2")
            if (showVisitDialog(false)) {
                return@setOnClickListener
            }
        }
    }

    var dialogIdentify: AlertDialog? = null


    var dialogHouse: AlertDialog? = null

    /**
     * 设置房屋管家布局
     */
    fun setHouseKeeper(houseKeeper: List<KeeperUniteBean>?) {
        // The first entry with isDeleted 0 is used; a null or empty list, or one where every entry
        // is deleted, hides the keeper card.
        if (houseKeeper != null && houseKeeper.isNotEmpty()) {
            var houseKeeperBean: KeeperUniteBean? = null
            for (bean in houseKeeper) {
                if (bean.isDeleted == 0 && houseKeeperBean == null) {
                    houseKeeperBean = bean
                    break
                }
            }
            if (houseKeeperBean == null) {
                mBinding.iHousekeeperHead.visibility = View.GONE
            } else {
                mBinding.iHousekeeperHead.visibility = View.VISIBLE
                try {
                    if (activity != null) {
                        // Avatar load: the default head as placeholder, full disk caching and a
                        // circular crop; load errors are swallowed, and nothing loads when the
                        // fragment has no activity.
                        val options = RequestOptions().placeholder(R.mipmap.housekeep_head_icon)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .circleCrop()
                        Glide.with(requireActivity()).load(houseKeeperBean.avatar).apply(options)
                                .into(mBinding.iHousekeeperHead
                                        .findViewById(R.id.iv_housekeeper_head))
                    }
                } catch (e: Exception) {
                }

                // 管家名称
                var housekeeperName = houseKeeperBean.qwName.toString()
                // Names longer than 15 characters are cut to the first 15 plus "...", so a
                // 20-character name shows 15 characters and the ellipsis.
                if (!TextUtils.isEmpty2(housekeeperName)) {
                    if (housekeeperName.length > 15) {
                        housekeeperName = housekeeperName.substring(0, 15) + "..."
                    }
                }
                var housekeeperNameView = mBinding.iHousekeeperHead
                        .findViewById<View>(R.id.tv_housekeeper_name) as TextView
                housekeeperNameView.text = housekeeperName
                mBinding.iHousekeeperHead
                        .findViewById<TextView>(R.id.tv_project_name).text = houseKeeperBean.projectName
                mBinding.iHousekeeperHead
                        .findViewById<TextView>(R.id.tv_project_name).visibility = View.VISIBLE
                wechatPicUrl = houseKeeperBean.qrCode.toString()
                // Contact button: the click event is recorded before the network check, so it
                // counts even on weak network; after that the visitor dialog and fast-repeat
                // guards run before the contact dialog opens.
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_contact_housekeeper).setOnClickListener { view ->
                    BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_CK,BuriedPointUtils.I_TYPE_CLICK,"2")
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
                    showContactHousekeeperDialog(houseKeeperBean)
                }
                // 管家评分
                val score = houseKeeperBean.score
                // A null or 0 score shows the rate button; any other score shows the star list
                // instead.
                if (score == null || score == 0) {
                    mBinding.iHousekeeperHead
                            .findViewById<TextView>(R.id.tv_housekeeper_evaluate).visibility = View.VISIBLE
                    mBinding.iHousekeeperHead
                            .findViewById<LinearLayout>(R.id.ll_grade).visibility = View.GONE
                    mBinding.iHousekeeperHead
                            .findViewById<TextView>(R.id.tv_housekeeper_evaluate).setOnClickListener { view ->
                                if (showVisitDialog(false)) {
                                    return@setOnClickListener
                                }
                                // The visitor dialog check has already run; on weak network a
                                // toast is shown, and the tap goes on to the next guard unless
                                // DoubleUtils flags it as a fast repeat.
                                if (SystemUtil.isWeakNetwork()) {
                                    toast("当前网络不可用，请检查网络")
                                    if (DoubleUtils.isFastDoubleClick()) {
                                        return@setOnClickListener
                                    }

                                }
                                if (DoubleUtils.isFastDoubleClick()) {
                                    return@setOnClickListener
                                }
                                Utils.goKeeperManagerMonthH5(mContext)
                                BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_JUDGE_CK,BuriedPointUtils.I_TYPE_CLICK,"2")
                            }
                } else {
                    mBinding.iHousekeeperHead
                            .findViewById<TextView>(R.id.tv_housekeeper_evaluate).visibility = View.GONE
                    mBinding.iHousekeeperHead
                            .findViewById<LinearLayout>(R.id.ll_grade).visibility = View.VISIBLE
                    // The adapter receives the score minus one, e.g. a score of 4 is passed as 3;
                    // the stars are laid out in a horizontal list.
                    val housekeeperGradeAdapter = HousekeeperGradeAdapter(mContext, score - 1)
                    val rvHousekeeperGrade = mBinding.iHousekeeperHead
                            .findViewById(R.id.rv_grade) as RecyclerView
                    rvHousekeeperGrade.adapter = housekeeperGradeAdapter
                    rvHousekeeperGrade.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    // The look-evaluation row follows the same guard order as the rate button
                    // above but records CONTACT_EVALUATED_CK.
                    mBinding.iHousekeeperHead
                            .findViewById<LinearLayout>(R.id.ll_look_evaluate).setOnClickListener { view ->
                                if (showVisitDialog(false)) {
                                    return@setOnClickListener
                                }
                                if (SystemUtil.isWeakNetwork()) {
                                    toast("当前网络不可用，请检查网络")
                                    if (DoubleUtils.isFastDoubleClick()) {
                                        return@setOnClickListener
                                    }

                                }
                                if (DoubleUtils.isFastDoubleClick()) {
                                    return@setOnClickListener
                                }
                                Utils.goKeeperManagerMonthH5(mContext)
                                BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_EVALUATED_CK,BuriedPointUtils.I_TYPE_CLICK,"2")
                            }
                }

                // Called for every shown keeper, after the card is filled.
                initKeeperManagerMonthBeanInfo(houseKeeperBean)
            }
        } else {
            mBinding.iHousekeeperHead.visibility = View.GONE
        }
    }

    /**
     * 联系管家 弹框
     */
    private fun showContactHousekeeperDialog(houseKeeperBean: KeeperUniteBean?) {
        // Declared before the click handlers so they can dismiss it; it is assigned before show,
        // so by the time a row is tapped it is set.
        var dialog: Dialog? = null
        val view = View.inflate(mContext, R.layout.dialoge_contact_houdekeeper, null)
        view.findViewById<ImageView>(R.id.iv_del).setOnClickListener { view -> dialog?.dismiss() }
        // WeChat row: closes this dialog, records its event, then shows the QR dialog, or a toast
        // when wechatPicUrl is empty.
        view.findViewById<LinearLayout>(R.id.ll_wechat).setOnClickListener { view ->
            dialog?.dismiss()
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_WECHAT_CK,BuriedPointUtils.I_TYPE_CLICK,"2")
            if (TextUtils.isEmpty2(wechatPicUrl)) {
                toast("暂无管家微信二维码")
            } else {
                kepperQrShowDialog()
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_phone).setOnClickListener { view ->
            dialog?.dismiss()
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_PHONE_CK,BuriedPointUtils.I_TYPE_CLICK,"2")
            // Passes the keeper phone and hotline as strings; kepperPhoneShowDialog hides a row
            // whose number is empty.
            kepperPhoneShowDialog(houseKeeperBean?.qwPhone.toString(), houseKeeperBean?.hotline.toString())
        }
        dialog = DialogUtils.createBottomTranslateDialog(view, mContext)
        dialog?.show()
        // The popup view event is recorded after the dialog is shown.
        BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_POP_SW,BuriedPointUtils.I_TYPE_VIEW,"2")

    }

    fun kepperPhoneShowDialog(phone1: String, phone2: String) {
        // Rows one and two appear only for non-empty numbers; the third row is always shown with a
        // fixed number. Each row blocks on weak network and fast repeats, then dials and closes
        // the dialog.
        if (mContext != null) {
            val view = View.inflate(mContext, R.layout.fragment_housekeeper_dialog_phone_layout, null)
            if (!TextUtils.isEmpty2(phone1)) {
                val service_keeper_dialog_phone1 = view.findViewById<TextView>(R.id.service_keeper_dialog_phone1)
                service_keeper_dialog_phone1.text = "管家电话"
                service_keeper_dialog_phone1.visibility = View.VISIBLE
                service_keeper_dialog_phone1.setOnClickListener { view ->
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return@setOnClickListener
                    }

                    if (DoubleUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    Utils.call(mContext!!, phone1)
                    dialogKeeperPhone?.dismiss()
                }
            }
            if (!TextUtils.isEmpty2(phone2)) {
                val service_keeper_dialog_phone2 = view.findViewById<TextView>(R.id.service_keeper_dialog_phone2)
                service_keeper_dialog_phone2.text = "项目服务热线"
                service_keeper_dialog_phone2.visibility = View.VISIBLE
                service_keeper_dialog_phone2.setOnClickListener { view ->
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return@setOnClickListener
                    }

                    if (DoubleUtils.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    Utils.call(mContext!!, phone2)
                    dialogKeeperPhone?.dismiss()
                }
            }
            val service_keeper_dialog_phone3 = view.findViewById<TextView>(R.id.service_keeper_dialog_phone3)
            service_keeper_dialog_phone3.text = "全国400"
            service_keeper_dialog_phone3.visibility = View.VISIBLE
            service_keeper_dialog_phone3.setOnClickListener { view ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnClickListener
                }

                if (DoubleUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                Utils.call(mContext!!, "4000000000")
                dialogKeeperPhone?.dismiss()
            }
            view.findViewById<TextView>(R.id.service_keeper_dialog_phone_close).setOnClickListener { view -> dialogKeeperPhone?.dismiss() }
            // Any earlier phone dialog is dismissed and replaced, so the row handlers, which read
            // dialogKeeperPhone at tap time, close the new one.
            if (dialogKeeperPhone != null) {
                dialogKeeperPhone!!.dismiss()
                dialogKeeperPhone = null
            }
            dialogKeeperPhone = DialogUtils.createBottomTranslateDialog(view, mContext!!)
        }
    }


    fun kepperQrShowDialog() {
        if (activity != null) {
            val view = View.inflate(mContext, R.layout.fragment_housekeeper_dialog_qr_layout, null)
            view.findViewById<ImageView>(R.id.iv_del).setOnClickListener { view -> dialogKeeperQr?.dismiss() }
            val qrImage = view.findViewById<ImageView>(R.id.keeper_qr_dialog_qr_image)
            GlideUtils.loadImage(mContext!!, wechatPicUrl, qrImage)
            // Long-pressing the QR image saves it and records the download event, unless the
            // network is weak; returning true consumes the long press.
            qrImage.setOnLongClickListener { v ->
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return@setOnLongClickListener true
                }
                saveKeeperQrImage()
                //服务-微信下载
                BuriedPointUtils.serviceBuriedPoint(BuriedPointUtils.SERVICE_WECHAT_DOWNLOAD,BuriedPointUtils.I_TYPE_CLICK,"")
                true
            }
            // The first call creates the dialog from this view; later calls dismiss the existing
            // dialog and show it again.
            if (dialogKeeperQr == null) {
                dialogKeeperQr = DialogUtils.createAlertComeDialog(requireActivity() as Activity, view) as Dialog
            } else {
                dialogKeeperQr?.dismiss()
            }
            dialogKeeperQr?.show()
        }
    }

    fun saveKeeperQrImage() {

        if (activity == null || activity == null){
            return
        }
        // When both storage permissions are already granted, the request goes straight to
        // PermissionManagerUtils with code 200; otherwise a confirm dialog explains the need
        // first, and the same request follows its ok button. Cancel does nothing.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            PermissionManagerUtils.add(activity)
                    .setMesssages("申请存储权限用于保存图片")
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setRequestCode(200)
                    .builder(object : PermissionManagerUtils.PermissionListener {
                        override fun permission(value: Boolean, permissions: String?) {
                            if (value) {
                                // Saving runs on a worker thread, and each result toast is posted
                                // back with runOnUiThread; a null from saveAlbum counts as
                                // failure. The file name is fixed, housekeeper_wechat.jpg.
                                ThreadUtils.runWork {
                                    if (ImageSaveUtil.saveAlbum(mContext, wechatPicUrl, "housekeeper_wechat.jpg") != null) {
                                        activity?.runOnUiThread { toast("保存成功") }
                                    } else {
                                        activity?.runOnUiThread { toast("保存失败") }
                                    }
                                }
                            }
                        }
                    })
        } else {
            DialogUtils.createAlertTwoDialog(requireActivity() as Activity, "申请存储权限用于保存图片", "取消", "确认", object : DialogUtils.DialogInterface {
                override fun ok() {
                    PermissionManagerUtils.add(activity)
                            .setMesssages("申请存储权限用于保存图片")
                            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .setRequestCode(200)
                            .builder(object : PermissionManagerUtils.PermissionListener {
                                override fun permission(value: Boolean, permissions: String?) {
                                    if (value) {
                                        ThreadUtils.runWork {
                                            if (ImageSaveUtil.saveAlbum(mContext, wechatPicUrl, "housekeeper_wechat.jpg") != null) {
                                                activity?.runOnUiThread { toast("保存成功") }
                                            } else {
                                                activity?.runOnUiThread { toast("保存失败") }
                                            }
                                        }
                                    }
                                }
                            })
                }

                override fun cancle() {

                }
            }).show()
        }
    }

    override fun lazyLoad() {
        // Loads once per fragment, and only after initView set isPrepared and while visible;
        // hasLoadOnce is set before loadData so repeated visibility changes do not reload.
        if (!isPrepared || (!visible) || hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        loadData(true)
    }

    fun bannerBuriedPoint(){

        /***data  数据转移***/
        val bannerPointList = ObservableArrayList<CommonBeanDTO.MainBannerBean>()
        // Events are copied out and the buffer cleared before reporting, so new events collect in
        // the empty buffer and the 500 cap applies afresh; an empty copy is still passed on.
        bannerPointList.addAll(keeperBannerBuriedPointDataList)
        keeperBannerBuriedPointDataList.clear()

        /***data  上报***/
        BuriedPointUtils.bannerBuriedPoint(bannerPointList)
    }

    fun tipUserInfo() {
        // Shows the prompt bar for missing identity info; its click opens the identity page like
        // selectHouselayoutClickUserinfo but leaves identifyAndBindHouseEventActivity unchanged.
        // tipHouseInfo sets the same bar, so whichever is called later decides its text and
        // action.
        mBinding.keeperAndHouseLlLayout.visibility = View.VISIBLE
        mBinding.keeperAndHouseLlLayoutDescription.text = "完善身份信息，享受更好服务"
        mBinding.keeperAndHouseLlLayoutSubmitTxt.text = "前往完善"
        mBinding.keeperAndHouseLlLayout.setOnClickListener { view ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
            intent.putExtra(IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE, !(MemCache.mainTipHasHouse ?: false))
            applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
                override fun goToIdentifyPage() {
                    startActivity(intent)//带参数的startActivity()方法
                }
            })
        }
    }

    fun tipHouseInfo() {
        // House prompt: same bar and guards as tipUserInfo, but the click goes to selectHouse.
        mBinding.keeperAndHouseLlLayout.visibility = View.VISIBLE
        mBinding.keeperAndHouseLlLayoutDescription.text = "绑定房屋，享专属管家服务"
        mBinding.keeperAndHouseLlLayoutSubmitTxt.text = "点击绑定"
        mBinding.keeperAndHouseLlLayout.setOnClickListener { view ->
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@setOnClickListener
            }

            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            selectHouse()
        }
    }

    fun selectHouse() {
        val maps = HashMap<String, Any>()

        // The query is keyed by the cached user's id, converted to a string.
        maps["userId"] = MemCache.userInfo?.body?.userId+""
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(maps, object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
            override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean>?, code: Int) {
                // Each bound-house record is copied field by field into a
                // SelectUserBindHouseInfoBean.Body, the list is stored in
                // MemCache.zhujujuUserHouse, and then SelectHouseActivity starts; no records, or a
                // failure, open SelectIndentifyActivity instead.
                if (response != null && response.size > 0) {
                    val dataList = java.util.ArrayList<SelectUserBindHouseInfoBean.Body>()
                    for (userBindHouseBean in response) {
                        val loginBody = SelectUserBindHouseInfoBean.Body()
                        loginBody.cardType = userBindHouseBean.cardType
                        loginBody.city = userBindHouseBean.city
                        loginBody.expiryDate = userBindHouseBean.expiryDate
                        loginBody.houseId = userBindHouseBean.houseId
                        loginBody.idNumber = userBindHouseBean.idNumber
                        loginBody.phone = userBindHouseBean.phone
                        loginBody.projectId = userBindHouseBean.projectId
                        loginBody.projectName = userBindHouseBean.projectName
                        loginBody.realName = userBindHouseBean.realName
                        loginBody.role = userBindHouseBean.role
                        loginBody.roomName = userBindHouseBean.roomName
                        loginBody.sex = userBindHouseBean.sex
                        loginBody.userId = userBindHouseBean.userId
                        loginBody.isSelect = userBindHouseBean.isSelect
                        dataList.add(loginBody)
                    }
                    MemCache.zhujujuUserHouse = dataList
                    startActivity(Intent(mContext, SelectHouseActivity::class.java))
                } else {
                    startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
                }
            }

            override fun onFail(error: String?, code: Int?) {
                startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
            }
        })
    }

    /**
     *  检测wgt下载情况
     */
    fun checkWgt(type: String) {
        // Delegates to checkHasDownloadWgt with the same type.
        checkHasDownloadWgt(type)
    }


    private fun setMenuIndexView() {


        // Horizontal list of page dots fed by menuIndexAdapter, with spacing 8 between items.
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.rcIndex.layoutManager = layoutManager
        mBinding.rcIndex.adapter = menuIndexAdapter
        mBinding.rcIndex.addItemDecoration(SpacingItemDecoration(8))


    }

    /***
     * 数据请求
     */
    private fun loadApp() {
        // Ordered request: the current project_id, page "app_service" and the icon version held by
        // AppIconsUtils.
        val map: MutableMap<String, String> = LinkedHashMap()
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        map["projectId"] = projectId
        // appIcon上报页面
        map["showPage"] = "app_service"
        val version = AppIconsUtils.getInstance().getAPP_MAIN_ICON_VERSION()
        map["version"] = version


        loadAppIcon(map, object : OnDataResultListener<List<ResponseAppBean>> {
            override fun onSuccess(response: List<ResponseAppBean>?) {
                // On weak network a success result is discarded and the current menu stays; an
                // empty result hides both the menu card and the page index.
                if (SystemUtil.isWeakNetwork()) {

                    return
                }
                if (response == null || response.size == 0) {
                    mBinding.cvAppMenu.visibility = View.GONE
                    mBinding.rcIndex.visibility = View.GONE
                    return
                }
                appList.clear()
                val tags :MutableMap<String,String> = mutableMapOf()
                for (rs in response) {
                    val appListData = AppList.Body.Data()
                    val item = AppListItemViewModel(appListData)
                    item.appName = rs.applicationName
                    item.smallIconUrl = rs.smallIconUrl
                    item.bigIconUrl = rs.bigIconUrl
                    item.appCode = rs.appNum
                    item.url = rs.linkUrl
                    item.fileName = rs.fileName
                    item.fileUrl = rs.fileUrl
                    item.describe = rs.describe
                    item.kind = rs.kind
                    item.linkUrl = rs.linkUrl
                    item.orderNum = rs.orderNum
                    item.projectIds = rs.projectIds
                    item.showPage = rs.showPage
                    item.state = rs.state
                    item.type = rs.type
                    item.version = rs.version
                    item.appId = rs.appId
                    item.miniPath = rs.miniPath
                    appList.add(item)

                    // Only the first uniApp per fileName keeps its fileUrl, and mutableMapOf keeps
                    // insertion order, so the list given to AppIconsUtils follows icon order; e.g.
                    // two uniApp icons sharing a file name give one entry with the first icon's
                    // URL.
                    if (rs.type == "uniApp" && !tags.containsKey(rs.fileName)){
                        tags[rs.fileName] = rs.fileUrl
                    }

                }
                var list = tags.entries.iterator()
                val dataList = ArrayList<Appversion.UnionItemBean>()
                while (list.hasNext()){
                    val pair = list.next()
                    dataList.add(Appversion.UnionItemBean(pair.key,pair.value,0,""))

                    LogUtils.i("loadAppIcon",pair.key+ "-->" +pair.value)
                }
                AppIconsUtils.getInstance().setUniListBean(dataList)

                if (appList.size > 0) {

                    // One view event with "-1" is recorded per successful load that has icons.
                    BuriedPointUtils.appIconBuriedPoint(BuriedPointUtils.FACE_ID_APP_ICON,BuriedPointUtils.I_TYPE_VIEW, "-1")
                }

                upMenuData(appList)
            }

            override fun onFail(error: String?) {
                // A failure hides the menu card but not the page index, and does nothing on weak
                // network.
                if (SystemUtil.isWeakNetwork()) {

                    return
                }
                mBinding.cvAppMenu.visibility = View.GONE
            }
        })

    }

    private fun upMenuData(listData: ObservableList<AppListItemViewModel>) {
        // Splits the icons into pages of up to four: 10 icons give pages of 4, 4 and 2, and 8
        // icons give 4 and 4. A page is stored when a fifth item arrives or at the last index.
        dataPageList.clear()
        var defaultAppList: MutableList<AppListItemViewModel> = ArrayList()
        listData.forEachIndexed { index, appListItemViewModel ->
            if (defaultAppList.size < 4) {
                defaultAppList.add(appListItemViewModel)
                if (index + 1 == listData.size) {
                    dataPageList.add(defaultAppList)
                    defaultAppList = ArrayList()
                }
            } else {
                dataPageList.add(defaultAppList)
                defaultAppList = ArrayList()
                defaultAppList.add(appListItemViewModel)
                if (index + 1 == listData.size) {
                    dataPageList.add(defaultAppList)
                    defaultAppList = ArrayList()
                }
            }
        }

        if (listData.size > 0) {
            mBinding.cvAppMenu.visibility = View.VISIBLE
        } else {
            mBinding.cvAppMenu.visibility = View.GONE
        }
        // A new pager adapter is built on each call and receives the current click listener.
        val adapter = HouseKeeperAppMenuPagerAdapter(mContext)
        mBinding.vpMenu.adapter = adapter
        adapter.setItemOnClickListener(itemOnClick)
        mBinding.vpMenu.initIndexList(dataPageList.size)
        // offscreenPageLimit equals the page count, so every page stays built.
        mBinding.vpMenu.offscreenPageLimit = dataPageList.size
        mBinding.vpMenu.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {

            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Selecting a page resizes the pager to that page and moves the index highlight.
            override fun onPageSelected(i: Int) {
                mBinding.vpMenu.updateHeight(i)
                menuIndexAdapter.setCheck(i)
            }

        })
        adapter.notifyDataSetChanged()
        adapter.setData(dataPageList)
        menuIndexAdapter.setData(dataPageList)
        // One page hides the index; more pages show it with the first selected.
        when (dataPageList.size) {
            1 -> {
                mBinding.rcIndex.visibility = View.GONE
            }
            else -> {
                menuIndexAdapter.setCheck(0)
                mBinding.rcIndex.visibility = View.VISIBLE
            }
        }
    }
    /**
     * The getter builds a fresh listener on each access.
     */
    val itemOnClick: HouseKeeperAppMenuPagerAdapter.ItemOnClickListener
        get() = object : HouseKeeperAppMenuPagerAdapter.ItemOnClickListener {
            override fun ItemOnClick(item: AppListItemViewModel, position: Int) {
                // uniApp icons need both storage permissions: a missing write or read permission
                // shows the permission dialog with gotoItemApp as the continuation; with both
                // granted, gotoItemApp runs directly.
                if (item.type == "uniApp") {
                    /***检测存储权限是否开启 */
                    if (!checkPermissionIsOpen(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showPermissionDialogShowToNext { gotoItemApp(item) }
                    } else {
                        if (!checkPermissionIsOpen(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showPermissionDialogShowToNext { gotoItemApp(item) }
                        }else{
                            gotoItemApp(item)
                        }
                    }



                } else if (item.type=="mini"){
                    // mini icons launch the release build of the mini program named by appId at
                    // miniPath, and do not go through gotoItemApp.
                    val wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID")
                    val miniProgram = WXLaunchMiniProgram.Req()
                    miniProgram.userName = item.appId // 小程序原始id
                    miniProgram.path = item.miniPath //小程序页面路径
                    miniProgram.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                    wxApi.sendReq(miniProgram)
                    LogUtils.e("sdddaasdd",(item.miniPath+"-------"+item.appId))
                } else{
                    gotoItemApp(item)
                }
            }

        }

     fun gotoItemApp(item: AppListItemViewModel){

         // The appWYJF code is handled right here: progress dialog closed, visitor check, event,
         // then the payment page, with no package download.
         if (item.appCode == AppIconsUtils.getInstance().appWYJF){
             dismissProgressDialog()

             /***需要身份验证和绑定房屋  */
             if (showVisitDialog(false)) {
                 return
             }

             /***物业缴费 */
             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_SERVEPAY_CK,BuriedPointUtils.I_TYPE_CLICK,true)
             openPropertyPaymentActivity()
             return
         }


         // A mutable boolean box, so the first stage can set it and the result listener, which
         // gets the same box, can read it later.
         val isinitH5Progress = Ref.BooleanRef()


         // The single emission is observed on the main thread, so both doOnNext stages run there
         // in order; returning from the second stage only skips the rest of that stage.
         Observable.just("").subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                 .doOnNext{
                     if (AgentWebX5Config.DEBUG) {
                         LogUtils.i("yyyNewFourHomeFragment-首页-金刚位点击-", Gson().toJson(item))
                     }

                     // 将已点集的应用保存
                     PrefsUtils.getInstance().putString("jgitem2", Gson().toJson(item))

                     // Each tap resets the identity/house event marker before the per-app event
                     // below.
                     MemCache.identifyAndBindHouseEventActivity = 0
                     // Matches top to bottom and records the first matching app's event; the
                     // ONLINE_TS, GD_BSBX, PAOPAO_MANAGER_H5 and BIAO_YANG_H5 codes also turn on
                     // isinitH5Progress. Codes with no branch record nothing.
                     when (item.appCode) {
                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_WYJF() ->//物业缴费
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_SERVEPAY_CK,BuriedPointUtils.I_TYPE_CLICK,true)

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_TCJF() ->//停车缴费
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_PARKPAY_CK,BuriedPointUtils.I_TYPE_CLICK,true)

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_FWTJ() ->//房屋体检
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_HOUSE_EXAM_CK,BuriedPointUtils.I_TYPE_CLICK,true)

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_ONLINE_TS() ->//在线投诉
                         {
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_COMPLAINT_CK,BuriedPointUtils.I_TYPE_CLICK,true)
                             isinitH5Progress.element = true
                         }

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_GD_BSBX() ->//工单报事报修
                         {
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_REPAIR_CK,BuriedPointUtils.I_TYPE_CLICK,true)
                             isinitH5Progress.element = true
                         }

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_ZHMJ() ->//智慧门禁
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_DOOR_LOCK,BuriedPointUtils.I_TYPE_CLICK,true)

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_WXXCX() -> {//微信小程序
                         }

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_YJKM() ->//一键开门
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_PHONE_LOCK_CK,BuriedPointUtils.I_TYPE_CLICK,true)

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ() ->//访客邀请
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_VISITOR_CK,BuriedPointUtils.I_TYPE_CLICK,true)

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_H5() ->//访客邀请
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_VISITOR_CK,BuriedPointUtils.I_TYPE_CLICK,true)

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_PAOPAO_MANAGER_H5() ->//代办事项

                         {
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_AGENCY_CK,BuriedPointUtils.I_TYPE_CLICK,true)
                             isinitH5Progress.element = true
                         }

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_MENG_CHONG_MANAGER_H5() ->//萌宠服务
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_PETSERVE_CK,BuriedPointUtils.I_TYPE_CLICK,true)

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_BIAO_YANG_H5() -> {
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_PRAISE_CK,BuriedPointUtils.I_TYPE_CLICK,true)
                             isinitH5Progress.element = true
                         }  //表扬
                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_NOT_VEHICLE() ->
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_NON_MOTOR_CK,BuriedPointUtils.I_TYPE_CLICK,true)

                         //非機動車

                         AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_NEW(), AppIconsUtils.getInstance().getAPP_CODE_ME_FKYQ_NEW() ->
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_VISITOR_MANAGER_CK,BuriedPointUtils.I_TYPE_CLICK,true)
                             //访客邀请
                         "AOYIDF", "DOSXE3","QOFGYS" ->
                             BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOME_VISITOR_YAO_QING_CK,BuriedPointUtils.I_TYPE_CLICK,true)
                     }

                 }
                 .doOnNext {
                     // Weak network stops here with a toast, before appcode is cached or any
                     // download starts.
                     if (SystemUtil.isWeakNetwork()) {
                         toast("当前网络不可用，请检查网络")
                         return@doOnNext
                     }
                     MemCache.appcode = item.appCode!!
                     // The visitor dialog check is skipped for the PAOPAO_MANAGER_H5,
                     // MENG_CHONG_MANAGER_H5 and WXXCX codes; for the rest, a shown dialog ends
                     // the tap.
                     if (item.appCode != AppIconsUtils.getInstance().getAPP_CODE_MAIN_PAOPAO_MANAGER_H5() && item.appCode != AppIconsUtils.getInstance().getAPP_CODE_MAIN_MENG_CHONG_MANAGER_H5() && item.appCode != AppIconsUtils.getInstance().getAPP_CODE_MAIN_WXXCX()) {
                         if (showVisitDialog(false)) {
                             return@doOnNext
                         }
                     }

                     //开始下载wgt
                     if (!android.text.TextUtils.isEmpty(item.appName)) {
                         // With a non-empty appName, a progress dialog is shown and the package
                         // request starts; GotoItemAppResultListener gets the item, this fragment
                         // and the progress flag. An empty appName ends the tap with nothing
                         // opened.
                         val appNames = ArrayList<String>()
                         appNames.add(item.appName!!)

                         showProgressDialog("")

                        // the page the icon is listed on: app_service here, home_index for the home tab's icons
                        OtherHttpService.getNewWgt(appNames, item.showPage, GotoItemAppResultListener(item, this@HousekeeperFragment, isinitH5Progress))
                    }


                } .subscribe()
    }

     fun goByType(item: AppListItemViewModel) {
         // isFastClick drops taps within 1500 ms of the previous call.
         if (isFastClick()){
             return
         }
        // Each code picks one destination. Most branches close the progress dialog first; PZPF,
        // GJTD, TCJF, FWTJ, both FKYQ codes and ZHMJ do not. Web branches pass item.url through
        // Utils.getH5QueryParam and do nothing when it is null.
        when (item.appCode) {
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_YJKM() ->//一键开门
            {
                dismissProgressDialog()
                startActivity(Intent(activity, OpenDoorActivity::class.java))
            }

            AppIconsUtils.getInstance().getAPP_CODE_MAIN_WYJF() ->//物业缴费
            {
                dismissProgressDialog()
                showPermissionDialog("wyjf")
            }


            AppIconsUtils.getInstance().getAPP_CODE_MAIN_BSBX() ->//报事报修
            {
                dismissProgressDialog()
                mContext.navigateToActivity(SubmitRepairActivity::class.java, "BX")

            }

            AppIconsUtils.getInstance().getAPP_CODE_MAIN_CRM_BSBX() ->//金刚位 报事报修
            {
                dismissProgressDialog()
                if (item.url != null) {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_CRM_TS() ->//金刚位 投诉
            {
                dismissProgressDialog()
                if (item.url != null) {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_CRM_ZX() ->//金刚位 咨询

            {
                dismissProgressDialog()
                if (item.url != null) {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_IC_SERVICE_PHONE() ->//金刚位 拨打客服电话
            {
                dismissProgressDialog()
                toast(mContext.resources.getString(R.string.customer_phone_no_config_tips))
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_TS() ->//投诉
            {
                dismissProgressDialog()
                mContext.navigateToActivity(SubmitRepairActivity::class.java, "TS")
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_ZX() ->//咨询
            {
                dismissProgressDialog()
                mContext.navigateToActivity(SubmitRepairActivity::class.java, "ZX")
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_BY() ->//表扬
            {
                dismissProgressDialog()
                mContext.navigateToActivity(SubmitRepairActivity::class.java, "BY")
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_HOT_LINE() -> //物业热线
            {
                dismissProgressDialog()
                // Dials the item's hotline when set; an empty or null hotline shows
                // hotlineBlankMsg instead.
                if (item.hotline != null && item.hotline != "") {
                    Utils.call(mContext!!, item.hotline)
                }else{
                    toast(item.hotlineBlankMsg)
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_GJTD() ->//高技度
            {

            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_PZPF() ->//品质评分
            {
                if (item.url != null) {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_BMFW() ->//便民服务
            {
                dismissProgressDialog()
                if (item.url != null) {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_TZGG() ->//通知公告
            {
                dismissProgressDialog()
                if (item.url != null) {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_XQHD() ->//小区活动
            {
                dismissProgressDialog()
                if (item.url != null) {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_PARK_PAY() ->//缴停车费
            {
                dismissProgressDialog()
                if (item.url != null) {
                    // Same page with the extra listener arguments; the PARK_PAY and LTJF branches
                    // differ only in the last one, "1" and "2".
                    mContext.navigateToWebActivityWithListener(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), "2", "我的账单", "1")
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_LTJF() ->//缴纳暖气费
            {
                dismissProgressDialog()
                if (item.url != null) {
                    mContext.navigateToWebActivityWithListener(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), "2", "我的账单", "2")
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_TCJF() ->//停车缴费
            {
                showPermissionDialog("tcjf")
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_FWTJ() ->//房屋体检
            {
                showPermissionDialog("fwtj")

            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ() -> {
                //访客邀请
                showPermissionDialog("fkyq")
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_NEW() -> //访客邀请
            {
                showPermissionDialog(AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_NEW())

            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_SMFW() ->//上门服务
            {
                dismissProgressDialog()
                mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(Constants.WEB_HOST + "owner/addInvite.html"))
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_WPFX() ->//物品丢失
            {
                dismissProgressDialog()
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_YXTG() ->//有效推广
            {
                dismissProgressDialog()
                // Posts "home_two" on RxBus instead of opening a page here.
                RxBus.getDefault().post("home_two")
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_XWYX() ->//相望有限
            {
                dismissProgressDialog()
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_JJFW() ->//家具服务
            {
                dismissProgressDialog()
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_MCFW() ->//萌宠服务
            {
                dismissProgressDialog()
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_MORE() ->//更多
            {
                dismissProgressDialog()
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_ZHMJ() -> {
                showPermissionDialog("zhmj")
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_H5_TUI_HUO_ORDER() ->//订单退货
            {
                dismissProgressDialog()
                var isHintVisitorMsg = false
                // A current_type of "VISIT" shows the visitor dialog and stops; otherwise an empty
                // url gives a toast, and a set one goes to shopItemClick. The invoice branch below
                // works the same way.
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog(false)
                    isHintVisitorMsg = true
                }

                if (!isHintVisitorMsg) {
                    if (android.text.TextUtils.isEmpty(item.url)) {
                        toast("请先配置跳转地址")
                    } else {
                       shopItemClick(item.url)
                    }
                }
            }
            AppIconsUtils.getInstance().getAPP_CODE_MAIN_H5_ORDER_INVOICE() ->//⻔店订单开票
            {
                dismissProgressDialog()
                var isHintVisitorMsg = false
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    isHintVisitorMsg = true
                    showVisitDialog(false)
                }
                if (!isHintVisitorMsg) {
                    if (android.text.TextUtils.isEmpty(item.url)) {
                        toast("请先配置跳转地址")
                    } else {
                        shopItemClick(item.url)
                    }
                }
            }
            else -> {
                dismissProgressDialog()
                // Compares the TextUtils.toTrim form of the code: for the listed GD and
                // NOT_VEHICLE codes, MemCache.mainTipHasUserInfo true shows a toast and the
                // identity prompt bar and opens nothing. Any other code opens item.url in the
                // browser, or shows a toast when it is empty.
                val appCodeItem = TextUtils.toTrim(item.appCode)
                if ((AppIconsUtils.getInstance().getAPP_CODE_MAIN_GD_BSBX() == appCodeItem || AppIconsUtils.getInstance().getAPP_CODE_MAIN_GD_BSBX_USER() == appCodeItem || AppIconsUtils.getInstance().getAPP_CODE_MAIN_GD_ZXTS() == appCodeItem || AppIconsUtils.getInstance().getAPP_CODE_MAIN_GD_WDTS_USER() == appCodeItem || AppIconsUtils.getInstance().getAPP_CODE_MAIN_NOT_VEHICLE() == appCodeItem) && MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
                    toast("信息不完善，请先完善身份信息")
                    tipUserInfo()
                    return
                }
                if (android.text.TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                } else {
                    mContext.navigateToWebActivity(BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                }
            }
        }
    }

    /**
     * 弹出 身份确认框
     */
    fun showIdentifyDialog() {
        if (activity != null) {
            // Resets the event marker, builds the dialog only once and keeps it in dialogIdentify;
            // showHouseDialog drops it, so the next call builds a new one.
            MemCache.identifyAndBindHouseEventActivity = 0
            if (dialogIdentify == null) {
                dialogIdentify = DialogUtils.showIdentifyAndHouseDialog(requireActivity() as Activity,
                        1, object : DialogUtils.DialogInterface2 {
                    override fun cancle() {
                        // On weak network the buttons only show a toast, and the dialog stays
                        // open.
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogIdentify?.dismiss()
                        Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_IDENTIFY")
                        BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_NO_CK,BuriedPointUtils.I_TYPE_CLICK,"")
                    }

                    override fun ok(flag: Int) {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogIdentify?.dismiss()
                        // Only flag 1 leads on: the shown state is saved, fast repeats stop, the
                        // marker goes from 0 to 1, and the identity page follows through
                        // applyStatusEncapsulation.
                        if (flag == 1) {
                            Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_IDENTIFY")
                            if (DoubleUtils.isFastDoubleClick()) {
                                return
                            }

                            if (MemCache.identifyAndBindHouseEventActivity == 0) {
                                MemCache.identifyAndBindHouseEventActivity = 1
                            }
                            val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
                            // Here the extra is true only when mainTipHasHouse is exactly false; a
                            // null flag gives false, whereas the !(flag ?: false) form in
                            // selectHouselayoutClickUserinfo and tipUserInfo gives true for null.
                            intent.putExtra(IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE, MemCache.mainTipHasHouse == false)
                            applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
                                override fun goToIdentifyPage() {
                                    startActivity(intent)
                                }
                            })
                            BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_YES_CK,BuriedPointUtils.I_TYPE_CLICK,"")
                        }

                    }

                })
            }
            dialogIdentify?.show()
            BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_SW,BuriedPointUtils.I_TYPE_VIEW,"")
        }
    }

    /**
     * 弹出房屋确认框
     */
    fun showHouseDialog() {
        // Closes and drops the identity dialog first so it is not left open under the house
        // dialog; the house dialog itself is built once and reused.
        if (dialogIdentify != null) {
            dialogIdentify?.dismiss()
            dialogIdentify = null
        }

        if (activity != null) {

            if (dialogHouse == null) {
                dialogHouse = DialogUtils.showIdentifyAndHouseDialog(requireActivity() as Activity, 2, object : DialogUtils.DialogInterface2 {
                    override fun cancle() {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogHouse?.dismiss()
                        Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_BIND_HOUSE")
                        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_NO_CK,BuriedPointUtils.I_TYPE_CLICK,true)
                    }

                    override fun ok(flag: Int) {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogHouse?.dismiss()
                        // Only flag 2 leads on. The status tally matches
                        // selectHouselayoutClickHouseinfo: with successes or pending checks and no
                        // failures, the house list opens and no YES event is sent; otherwise, or
                        // if the tally throws, selectHouse runs and the YES event is recorded.
                        if (flag == 2) {
                            Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_BIND_HOUSE")
                            if (DoubleUtils.isFastDoubleClick()) {
                                return
                            }
                            try {
                                if (MemCache.newMineFragmentMyHouseData != null && MemCache.newMineFragmentMyHouseData?.size!! > 0) {
                                    val myHouseData = MemCache.newMineFragmentMyHouseData
                                    var hasSuccess = false
                                    var hasChecking = false
                                    var hasFail = false
                                    if (myHouseData != null) {
                                        for (b in myHouseData) {
                                            if (b.status == "1") {
                                                hasSuccess = true
                                            } else if (b.status == "2" || TextUtils.isEmpty2(b.status)) {
                                                hasFail = true
                                            } else if (b.status == "3") {
                                                hasChecking = true
                                            }
                                        }
                                    }
                                    if ((hasSuccess || hasChecking) && !hasFail) {
                                        startActivity(Intent(activity, MineHouseNewListActivity::class.java))
                                        return
                                    }
                                }
                            }catch (e : Exception){
                                e.printStackTrace()
                            }

                            selectHouse()
                            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_YES_CK,BuriedPointUtils.I_TYPE_CLICK,true)
                        }

                    }

                })
            }


            // The view event is recorded just before the dialog is shown.
            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_SW,BuriedPointUtils.I_TYPE_VIEW,true)
            dialogHouse?.show()
        }

    }

    fun checkIsLoadInterfaceSuccess() {
        // A fast repeat while MemCache.netWorkClickMainctivityTableCount is above 4 cancels the
        // pending check and stops.
        if (DoubleUtils.isFastDoubleClick() && MemCache.netWorkClickMainctivityTableCount > 4) {
            LogUtils.i("checkIsLoadInterfaceSuccess", "重复点击-移除handler消息")
            HandlerUtils.getInstance().removeMessage(checkIsLoadInterfaceSuccessHouseKeeperRunnable)
            return
        }

        LogUtils.i("checkIsLoadInterfaceSuccess", "开始检查接口加载情况")
        // The wait comes from the service config, else the default, and is logged as seconds, but
        // it only gates the check: anything above 5 posts the runnable after a fixed 5000 ms, e.g.
        // 8 checks after 5 s, and 3 schedules nothing.
        val sleepTimer = if (MemCache.netWorkUseBeanData.timerServiceConfig != null) {
            MemCache.netWorkUseBeanData.timerServiceConfig!!
        } else {
            MemCache.netWorkUseBeanData.timerDefault
        }
        LogUtils.i("checkIsLoadInterfaceSuccess", "延迟" + sleepTimer + "秒检查")
        if (sleepTimer > 5L) {
            HandlerUtils.getInstance().post(checkIsLoadInterfaceSuccessHouseKeeperRunnable, 5 * 1000L)
        }
        // The refresh indicators are closed whether or not a check is scheduled.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    val checkIsLoadInterfaceSuccessHouseKeeperRunnable = Runnable {
        // A true flag shows the content and hides the no-network layout. Otherwise both indicators
        // are closed, and the network state decides between the reload screen and a direct reload.
        if (isLoadInterfaceSuccess) {
            dismissProgressDialog()
            // 接口加载正常
            LogUtils.i("checkIsLoadInterfaceSuccess", "接口加载正常")

            mBinding.keeperManagerHasNetworkLayout.visibility = View.VISIBLE
            mBinding.keeperManagerNoNetworkLayout.visibility = View.GONE
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        } else {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            if (SystemUtil.isWeakNetwork()) {
                mBinding.keeperManagerHasNetworkLayout.visibility = View.GONE
                mBinding.keeperManagerNoNetworkLayout.visibility = View.VISIBLE
                // The reload button shows a progress dialog and reloads; five seconds after this
                // screen appears, pending requests are cancelled through OtherHttpService.
                mBinding.noNetworkLayoutReloadBtn.setOnClickListener {
                    showProgressDialog("请稍后")
                    loadData(true)

                }
                // 接口加载不正常，显示弱网重新加载界面
                LogUtils.i("checkIsLoadInterfaceSuccess", "接口加载不正常，显示弱网重新加载界面")
                dismissProgressDialog()
                val fiveSecondCancelRequest = Runnable {
                    // 5S还无法加载正常从接口端返回数据，则取消获取数据请求
                    OtherHttpService.cancleNetWorkRequest()
                }

                HandlerUtils.getInstance().post(fiveSecondCancelRequest, 5 * 1000L)

            } else {
                //接口无正常数据，但是有网络，重新加载数据
                dismissProgressDialog()
                // With network but no answer, the content stays visible and loadData runs once
                // more; this runnable does not schedule another check.
                mBinding.keeperManagerHasNetworkLayout.visibility = View.VISIBLE
                mBinding.keeperManagerNoNetworkLayout.visibility = View.GONE
                loadData(true)
            }
        }
    }

    var lastClickTime: Long = 0
    val FAST_CLICK_DELAY_TIME = 1500 // 快速点击间隔

    /**
     * Any gap below 1500 ms counts as fast. lastClickTime moves on every call, even rejected ones,
     * so taps at 0, 1000 and 2000 ms reject the second and third, each measured from the tap
     * before it.
     */
    fun isFastClick(): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            flag = true
        }
        lastClickTime = curClickTime
        return flag
    }

    fun mainTopLeftTitle() {
        // Nothing is requested without MemCache.userUniteTokenInfo, leaving count at 0 and both
        // flags unchanged.
        count = 0
        val userinfo = MemCache.userUniteTokenInfo
        if (userinfo != null) {
            val params = HashMap<String, Any>()
            params["userId"] = userinfo.userId
            viewModel.userInformationBindFlag(params)
                .compose(this.bindToLifecycle<SelectUserHouseAndUserIdentifyBean>())
                .subscribe({ t ->
                    if (t.head.respCode == -3)
                        // A respCode of -3 ends the handler early: the progress dialog stays,
                        // count stays 0 and no flag changes.
                        return@subscribe
                    dismissProgressDialog()
                    count = 1
                    LogUtils.e("SelectUserHouseAndUserIdentifyBean","1111"+t.head.respCode)
                    if (t.head.respCode == 0) {
                        // The flags hold the negation, so true means missing: hasPerfectUserInfo
                        // false with hasBindHouse true gives mainTipHasUserInfo true and
                        // mainTipHasHouse false, which sends header taps to the identity page.
                        mainTipHasUserInfo = !t.body.hasPerfectUserInfo
                        mainTipHasHouse = !t.body.hasBindHouse
                        MemCache.mainTipHasUserInfo = mainTipHasUserInfo
                        MemCache.mainTipHasHouse = mainTipHasHouse
                    }else{
                        // Other codes, like stream errors below, set the local flags to false but
                        // MemCache to null; selectHouselayoutClick then lands in its last branch
                        // with a toast.
                        mainTipHasUserInfo = false
                        mainTipHasHouse = false
                        MemCache.mainTipHasUserInfo = null
                        MemCache.mainTipHasHouse = null
                    }
                    LogUtils.e("maininfos","1111")
                }, { e ->
                    if (e != null) {
                        dismissProgressDialog()
                        mainTipHasUserInfo = false
                        mainTipHasHouse = false
                        MemCache.mainTipHasUserInfo = null
                        MemCache.mainTipHasHouse = null
                        LogUtils.e("maininfos","22222")
                    }


                }).isDisposed
        }
    }


}
