package com.sollenia.dsclient.view

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.lib.adapter.viewpager.MineAppMenuPagerAdapter
import com.sollenia.dsclient.view.ShellSession.packageFromEarlierSession
import com.sollenia.dsclient.view.ShellSession.waitForRunning
import com.sollenia.dsclient.view.ShellSession.wgtFile
import com.sollenia.dsclient.view.home.AddRoommateActivity
import com.sollenia.dsclient.view.home.AppMessageActivity
import com.sollenia.dsclient.view.home.NewFourHomeFragment
import com.sollenia.dsclient.view.home.SmartTakePhotoFromWgtActivity
import com.sollenia.dsclient.view.house.PayActivity
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.mine.MineSession
import com.sollenia.dsclient.view.mine.NewMineFragment
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import java.io.File
import java.time.Duration
import java.net.URL

/**
 * The uni-MP mini-apps started from the app (the host: UniappSmartDoorUtils → SmartDoorManager → the binder of
 * UnisdkClientService → SmartPackage / UniappUtils on the DCloud stand-in): the smart door (with its Bluetooth open) and the visitor
 * invitation from the Mine menu, self-payment from the Mine menu's 物业账单 (its pay event opens PayActivity), the house check from
 * the housekeeper tab's banner (the seed's "房屋体检" service banner) and its 房屋体检 icon; the mini-app's events reach MainActivity and its answers go back to the mini-app.
 *
 * Start state: the mini-app packages an earlier session downloaded are in the app's storage (uniapp/smartDoor,
 * uniapp/selfPament), fetched from the stand-in server; two tests take one away (the smart door's, self-payment's), so the tap downloads it
 * (DownloadClickWgtUtils) from where the home tab's icons (MemCache.appList) say it is; one has it from an older
 * address, so the icon's tap (its package address kept as up_data_url) replaces it with the server's.
 */
@RunWith(RobolectricTestRunner::class)
class UniMiniAppHostTest {

    init {
        TestServer.start()
    }

