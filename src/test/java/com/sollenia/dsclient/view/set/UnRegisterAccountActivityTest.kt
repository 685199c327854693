/*
 * Account deletion runs through one helper, deleteAndConfirm. It opens UnRegisterAccountActivity,
 * either directly or from settings, taps the unregister button, confirms the dialog and waits for
 * the intent of the result screen. Each test sets up the server or a token before calling it. The
 * outcome is read from that intent's extras, from the result screen built from it, and from what
 * the first screen does once receiveResult hands the result back. Success ends at the splash
 * screen with a cleared task and cleared tokens; failure starts nothing and keeps the refresh
 * token.
 */
package com.sollenia.dsclient.view.set

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean
import com.sollenia.dsclient.view.auth.AccountSession
import com.sollenia.dsclient.view.mine.MineSession
import com.sollenia.dsclient.view.splash.SplashActivity
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Account deletion (Mine → settings → "注销账号" → confirm → result → local logout) and the unite token it rides
 * on: an expired token is refreshed and the call sent again.
 */
@RunWith(RobolectricTestRunner::class)
class UnRegisterAccountActivityTest {

    init {
        TestServer.start()
    }

    @Before
    fun ownerLoggedIn() {
        AccountSession.loggedIn()
    }

    /** The screen as settings' "注销账号" opens it (from Mine → the settings icon when [fromMine]), confirmed: the result screen's intent. */
    private fun deleteAndConfirm(fromMine: Boolean = false): Pair<UnRegisterAccountActivity, Intent> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // With fromMine, the intent is the one settings started on its unregister button;
        // otherwise it is a bare intent with no extras.
        val intent = if (!fromMine) Intent(app, UnRegisterAccountActivity::class.java)
            else MineSession.openSettings().let { it.mBinding.btnUnregister.performClick(); MineSession.opened(it, UnRegisterAccountActivity::class.java) }
        val screen = Robolectric.buildActivity(UnRegisterAccountActivity::class.java, intent).setup().get()
        // Lets a second of looper time pass so the click listeners are attached before the button
        // is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.mBinding.llUnRegisterBtn.performClick()
        val confirm = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("注销后将会清除数据，无法恢复，确定注销吗？", confirm.findViewById<TextView>(R.id.dialog_title).text.toString())
        confirm.findViewById<TextView>(R.id.dialog_ok).performClick()
        // peekNextStartedActivity does not remove the intent, so the next line can still take it.
        AccountSession.waitUntil("the result screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(UnRegisterAccountResutActivity::class.java.name, started.component!!.className)
        // The screen is returned too, because the caller delivers the result screen's reply to it.
        return screen to started
    }

    @Test
    fun deletionEndsTheAccountAndRestartsAtSplash() {
        // The session id is read before deletion so it can be used afterwards to query the server.
        val session = PrefsUtils.getInstance().getString("cloudSessionId")
        // the push alias set for the phone at login
        val push = PushAgent.getInstance(ApplicationProvider.getApplicationContext())
        push.addAlias(AccountSession.OWNER_PHONE, "user", null)
        val (screen, started) = deleteAndConfirm(fromMine = true)

        assertTrue(started.getBooleanExtra(UnRegisterAccountResutActivity.UN_REGISTER_STATUS, false))
        // the server no longer knows the account
        val reply = AccountSession.post("uam/getUnionUserToken", JsonObject(), session)
        assertEquals(-4, reply.getAsJsonObject("head").get("respCode").asInt)

        val result = Robolectric.buildActivity(UnRegisterAccountResutActivity::class.java, started).setup().get()
        assertEquals("注销成功", result.mBinding.unRegisterResultTitle.text.toString())
        assertEquals("感谢您对我们工作的支持", result.mBinding.unRegisterResultDescription.text.toString())
        assertEquals(View.GONE, result.mBinding.unRegisterResultBtn.visibility)
        // Two seconds of looper time pass; the result screen must have closed itself with
        // RESULT_OK by then.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(result.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(result).resultCode)

        // Handing RESULT_OK back to the deletion screen is what makes it start the splash screen.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, Intent())
        val splash = shadowOf(screen).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", PrefsUtils.getInstance().getString("refreshToken"))
        assertNull(MemCache.userUniteTokenInfo)
        // the device no longer gets the deleted account's pushes
        assertNull(push.getAlias("user"))
    }

    @Test
    fun failedDeletionKeepsTheUserSignedIn() {
        // the session has ended on the server: no unite token can be had, so the request is not sent
        StandInServer.endSessions()
        val (screen, started) = deleteAndConfirm()

        val result = Robolectric.buildActivity(UnRegisterAccountResutActivity::class.java, started).setup().get()
        assertEquals("注销失败", result.mBinding.unRegisterResultTitle.text.toString())
        assertEquals(View.VISIBLE, result.mBinding.unRegisterResultBtn.visibility)
        // The retry button is visible only on failure; tapping it finishes the screen with
        // RESULT_CANCELED.
        result.mBinding.unRegisterResultBtn.performClick()
        assertTrue(result.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(result).resultCode)

        shadowOf(screen).receiveResult(started, Activity.RESULT_CANCELED, Intent())
        // A cancelled result starts nothing, and the refresh token is still stored.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNotEquals("", PrefsUtils.getInstance().getString("refreshToken"))
    }

    @Test
    fun expiredUniteTokenIsRefreshedAndTheCallSentAgain() {
        // the unite token as the app's gate fetches it (mshToUnite), then the server lets it expire
        var first: UniteUserAccessTokenBean? = null
        // Fetches a unite token first so the server holds one it can expire; onFail does nothing,
        // so a failure leaves first null and the wait below runs on.
        OtherHttpService.mshToUnite(object : OnDataResultListener<UniteUserAccessTokenBean> {
            override fun onSuccess(data: UniteUserAccessTokenBean?) {
                first = data
            }

            override fun onFail(errMes: String?) {
            }
        })
        AccountSession.waitUntil("the unite token") { first != null }
        StandInServer.expireUniteTokens()

        val (_, started) = deleteAndConfirm()

        // Deletion still succeeds with the expired token, so the refresh-and-resend path reached
        // the server.
        assertTrue(started.getBooleanExtra(UnRegisterAccountResutActivity.UN_REGISTER_STATUS, false))
        assertEquals("注销成功", started.getStringExtra(UnRegisterAccountResutActivity.UN_REGISTER_TITLE))
    }
}
