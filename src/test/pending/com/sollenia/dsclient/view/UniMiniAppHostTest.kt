package com.sollenia.dsclient.view

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pelnolio.manager.UnisdkClientService
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.view.home.SmartTakePhotoFromWgtActivity
import com.sollenia.dsclient.view.home.AddRoommateActivity
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J41 the uni-MP host (UniappSmartDoorUtils → SmartDoorManager → UnisdkClientService's binder → SmartPackage /
 * UniappUtils on the DCloud stand-in), J21 smart door, J22 visitor invitation, J25 house check: the mini-app is
 * downloaded from the stand-in server and opened, and its events reach MainActivity and come back.
 */
@RunWith(RobolectricTestRunner::class)
class UniMiniAppHostTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        ServiceSession.ownerWithHouse()
        // the storage the mini-apps are cached in (the tab asks for it before a mini-app opens)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // the service the host binds runs in this process here: Robolectric hands its binder to bindService
        val service = Robolectric.setupService(UnisdkClientService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, UnisdkClientService::class.java), service.onBind(Intent()))
        main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        ShellSession.waitUntil("uni-MP SDK initialised") { DCUniMPSDK.getInstance().isInitialize }
    }

    private val doorId: String get() = UniappSmartDoorUtils.getInstance(main).UNIAPP_SMART_DOOR_UNIAPP_ID

    private fun openDoorMiniApp() {
        UniappSmartDoorUtils.getInstance(main).startOpenUniappPre("zhmj")
        ShellSession.waitUntil("smart-door mini-app running") {
            DCUniMPSDK.getInstance().runingAppid == doorId
        }
    }

    private fun fromMiniApp(event: String, data: String) {
        DCUniMPSDK.getInstance().sendEventFromMiniApp(event, org.json.JSONObject(data))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun smartDoorMiniAppIsDownloadedAndOpened() {
        openDoorMiniApp()
        assertTrue(DCUniMPSDK.getInstance().isExistsApp(doorId))
    }

    @Test
    fun smartDoorEventsOpenTheFacePhotoAndAddPersonScreens() {
        openDoorMiniApp()
        fromMiniApp("NATIVE_IOS_ANDROID_TAKECAMERA", "{}")
        ShellSession.waitUntil("face photo screen") {
            shadowOf(main).peekNextStartedActivity()?.component?.className == SmartTakePhotoFromWgtActivity::class.java.name
        }
        shadowOf(main).nextStartedActivity
        fromMiniApp("EVENT_NATIVE_SMART_PERSON_LIST_ADD_HOUSE_PERSON", "{}")
        ShellSession.waitUntil("add household member") {
            shadowOf(main).peekNextStartedActivity()?.component?.className == AddRoommateActivity::class.java.name
        }
    }

    @Test
    fun notifyStateGoesBackToTheMiniApp() {
        openDoorMiniApp()
        val before = DCUniMPSDK.getInstance().sentEvents.size
        fromMiniApp("EVENT_NATIVE_CHECK_IS_OPEN_NOTIFY", "{}")
        ShellSession.waitUntil("answer sent to the mini-app") { DCUniMPSDK.getInstance().sentEvents.size > before }
    }

    @Test
    fun visitorInvitationChecksItsSmsAndPhone() {
        openDoorMiniApp()
        fromMiniApp("INVITATION_SHARE_SMS", "{\"msg\":\"\"}")
        ShellSession.waitUntil("sms check") { ShadowToast.getTextOfLatestToast() == "分享短信内容不能为空" }
        fromMiniApp("EVENT_NATIVE_OPEN_CALL_PHONE", "{\"phone\":\"\"}")
        ShellSession.waitUntil("phone check") { ShadowToast.getTextOfLatestToast() == "请选择电话号码" }
        fromMiniApp("INVITATION_SHARE", "{\"title\":\"访客邀请\",\"url\":\"web/owner/invite.html\"}")
        ShellSession.waitUntil("no WeChat") { ShadowToast.getTextOfLatestToast() == "您还未安装微信客户端" }
    }

    @Test
    fun houseCheckOpensTheSmartDoorMiniApp() {
        UniappSmartDoorUtils.getInstance(main).startOpenUniappPre("fwtj")
        ShellSession.waitUntil("house-check page") {
            DCUniMPSDK.getInstance().runingAppid == doorId
        }
        assertEquals(doorId, DCUniMPSDK.getInstance().runingAppid)
    }
}
