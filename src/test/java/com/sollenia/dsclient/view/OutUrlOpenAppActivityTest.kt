package com.sollenia.dsclient.view

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.utils.ConstantUtils
import com.sollenia.dsclient.view.auth.AccountSession
import com.sollenia.dsclient.view.mine.MineSession
import com.sollenia.dsclient.view.auth.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A link from outside (resolved by the system to the app) opens the app on its `type`; without a session it opens
 * the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class OutUrlOpenAppActivityTest {

    init {
        TestServer.start()
    }

    private val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    /** A tap on [link] in a browser: the system finds the app's screen for it. */
    private fun open(link: String): OutUrlOpenAppActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertTrue(target.exported)
        intent.setClassName(app, target.name)
        return Robolectric.buildActivity(OutUrlOpenAppActivity::class.java, intent).setup().get()
    }

    @Test
    fun activityLinkWithoutSessionOpensLogin() {
        AccountSession.agreed()
        val screen = open("dsclient://open?type=activity&activityId=A1")

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertFalse(next.getBooleanExtra(LoginActivity.IS_CLICK_WX_LOGIN, true))
        assertTrue(screen.isFinishing)
        assertTrue(PrefsNewUtils.getInstance().get(ConstantUtils.ACTIVITY_GOTO, false))
        // the linked activity is kept for the home page to open after the login
        assertEquals("A1", PrefsNewUtils.getInstance().get(ConstantUtils.ACTIVITY_ID, ""))
        // the app keeps fresh visitor ids for the login that follows
        assertTrue(PrefsUtils.getInstance().getString("cloudSessionId").isNotEmpty())
    }

    @Test
    fun activityLinkWithSessionEndsOnTheActivityPage() {
        AccountSession.loggedIn()
        // MainActivity marks a session it has opened
        PrefsUtils.getInstance().putBoolean("APP_IS_LOGIN_SUCCESS", true)
        val screen = open("dsclient://open?type=activity&activityId=7001")
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(screen.isFinishing)

        // the home tab opens the activity's page as the activity list does, and only once
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val page = MineSession.opened(app, BrowerActivity::class.java)
        assertEquals("7001", page.getStringExtra("COMMUNITY_ACTIVITIES_ID"))
        assertTrue(page.getStringExtra("extra_url")!!.startsWith(TestServer.start() + "web/owner/activity.html?id=7001"))
        assertFalse(PrefsNewUtils.getInstance().get(ConstantUtils.ACTIVITY_GOTO, false))
        assertEquals("", PrefsNewUtils.getInstance().get(ConstantUtils.ACTIVITY_ID, ""))
    }
}
