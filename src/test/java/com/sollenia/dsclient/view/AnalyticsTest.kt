/*
 * Checks two things a MainActivity with a logged-in ShellSession does once it is set up. First, a
 * BuryingPointEvent posted on the EventBus reaches TestServer as a buried point that carries the
 * user. Second, resuming the activity a second time fills MemCache's network data from the server.
 * points reads the server's request log from its __test/logs hook and keeps only the entries with
 * a buried object, and pointsNamed narrows these to one faceid. Both tests poll with
 * ShellSession.waitUntil, because the point and the probe answer arrive through network calls, and
 * then assert on the stored fields.
 */
package com.sollenia.dsclient.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.modelpropertypayment.app.utils.BuryingPointUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Usage analytics. A point posted by the payment module goes through the shell to the stand-in server's
 * buried-point log with the logged-in user; the network probe on resume stores the server's request timeout.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    init {
        // Started in init so the server answers before setUp and each test.
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ShellSession.loggedIn()
    }

    /** The buried points the stand-in server has received, as their query parameters. */
    private fun points(): List<JsonObject> =
        JsonParser.parseString(URL(TestServer.start() + "__test/logs").readText()).asJsonArray
            .map { it.asJsonObject }.filter { it.has("buried") }.map { it.getAsJsonObject("buried") }

    /**
     * ?.asString skips a point with no faceid instead of throwing.
     */
    private fun pointsNamed(faceid: String) = points().filter { it.get("faceid")?.asString == faceid }

    @Test
    fun aPaymentModulePointReachesTheServerWithTheUser() {
        // The activity is set up and the looper drained before the post, so the shell is running
        // when the event arrives.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        EventBus.getDefault().post(BuryingPointEvent(BuryingPointUtils.SERVEPAY_PREPAY_TOTAL_PAGE_SW, BuryingPointUtils.I_TYPE_VIEW))
        ShellSession.waitUntil("buried point on the server") { pointsNamed(BuryingPointUtils.SERVEPAY_PREPAY_TOTAL_PAGE_SW).isNotEmpty() }

        // last is used because the log can hold earlier points with the same name.
        val point = pointsNamed(BuryingPointUtils.SERVEPAY_PREPAY_TOTAL_PAGE_SW).last()
        assertEquals("view", point.get("ltype").asString)
        assertEquals("new", point.get("system").asString)
        assertEquals(BuriedPointUtils.CONFIG_APPKEY_APP, point.get("appkey").asString)
        // pt_log arrives as a JSON string inside the point, so it is parsed a second time to reach
        // usr, props and pt.
        val log = JsonParser.parseString(point.get("pt_log").asString).asJsonObject
        // with no user id stored yet, the user is asked from the server first and kept
        val uid = log.getAsJsonObject("usr").get("uid").asString
        // Comparing with "null" catches a missing id that was written out as text.
        assertTrue(uid.isNotEmpty() && uid != "null")
        assertTrue(PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", "").isNotEmpty())
        assertEquals(BuriedPointUtils.CONFIG_APPKEY, log.getAsJsonObject("props").get("sourceType").asString)
        assertEquals("1", log.getAsJsonObject("pt").get("source").asString)
    }

    @Test
    fun theNetworkProbeOnResumeKeepsTheServersTimeout() {
        // Cleared so timerServiceConfig stays null until this test's probe answers; otherwise the
        // wait could pass on a value left from before.
        MemCache.clearAllMemCache()
        // The controller is kept so the activity can be paused and resumed a second time.
        val c = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // the probe runs from the second resume on
        c.pause().resume()
        ShellSession.waitUntil("probe answered") { MemCache.netWorkUseBeanData.timerServiceConfig != null }
        assertEquals(8000, MemCache.netWorkUseBeanData.timerServiceConfig)
        assertEquals("", MemCache.netWorkUseBeanData.netErrorType)
        assertEquals(5000, MemCache.netWorkUseBeanData.timerDefault)
    }
}
