package com.sollenia.dsclient.view

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.utils.ConstantUtils
import com.sollenia.dsclient.view.auth.AccountSession
import com.sollenia.dsclient.view.auth.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J08: a link from outside opens the app on its `type`; without a session it opens the login screen. */
@RunWith(RobolectricTestRunner::class)
class OutUrlOpenAppActivityTest {

    init {
        TestServer.start()
    }

    private fun open(link: String): OutUrlOpenAppActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, OutUrlOpenAppActivity::class.java)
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
        // the app keeps fresh visitor ids for the login that follows
        assertTrue(PrefsUtils.getInstance().getString("cloudSessionId").isNotEmpty())
    }

    @Test
    fun activityLinkWithSessionOpensMainWithTheActivity() {
        AccountSession.loggedIn()
        // MainActivity marks a session it has opened
        PrefsUtils.getInstance().putBoolean("APP_IS_LOGIN_SUCCESS", true)
        val screen = open("dsclient://open?type=activity&activityId=A1")

        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("A1", PrefsNewUtils.getInstance().get(ConstantUtils.ACTIVITY_ID, ""))
        assertTrue(screen.isFinishing)
    }
}