    private companion object {
        const val HOUSE_ID = "4001"
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val sdk: DCUniMPSDK get() = DCUniMPSDK.getInstance()
    private val utils: UniappSmartDoorUtils get() = UniappSmartDoorUtils.getInstance(app)
    private val doorId: String get() = utils.UNIAPP_SMART_DOOR_UNIAPP_ID
    private val payId: String get() = utils.UNIAPP_SELE_PAMENT_UNIAPP_ID
    private lateinit var controller: ActivityController<MainActivity>
    private val main: MainActivity get() = controller.get()

    @Before
    fun setUp() {
        // an owner with a verified identity and house 4001 (the mini-apps are refused to others)
        MineSession.loggedIn()
        MainActivity.mExitNext = 0
        // the storage the packages are kept in and the camera of the face photo
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // no mini-app open or released from an earlier test (TestSession.freshProcess drops earlier host callbacks)
        sdk.closeCurrentApp()
        File(sdk.getAppBasePath(app), doorId).deleteRecursively()
        File(sdk.getAppBasePath(app), payId).deleteRecursively()
        packageFromEarlierSession("smartDoor", doorId)
        packageFromEarlierSession("selfPament", payId)
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        ShellSession.waitUntil("uni-MP SDK initialised", 30_000) { sdk.isInitialize }
    }

    @After
    fun tearDown() {
        // its tabs' answers still on the way arrive while their screens live (not into a destroyed one),
        // and none reaches the next test's preferences
        AppQuiet.settle(endSessions = false)
        controller.pause().stop().destroy()
        sdk.closeCurrentApp()
    }

    /** The default house the mini-apps are opened with, as the tabs store it from the server. */
    private fun houseStored(): Boolean = PrefsUtils.getInstance().getString("house_id") == HOUSE_ID

    private fun mineMenuTap(name: String) {
        main.mBinding.itemFour.performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<NewMineFragment>().first()
        val b = mine.mBinding
        // the menu pages (five entries each) hold the server's entries once its answer is in
        var row: View? = null
        MineSession.waitUntil("default house", 30_000) { houseStored() }
        MineSession.waitUntil("menu entry $name", 30_000) {
            val pager = b.vpMenu.adapter as? MineAppMenuPagerAdapter ?: return@waitUntil false
            b.vpMenu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            b.vpMenu.layout(0, 0, 1080, 600)
            row = pager.recyclerViews.flatMap { page: RecyclerView ->
                MineSession.layOut(page)
                (0 until (page.adapter?.itemCount ?: 0)).mapNotNull { page.findViewHolderForAdapterPosition(it)?.itemView }
            }.firstOrNull { MineSession.texts(it).contains(name) }
            row != null
        }
        row!!.performClick()
    }

    private fun fromMiniApp(event: String, data: String) {
        sdk.sendEventFromMiniApp(event, org.json.JSONObject(data))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun smartDoorFromTheMineMenuAnswersItsEvents() {
        mineMenuTap("智慧门禁")
        waitForRunning(doorId, "pages/accessControl/homePageTwo")

        // the notification state goes back to the mini-app
        fromMiniApp("EVENT_NATIVE_CHECK_IS_OPEN_NOTIFY", "{}")
        ShellSession.waitUntil("notify state sent back") {
            sdk.sentEvents.any { it.appId == doorId && it.event == "EVENT_NATIVE_RECEIVE_NEED_OPEN_MOTIFY_KEY" }
        }
        // the face photo and adding a household member open their screens
        fromMiniApp("NATIVE_IOS_ANDROID_TAKECAMERA", "{}")
        MineSession.opened(main, SmartTakePhotoFromWgtActivity::class.java)
        fromMiniApp("EVENT_NATIVE_SMART_PERSON_LIST_ADD_HOUSE_PERSON", "{\"houseId\":\"$HOUSE_ID\"}")
        MineSession.opened(main, AddRoommateActivity::class.java)
    }

    @Test
    fun smartDoorBluetoothOpenReportsItsStatusToTheMiniApp() {
        // Bluetooth and location on; there is no radio here, so the door is never found
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        mineMenuTap("智慧门禁")
        waitForRunning(doorId, "pages/accessControl/homePageTwo")

        fromMiniApp("NATIVE_BLUETOOTH_INIT_DATA", "{\"serviceUuid\":\"0000fff0-0000-1000-8000-00805f9b34fb\"," +
            "\"cccd\":\"00002902-0000-1000-8000-00805f9b34fb\",\"keyB\":[\"k1\"],\"devices\":[{\"deviceId\":\"D1\",\"mac\":\"AA:BB:CC:DD:EE:FF\"}]}")
        fromMiniApp("NATIVE_BLUETOOTH_START_OPEN_DOOR", "{}")
        waitForStatus("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_ING")
        // the mini-app gives up: the scan stops and the failure goes back with its reason
        fromMiniApp("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_TIME_OUT", "{}")
        val fail = waitForStatus("NATIVE_BLUETOOTH_STATUS_OPEN_DOOR_FAIL")
        assertEquals("开门失败", fail.getString("msg"))
        assertTrue(fail.getString("errorMessage").startsWith("失败原因：蓝牙连接失败"))
    }

    /** The status the host sent to the smart door; the host posts the Bluetooth events with a short delay. */
    private fun waitForStatus(key: String): JSONObject {
        var sent: DCUniMPSDK.SentEvent? = null
        ShellSession.waitUntil("status $key sent back") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            sent = sdk.sentEvents.lastOrNull { it.appId == doorId && it.event == key }
            sent != null
        }
        return sent!!.data as JSONObject
    }

    /** The home tab's icons carry where the mini-app's package is (the module icons of the home page). */
    private fun homeIconsWithThePackage(appId: String = doorId) {
        val home = main.supportFragmentManager.fragments.filterIsInstance<NewFourHomeFragment>().first()
        ShellSession.waitUntil("home icons with the package of $appId", 30_000) {
            MemCache.appList === home.viewModelFour.appList && home.viewModelFour.appList.any {
                it.type == "uniApp" && it.fileName == appId && it.fileUrl.endsWith("files/wgt/$appId.wgt")
            }
        }
    }

    @Test
    fun smartDoorPackageNotOnTheDeviceIsDownloadedThenOpened() {
        // no smart door package on the device yet, and no newer package announced by an earlier tap
        val wgt = wgtFile("smartDoor", doorId)
        wgt.delete()
        PrefsUtils.getInstance().putString("up_data_url", "")
        homeIconsWithThePackage()
        mineMenuTap("智慧门禁")
        waitForRunning(doorId, "pages/accessControl/homePageTwo")
        assertTrue(wgt.exists())
    }

    @Test
    fun payMessageOfTheMessageCentreFetchesTheMiniAppPackagesNotOnTheDevice() {
        // the smart door's package is not on the device (its folder is); the housekeeper tab's icons list it
        val wgt = wgtFile("smartDoor", doorId)
        wgt.delete()
        PrefsUtils.getInstance().putString("up_data_url", "")
        AppIconsUtils.getInstance().uniListBean = null
        main.mBinding.itemCenter.performClick()
        ShellSession.waitUntil("the package of the housekeeper tab's icons", 30_000) {
            AppIconsUtils.getInstance().uniListBean?.any { it.name == doorId } == true
        }
        // the home tab's message centre → the payment reminder
        main.mBinding.itemOne.performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<NewFourHomeFragment>().first()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // clicks closer than the double-click guard are dropped
        home.mBinding.rlMessage.performClick()
        val messages = Robolectric.buildActivity(AppMessageActivity::class.java, MineSession.opened(main, AppMessageActivity::class.java)).setup().get()
        ShellSession.waitUntil("the payment reminder") { messages.viewModel.observableList.any { it.type == "pay" } }
        val list = messages.mBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(messages.viewModel.observableList.indexOfFirst { it.type == "pay" })!!.itemView.performClick()
        // self-payment opens, and the smart door's package is fetched from where the icons say it is
        waitForRunning(payId, "pages/self-service-pay/PropertyPay/home")
        ShellSession.waitUntil("the smart door's package on the device", 30_000) { wgt.exists() }
        assertArrayEquals(URL(TestServer.start() + "files/wgt/$doorId.wgt").readBytes(), wgt.readBytes())
        messages.finish()
    }

    @Test
    fun visitorInvitationFromTheMineMenuChecksItsShares() {
        mineMenuTap("我的邀请")
        waitForRunning(doorId, "pages/visitor/visitorList/index")

        fromMiniApp("INVITATION_SHARE_SMS", "{\"msg\":\"\"}")
        ShellSession.waitUntil("sms check") { ShadowToast.getTextOfLatestToast() == "分享短信内容不能为空" }
        fromMiniApp("EVENT_NATIVE_OPEN_CALL_PHONE", "{\"phone\":\"\"}")
        ShellSession.waitUntil("phone check") { ShadowToast.getTextOfLatestToast() == "请选择电话号码" }
        fromMiniApp("INVITATION_SHARE", "{\"title\":\"访客邀请\",\"url\":\"web/owner/invite.html\"}")
        ShellSession.waitUntil("no WeChat") { ShadowToast.getTextOfLatestToast() == "您还未安装微信客户端" }
    }

    @Test
    fun propertyBillOfTheMineMenuDownloadsSelfPaymentWhosePayEventOpensThePayScreen() {
        // no self-payment package on the device yet: the tap downloads it from where the home tab's icons say it is
        val wgt = wgtFile("selfPament", payId)
        wgt.delete()
        PrefsUtils.getInstance().putString("up_data_url", "")
        homeIconsWithThePackage(payId)
        mineMenuTap("物业账单")
        waitForRunning(payId, "pages/self-service-pay/paymentRecord/payRecordHistory")
        assertTrue(wgt.exists())

        // the mini-app's pay event opens the app's pay screen with its amount
        val webOrder = "WY" + System.nanoTime()
        fromMiniApp("WYJF_GO_NOWJF", """{"amountYuan":"120.5","webOrder":"$webOrder","payChannel":"allinpay",""" +
            """"sceneCode":"WYJF","projectId":"1001","houseId":"$HOUSE_ID"}""")
        val pay = Robolectric.buildActivity(PayActivity::class.java, MineSession.opened(main, PayActivity::class.java)).setup().get()
        assertEquals("¥ 120.5", pay.mBinding.tvOrderMoney.text.toString())

        // Alipay is installed; paying makes the order under the mini-app's number, which stays unpaid
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.eg.android.AlipayGphone", "Alipay"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("com.eg.android.AlipayGphone", "Alipay"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("alipays") })
        pay.mBinding.rtvSubmit.performClick()
        ShellSession.waitUntil("Alipay opened") { shadowOf(pay).peekNextStartedActivity()?.scheme == "alipays" }
        val reply = MineSession.host("pay/findPaymentByWebOrder", JsonObject().apply { addProperty("weborder", webOrder) })
        assertEquals("订单未支付", reply.getAsJsonObject("head").get("respMsg").asString)
    }

    @Test
    fun houseCheckIconOfTheHousekeeperTabReplacesAnOlderPackage() {
        // an earlier session downloaded the house check's package (the smart door's) from an older address
        val older = TestServer.start() + "files/wgt/$doorId-0.9.wgt"
        val wgt = wgtFile("smartDoor", doorId)
        wgt.writeBytes(URL(older).readBytes())
        PrefsUtils.getInstance().putString("fwtj", older)
        main.mBinding.itemCenter.performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        ShellSession.waitUntil("default house", 30_000) { houseStored() }
        homeIconsWithThePackage()
        ServiceSession.tapIcon(tab, "房屋体检")
        waitForRunning(doorId, "pages/houseExamination/views/auth")
        // the server's package now (the icon's, stored as up_data_url by the tap) took the older one's place
        val current = TestServer.start() + "files/wgt/$doorId.wgt"
        assertEquals(current, PrefsUtils.getInstance().getString("fwtj"))
        assertArrayEquals(URL(current).readBytes(), wgt.readBytes())
    }

    @Test
    fun houseCheckFromTheHousekeeperBanner() {
        main.mBinding.itemCenter.performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        // the banner is shown when the estate's banners and the app list (which must hold its app code) are in
        ShellSession.waitUntil("default house and house-check banner", 30_000) {
            houseStored() && tab.bannerServiceDataList.any { it.appnum == "QOFDB6" } &&
                MemCache.appList?.any { it.appCode == "QOFDB6" } == true
        }
        ServiceSession.tapBanner(tab, tab.bannerServiceDataList.indexOfFirst { it.appnum == "QOFDB6" })
        waitForRunning(doorId, "pages/houseExamination/views/auth")
        assertTrue(sdk.isExistsApp(doorId))
    }
}
