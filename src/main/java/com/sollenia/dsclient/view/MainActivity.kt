/*
 * Hosts the app's three-tab shell and turns bus messages, push intents, launcher shortcuts and
 * mini-app callbacks into navigation, payments, shares and popups. Setup is split between initView
 * (injection, fragments, RxBus and EventBus subscriptions, the uni-MP SDK in the main process) and
 * loadData (push statistics, one location fix); onResume then refreshes tokens, banners and
 * screenshot state. Strings posted on RxBus are dispatched in operateBus, while EventBus UniEvents
 * pass through toUniNext to unisdkInterface or to UniappSmartDoorUtils' response handler. Popup
 * state lives in PrefsUtils keys and MemCache fields, so the order in which the version check,
 * entry ad and tab clicks set them decides which dialog appears.
 */
package com.sollenia.dsclient.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.MainActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.bluetoothopendoor.BluetoothOpenDoorUtils
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.ToastEvent
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.AppComeObserverManager
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.LiveDataBus
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.MyMapUtils
import com.sollenia.dsclient.helper.utils.NetPingHttpManager
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.ScreenShotListenManager
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.ComePageAdvanceSuspensionView
import com.sollenia.dsclient.helper.weight.KeeperManagerMonthDialogView
import com.sollenia.dsclient.lib.adapter.viewpager.FragAdapter
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.GaoDeBean
import com.sollenia.dsclient.model.data.MainAdvanceUniteBean
import com.sollenia.dsclient.model.data.MineHouseNewList
import com.sollenia.dsclient.model.data.ResponeUniteAppVersionBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.pushchanel.OppoNotificationUtil
import com.sollenia.dsclient.pushchanel.ReceicePushMessageOpenActivityUtils
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.AddRoommateActivity
import com.sollenia.dsclient.view.home.NewFourHomeFragment
import com.sollenia.dsclient.view.home.SelectHouseActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.home.SmartTakePhotoFromWgtActivity
import com.sollenia.dsclient.view.house.viewmodel.MainViewModel
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.mine.AddRoommateAddActivity
import com.sollenia.dsclient.view.mine.NewMineFragment
import com.sollenia.dsclient.view.util.MapUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ThreadUtils
import com.sollenia.dsclient.view.util.ToastUtils
import com.brireno.common.ext.util.toJson
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.common.util.event.OpenH5Event
import com.brireno.common.util.event.Openxcx
import com.brireno.common.util.event.PayWatchEvent
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.pelnolio.manager.smartdoor.SmartDoorManager
import com.pelnolio.manager.utils.RefreshUniAppEvent
import com.pelnolio.manager.utils.UniEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Collections
import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainActivity : BaseActivity<MainActivityBinding>() {

    /**
     * Filled by getComponent().inject(this) in initView. Because it is lateinit, reading it before
     * injection throws, and getDefPro, doQueryRefresToken and getUnionUserToken all read it.
     */
    @Inject
    lateinit var viewModel: MainViewModel
    private lateinit var mainAdapter: FragAdapter
    /**
     * The three tab pages are created with the activity and then reused. initFragment puts them at
     * ViewPager positions 0, 1 and 2, so position 1, which the "keeperManager" shortcut selects,
     * is centerFragment.
     */
    private var oneFragment: NewFourHomeFragment = NewFourHomeFragment.newInstance()
    private var centerFragment: HousekeeperFragment = HousekeeperFragment.newInstance()
    private var fourFragment: NewMineFragment = NewMineFragment.newInstance()
    private var tabList: MutableList<Fragment> = mutableListOf()
    /**
     * Set to false on every tab selection. getAppBottomToolBarVisibly recomputes it and makes it
     * true only when the bottom bar and its spacer are both GONE.
     */
    private var currentPageIsShopServiceFragment: Boolean = false
    /**
     * Compared with "SHOP_FRAGMENT_PAGE_LIFE_CYCLE_ON_PAUSE" when "showBottomBar" arrives. Within
     * this class it keeps its initial empty value.
     */
    private var shopFragmentWebViewContentFlag: String = ""
    /**
     * A gate read by checkShowKeeperManagerMonthDialog. It becomes true once the current tab's
     * entry ad is settled: already seen, closed, clicked, absent, or failed to load. loadAdvance
     * sets it to false while loadAdvanceNet is still fetching an ad.
     */
    private var isShowMainMallServiceMinePageDialog: Boolean = false
    /**
     * Counts onResume calls. The first resume after creation leaves it at 1, so the keeper dialog
     * load and the network probe in onResume start only from the second resume on.
     */
    private var keeperManagerShowDialogResumeCount: Int = 0
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    var loadkeeperCount = 0
    /**
     * Request code sent with the Bluetooth enable prompt that unisdkInterface.permissionBluetooth
     * launches.
     */
    private val BLUETOOTH_PERMISSION_REQUEST_CODE = 54213

    /**
     * Unregisters from EventBus only when registered, which pairs with the guarded register in
     * initView. The integer 1 written here is the same value the double-back exit in mainBack
     * writes under that key. The uni-MP helper is torn down together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        PrefsUtils.getInstance().putInt("shifouqiangsha", 1)
        LogUtils.e("ttsdad", "sdadadadasd")
        UniappSmartDoorUtils.getInstance(this).destroy()
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it, so the toast
     * can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToastEvent(event: ToastEvent) {
        ToastUtils.showToast(this, event.error)
    }

    /**
     * otherType picks the variant that also sends event.other as extra properties; otherwise only
     * the name and type are recorded. Both variants pass true as the third argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuryingPointEvent(event: BuryingPointEvent) {
        if (event.otherType) {
            BuriedPointUtils.propsBuriedPoint(event.name, event.type, true, event.other)
        } else {
            BuriedPointUtils.noPropsBuriedPoint(event.name, event.type, true)
        }
    }

    /**
     * Setup runs in a fixed order. EventBus registration comes first, then the WeChat SDK check,
     * injection, tab skin and fragments, and the RxBus subscriptions. After those come the push
     * and Bluetooth helpers, the uni-MP SDK (main process only), and any launcher shortcut in the
     * starting intent. The last step is the home tab's screenshot listener, matching the tab
     * initFragment selects.
     */
    override fun initView() {
        addActivity(this)
        //注册Eventbus
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        //判断微信SDK是否已经初始化
        val agreement = PrefsNewUtils.getInstance()["SPLASH_LOGIN_DIAOG_AGREENMENT", false]
        // The WeChat API is created here only when the stored agreement flag is true and
        // WanApp.mWxApi is still null. onResume repeats the same check. While mWxApi stays null,
        // every later mWxApi?.sendReq call in this class sends nothing.
        if (agreement && WanApp.mWxApi == null) {
            LogUtils.e("TAG_MAIN", "initView: 初始化微信 SDK")
            (WanApp.instance() as WanApp).agreement()
        }

        // Must come before any use of viewModel, since that field is lateinit.
        getComponent().inject(this)
        val itemOne = mBinding.itemOne
        val itemCenter = mBinding.itemCenter
        val itemFour = mBinding.itemFour
        val tabLayout = mBinding.tabLayout
        initHomeSkin(itemOne, null, itemCenter, itemFour, tabLayout)
        initFragment()
        // operateBus subscribes to RxBus strings before the shortcut handling below runs. A
        // "UNIAPP_LOAD_FINISHED_*" post made later, by openShortcutAppPage or the SDK callback,
        // therefore finds a subscriber.
        operateBus()
        // Evaluated once here; after that, each tab selection resets the flag to false.
        getAppBottomToolBarVisibly()
        // 做些初始化操作
        registerRxBus()

        //处理华为推送消息打开页面
        ReceicePushMessageOpenActivityUtils.openActivityFromHuaWei(WanApp.instance())
        BluetoothOpenDoorUtils.getInstance().init(this)

        LogUtils.e("cesjjjkkmmmmsa", ThreadUtils.getCurrentProcessName(this))
        // The uni-MP SDK is prepared only when this code runs in the process named after the
        // package. The callback interface is set before initSdk. The same interface is attached
        // again if the "…OUT_CALL_BACK_INTERFACE_IS_NULL" RxBus event arrives later.
        if (isMainProcess()) {//只在主进程初始化
            UniappSmartDoorUtils.getInstance(WanApp.instance())
            UniappSmartDoorUtils.getInstance(WanApp.instance()).createFilePathAndDeleteWgt()
            //初始化新协议代码
            UniappSmartDoorUtils.getInstance(WanApp.instance()).setSdkLog(Constants.IS_DEBUG)
            UniappSmartDoorUtils.getInstance(WanApp.instance()).setOutCallBackInterface(unisdkInterface)
            UniappSmartDoorUtils.getInstance(WanApp.instance()).initSdk()
        }
        // A cold start from a launcher shortcut carries "AppShortcutType". running keeps its
        // default false here, so the door and fee types wait for the package release event instead
        // of posting it at once.
        if (intent?.hasExtra("AppShortcutType") == true) {
            openShortcutAppPage(intent?.getStringExtra("AppShortcutType"))
        }
        ShortcutManagerUtils.getInstance(this)
        ScreenShotListenManager.getInstance().init();
        // Matches the home tab, which initFragment selects at position 0. Screenshots taken before
        // any tab click therefore raise the home tab's event.
        registerAndUnRegisterScreenShot(R.id.item_one)
        intviewjifen()
    }

    /**
     * 判断是否为多进程情况下的主进程
     */
    private fun isMainProcess(): Boolean {
        // Finds this process in the running list by pid and compares its name with the package
        // name. A pid missing from the list, or any exception, gives false. A secondary process
        // named "<package>:name" also gives false because the names differ.
        var isMainProcess = false
        try {
            val pid = android.os.Process.myPid()
            val mActivityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (appProcess in mActivityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    isMainProcess = applicationInfo.packageName == appProcess.processName
                    break
                }
            }
        } catch (e: Exception) {
            isMainProcess = false
        }
        return isMainProcess
    }

    //当前tab的广告弹框未展示过时请求广告
    fun loadAdvance() {
        // The tab comes from the stored tab flag, defaulting to "index". An ad is requested only
        // when that tab's "already shown" flag is false. "service" is treated as shown, so it
        // never triggers a request; an unknown flag leaves show false and requests with that flag.
        // Example: flag "mine" with COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW unset calls
        // loadAdvanceNet("mine"). Once that ad is closed, showAdvancePopImageClick stores true and
        // the next call skips the request.
        val showPage = PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index")
        var show = false
        when (showPage) {
            //进入了”我的“tab
            "mine" -> show = PrefsUtils.getInstance().getBoolean("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW", false)
            //进入了”够物“tab
            "wanMiMall" -> show = PrefsUtils.getInstance().getBoolean("COME_APP_MENU_PAGE_TAG_WAN_MI_MALL_IS_SHOW", false)
            //进入了”生活“tab
            "service" -> show = true
            //进入了”主页“tab
            "index" -> show = PrefsUtils.getInstance().getBoolean("COME_APP_MENU_PAGE_TAG_INDEX_IS_SHOW", false)
        }
        // While the gate is false, checkShowKeeperManagerMonthDialog does nothing. Every outcome
        // of loadAdvanceNet sets it back to true except one: a non-empty cover whose popup is
        // skipped because MemCache.showAdPopType is not 1.
        if (!show) {
            isShowMainMallServiceMinePageDialog = false
            loadAdvanceNet(showPage)
        } else {
            isShowMainMallServiceMinePageDialog = true
        }
    }

    /**
     * Acts only when MemCache.showPopType is 1. It shows the keeper score view, wires its close
     * and click actions, reports the display to the server and logs a view event. Close hides the
     * view and logs. Click first checks the network: on a weak network it toasts and keeps the
     * view open; otherwise it hides the view, opens the keeper score H5 page through Utils and
     * logs the click.
     */
    fun loadKeeperManagerMonthDialogAgin() {
        if (MemCache.showPopType == 1) {
            mBinding.keeperManagerMonthView.visibility = View.VISIBLE
            mBinding.keeperManagerMonthView.setKeeperManagerMonthDialogViewInterface(object : KeeperManagerMonthDialogView.KeeperManagerMonthDialogViewInterface {
                override fun close() {
                    mBinding.keeperManagerMonthView.visibility = View.GONE
                    //埋点
                    BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.score_popup_no_ck, BuriedPointUtils.I_TYPE_CLICK, true)
                }

                override fun click() {
                    if (SystemUtil.isWeakNetwork()) {
                        this@MainActivity.toast("当前网络不可用，请检查网络")
                    } else {
                        mBinding.keeperManagerMonthView.visibility = View.GONE
                        Utils.goKeeperManagerMonthH5(this@MainActivity)
                        //埋点
                        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.score_popup_yes_ck, BuriedPointUtils.I_TYPE_CLICK, true)
                    }
                }
            })

            // The payload comes from MemCache. A missing houseId, staffId or userId becomes the
            // text "null", because toString on a null nullable receiver returns that. An empty
            // room name or real name is sent as "".
            val map = HashMap<String, Any>()
            map["faceId"] = "houseKeeperScore"
            map["houseId"] = MemCache.keeperManagerMonthBean?.houseId.toString()
            map["houseName"] = if (!TextUtils.isEmpty2(MemCache.keeperManagerMonthBean?.roomName)) MemCache.keeperManagerMonthBean?.roomName.toString() else ""
            map["staffId"] = MemCache.keeperManagerMonthBean?.staffId.toString()
            map["type"] = "1"//1主动2被动
            map["userId"] = MemCache.userInfo?.body?.userId.toString()
            map["userName"] = if (!TextUtils.isEmpty2(MemCache.userInfo?.body?.realName)) MemCache.userInfo?.body?.realName.toString() else ""

            // Both callbacks are empty, so the outcome of this report never changes the dialog.
            OtherHttpServiceEncapsulation.houseKeeperBuriedPointSaveEncapsulation(map,
                object : OnDataResultListener2<String> {
                    override fun onSuccess(response: String?, code: Int) {
                    }

                    override fun onFail(error: String?, code: Int?) {
                    }
                })

            //埋点
            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.score_popup_sw, BuriedPointUtils.I_TYPE_VIEW, true)
        }
    }

    /**
     * Posts the identity filters built for "2", a start time three months before today, the tab
     * name and kind "app". A non-empty list is sorted with a MainAdvanceUniteBean instance as its
     * Comparator, and the first element is shown. Empty, null and failed responses all take the
     * same fallback.
     */
    fun loadAdvanceNet(showPage: String) {
        val identfiyFiltersTop = Utils.getActivitiesIdentfiyFiltersParams("2")

        val visiableTime = CustomDateUtils.getQiPaDdate(CustomDateUtils.getNewDate(Date(), Calendar.MONTH, -3))//三个月前的时间
        val map = HashMap<String, Any>()
        map["identfiyFilters"] = identfiyFiltersTop//身份和是否选择房子
        map["visiableTime"] = visiableTime//查询开始的时间
        map["showPage"] = showPage//首页的tab页面
        map["kind"] = "app"

        OtherHttpServiceEncapsulation.listPopupPageVisiable4MobileEncapsulation(map,
            object : OnDataResultListener2<List<MainAdvanceUniteBean>> {
                override fun onSuccess(response: List<MainAdvanceUniteBean>?, code: Int) {
                    if (response != null && response.size > 0) {
                        // Collections.sort reorders the response list in place, so the comparator
                        // alone decides which of several ads becomes response[0].
                        Collections.sort(response, MainAdvanceUniteBean())
                        this@MainActivity.showAdvancePopImage(showPage, response[0])
                    } else {
                        // Fallback: opens the keeper-dialog gate, records that there is no ad
                        // data, and posts the event that asks listeners for the automatic
                        // identity-and-house prompt.
                        isShowMainMallServiceMinePageDialog = true
                        PrefsUtils.getInstance().putBoolean("COME_APP_MENU_PAGE_TAG_INDEX_IS_SHOW_HAS_DATA", false)

                        RxBus.getDefault().post("AUTO_POP_SHOW_USER_IDENTIGY_AND_HOUSE_DIALOG")
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    isShowMainMallServiceMinePageDialog = true
                    PrefsUtils.getInstance().putBoolean("COME_APP_MENU_PAGE_TAG_INDEX_IS_SHOW_HAS_DATA", false)

                    RxBus.getDefault().post("AUTO_POP_SHOW_USER_IDENTIGY_AND_HOUSE_DIALOG")
                }

            })
    }

    /**
     * A blank coverUrl takes the same fallback as an empty response. Otherwise the "has data" flag
     * is stored, but the popup appears only while MemCache.showAdPopType is 1. That value is moved
     * to 3 at once, so a later call records the flag but shows nothing unless something sets it
     * back to 1. Showing the ad first hides the keeper score view, so this path never leaves both
     * visible.
     */
    fun showAdvancePopImage(showPage: String, advBean: MainAdvanceUniteBean) {
        if (!TextUtils.isEmpty2(advBean.coverUrl)) {
            PrefsUtils.getInstance().putBoolean("COME_APP_MENU_PAGE_TAG_INDEX_IS_SHOW_HAS_DATA", true)

            if (MemCache.showAdPopType == 1) {
                MemCache.showAdPopType = 3
                mBinding.keeperManagerMonthView.visibility = View.GONE
                mBinding.comePageAdView.visibility = View.VISIBLE
                mBinding.comePageAdView.setCtx(this)
                mBinding.comePageAdView.setAdvanceUniteBean(advBean)
                mBinding.comePageAdView.setCpsvInterface(object : ComePageAdvanceSuspensionView.ComePageAdvanceSuspensionViewInterface {
                    override fun close() {
                        // Closing marks the tab's ad as seen, hides the popup and opens the gate,
                        // and only then posts the identity-and-house prompt event.
                        showAdvancePopImageClick(showPage)
                        RxBus.getDefault().post("AUTO_POP_SHOW_USER_IDENTIGY_AND_HOUSE_DIALOG")
                    }

                    // On a weak network a click only toasts and leaves the popup up. Otherwise the
                    // tab is marked seen, the bean is left in MemCache.mainAdvanceUniteBean, and
                    // one tab-specific event is posted. Example: showPage "wanMiMall" posts
                    // "COME_APP_MENU_PAGE_TAG_WAN_MI_MALL_RXBUS_EVENT". A page outside the four
                    // posts nothing, though the click is still logged with the ad id.
                    override fun click(bean: MainAdvanceUniteBean) {
                        if (SystemUtil.isWeakNetwork()) {
                            this@MainActivity.toast("当前网络不可用，请检查网络")
                        } else {
                            showAdvancePopImageClick(showPage)

                            MemCache.mainAdvanceUniteBean = bean
                            if (showPage == "index") {
                                RxBus.getDefault().post("COME_APP_MENU_PAGE_TAG_INDEX_RXBUS_EVENT")
                            } else if (showPage == "wanMiMall") {
                                RxBus.getDefault().post("COME_APP_MENU_PAGE_TAG_WAN_MI_MALL_RXBUS_EVENT")
                            } else if (showPage == "service") {
                                RxBus.getDefault().post("COME_APP_MENU_PAGE_TAG_SERVICE_RXBUS_EVENT")
                            } else if (showPage == "mine") {
                                RxBus.getDefault().post("COME_APP_MENU_PAGE_TAG_MINE_RXBUS_EVENT")
                            }

                            //埋点
                            BuriedPointUtils.splashAndMainBuriedPoint(BuriedPointUtils.POPUP_PAGE_FACE_ID, BuriedPointUtils.I_TYPE_CLICK, "${advBean.id}")
                        }
                    }
                })

                //埋点
                BuriedPointUtils.splashAndMainBuriedPoint(BuriedPointUtils.POPUP_PAGE_FACE_ID, BuriedPointUtils.I_TYPE_VIEW, "${advBean.id}")
            }
        } else {
            isShowMainMallServiceMinePageDialog = true
            PrefsUtils.getInstance().putBoolean("COME_APP_MENU_PAGE_TAG_INDEX_IS_SHOW_HAS_DATA", false)

            RxBus.getDefault().post("AUTO_POP_SHOW_USER_IDENTIGY_AND_HOUSE_DIALOG")
        }
    }

    /**
     * Stores the "already shown" flag for the given tab so loadAdvance skips that tab next time.
     * It then hides the ad view and opens the keeper-dialog gate. loadAdvance never reads the
     * "service" flag written here, because it treats that tab as shown regardless.
     */
    fun showAdvancePopImageClick(showPage: String) {
        //再次刷新标记位true
        when (showPage) {
            //进入了”我的“tab
            "mine" -> PrefsUtils.getInstance().putBoolean("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW", true)
            //进入了”够物“tab
            "wanMiMall" -> PrefsUtils.getInstance().putBoolean("COME_APP_MENU_PAGE_TAG_WAN_MI_MALL_IS_SHOW", true)
            //进入了”生活“tab
            "service" -> PrefsUtils.getInstance().putBoolean("COME_APP_MENU_PAGE_TAG_SERVICE_IS_SHOW", true)
            //进入了”主页“tab
            "index" -> PrefsUtils.getInstance().putBoolean("COME_APP_MENU_PAGE_TAG_INDEX_IS_SHOW", true)
        }

        mBinding.comePageAdView.visibility = View.GONE
        isShowMainMallServiceMinePageDialog = true
    }

    /**
     * Handles an intent delivered to the existing instance. running = true makes door and fee
     * shortcuts post their release events immediately instead of waiting for the SDK.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.hasExtra("AppShortcutType") == true) {
            openShortcutAppPage(intent?.getStringExtra("AppShortcutType"), true)
        }
    }

    /**
     * The shortcut type is stored on ShortcutManagerUtils for other screens to read: on a start the
     * door and fee types are read when the uni-MP SDK releases their packages (UniappSmartDoorUtils
     * posts UNIAPP_LOAD_FINISHED_*), the repair type when the home tab's app list is in. With the
     * shell [running] both have happened, so the page opens at once.
     * "keeperManager" instead switches the tab bar to position 1. A null, empty or unknown type
     * changes nothing.
     */
    private fun openShortcutAppPage(appShortcutType: String?, running: Boolean = false) {
        LogUtils.e("openShortcutAppPage--start", appShortcutType)
        if (!TextUtils.isEmpty(appShortcutType)) {
            // Example: a cold start with the door type only stores it. The page opens once
            // uniappLoadFinished relays "UNIAPP_LOAD_FINISHED_ZHMJ" and operateBus handles it,
            // clearing the stored type on the way.
            if (appShortcutType == ShortcutManagerUtils.SHORTCUT_APP_TYPE_ZHMJ) {
                //智能门禁
                ShortcutManagerUtils.getInstance(this).currentClickShortcutType = ShortcutManagerUtils.SHORTCUT_APP_TYPE_ZHMJ
                if (running) RxBus.getDefault().post("UNIAPP_LOAD_FINISHED_ZHMJ")
                LogUtils.e("kkkkkkk", "11111")
            } else if (appShortcutType == ShortcutManagerUtils.SHORTCUT_APP_TYPE_WYJF) {
                //物业缴费
                ShortcutManagerUtils.getInstance(this).currentClickShortcutType = ShortcutManagerUtils.SHORTCUT_APP_TYPE_WYJF
                if (running) RxBus.getDefault().post("UNIAPP_LOAD_FINISHED_WYJF")
                LogUtils.e("kkkkkkk", "22222")
            } else if (appShortcutType == ShortcutManagerUtils.SHORTCUT_APP_TYPE_UNIWYJF) {
                //物业缴费
                ShortcutManagerUtils.getInstance(this).currentClickShortcutType = ShortcutManagerUtils.SHORTCUT_APP_TYPE_UNIWYJF
                // Unlike the other fee type, this one only stores the type: nothing is posted,
                // even when running.
                LogUtils.e("kkkkkkk", "33333")
            } else if (appShortcutType == ShortcutManagerUtils.SHORTCUT_APP_TYPE_BSBX) {
                ShortcutManagerUtils.getInstance(this).currentClickShortcutType = ShortcutManagerUtils.SHORTCUT_APP_TYPE_BSBX
                // Only when running is the home fragment asked to open the page right away; on a
                // cold start the stored type is all that happens here.
                if (running) oneFragment.openShortcutApp()
                LogUtils.e("kkkkkkk", "44444")
            } else if (appShortcutType == "keeperManager") {
                // Position 1 is centerFragment in the order initFragment sets. This branch does
                // not store a shortcut type.
                mBinding.tabLayout.setCurrentItem(1)
                LogUtils.e("kkkkkkk", "55555")
            }
        }
        LogUtils.e("openShortcutAppPage--end", ShortcutManagerUtils.getInstance(this).currentClickShortcutType)
    }

    /**
     * Wraps msg as {"eventKey": key, "data": {"errorMsg": msg}} and sends it to the mini app under
     * that same key, so the mini app receives the permission text.
     */
    fun sendWgtPermissionTip(msg: String) {
        val message = JSONObject()
        val messageData = JSONObject()
        messageData.put("errorMsg", msg)
        message.put("eventKey", "EVENT_NATIVE_IOS_ANDROID_TAKECAMERA_REVICE_NATIVE_RESULT")
        message.put("data", messageData)
        UniappSmartDoorUtils.getInstance(this).setMessageToWgt("EVENT_NATIVE_IOS_ANDROID_TAKECAMERA_REVICE_NATIVE_RESULT", message.toString())
    }

    /**
     * When any one of camera, write storage or read storage is missing, all three are requested
     * together, even those already granted. If all three are held, nothing happens. The answer
     * arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    fun checkCanmeraPermision() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Declared below its first use, but property initializers run during construction, before any
     * method can be called, so the position in the class does not matter.
     */
    private val PERMISSION_REQUEST_CODE = 999

    /**
     * Handles only PERMISSION_REQUEST_CODE. A non-empty result, whether granted or denied, is only
     * logged, so a pending mini-app photo request does not resume; the event has to arrive again.
     * An empty result, which Android returns for an interrupted request, shows a toast and opens
     * this app's system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (allGranted) {
                    LogUtils.e("TAG", "onRequestPermissionsResult granted")
                } else {
                    LogUtils.e("TAG", "onRequestPermissionsResult denied")
                }
            } else {
                ToastUtils.showToast(this, "因拒绝了权限需要手动打开相机和存储权限")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }
    }

    /**
     * Tab gate for the keeper dialog. The tab listener sets it true for the home and housekeeper
     * tabs and false for the mine tab.
     */
    private var isShowMainMallServiceMinePageIsMainServicePageDialog: Boolean = true

    /**
     * Re-checks the WeChat SDK and asks for a refresh token if none is stored. It then clears
     * MemCache.isBackMainActivity, bumps the resume counter and asks listeners to hide the
     * screenshot view. Finally it sets banners for the stored tab, logs a mine-page view when that
     * tab is current, and reports the media count and resumed state to the screenshot manager.
     */
    override fun onResume() {
        super.onResume()

        //判断微信SDK是否已经初始化
        val agreement = PrefsNewUtils.getInstance()["SPLASH_LOGIN_DIAOG_AGREENMENT", false]
        if (agreement && WanApp.mWxApi == null) {
            LogUtils.e("TAG_MAIN", "onResume: 初始化微信 SDK")
            (WanApp.instance() as WanApp).agreement()
        }

        doQueryRefresToken()
        LogUtils.e("mainactivity", "onResume")
        MemCache.isBackMainActivity = false
        keeperManagerShowDialogResumeCount = keeperManagerShowDialogResumeCount + 1
        RxBus.getDefault().post("SCREEN_SHOT_EVENT_HIDE_VIEW")
        // Example: the first resume after creation makes the count 1 and skips both blocks;
        // returning from another screen makes it 2 and runs them.
        if (keeperManagerShowDialogResumeCount >= 2) {
            loadKeeperManagerMonthDialog()
        }
        checkBannerAndPage()
        checkShowMeFragmentBruiedPoint()
        if (keeperManagerShowDialogResumeCount >= 2) {
            NetPingHttpManager.goTestNetWork(javaClass.name + "-onResume")
        }
        ScreenShotListenManager.getInstance().refreshMediaCount()
        ScreenShotListenManager.getInstance().setActivityMainStatus("onResume")
        LogUtils.e("main", "-resume--currentItem:----" + mBinding.vpContent.currentItem + "--showPopType:--" + MemCache.showPopType)
    }

    /**
     * Stops the banner and tells the screenshot manager the main screen is paused. It then asks
     * whichever banner, home or housekeeper, belongs to the stored tab to report its exposure.
     */
    override fun onPause() {
        super.onPause()
        LogUtils.e("mainactivity", "onPause")
        ScreenShotListenManager.getInstance().setActivityMainStatus("onPause")
        RxBus.getDefault().post("BANNER_STOP_FOR_SERVICE_PAGE")
        RxBus.getDefault().post("BANNER_STOP_FOR_SERVICE_PAGE")
        checkMainBannerBruiedPoint()
        checkKeeperBannerBruiedPoint()
    }

    /**
     * Posts only when the stored tab is "index". Because the default is also "index", a missing
     * flag counts as the home tab.
     */
    fun checkMainBannerBruiedPoint() {
        val currentPos = PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index")
        if (currentPos == "index") {
            //埋点1需要退出时候计算下
            RxBus.getDefault().post("APP_MAIN_BANNER_GO_BURIED_POINT")
        }
    }

    /**
     * Same rule for the housekeeper banner, matched by the stored value "service".
     */
    fun checkKeeperBannerBruiedPoint() {
        val currentPos = PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index")
        if (currentPos == "service") {
            //埋点1需要退出时候计算下
            RxBus.getDefault().post("APP_KEEPER_BANNER_GO_BURIED_POINT")
        }
    }

    /**
     * Logs a mine-page view when the stored tab is "mine". With no flag, the default "index" logs
     * nothing.
     */
    fun checkShowMeFragmentBruiedPoint() {
        val from = PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index")
        if (from == "mine") {
            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.mine_page_sw, BuriedPointUtils.I_TYPE_VIEW, true)
        }
    }

    /**
     * Unlike the other checks, this reads with an empty default, so nothing is posted when no tab
     * is stored. "index" and "service" post a stop followed by a start; "wanMiMall" and "mine"
     * only post stops.
     */
    fun checkBannerAndPage() {
        val from = PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "")
        when (from) {
            "wanMiMall" -> {
                RxBus.getDefault().post("BANNER_STOP_FOR_SERVICE_PAGE")
                RxBus.getDefault().post("BANNER_STOP_FOR_SERVICE_PAGE")
            }
            "mine" -> {
                RxBus.getDefault().post("BANNER_STOP_FOR_SERVICE_PAGE")
                RxBus.getDefault().post("BANNER_STOP_FOR_SERVICE_PAGE")
            }
            "index" -> {
                RxBus.getDefault().post("BANNER_STOP_FOR_SERVICE_PAGE")
                RxBus.getDefault().post("BANNER_START_FOR_SERVICE_PAGE")
            }
            "service" -> {
                RxBus.getDefault().post("BANNER_STOP_FOR_SERVICE_PAGE")
                RxBus.getDefault().post("BANNER_START_FOR_SERVICE_PAGE")
            }
        }
    }

    /**
     * The keeper dialog is requested through AppComeObserverManager only when every gate holds.
     * The user must have a default house, the entry ad must be settled, and the tab must not be
     * "mine". A keeper score bean must be cached, the all-app popup must not be the work-ticket
     * one, and an interface must be registered. A single false gate makes the call do nothing.
     */
    fun checkShowKeeperManagerMonthDialog() {
        if (MemCache.userHasDefaultHouse
            && isShowMainMallServiceMinePageDialog
            && isShowMainMallServiceMinePageIsMainServicePageDialog
            && MemCache.keeperManagerMonthBean != null
            && MemCache.allAppShowPopType != "MAIN_WORK_TICKT_POP"
            && AppComeObserverManager.getInstance().appAdvanceInterface != null
        ) {
            AppComeObserverManager.getInstance().appAdvanceInterface.showKeeperManagerMonthDialog()
        }
    }

    /**
     * Caches the response in MemCache only when its body has a non-empty access_token. Errors go
     * to an empty handler, and bindToLifecycle ends the subscription with the activity.
     */
    fun getUnionUserToken() {
        viewModel.getUnionUserToken()
            .compose(bindToLifecycle())
            .subscribe({
                if (it.body != null && !TextUtils.isEmpty(it.body.access_token)) {
                    //获取token成功
                    MemCache.userTokenInfo = it
                }
            }, {

            })
            .isDisposed

    }

    /**
     * Runs on every resume but contacts the server only while no refresh token is stored. A
     * response with a head and a non-empty refresh token saves the session id, user id and refresh
     * token, which stops later resumes from asking again. Any other response leaves the next
     * resume to retry.
     */
    fun doQueryRefresToken() {
        if (android.text.TextUtils.isEmpty(PrefsUtils.getInstance().getString("refreshToken"))) {
            //没有刷新的token；
            viewModel.attemptRefresToken()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it != null && it.head != null && !TextUtils.isEmpty(it.body.refreshToken)) {
                        PrefsUtils.getInstance().putString("cloudSessionId", it.head.cloudSessionId)
                        PrefsUtils.getInstance().putString("cloudUserId", it.head.cloudUserId)
                        PrefsUtils.getInstance().putString("refreshToken", it.body.refreshToken)
                    }
                }, {

                })
                .isDisposed
        }
    }


    /**
     * Rebuilds the tab list, clearing it if already filled, binds it to the ViewPager through
     * FragAdapter and links the bottom bar to the pager. offscreenPageLimit equals the tab count,
     * 3, so every page stays alive while switching. Position 0 is selected on both the pager and
     * the bar.
     */
    private fun initFragment() {
        if (tabList.size > 0) {
            tabList.clear()
        } else {
            tabList = mutableListOf()
        }
        tabList.add(oneFragment)
        tabList.add(centerFragment)
        tabList.add(fourFragment)
        mainAdapter = FragAdapter(this, supportFragmentManager, tabList)
        mBinding.vpContent.adapter = mainAdapter
        mBinding.vpContent.offscreenPageLimit = tabList.size
        mBinding.tabLayout.setSmoothScroll(false)
        mBinding.tabLayout.setViewPager(mBinding.vpContent)
        mBinding.vpContent.currentItem = 0
        mBinding.tabLayout.setCurrentItem(0)

        // Each selection counts a tab click in MemCache and stores the tab name ("index",
        // "service" or "mine") that the ad, banner and analytics checks read. It also moves
        // screenshot listening to the new tab. The points image is visible only on the home tab. A
        // bottom item with another id still gets the count, the media refresh and the delayed
        // hide.
        mBinding.tabLayout.setOnItemSelectedListener { bottomBarItem, current, pos ->
            currentPageIsShopServiceFragment = false
            val id = bottomBarItem?.id
            LogUtils.e("mainactivity", "tabLayout click id=" + bottomBarItem?.id)
            MemCache.netWorkClickMainctivityTableCount = MemCache.netWorkClickMainctivityTableCount + 1
            when (id) {
                R.id.item_one -> {
                    mBinding.imageViewTu.visibility = View.VISIBLE
                    // The banner checks run before the new tab name is written, because they read
                    // the stored name of the tab being left. Example: going from "service" to home
                    // posts "APP_KEEPER_BANNER_GO_BURIED_POINT", while tapping home again while
                    // already on home posts nothing.
                    checkKeeperBannerBruiedPoint()
                    PrefsUtils.getInstance().putString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index")
                    isShowMainMallServiceMinePageIsMainServicePageDialog = true
                    RxBus.getDefault().post("APP_BOTTOM_MENU_MAIN_CLICK")
                    // 首页
                    if (MemCache.workTicketUniteNewBean != null) {
                        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.home_order_sw, BuriedPointUtils.I_TYPE_VIEW, true)
                    }
                    registerAndUnRegisterScreenShot(R.id.item_one)
                    loadKeeperManagerMonthDialog()
                }
                R.id.item_center -> {
                    mBinding.imageViewTu.visibility = View.GONE
                    checkMainBannerBruiedPoint()
                    PrefsUtils.getInstance().putString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "service")
                    isShowMainMallServiceMinePageIsMainServicePageDialog = true
                    // 管家
                    BuriedPointUtils.serviceBuriedPoint(BuriedPointUtils.SERVICE_MAIN, BuriedPointUtils.I_TYPE_VIEW, "")
                    registerAndUnRegisterScreenShot(R.id.item_center)
                    loadKeeperManagerMonthDialog()
                }

                R.id.item_four -> {
                    mBinding.imageViewTu.visibility = View.GONE
                    checkMainBannerBruiedPoint()
                    checkKeeperBannerBruiedPoint()
                    PrefsUtils.getInstance().putString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "mine")
                    // With this gate false, checkShowKeeperManagerMonthDialog does nothing while
                    // the mine tab is current.
                    isShowMainMallServiceMinePageIsMainServicePageDialog = false
                    //我的
                    BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.mine_page_sw, BuriedPointUtils.I_TYPE_VIEW, true)
                    registerAndUnRegisterScreenShot(R.id.item_four)
                }
            }
            // Refreshes the screenshot media count. It then queues, through HandlerUtils with a
            // delay argument of 500, a post asking listeners to hide the screenshot view.
            ScreenShotListenManager.getInstance().refreshMediaCount()
            HandlerUtils.getInstance().post({
                RxBus.getDefault().post("SCREEN_SHOT_EVENT_HIDE_VIEW")
            }, 500)
        }
    }

    private var stateCodeA: Int = 0
    /**
     * a, b and c only read and write stateCodeA, stateCodeB and stateCodeC, with no checks or side
     * effects.
     */
    var a: Int
        get() = stateCodeA
        set(value) {
            this.stateCodeA = value
        }
    private var stateCodeB: Int = 0
    var b: Int
        get() = stateCodeB
        set(value) {
            this.stateCodeB = value
        }
    private var stateCodeC: Int = 0
    var c: Int
        get() = stateCodeC
        set(value) {
            this.stateCodeC = value
        }

    /**
     * Stores the screen size in pixels and makes the points image launch a WeChat mini program at
     * the sign-in list path with isTab=1. A tap always logs its click event, but sends no request
     * while WanApp.mWxApi is null.
     */
    private fun intviewjifen() {
        val metrics = resources.displayMetrics
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        mBinding.imageViewTu.setOnClickListener { v ->
            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.CREDIT_INDEX_ENTRANCE_CK, BuriedPointUtils.I_TYPE_CLICK, true)
            val req = WXLaunchMiniProgram.Req()
            req.userName = Constants.MO_TIAOZHUANXIAOCEX// 填小程序原始ID
            var path: String? = "brireno/pages/integral/signInList/index?isTab=1"
            req.path = path
            req.miniprogramType = Constants.MINIPROGRAM_TYPE// 可选打开 开发版，体验版和正式版
            WanApp.mWxApi?.sendReq(req)
        }
    }

    /**
     * Installs the listener for the given item id and sets the other two to null. Any other id
     * clears all three. Example: selecting the mine tab leaves only screenShotNewMineLis, so a
     * screenshot posts "SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE".
     */
    private fun registerAndUnRegisterScreenShot(flag: Int) {
        when (flag) {
            R.id.item_one -> {
                ScreenShotListenManager.getInstance().setScreenShotListenerMain(screenShotNewFourLis)
                ScreenShotListenManager.getInstance().setScreenShotListenerKeeperManager(null)
                ScreenShotListenManager.getInstance().setScreenShotListenerMine(null)
            }
            R.id.item_center -> {
                ScreenShotListenManager.getInstance().setScreenShotListenerKeeperManager(screenShotKeeperManagerLis)
                ScreenShotListenManager.getInstance().setScreenShotListenerMain(null)
                ScreenShotListenManager.getInstance().setScreenShotListenerMine(null)
            }
            R.id.item_four -> {
                ScreenShotListenManager.getInstance().setScreenShotListenerMine(screenShotNewMineLis)
                ScreenShotListenManager.getInstance().setScreenShotListenerMain(null)
                ScreenShotListenManager.getInstance().setScreenShotListenerKeeperManager(null)
            }
            else -> {
                ScreenShotListenManager.getInstance().setScreenShotListenerMine(null)
                ScreenShotListenManager.getInstance().setScreenShotListenerMain(null)
                ScreenShotListenManager.getInstance().setScreenShotListenerKeeperManager(null)
            }
        }
    }

    /**
     * These listeners are created with the activity, so the same instances are handed to the
     * manager on every tab switch; each one only posts its tab's RxBus string.
     */
    private val screenShotNewFourLis = ScreenShotListenManager.OnScreenShotListener {
        RxBus.getDefault().post("SCREEN_SHOT_EVENT_MENU_BTN_NEW_FOUR")
    }

    private val screenShotKeeperManagerLis = ScreenShotListenManager.OnScreenShotListener {
        RxBus.getDefault().post("SCREEN_SHOT_EVENT_MENU_BTN_KEEPER_MANAGER")
    }

    private val screenShotNewMineLis = ScreenShotListenManager.OnScreenShotListener {
        RxBus.getDefault().post("SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE")
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        // Stores the login flag, starts the push agent's launch statistics, asks for one location
        // fix, and calls doQueryCartCount.
        PrefsUtils.getInstance().putBoolean("APP_IS_LOGIN_SUCCESS", true)
        loadUM()
        getCurrLocation()
        doQueryCartCount()
    }

    /**
     * SDK logging follows Constants.IS_DEBUG, and encryption is switched on before the push agent
     * records the app start.
     */
    fun loadUM() {
        /*开启日志
        setLogEnabled（boolean）：是否打印日志，默认不打印。*/
        UMConfigure.setLogEnabled(Constants.IS_DEBUG)
        //加密 设备标识符是区分移动设备上不同应用程序的用户的标识符。
        UMConfigure.setEncryptEnabled(true)
        //获取消息推送代理示例
        val mPushAgent = PushAgent.getInstance(this)
        //统计应用启动
        mPushAgent.onAppStart()
    }

    /**
     * 手动定位
     */
    @SuppressLint("CheckResult")
    private fun getCurrLocation() {
        // Takes a single fix: the callback stores the fields and then stops location. Province,
        // district and address are stored only when non-empty. City has "市" removed, so "成都市" is
        // saved as "成都", and an empty city saves "成都". Longitude and latitude are stored only when
        // above 0.0; a zero or negative value keeps what was stored before.
        val instance = MapUtils.getInstance(mContext)
        MapUtils.isLocServiceEnable(mContext)
        instance.init(lifecycle) { aMapLocation ->
            LogUtils.i("aMapLocation", Gson().toJson(aMapLocation))
            if (!android.text.TextUtils.isEmpty(aMapLocation.province)) PrefsUtils.getInstance().putString("province", aMapLocation.province)
            if (!android.text.TextUtils.isEmpty(aMapLocation.city)) PrefsUtils.getInstance().putString("city", aMapLocation.city.replace("市", "")) else PrefsUtils.getInstance().putString("city", "成都")
            if (!android.text.TextUtils.isEmpty(aMapLocation.district)) PrefsUtils.getInstance().putString("area", aMapLocation.district)
            if (!android.text.TextUtils.isEmpty(aMapLocation.address)) PrefsUtils.getInstance().putString("detailAddress", aMapLocation.address)
            if (aMapLocation.longitude > 0.0) PrefsUtils.getInstance().putFloat("longitude", aMapLocation.longitude.toFloat())
            if (aMapLocation.latitude > 0.0) PrefsUtils.getInstance().putFloat("latitude", aMapLocation.latitude.toFloat())
            //停止定位-定位一次
            instance.stopLocation()
        }
    }

    /**
     * Only forwards to getDefPro.
     */
    private fun getHouseUserList() {
        getDefPro()
    }

    /**
     * 查询默认项目
     */
    private fun getDefPro() {
        // Sends the stored coordinates and treats respCode 0 or 1 as success. The body is
        // serialized to JSON and read back as a list of city bodies. Scanning cities in order, the
        // first project with isDefault "Y" supplies the deliver flag, community name and project
        // id, and the loop stops. If no project is marked default, nothing is stored.
        val param = HashMap<String, Any>()
        param["latitude"] = PrefsUtils.getInstance().getFloat("latitude")
        param["longitude"] = PrefsUtils.getInstance().getFloat("longitude")
        viewModel.attemptToGetQueryCityProjects(param)
            .compose(bindToLifecycle())
            .subscribe({ it ->
                if (it.head.respCode == 0 || it.head.respCode == 1) {
                    val json = Gson().toJson(it.body)
                    if (!android.text.TextUtils.isEmpty(json)) {
                        val list: ArrayList<CityProjectsList.Body>? =
                            Gson().fromJson(json, object : TypeToken<ArrayList<CityProjectsList.Body>>() {}.type)
                        for (body in list!!) {
                            val find = body.projects.find { "Y" == it.isDefault }
                            if (find != null) {
                                PrefsUtils.getInstance().putString("deliver_Flag", find.deliverFlag)
                                PrefsUtils.getInstance().putString("community_name", find.name)
                                PrefsUtils.getInstance().putString("project_id", find.projectId)
                                break
                            }
                        }
                    }
                }
            }, {
            }).isDisposed
    }

    /**
     * 查询更新版本
     */
    private fun doQueryVersionUpdate() {
        // versionUpdate receives the raw response first. The local version is then compared with
        // innerVersionId and minVersionId, both parsed as integers. If either id is blank, no
        // MemCache flag is set and showTip stays 0.
        OtherHttpService.getNewIterationByOprType(object : OnDataResultListener<ResponeUniteAppVersionBean> {
            override fun onSuccess(response: ResponeUniteAppVersionBean?) {
                //0：无需提示 23：可选提示 24：强制提示
                var showTip = 0
                versionUpdate(response, false)
                if (response != null) {
                    val currentVersion = Utils.getLocalVersion(mContext)
                    if (!response.minVersionId.isBlank() && !response.innerVersionId.isBlank()) {
                        val min = Integer.parseInt(response.minVersionId)
                        val inner = Integer.parseInt(response.innerVersionId)
                        // Example: local 130 with inner 130 counts as current. Ad popups are then
                        // allowed (showAdPopType 1), the renewal type becomes 1, the guide and
                        // transfer events are posted, and loadAdvance runs. Local 120 with min 100
                        // and inner 130 gives showTip 23; local 90 gives 24. Both of those set
                        // showRenewType 2 and skip the ad.
                        if (currentVersion >= inner) {
                            MemCache.showAdPopType = 1
                            MemCache.showRenewType = 1
                            RxBus.getDefault().post("GET_GUIDE")
                            RxBus.getDefault().post("can_be_transferred")
                            loadAdvance()
                        } else {
                            // The else-if repeats the complement of the first test, so one of the
                            // two branches always runs. showTip is only logged below.
                            if (currentVersion < min) {
                                showTip = 24
                                //强制提示
                                MemCache.showRenewType = 2
                            } else if (currentVersion >= min) {
                                //可选提示
                                showTip = 23
                                MemCache.showRenewType = 2
                            }
                        }
                    }
                    LogUtils.e("main", "updateversion---" + showTip)
                }
            }

            // A failed check still posts the guide and transfer events with renewal type 1.
            // loadAdvance is not called, so no entry ad is requested.
            override fun onFail(error: String) {
                RxBus.getDefault().post("GET_GUIDE")
                MemCache.showRenewType = 1
                RxBus.getDefault().post("can_be_transferred")
            }
        })
    }

    /**
     * Time in milliseconds of the last back press that showed the hint. It is 0 before the first
     * press, so the first press always shows the hint.
     */
    private var mExitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return mainBack(keyCode, event)
    }

    /**
     * A back press more than 2000 ms after the recorded one stores the new time and shows a hint;
     * a second press within 2000 ms tears the app down. Example: presses at 0 s and 1.5 s exit,
     * while presses at 0 s and 2.5 s only show the hint twice. The back key is consumed with true
     * either way; other keys go to the default handler.
     */
    private fun mainBack(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {/*
在2s内连续点击两次后退按钮退出程序，超过2s会提示再按一次退出程序
*/
            if (System.currentTimeMillis() - mExitTime > 2000) {
                mExitTime = System.currentTimeMillis();
                toast("再按一次退出程序")
            } else {

                // Writes the same integer as onDestroy and shuts down the uni-MP helper and the
                // smart-door manager's current app. It then asks the system to stop the
                // ":io.dcloud.unimp" process and kills the pid that UniappSmartDoorUtils reports
                // for it.
                PrefsUtils.getInstance().putInt("shifouqiangsha", 1)

                UniappSmartDoorUtils.getInstance(this).destroy()
                LogUtils.e("dddddddassss", ThreadUtils.getCurrentProcessName(this))
                SmartDoorManager.getInstance(WanApp.instance()).closeCurrentApp()
                var activityManager = WanApp.instance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.killBackgroundProcesses("com.sollenia.dsclient:io.dcloud.unimp")
                android.os.Process.killProcess(UniappSmartDoorUtils.getInstance(this).getProgressId("com.sollenia.dsclient:io.dcloud.unimp"))

                // Kills every other process the activity manager lists for this app by pid, then
                // this process, then calls System.exit(0).
                val mActivityManager =
                    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (item in mActivityManager.runningAppProcesses) {
                    if (item.pid != android.os.Process.myPid()) {
                        android.os.Process.killProcess(item.pid)
                    }
                }

                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)


            }
            return true

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * When the package is not yet exempt from battery optimization, opens the system dialog asking
     * to exempt it. Any exception, including the one thrown for a null power service, is only
     * printed.
     */
    fun ignoreBatteryOptimization() {
        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager?
            val hasIgnored: Boolean = powerManager!!.isIgnoringBatteryOptimizations(packageName)
            //  判断当前APP是否有加入电池优化的白名单，如果没有，弹出加入电池优化的白名单的设置对话框。
            if (!hasIgnored) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //底部栏和底部占位都隐藏时视为处于商城页
    fun getAppBottomToolBarVisibly() {
        currentPageIsShopServiceFragment = mBinding.rlBottomBar.visibility == View.GONE && mBinding.viewBottom.visibility == View.GONE
    }

    /**
     * RxBus 的注册
     */
    @SuppressLint("CheckResult")
    private fun operateBus() {

        // Each object posted to RxBus is cast to String and handled on the main thread until
        // bindToLifecycle ends the subscription. Unknown strings and the empty cases have no
        // effect. The try covers only building the subscription, not later errors inside the
        // handler.
        try {
            RxBus.getDefault()
                    .toObservable()
                    .map { t -> t as String }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe { s ->
                        if (s != null) {
                            when (s) {
                                "home_one" -> {
                                    // Simulates a tap on the home bottom item.
                                    mBinding.itemOne.performClick()
                                }
                                "home_two" -> {

                                }
                                "home_three" -> {

                                }
                                "hideBottomBar" -> {//商城隐藏底部tab的时候
                                    LogUtils.i("mainActiviy", "Constants.hideBottomBar")

                                    // Sets both the bottom bar and its spacer to visible.
                                    mBinding.rlBottomBar.visibility = View.VISIBLE
                                    mBinding.viewBottom.visibility = View.VISIBLE
                                }
                                "showBottomBar" -> {//商城显示底部tab的时候
                                    LogUtils.i("mainActiviy", "Constants.showBottomBa")
                                    // shopFragmentWebViewContentFlag is never reassigned in this
                                    // class, so this shows the bar every time the event arrives.
                                    if (shopFragmentWebViewContentFlag != "SHOP_FRAGMENT_PAGE_LIFE_CYCLE_ON_PAUSE") {

                                        mBinding.rlBottomBar.visibility = View.VISIBLE
                                        mBinding.viewBottom.visibility = View.VISIBLE
                                    }


                                }
                                "change_project_New2" -> {
                                }

                                "change_project_old1" -> {

                                }

                                "jumpHouseAuthTow" -> {//跳转到绑定页面
                                    // selectHouse looks up the user's bound houses and opens
                                    // either the house picker or the identity picker.
                                    selectHouse()
                                }
                                "SHOP_FRAGMENT_PAGE_LIFE_CYCLE_ON_RESUME" -> {
                                }
                                "SHOP_FRAGMENT_PAGE_LIFE_CYCLE_ON_PAUSE" -> {
                                }
                                "refreshShoppingCartNum" -> {
                                    doQueryCartCount()
                                }
                                "APP_CHECK_VERSION_TO_UPDATE" -> {
                                    LogUtils.e("APP_CHECK_VERSION_TO_UPDATE", "APP_CHECK_VERSION_TO_UPDATE")
                                    //只检查一次版本更新
                                    if (mExitNext == 0) {
                                        // mExitNext lives in the companion object, so the check
                                        // runs at most once per process, and a recreated
                                        // MainActivity sees 1 and skips it. Example: two
                                        // "APP_CHECK_VERSION_TO_UPDATE" posts lead to a single
                                        // doQueryVersionUpdate.
                                        doQueryVersionUpdate()
                                        mExitNext = 1
                                    }
                                }


                                // a door or fee shortcut's package is released: its mini-app opens as the Mine tab's entry opens it (a visitor gets the prompt)
                                "UNIAPP_LOAD_FINISHED_ZHMJ", "UNIAPP_LOAD_FINISHED_WYJF" -> {
                                    // The stored shortcut type is cleared first. The mini-app name
                                    // then follows the event; for example,
                                    // "UNIAPP_LOAD_FINISHED_WYJF" calls startOpenUniappPre("wyjf")
                                    // for a non-visitor.
                                    ShortcutManagerUtils.getInstance(this).currentClickShortcutType = ""
                                    if (PrefsUtils.getInstance().getString("current_type") == "VISIT") showMyVisitDialog()
                                    else UniappSmartDoorUtils.getInstance(this).startOpenUniappPre(if (s == "UNIAPP_LOAD_FINISHED_ZHMJ") "zhmj" else "wyjf")
                                }
                                "MAIN_ACTIVITY_FROM_UNIAPP_SMART_DOOR_UTILS_OUT_CALL_BACK_INTERFACE_IS_NULL" -> {
                                    // Re-attaches unisdkInterface when the helper reports it has
                                    // no callback.
                                    UniappSmartDoorUtils.getInstance(this).setOutCallBackInterface(unisdkInterface);
                                }
                                "APP_GLOBAL_NETWORK_MONITOR_NETWORK_2G", "APP_GLOBAL_NETWORK_MONITOR_NETWORK_3G", "APP_GLOBAL_NETWORK_MONITOR_NETWORK_NO" -> {
                                    // All three network-monitor events (2G, 3G, none) show the
                                    // same toast.
                                    this.toast("当前网络不可用，请检查网络")
                                }
                                "NOTIFY_PUSH_CHANEL_MESSAGE" -> {
                                    //点击通知栏的消息
                                    ReceicePushMessageOpenActivityUtils.openActivityFromHuaWei(WanApp.instance())
                                }
                            }
                        }
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the uni-MP SDK's callbacks, and toUniNext also calls it directly for EventBus
     * UniEvents, so both paths share one handler per event. Several handlers read fields from a
     * JSON data string, defaulting missing keys to "". Handlers then start a screen, reply to the
     * mini app, or post an RxBus event.
     */
    var unisdkInterface: UniappSmartDoorUtils.IOutCallBackInterface = object :
            UniappSmartDoorUtils.IOutCallBackInterface {
        /**
         * 分享
         */
        override fun onReceiveUniAppEventInvitationShare(event: String?, data: String?) {
            Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 收到分享事件 - event=$event, data=$data")

            // title, desc, shareType and path default to "" when absent. If WeChat is not
            // installed, or WanApp.mWxApi is null, the user gets a toast and nothing is shared.
            val jsonObject = JSONObject(data.toString())
            val title = if (jsonObject.has("title")) {
                jsonObject.getString("title")
            } else {
                ""
            }
            val desc = if (jsonObject.has("desc")) {
                jsonObject.getString("desc")
            } else {
                ""
            }

            val shareType = if (jsonObject.has("shareType")) {
                jsonObject.getString("shareType")
            } else {
                ""
            }

            val path = if (jsonObject.has("path")) {
                jsonObject.getString("path")
            } else {
                ""
            }

            Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 解析参数 - title=$title, desc=$desc, path=$path, shareType=$shareType")

            val isWxInstalled: Boolean
            isWxInstalled = if (WanApp.mWxApi != null) {
                WanApp.mWxApi?.isWXAppInstalled == true //检测是否安装微信
            } else {
                false
            }
            Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 微信是否安装: $isWxInstalled")

            if (!isWxInstalled) {
                Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 微信未安装，中断分享")
                this@MainActivity.toast("您还未安装微信客户端")
                return
            }

            Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 开始分享流程")

            // "INVITATION_NEW_SHARE" shares with the image URL from shareImageUrl. Any other event
            // picks a bundled image by shareType: "qr" selects the QR image, and anything else,
            // including "", selects the face image. Example: "INVITATION_SHARE" with shareType
            // "qr" calls goShareInvitation with R.mipmap.share_qr_hd.
            if (event == "INVITATION_NEW_SHARE") {
                // 新分享事件，使用URL方式
                val shareImgUrl = if (jsonObject.has("shareImageUrl")) {
                    jsonObject.getString("shareImageUrl")
                } else {
                    ""
                }
                Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 调用goShareInvitation(URL) - shareImgUrl=$shareImgUrl")
                goShareInvitation(title, desc, path, shareImgUrl)
            } else {
                // 原有分享逻辑，使用ResId方式
                if (shareType == "face") {
                    Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 调用goShareInvitation(ResId) - face")
                    goShareInvitation(title, desc, path, R.mipmap.share_face_hd)
                } else if (shareType == "qr") {
                    Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 调用goShareInvitation(ResId) - qr")
                    goShareInvitation(title, desc, path, R.mipmap.share_qr_hd)
                } else {
                    Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare shareType未知，调用goShareInvitation(ResId) - 默认")
                    goShareInvitation(title, desc, path, R.mipmap.share_face_hd)
                }
            }
            Log.e("WXShare_Debug", "onReceiveUniAppEventInvitationShare 分享流程结束")
        }

        // Empty or null data stops with a toast; otherwise the raw string goes to
        // unisdkForCommonPay. All three fee events in toUniNext arrive here.
        override fun onReceiveUniAppEventWyjf(event: String?, data: String?) {
            LogUtils.e("onReceiveUniAppEventWyjf", "$event,$data")
            if (android.text.TextUtils.isEmpty(data)) {
                this@MainActivity.toast("支付参数不能为空")
                return
            }
            unisdkForCommonPay(data.toString())
        }

        // Returns whether the default adapter exists and is enabled at the moment of the call.
        // When it is not, the system enable prompt is launched with
        // BLUETOOTH_PERMISSION_REQUEST_CODE, yet the return stays false; the user's answer arrives
        // later as an activity result, not through this value. A device without an adapter also
        // gets false and the prompt.
        override fun permissionBluetooth(): Boolean {//判断蓝牙是否开启--uniapp
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            var bScanningEnabled: Boolean //检查蓝牙是否开启
            bScanningEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled //启用的蓝牙设配器
            if (!bScanningEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, BLUETOOTH_PERMISSION_REQUEST_CODE)
            }
            return bScanningEnabled
        }

        // Returns whether the location service is on. When it is off, it also sends the mini app a
        // JSON message keyed "NATIVE_BLUETOOTH_PERMISSION_LOCATION_ANDROID" asking for location to
        // be enabled.
        override fun permissionLocation(): Boolean {//定位权限
            val value = MapUtils.isLocServiceEnable(this@MainActivity.mContext)
            if (!value) {//请手动开启定位
                val message = JSONObject()
                message.put("permissionKey", "NATIVE_BLUETOOTH_PERMISSION_LOCATION_ANDROID")
                message.put("msg", "请打开位置权限")
                UniappSmartDoorUtils.getInstance(this@MainActivity).sendBluetoothStatusToUniapp("NATIVE_BLUETOOTH_PERMISSION_LOCATION_ANDROID", message.toString())//通知
            }
            return value
        }

        /**
         * wgt加载完成
         */
        override fun uniappLoadFinished(currentUniappType: String?) {
            // Relays only the two known package types to RxBus, where operateBus opens the
            // matching mini app; any other type, or an empty one, is dropped.
            if (!TextUtils.isEmpty(currentUniappType)) {
                if (currentUniappType == "UNIAPP_LOAD_FINISHED_ZHMJ") {
                    RxBus.getDefault().post("UNIAPP_LOAD_FINISHED_ZHMJ")
                } else if (currentUniappType == "UNIAPP_LOAD_FINISHED_WYJF") {
                    RxBus.getDefault().post("UNIAPP_LOAD_FINISHED_WYJF")
                }
            }

        }

        /**
         * 查询是否要打开通推送
         */
        override fun onReceiveUniAppEventIsOpenNotify(event: String?, data: String?) {
            // Replies with {"permissionKey": key, "data": {"isOpen": "open" or "close"}},
            // depending on whether notifications are enabled for this app.
            LogUtils.e("onReceiveUniAppEventIsOpenNotify", "$event,$data")
            val isOpen = OppoNotificationUtil.isNotificationEnabled(this@MainActivity)
            var message = JSONObject()
            var messageData = JSONObject()
            messageData.put("isOpen", if (isOpen) "open" else "close")
            message.put("permissionKey", "EVENT_NATIVE_RECEIVE_NEED_OPEN_MOTIFY_KEY")
            message.put("data", messageData)
            UniappSmartDoorUtils.getInstance(this@MainActivity).setMessageToWgt("EVENT_NATIVE_RECEIVE_NEED_OPEN_MOTIFY_KEY", message.toString())

        }

        // Parses data into WgtPayBean. For selectPayType "wechat", the payment path is wechatPath
        // followed by the whole raw data string. miniprogramType maps "Release" to 0, "Develop" to
        // 1, and anything else, "Preview" included, to 2; for example "Develop" launches with type
        // 1. Any other pay type, null included, goes to wgtToPayByAliALLInPay with alipayPayUrl.
        override fun onReceiveUniAppEventNewParkGoToPay(event: String?, data: String?) {//阿里的支付和微信支付
            LogUtils.e("onReceiveUniAppEventNewParkGoToPay", "$event,$data")
            if (TextUtils.isEmpty(data)) {
                this@MainActivity.toast("支付参数不能为空")
                return
            }
            var payBean: UniappSmartDoorUtils.WgtPayBean = Gson().fromJson(data, UniappSmartDoorUtils.WgtPayBean::class.java);
            if (payBean.selectPayType == "wechat") {//微信支付
                val payUrl = payBean.wechatPath.toString() + data
                var miniType = 0;
                if (payBean.miniprogramType == "Release") {
                    miniType = 0;
                } else if (payBean.miniprogramType == "Develop") {
                    miniType = 1;
                } else {//Preview及其他
                    miniType = 2;
                }
                wgtToPayByMiniPro(payUrl, payBean.wechatUserName, miniType)
            } else {//阿里支付
                wgtToPayByAliALLInPay(payBean.alipayPayUrl)
            }


        }

        /**
         * 人脸拍照
         */
        override fun onReceiveUniAppEventTakePhoto(event: String?, data: String?) {
            // Checks camera, then write storage, then read storage, and stops at the first one
            // missing. The mini app gets that permission's text, and all three permissions are
            // requested together. SmartTakePhotoFromWgtActivity starts only when all three are
            // already granted.
            LogUtils.e("onReceiveUniAppEventTakePhoto", "$event,$data")
            if (ContextCompat.checkSelfPermission(
                    this@MainActivity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 申请摄相机限用于拍摄人脸门禁
                sendWgtPermissionTip("申请拍照权限用于拍摄人脸门禁。")
                checkCanmeraPermision()
            } else if (ContextCompat.checkSelfPermission(
                    this@MainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 申请存储权限用于保存图片
                sendWgtPermissionTip("申请存储权限用于保存图片")
                checkCanmeraPermision()
            } else if (ContextCompat.checkSelfPermission(
                    this@MainActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                sendWgtPermissionTip("申请存储权限用于保存图片")
                checkCanmeraPermision()
            } else {
                startActivity(Intent(this@MainActivity.mContext, SmartTakePhotoFromWgtActivity::class.java))
            }
        }

        /**
         * 添加人员
         */
        override fun onReceiveUniAppEventAddHousePerson(event: String?, data: String?) {
            // Parses data into a house-list item and opens AddRoommateActivity with the
            // from-mini-app flag and the parsed bean, using the extra keys defined on
            // AddRoommateAddActivity.
            LogUtils.e("onReceiveUniAppEventAddHousePerson", "$event,$data")
            val mineHouseNewListBean = Gson().fromJson(
                data,
                MineHouseNewList.Body.Data::class.java
            )

            val intent = Intent(this@MainActivity, AddRoommateActivity::class.java)
            intent.putExtra(AddRoommateAddActivity.PAGE_TYPE_IS_FROM_WGT, true)
            intent.putExtra(AddRoommateAddActivity.PAGE_TYPE_FROM_WGT_BEAN, mineHouseNewListBean)
            this@MainActivity.startActivity(intent)
        }

        override fun onReceiveUniAppEventOpenAppSet(event: String?, data: String?) {
            LogUtils.e("onReceiveUniAppEventOpenAppSet", "$event,$data")
            Utils.startAppSettings()
        }

        // A missing or empty "phone" key stops with a toast; otherwise the number goes to
        // callPhone.
        override fun onReceiveUniAppEventCallPhone(event: String?, data: String?) {
            LogUtils.e("onReceiveUniAppEventCallPhone", "$event,$data")
            val jsonObject = JSONObject(data.toString())
            val phone = if (jsonObject.has("phone")) {
                jsonObject.getString("phone")
            } else ""
            if (TextUtils.isEmpty2(phone)) {
                this@MainActivity.toast("请选择电话号码")
                return
            }
            callPhone(phone)
        }

        // Same rule for the "msg" key, which is passed to Utils.shareSms.
        override fun onReceiveUniAppEventShareSms(event: String?, data: String?) {
            LogUtils.e("onReceiveUniAppEventShareSms", "$event,$data")
            val jsonObject = JSONObject(data.toString())
            val msg = if (jsonObject.has("msg")) {
                jsonObject.getString("msg")
            } else ""
            if (TextUtils.isEmpty2(msg)) {
                this@MainActivity.toast("分享短信内容不能为空")
                return
            }
            Utils.shareSms(msg)
        }

        // Closes the mini app currently open, then sends the local broadcast
        // "BROADCAST_ACTION_NAME_GO_TO_UNI" with the door app code. sendBroadcastSync runs
        // matching receivers before it returns, so they act after the close call. The FKGL, PPFU
        // and BSBX handlers below follow the same steps with their own app codes.
        override fun onReceiveUniAppEventOpenZHMJ(event: String?, data: String?) {
            //这里发送退出
            UniappSmartDoorUtils.getInstance(WanApp.instance()).closeCurrentApp()
            val intent = Intent()
            intent.action = "BROADCAST_ACTION_NAME_GO_TO_UNI"
            intent.putExtra("BROADCAST_ACTION_GO_TO_TYPE", AppIconsUtils.getInstance().APP_CODE_MAIN_ZHMJ)
            LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcastSync(intent)
        }

        override fun onReceiveUniAppEventOpenFKGL(event: String?, data: String?) {
            //这里发送退出
            UniappSmartDoorUtils.getInstance(WanApp.instance()).closeCurrentApp()
            val intent = Intent()
            intent.action = "BROADCAST_ACTION_NAME_GO_TO_UNI"
            intent.putExtra("BROADCAST_ACTION_GO_TO_TYPE", AppIconsUtils.getInstance().APP_CODE_MAIN_FKYQ_NEW)
            LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcastSync(intent)
        }

        override fun onReceiveUniAppEventOpenPPFU(event: String?, data: String?) {
            //这里发送退出
            UniappSmartDoorUtils.getInstance(WanApp.instance()).closeCurrentApp()
            val intent = Intent()
            intent.action = "BROADCAST_ACTION_NAME_GO_TO_UNI"
            intent.putExtra("BROADCAST_ACTION_GO_TO_TYPE", AppIconsUtils.getInstance().APP_CODE_MAIN_PAOPAO_MANAGER_H5)
            LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcastSync(intent)
        }

        override fun onReceiveUniAppEventOpenBSBX(event: String?, data: String?) {
            //这里发送退出
            UniappSmartDoorUtils.getInstance(WanApp.instance()).closeCurrentApp()
            val intent = Intent()
            intent.action = "BROADCAST_ACTION_NAME_GO_TO_UNI"
            intent.putExtra("BROADCAST_ACTION_GO_TO_TYPE", AppIconsUtils.getInstance().APP_CODE_MAIN_GD_BSBX)
            LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcastSync(intent)
        }

        // Launches the same WeChat mini program as the points image, but with isTab=2; nothing is
        // sent while mWxApi is null.
        override fun onReceiveUniAppEventOpenXINFUDIAN(event: String?, data: String?) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = Constants.MO_TIAOZHUANXIAOCEX// 填小程序原始ID
            var path: String? = "brireno/pages/integral/signInList/index?isTab=2"
            req.path = path
            req.miniprogramType = Constants.MINIPROGRAM_TYPE// 可选打开 开发版，体验版和正式版
            WanApp.mWxApi?.sendReq(req)
        }

        // Same close-then-broadcast steps, except that the raw data string itself is the app code
        // sent with the broadcast.
        override fun onReceiveUniAppEventOpenUni(event: String?, data: String?) {
            //这里发送退出
            UniappSmartDoorUtils.getInstance(WanApp.instance()).closeCurrentApp()
            val intent = Intent()
            intent.action = "BROADCAST_ACTION_NAME_GO_TO_UNI"
            intent.putExtra("BROADCAST_ACTION_GO_TO_TYPE", data)
            LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcastSync(intent)
        }


        // Reads "title" and "url", defaulting each to "", and opens BrowerActivity. The page loads
        // the URL as rewritten by Utils.getH5QueryParamTow, while sharing uses the raw URL, with
        // the title as both share title and content and an empty image string.
        override fun onReceiveUniAppEventOpenMHSQ(event: String?, data: String?) {
            val jsonObject = JSONObject(data)
            var title = if (jsonObject.has("title")) {
                jsonObject.getString("title")
            } else ""
            var detailUrl = if (jsonObject.has("url")) {
                jsonObject.getString("url")
            } else ""
            val bundle = Bundle()
            bundle.putString("extra_url", Utils.getH5QueryParamTow(detailUrl, "0", ""))
            bundle.putBoolean("COMMUNITY_ACTIVITIES_TYPE", true)
            bundle.putBoolean("BROWER_IS_SHOW_SHARE_WEB", true)
            bundle.putString("BROWER_SHARE_WEB_URL", detailUrl)
            bundle.putString("BROWER_SHARE_WEB_IMAGE_STRING", "")
            bundle.putString("BROWER_SHARE_WEB_TITLE", title)
            bundle.putString("BROWER_SHARE_WEB_CONTENT", title)
            navigateToWebActivity(this@MainActivity.mContext, BrowerActivity::class.java, bundle)

        }

        // Only closes the current mini app; nothing else opens here.
        override fun onReceiveUniAppEventOpenWXXCX(event: String?, data: String?) {
            UniappSmartDoorUtils.getInstance(WanApp.instance()).closeCurrentApp()
        }

        // Posts "changeHouse" first, then the bind-finished event, in that order.
        override fun onReceiveUniAppEventToggleHouse(event: String?, data: String?) {
            RxBus.getDefault().post("changeHouse")
            RxBus.getDefault().post("BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity")
        }

        // Parses data into GaoDeBean only when the map app is installed. Coordinates are passed as
        // strings, so a missing one arrives as "null". Without the app, a toast asks the user to
        // install it.
        override fun onReceiveUniAppEventOpenGaodeMap(event: String?, data: String?) {
            //需要打开某个小区的地图界面；
            val value = MyMapUtils.isAmapInstalled(this@MainActivity.mContext) //检测是否安装高德地图

            if (value) {
                val goposBean = Gson().fromJson(data, GaoDeBean::class.java);
                MyMapUtils.openGodeMap(
                    goposBean?.latitude.toString(),
                    goposBean?.longitude.toString(),
                    goposBean.name,
                    this@MainActivity
                )
            } else {
                this@MainActivity.toast("请安装高德地图")
            }
        }
    }


    /**
     * Debug builds launch with mini program type 2 and other builds with 0, the same codes the
     * mini-app pay handler uses for "Preview" and "Release". The path is wechatPath followed by
     * the whole event serialized to JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payWatch(payWatchEvent: PayWatchEvent) {
        val miniType = if (Constants.IS_DEBUG) {
            2
        } else {
            0
        }
        LogUtils.e("Payurl", payWatchEvent.wechatPath + payWatchEvent.toJson())
        wgtToPayByMiniPro(payWatchEvent.wechatPath + payWatchEvent.toJson(), payWatchEvent.wechatUserName, miniType)
    }

    /**
     * Opens BrowerActivity with "" as the third argument and the event URL after
     * Utils.getH5QueryParam has processed it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openH5(item: OpenH5Event) {
        navigateToWebActivity(this, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))

    }

    /**
     * Same launch as onReceiveUniAppEventOpenXINFUDIAN: the sign-in list path with isTab=2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openxcx(item: Openxcx) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = Constants.MO_TIAOZHUANXIAOCEX// 填小程序原始ID
        var path: String? = "brireno/pages/integral/signInList/index?isTab=2"
        req.path = path
        req.miniprogramType = Constants.MINIPROGRAM_TYPE// 可选打开 开发版，体验版和正式版
        WanApp.mWxApi?.sendReq(req)
    }

    /**
     * EventBus delivers to higher priorities first within a thread mode, so this subscriber runs
     * ahead of default-priority main-thread subscribers of UniEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onUniEvent(uniEvent: UniEvent) {
        LogUtils.e("wocjjjjnmm", uniEvent.event)
        val event = uniEvent.event
        val data = uniEvent.data

        toUniNext(event, data)
    }

    fun doQueryCartCount() {

    }

    /**
     * Maps each event name to one handler and ignores names not listed. The agreement, PDF,
     * third-party H5, Bluetooth and analytics events go to UniappSmartDoorUtils'
     * smartDoorResponseCall; the rest go to unisdkInterface. Some names share a handler: the two
     * share events, the two Bluetooth door events and the three fee events.
     */
    private fun toUniNext(event: String, data: String) {
        LogUtils.e("dasdsadasdassdad", event)
        if (event == "OPEN_PERSON_AGREEMENT") {//个人协议
            UniappSmartDoorUtils.getInstance(this).smartDoorResponseCall.onReceiveUniAppEventOpenPersonWebview(event, data)
        } else if (event == "EVENT_NATIVE_NEW_PARK_CAR_GO_TO_PAY") {//阿里和微信支付
            unisdkInterface.onReceiveUniAppEventNewParkGoToPay(event, data)
        } else if (event == "OPEN_GAODE_MAP") {//打开高德
            unisdkInterface.onReceiveUniAppEventOpenGaodeMap(event, data)
        } else if (event == "SATISFACTION_CHANNEL") {//满意度渠道
            unisdkInterface.onReceiveUniAppEventOpenUni(event, data)
        } else if (event == "EVENT_NATIVE_SMART_PERSON_LIST_ADD_HOUSE_PERSON") {//添加人员-H5打开原生的添加
            unisdkInterface.onReceiveUniAppEventAddHousePerson(event, data)
        } else if (event == "NATIVE_IOS_ANDROID_TAKECAMERA") {//拍照
            // The photo request is also published on LiveDataBus under its own name before the
            // permission checks, so LiveDataBus listeners receive it even when the camera screen
            // is not opened.
            LiveDataBus.getInstance()
                .postEvent(event, data)
            unisdkInterface.onReceiveUniAppEventTakePhoto(event, data)
        } else if (event == "EVENT_INTEGRALMALL") {//跳转到积分小程序
            unisdkInterface.onReceiveUniAppEventOpenXINFUDIAN(event, data)
        } else if (event == "EVENT_NATIVE_OPEN_APP_SET_PERMISION") {//uniapp打开app权限设置
            unisdkInterface.onReceiveUniAppEventOpenAppSet(event, data)
        } else if (event == "INVITATION_NEW_SHARE" || event == "INVITATION_SHARE") {//分享事件
            unisdkInterface.onReceiveUniAppEventInvitationShare(event, data)
        } else if (event == "VIEW_PDF_URL") {//查看pdf
            UniappSmartDoorUtils.getInstance(this).smartDoorResponseCall.onReceiveUniAppEventViewPdf(event, data)
        } else if (event == "EVENT_NATIVE_OPEN_CALL_PHONE") {//打开电话app
            unisdkInterface.onReceiveUniAppEventCallPhone(event, data)
        } else if (event == "INVITATION_SHARE_SMS") {//打开短信
            unisdkInterface.onReceiveUniAppEventShareSms(event, data)
        } else if (event == "EVENT_NATIVE_OPEN_ZHMJ") {//智能门禁
            unisdkInterface.onReceiveUniAppEventOpenZHMJ(event, data)
        } else if (event == "EVENT_NATIVE_OPEN_FKGL") {
            unisdkInterface.onReceiveUniAppEventOpenFKGL(event, data)
        } else if (event == "EVENT_NATIVE_OPEN_PPFU") {
            unisdkInterface.onReceiveUniAppEventOpenPPFU(event, data)
        } else if (event == "EVENT_NATIVE_OPEN_BSBX") {
            unisdkInterface.onReceiveUniAppEventOpenBSBX(event, data)
        } else if (event == "EVENT_NATIVE_OPEN_WXXCX") {//关闭当前APP
            unisdkInterface.onReceiveUniAppEventOpenWXXCX(event, data)
        } else if (event == "EVENT_NATIVE_SHOW_H5_PAGE") {//第三方传递URL的H5页面
            UniappSmartDoorUtils.getInstance(this).smartDoorResponseCall.onReceiveUniAppEventShowH5Page(event, data)


        } else if (event == "JUMP_COMMUNITY_SERVICE_WEBVIEW") {//打开园区服务
            unisdkInterface.onReceiveUniAppEventOpenMHSQ(event, data)
        } else if (event == "WYJF_GO_NOWJF") {//物业缴费提示
            unisdkInterface.onReceiveUniAppEventWyjf(event, data)
        } else if (event == "WYJF_YCJF_NOWJG") {//物业缴费提示
            unisdkInterface.onReceiveUniAppEventWyjf(event, data)
        } else if (event == "WYJF_TCXF_NOWJG") {//物业缴费提示
            unisdkInterface.onReceiveUniAppEventWyjf(event, data)
        } else if (event == "EVENT_NATIVE_CHECK_IS_OPEN_NOTIFY") {//判断当前是否打开了通知栏
            //查询通知栏的状态，返回给uniapp
            unisdkInterface.onReceiveUniAppEventIsOpenNotify(event, data)

        } else if (event == "TOGGLE_HOUSE") {//需要切换小区
            unisdkInterface.onReceiveUniAppEventToggleHouse(event, data)
        } else if (event == "NATIVE_BLUETOOTH_INIT_DATA") {//初始化蓝牙数据
            UniappSmartDoorUtils.getInstance(this).smartDoorResponseCall.onReceiveUniAppEventBluetoothInitData(event, data)
        } else if (event == "NATIVE_BLUETOOTH_START_OPEN_DOOR" || event == "NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_TIME_OUT") {//蓝牙开门及开门超时
            UniappSmartDoorUtils.getInstance(this).smartDoorResponseCall.onReceiveUniAppEventBluetoothEvent(event, data)
        } else if (event == "NATIVE_UMENG_KEY") {//友盟埋点事件合集
            UniappSmartDoorUtils.getInstance(this).smartDoorResponseCall.onReceiveUniAppEventUmengTj(event, data)
        }
    }

    //查询用户绑定的房屋，有则去选择房屋，否则去选择身份
    fun selectHouse() {
        // Looks up the houses bound to the current user; a missing user id is sent as "null". Each
        // returned item is copied field by field into a SelectUserBindHouseInfoBean.Body, and the
        // list is stored in MemCache.zhujujuUserHouse before SelectHouseActivity starts. An empty
        // or null list, or a failed request, opens SelectIndentifyActivity instead.
        val map = HashMap<String, Any>()
        map["userId"] = MemCache.userInfo?.body?.userId.toString()
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(map,
            object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
                override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean>?, code: Int) {
                    if (response != null && response.size > 0) {
                        val list: MutableList<SelectUserBindHouseInfoBean.Body> = ArrayList()
                        for (bean in response) {
                            val body = SelectUserBindHouseInfoBean.Body()
                            body.cardType = bean.cardType
                            body.city = bean.city
                            body.expiryDate = bean.expiryDate
                            body.houseId = bean.houseId
                            body.idNumber = bean.idNumber
                            body.phone = bean.phone
                            body.projectId = bean.projectId
                            body.projectName = bean.projectName
                            body.realName = bean.realName
                            body.role = bean.role
                            body.roomName = bean.roomName
                            body.sex = bean.sex
                            body.userId = bean.userId
                            body.isSelect = bean.isSelect
                            list.add(body)
                        }
                        MemCache.zhujujuUserHouse = list
                        startActivity(Intent(this@MainActivity, SelectHouseActivity::class.java))
                    } else {
                        startActivity(Intent(this@MainActivity, SelectIndentifyActivity::class.java))
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    startActivity(Intent(this@MainActivity, SelectIndentifyActivity::class.java))
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUniAppEvent(event: RefreshUniAppEvent) {
    }


    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    fun loadKeeperManagerMonthDialog() {
    }

    companion object {
        /**
         * Process-wide: it is 0 until the first version-check event and 1 afterwards, whichever
         * MainActivity instance is current.
         */
        var mExitNext = 0
    }
}
