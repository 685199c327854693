/*
 * Drives PushMessageActivity, the Umeng click handler and the Mine tab's alias registration under
 * Robolectric, against TestServer and a logged-in ShellSession. click puts a notification JSON in
 * the intent's body extra, takes the activity to resumed and drains the main looper. Whether a
 * MainActivity was set up first decides what the click checks lead to. With one, the target ends
 * up as a page of the smart-door mini-app, found by polling DCUniMPSDK. Without one,
 * SplashActivity is started and the target is left in umParamsMap. Work that does not finish
 * within a looper drain is awaited with ShellSession.waitUntil.
 */
package com.sollenia.dsclient.pushchanel

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ShellSession
import com.sollenia.dsclient.view.home.NewFourHomeFragment
import com.sollenia.dsclient.view.splash.SplashActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import io.dcloud.feature.sdk.DCUniMPSDK
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * The push alias registered when the Mine tab knows the user, and a notification click opening its target: a
 * vendor channel's (the intent that opens PushMessageActivity with the message body), with the app running and not
 * running, and Umeng's own (the click handler the app gives PushAgent).
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageActivityTest {

    init {
        // Started in init so the server is up before setUp runs; later calls use the returned
        // string as the base URL that paths are appended to.
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ShellSession.loggedIn()
        // Cleared so activities left by an earlier test are not in this test's list.
        WanApp.activityList.clear()
        // umParamsMap is static state that outlives a test, and two tests assert on it (one that
        // it is empty), so it is cleared before each.
        ReceicePushMessageOpenActivityUtils.umParamsMap.clear()
    }

    /**
     * Runs only the tasks queued on the main looper; work on other threads is not covered, which
     * is why the waits poll instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intent a notification click delivers: the Umeng message JSON in "body", the target in its "extra". */
    private fun click(type: String, url: String): PushMessageActivity {
        val body = JSONObject().put("display_type", "notification")
            .put("body", JSONObject().put("title", "访客到访").put("text", "您有一位访客"))
            .put("extra", JSONObject().put("type", type).put("url", url))
        val intent = Intent(app, PushMessageActivity::class.java).putExtra("body", body.toString())
        // setup goes through create, start, postCreate, resume and visible, so the activity's
        // handling of the intent has begun before idle drains what it posted.
        val a = Robolectric.buildActivity(PushMessageActivity::class.java, intent).setup().get()
        idle()
        return a
    }

    private val sdk: DCUniMPSDK get() = DCUniMPSDK.getInstance()
    private val doorId: String get() = UniappSmartDoorUtils.getInstance(app).UNIAPP_SMART_DOOR_UNIAPP_ID

    /** The app running on its home tab, with the smart-door mini-app an earlier session released (not open). */
    private fun runningWithTheSmartDoor() {
        // A MainActivity taken through setup is what makes the app count as running for the click;
        // its controller is not kept.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // the shell and the home tab subscribe to the bus on an io thread: a click's events must find them there
        ShellSession.waitUntil("uni-MP SDK and the bus") {
            sdk.isInitialize && TestSession.listensOnRxBus(MainActivity::class.java) &&
                TestSession.listensOnRxBus(NewFourHomeFragment::class.java)
        }
        // The current mini-app is closed first, so the page wait below can only pass on the
        // mini-app the click opens.
        sdk.closeCurrentApp()
        // The .wgt package is downloaded from TestServer into the cache dir, because the release
        // call takes a local file path.
        val wgt = File(app.cacheDir, "$doorId.wgt").apply { writeBytes(URL(TestServer.start() + "files/wgt/$doorId.wgt").readBytes()) }
        var released: Int? = null
        // The callback may arrive later, so released starts as null and is polled below; the test
        // then requires a code of 1.
        sdk.releaseWgtToRunPathFromePath(doorId, wgt.path) { code, _ -> released = code; null }
        ShellSession.waitUntil("smart door released") { released != null }
        assertEquals(1, released)
    }

    private fun waitForDoorPage(page: String) = ShellSession.waitUntil("smart door mini-app on $page") {
        // The == true treats a null page path as not yet there, and startsWith allows anything
        // that follows the page path.
        sdk.runingAppid == doorId && sdk.runningPagePath?.startsWith(page) == true
    }

    @Test
    fun aClickWithTheAppRunningOpensTheVisitorPage() {
        runningWithTheSmartDoor()
        val push = click("app", ReceicePushMessageOpenActivityUtils.MSG_TYPE_APP_VALUE_visitorMange)
        // isFinishing right after the click shows that the activity closes itself once it has
        // dispatched the target.
        assertTrue(push.isFinishing)
        // The page opens through the bus and the mini-app SDK, not within idle, so it is polled.
        waitForDoorPage("pages/visitor/visitorList/index")
    }

    /** A click on a Umeng notification whose after-open action is custom, with [extra] as its extras. */
    private fun umengClick(vararg extra: Pair<String, String>) {
        PushAgent.getInstance(app).clickNotification(UMessage().apply {
            after_open = UMessage.NOTIFICATION_GO_CUSTOM
            // this.extra is the message's map; the bare extra is the vararg of pairs copied into
            // it.
            this.extra.putAll(extra)
        })
        idle()
    }

    @Test
    fun aUmengClickOpensItsPageOrTheSmartDoor() {
        val url = TestServer.start() + "web/owner/notice.html"
        umengClick("method" to "get", "url" to url)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(BrowerActivity::class.java.name, web.component!!.className)
        // The url has no query of its own, so the session is appended after a "?" and
        // cloudSessionId comes first.
        assertTrue(web.getStringExtra("extra_url")!!.startsWith("$url?cloudSessionId="))
        // A post method also ends in the browser; only the started class is checked for it.
        umengClick("method" to "post", "url" to url)
        assertEquals(BrowerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        runningWithTheSmartDoor()
        // A page extra of "zhmj" leads to the smart-door access page, so the app must be running
        // with the door released before this click.
        umengClick("page" to "zhmj")
        waitForDoorPage("pages/accessControl/homePageTwo")
    }

    @Test
    fun aClickWithTheAppNotRunningStartsItFromTheSplash() {
        val push = click("app", ReceicePushMessageOpenActivityUtils.MSG_TYPE_APP_VALUE_visitorInvitation)
        assertTrue(push.isFinishing)
        // nextStartedActivity pops the oldest start not yet read, here the splash the click
        // launched.
        val next = shadowOf(app).nextStartedActivity
        assertNotNull(next)
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // kept for MainActivity to open once the app is up
        assertEquals(ReceicePushMessageOpenActivityUtils.MSG_TYPE_APP_VALUE_visitorInvitation,
            ReceicePushMessageOpenActivityUtils.umParamsMap["url"])
    }

    @Test
    fun aBodyThatIsNotJsonOpensTheAppWithNoTarget() {
        // A body that fails to parse still finishes the activity and starts the splash, leaving
        // umParamsMap empty.
        val intent = Intent(app, PushMessageActivity::class.java).putExtra("body", "not json")
        val push = Robolectric.buildActivity(PushMessageActivity::class.java, intent).setup().get()
        idle()
        assertTrue(push.isFinishing)
        assertTrue(ReceicePushMessageOpenActivityUtils.umParamsMap.isEmpty())
        assertEquals(SplashActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMineTabRegistersThePhoneAsPushAlias() {
        val agent = PushAgent.getInstance(app)
        // The alias is removed first, so the wait below proves the Mine tab set it again rather
        // than an earlier run.
        agent.deleteAlias(ShellSession.OWNER_PHONE, "user") { _, _ -> }
        idle()
        val b = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get().mBinding
        idle()
        // Clicking itemFour opens the Mine tab, which, with the user logged in, is what registers
        // the alias.
        b.itemFour.performClick()
        // Polled because registration need not finish within idle; the alias of type "user" must
        // equal the owner's phone.
        ShellSession.waitUntil("push alias") { agent.getAlias("user") == ShellSession.OWNER_PHONE }
    }

    @Test
    fun theTabBarReceiverShowsItsNotification() {
        // onReceive is called directly with the action, so no receiver registration or broadcast
        // dispatch is involved.
        NotifyTabBarBroadcastReceiver().onReceive(app, Intent("com.sollenia.dsclient.NOTIFY_TAB_BAR"))
        val manager = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // A MessageNotifyUtils is built only to read the id the receiver posts under.
        val n = shadowOf(manager).getNotification(MessageNotifyUtils().NOTIFICATION_ID)
        assertNotNull(n)
        assertEquals("消息标题-NotifyTabBarBroadcastReceiver",
            n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
    }
}
