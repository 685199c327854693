package com.sollenia.dsclient.view

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocationClient
import com.chaychan.library.BottomBarItem
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.home.NewFourHomeFragment
import com.sollenia.dsclient.view.mine.MineSession
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy

/**
 * The shell (tabs, entry pop-ups and the first back; shortcuts; screenshot feedback; check-in
 * mini-program; location), opened as the splash opens it for a logged-in owner, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        ShellStart.loggedIn()
        AMapLocationClient.clearStandInPosition()
    }

    @After
    fun tearDown() {
        AMapLocationClient.clearStandInPosition()
    }

    private fun open(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        val c = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controller = c
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return c.get()
    }

    private fun tabLabel(item: BottomBarItem): String = item.textView.text.toString()

    private fun pageFlag() = PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "")

    // ---------------------------------------------------------------- tabs and entry pop-ups

    @Test
    fun entryPopUpOfTheLastTabShowsAfterTheVersionCheckAndTheTabsSwitch() {
        // the user left the app on the Mine tab; the server has a pop-up for that tab
        PrefsUtils.getInstance().putString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "mine")
        val activity = open()
        val b = activity.mBinding
        assertEquals(listOf("首页", "管家", "我的"), listOf(b.itemOne, b.itemCenter, b.itemFour).map { tabLabel(it) })
        // the home tab asks for the version check once it has loaded; up to date, the shell asks for the tab's pop-up
        ShellSession.waitUntil("entry pop-up") { b.comePageAdView.visibility == View.VISIBLE }

        val close = (0 until b.comePageAdView.childCount).map { b.comePageAdView.getChildAt(it) }
            .first { it is TextView && it.text == "关闭" }
        close.performClick()
        assertEquals(View.GONE, b.comePageAdView.visibility)
        assertTrue(PrefsUtils.getInstance().getBoolean("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW", false))

        b.itemCenter.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, b.vpContent.currentItem)
        assertEquals("service", pageFlag())
        assertEquals(View.GONE, b.imageViewTu.visibility)

        // a first back only warns (a second one within 2 s would end the process)
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    // ---------------------------------------------------------------- home-screen shortcuts

    @Test
    fun shortcutsFromTheHomeIconsOpenTheirPage() {
        // the singleton keeps the first context it is given; this start is its first
        ShortcutManagerUtils::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // the storage the mini-app packages are kept in (without it the uni-MP SDK does not start)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // a resident: the owner has verified and bound a room of theirs (the door and fee mini-apps are for residents)
        HouseSession.verify("张三", HouseSession.OWNER_ID)
        HouseSession.bindInName("4001")
        val activity = open()
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)
        // the home tab hands its icon list to BaseFragment.resetAppShortcut; icons download, then the set is published
        // (the housekeeper shortcut is always added, the door/fee/repair ones when the list holds those apps)
        // (published from the download thread: one snapshot of the published set is read and checked)
        var published = emptyList<ShortcutInfo>()
        ShellSession.waitUntil("dynamic shortcuts") {
            published = try { shortcuts.dynamicShortcuts } catch (e: ConcurrentModificationException) { emptyList() }
            published.any { it.shortLabel.toString() == "我的管家" }
        }
        // the stand-in's list holds the door (8O3QTX), both fee (SOE7Z3, EOPKZD) and repair (SOU947) apps;
        // with both fee apps the unified one's shortcut is dropped
        val types = published.map { it.intent!!.getStringExtra(ShortcutManagerUtils.AppShortcutType) }
        assertEquals(setOf("8O3QTX", "SOE7Z3", "SOU947", "keeperManager"), types.toSet())
        // the door and self-payment packages an earlier session downloaded: a start releases the ones on the device
        val sdk = DCUniMPSDK.getInstance()
        val uni = UniappSmartDoorUtils.getInstance(app)
        ShellSession.packageFromEarlierSession("smartDoor", uni.UNIAPP_SMART_DOOR_UNIAPP_ID)
        ShellSession.packageFromEarlierSession("selfPament", uni.UNIAPP_SELE_PAMENT_UNIAPP_ID)

        // the launcher starts the shell by the shortcut's action, from a cold start (a new shell) and with the shell
        // running (the intent reaches it again); the housekeeper one switches the tab bar to the housekeeper tab (position 1)
        for (shortcut in published) {
            val fromLauncher = Intent(shortcut.intent)
            assertEquals(MainActivity::class.java.name,
                app.packageManager.resolveActivity(fromLauncher, 0)!!.activityInfo.name)
            for (running in listOf(false, true)) {
                // a moment later, with no mini-app or page open
                sdk.closeCurrentApp()
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
                while (shadowOf(app).nextStartedActivity != null) Unit
                if (running) {
                    controller!!.get().mBinding.itemOne.performClick()
                    controller!!.newIntent(Intent(fromLauncher).setClass(app, MainActivity::class.java))
                } else {
                    // the last shell's answers land while it lives, not in the next one's start
                    AppQuiet.settle(endSessions = false)
                    controller!!.pause().stop().destroy()
                    open(Intent(fromLauncher).setClass(app, MainActivity::class.java))
                }
                val type = fromLauncher.getStringExtra(ShortcutManagerUtils.AppShortcutType)
                when (type) {
                    "8O3QTX", "SOE7Z3" -> {
                        val (id, page) = if (type == "8O3QTX") uni.UNIAPP_SMART_DOOR_UNIAPP_ID to "pages/accessControl/homePageTwo"
                            else uni.UNIAPP_SELE_PAMENT_UNIAPP_ID to "pages/self-service-pay/PropertyPay/home"
                        ShellSession.waitUntil("$type: mini-app $id on $page (shell running: $running)", 30_000) {
                            sdk.runingAppid == id && sdk.runningPagePath?.startsWith(page) == true
                        }
                    }
                    "SOU947" -> {
                        val url = MineSession.opened(app, BrowerActivity::class.java).getStringExtra("extra_url")!!
                        assertTrue(url, url.startsWith(TestServer.start() + "web/owner/workbill.html"))
                    }
                    else -> assertEquals(1, controller!!.get().mBinding.vpContent.currentItem)
                }
            }
        }

        // a visitor (no house, no identity; the Mine tab stores "VISIT"): the door shortcut raises the prompt, no mini-app
        AppQuiet.settle(endSessions = false)
        controller!!.pause().stop().destroy()
        HouseSession.loggedIn(HouseSession.NEW_USER)
        open().mBinding.itemFour.performClick()
        ShellSession.waitUntil("a visitor") { PrefsUtils.getInstance().getString("current_type") == "VISIT" && MemCache.mainTipHasUserInfo == true }
        sdk.closeCurrentApp()
        val before = ShadowDialog.getLatestDialog()
        controller!!.newIntent(Intent(published.first { it.intent!!.getStringExtra(ShortcutManagerUtils.AppShortcutType) == "8O3QTX" }.intent)
            .setClass(app, MainActivity::class.java))
        ShellSession.waitUntil("the visitor prompt, no mini-app") {
            ShadowDialog.getShownDialogs().any { it !== before && it.isShowing && it.findViewById<View>(R.id.identify_house_btn_ok) != null }
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(sdk.runingAppid == null)
    }

    @Test
    fun doorShortcutOpensTheDoorBeforeStorageIsGranted() {
        // a resident with the door package on the device who has not granted the storage permission yet
        HouseSession.verify("张三", HouseSession.OWNER_ID)
        HouseSession.bindInName("4001")
        val sdk = DCUniMPSDK.getInstance()
        val doorId = UniappSmartDoorUtils.getInstance(app).UNIAPP_SMART_DOOR_UNIAPP_ID
        sdk.closeCurrentApp()
        File(sdk.getAppBasePath(app), doorId).deleteRecursively()
        ShellSession.packageFromEarlierSession("smartDoor", doorId)
        // an earlier visit to the shell, left with back (the process lives on)
        open()
        ShellSession.waitUntil("door package released") { sdk.isExistsApp(doorId) }
        AppQuiet.settle(endSessions = false)
        controller!!.pause().stop().destroy()

        // the launcher's door shortcut starts the shell again: the start releases the package and opens it
        open(Intent(app, MainActivity::class.java).putExtra(ShortcutManagerUtils.AppShortcutType, "8O3QTX"))
        ShellSession.waitForRunning(doorId, "pages/accessControl/homePageTwo")
    }

    // ---------------------------------------------------------------- screenshot → feedback

    /** The phone's media store: images the test adds, newest first. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cols = projection ?: arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_ADDED)
            val c = MatrixCursor(cols)
            for (img in images.reversed()) {
                c.addRow(cols.map {
                    when (it) {
                        MediaStore.Images.Media.DATA -> img.first
                        MediaStore.Images.Media.DATE_TAKEN -> img.second
                        MediaStore.Images.Media.DATE_ADDED -> img.second / 1000
                        else -> null
                    }
                }.toTypedArray<Any?>())
            }
            return c
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val images = mutableListOf<Pair<String, Long>>()
        }
    }

    /** The user takes a screenshot: the media store gets a new image and tells its observers. */
    private fun screenshot() {
        Media.images += "/storage/emulated/0/Pictures/Screenshots/Screenshot_${System.nanoTime()}.png" to System.currentTimeMillis()
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
    }

    @Test
    fun screenshotOnTheHomeAndHousekeeperTabsOffersFeedback() {
        Media.images.clear()
        Media.images += "/storage/emulated/0/DCIM/Camera/IMG_0001.jpg" to System.currentTimeMillis() - 60_000
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        val activity = open()
        // on the home tab, where the shell opens
        ShellSession.waitUntil("the home tab on the bus") { TestSession.listensOnRxBus(NewFourHomeFragment::class.java) }
        screenshot()
        val homeTip = activity.findViewById<View>(R.id.screen_shot_tip_layout_main)
        ShellSession.waitUntil("home feedback tip") { homeTip.visibility == View.VISIBLE }

        activity.mBinding.itemCenter.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tip = activity.findViewById<View>(R.id.screen_shot_tip_layout_keeper_manager)
        assertEquals(View.GONE, tip.visibility)
        screenshot()
        ShellSession.waitUntil("feedback tip") { tip.visibility == View.VISIBLE }

        while (shadowOf(app).nextStartedActivity != null) Unit
        // a tap (press and release in place) opens the feedback page for the housekeeper tab (k_type 2)
        val t = SystemClock.uptimeMillis()
        tip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40f, 400f, 0))
        tip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 40f, 400f, 0))
        assertEquals(View.GONE, tip.visibility)
        // (screens the shell's own background answers start meanwhile are passed over)
        val page = generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == BrowerActivity::class.java.name }
        assertNotNull("the feedback page", page)
        val url = page!!.getStringExtra("extra_url")!!
        assertTrue(url, url.startsWith(Constants.BSBX_GD_PJ_MAIN_POP_WINDOWN_H5_URL + "/workOrderUser/redirectPage?toPage=feedbackType&k_type=2"))
    }

    // ---------------------------------------------------------------- check-in mini-program

    @Test
    fun checkInEntryOpensThePointsMiniProgram() {
        val activity = open()
        // the privacy agreement was accepted: the shell made the WeChat API (the served SDK; WeChat is not installed)
        assertNotNull(WanApp.mWxApi)
        activity.mBinding.imageViewTu.performClick()
        assertFalse(activity.isFinishing)

        // what the shell asks WeChat for, seen through a recording API in WeChat's place
        val sent = mutableListOf<BaseReq>()
        val served = WanApp.mWxApi
        WanApp.mWxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            if (m.returnType == java.lang.Boolean.TYPE) true else null
        } as IWXAPI
        try {
            activity.mBinding.imageViewTu.performClick()
        } finally {
            // the process-wide API goes back to the served one: later tests see no WeChat installed
            WanApp.mWxApi = served
        }
        val req = sent.single() as WXLaunchMiniProgram.Req
        assertEquals(Constants.MO_TIAOZHUANXIAOCEX, req.userName)
        assertEquals("brireno/pages/integral/signInList/index?isTab=1", req.path)
        assertEquals(Constants.MINIPROGRAM_TYPE, req.miniprogramType)
    }

    // ---------------------------------------------------------------- location

    @Test
    fun startLocatesTheDeviceAndStoresWhereItIs() {
        AMapLocationClient.setStandInPosition(30.66, 104.06, "四川省", "成都市", "锦江区", "四川省成都市锦江区示例路1号")
        open()
        // the fix is stored in one callback, the latitude last
        ShellSession.waitUntil("location stored") { PrefsUtils.getInstance().getFloat("latitude") != 0f }
        assertEquals("锦江区", PrefsUtils.getInstance().getString("area", ""))
        val prefs = PrefsUtils.getInstance()
        assertEquals("四川省", prefs.getString("province", ""))
        assertEquals("成都", prefs.getString("city", ""))
        assertEquals("四川省成都市锦江区示例路1号", prefs.getString("detailAddress", ""))
        assertEquals(30.66f, prefs.getFloat("latitude"), 0.001f)
        assertEquals(104.06f, prefs.getFloat("longitude"), 0.001f)
    }
}
