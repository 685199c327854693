package com.sollenia.dsclient.pushchanel

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ShellSession
import com.sollenia.dsclient.view.splash.SplashActivity
import com.umeng.message.PushAgent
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

/**
 * J40: the push alias registered when the Mine tab knows the user, and a notification click (the vendor intent that
 * opens PushMessageActivity with the message body) opening its target, with the app running and not running.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageActivityTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ShellSession.loggedIn()
        WanApp.activityList.clear()
        ReceicePushMessageOpenActivityUtils.umParamsMap.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intent a notification click delivers: the Umeng message JSON in "body", the target in its "extra". */
    private fun click(type: String, url: String): PushMessageActivity {
        val body = JSONObject().put("display_type", "notification")
            .put("body", JSONObject().put("title", "访客到访").put("text", "您有一位访客"))
            .put("extra", JSONObject().put("type", type).put("url", url))
        val intent = Intent(app, PushMessageActivity::class.java).putExtra("body", body.toString())
        val a = Robolectric.buildActivity(PushMessageActivity::class.java, intent).setup().get()
        idle()
        return a
    }

    @Test
    fun aClickWithTheAppRunningOpensTheVisitorTarget() {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // MainActivity subscribes to the bus on an io thread: the click's event must find it there
        ShellSession.waitUntil("MainActivity on the bus") { TestSession.listensOnRxBus(MainActivity::class.java) }
        val events = mutableListOf<Any>()
        val sub = RxBus.getDefault().toObservable().subscribe { events.add(it) }
        try {
            val push = click("app", ReceicePushMessageOpenActivityUtils.MSG_TYPE_APP_VALUE_visitorMange)
            assertTrue(push.isFinishing)
        } finally {
            sub.dispose()
        }
        assertEquals("app", ReceicePushMessageOpenActivityUtils.umParamsMap["type"])
        assertTrue(events.contains("NOTIFY_PUSH_CHANEL_MESSAGE"))
        assertTrue(events.contains("NOTIFY_PUSH_CHANEL_MESSAGE_OPEN_VISITOR_MANAGER"))
    }

    @Test
    fun aClickWithTheAppNotRunningStartsItFromTheSplash() {
        val push = click("app", ReceicePushMessageOpenActivityUtils.MSG_TYPE_APP_VALUE_visitorInvitation)
        assertTrue(push.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertNotNull(next)
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // kept for MainActivity to open once the app is up
        assertEquals(ReceicePushMessageOpenActivityUtils.MSG_TYPE_APP_VALUE_visitorInvitation,
            ReceicePushMessageOpenActivityUtils.umParamsMap["url"])
    }

    @Test
    fun aBodyThatIsNotJsonOpensTheAppWithNoTarget() {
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
        agent.deleteAlias(ShellSession.OWNER_PHONE, "user") { _, _ -> }
        idle()
        val b = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get().mBinding
        idle()
        b.itemFour.performClick()
        ShellSession.waitUntil("push alias") { agent.getAlias("user") == ShellSession.OWNER_PHONE }
    }

    @Test
    fun theTabBarReceiverShowsItsNotification() {
        NotifyTabBarBroadcastReceiver().onReceive(app, Intent("com.sollenia.dsclient.NOTIFY_TAB_BAR"))
        val manager = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val n = shadowOf(manager).getNotification(MessageNotifyUtils().NOTIFICATION_ID)
        assertNotNull(n)
        assertEquals("消息标题-NotifyTabBarBroadcastReceiver",
            n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
    }
}
