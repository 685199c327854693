/*
 * Logs the owner in, marks the account as WeChat-bound and adds a push alias, then taps 退出登录 in
 * settings and confirms the dialog. The assertions split the stored state in two. The session id,
 * refresh token, phone, MemCache unite token and push alias must be cleared. The WeChat code and
 * binding flag must survive. The next started activity must be SplashActivity with
 * FLAG_ACTIVITY_CLEAR_TASK, so the old back stack is not kept.
 */
package com.sollenia.dsclient.view.set

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.R
import com.google.gson.JsonObject
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.mine.MineSession
import com.sollenia.dsclient.view.splash.SplashActivity
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** "退出登录" on the settings screen (Mine → the settings icon) clears the session and starts again at the splash screen. */
@RunWith(RobolectricTestRunner::class)
class SetActivityLogoutTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        TestServer.start()
    }

    @Before
    fun ownerLoggedIn() {
        MineSession.loggedIn()
        // the account bound to WeChat on the server, as a WeChat login binds it (the Mine tab reloads the status)
        TestSession.host("uam/doUserLoginByWechatCode", JsonObject().apply { addProperty("code", "wx-code-1") }, "")
        TestSession.signIn(MineSession.PHONE, loginType = "2")
        // what the app keeps across a logout, and the push alias set for the phone at login
        PrefsUtils.getInstance().putString("WEIXIN_CODE", "wx-code-1")
        PrefsUtils.getInstance().putString("wxBindingStatus", "Y")
        PushAgent.getInstance(app).addAlias(MineSession.PHONE, "user", null)
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToSplash() {
        val set = MineSession.openSettings()
        HouseSession.tap(set.window.decorView, "退出登录")
        val confirm = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("确认退出登录", confirm.findViewById<TextView>(R.id.dialog_title).text.toString())
        confirm.findViewById<TextView>(R.id.dialog_ok).performClick()
        // Drains the main looper so any work the OK click posted has run before the started
        // activity and the stores are read.
        ShadowLooper.idleMainLooper()

        // nextStartedActivity removes the intent it returns, so this reads the start the logout
        // made.
        val splash = shadowOf(set).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // A bit test: it is nonzero only when CLEAR_TASK is among the intent's flags, whatever
        // other flags are set.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", PrefsUtils.getInstance().getString("cloudSessionId"))
        assertEquals("", PrefsUtils.getInstance().getString("refreshToken"))
        assertEquals("", PrefsUtils.getInstance().getString("mine_phone"))
        assertNull(MemCache.userUniteTokenInfo)
        assertNull(PushAgent.getInstance(app).getAlias("user"))
        // Both values were written in setUp, so a logout that wiped every preference would fail
        // these two checks.
        assertEquals("wx-code-1", PrefsUtils.getInstance().getString("WEIXIN_CODE"))
        assertEquals("Y", PrefsUtils.getInstance().getString("wxBindingStatus"))
    }
}
