/*
 * Each test starts from AccountSession.fresh() and reaches SplashLoginDialogActivity the way the
 * app does. SplashActivity is built and shows the launch ad with a 3-second countdown. The intent
 * it starts next is used to build the agreement screen. Agreeing stores
 * SPLASH_LOGIN_DIAOG_AGREENMENT in PrefsNewUtils and opens a second dialog about third-party data.
 * The answer to that dialog is stored as THIRD_PARTY_DATA_AGREEMENT and finishes the screen.
 * Cancel and back only keep the agreement open.
 */
package com.sollenia.dsclient.view.splash

import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.view.BrowerNomalActivity
import com.sollenia.dsclient.view.auth.AccountSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The privacy agreement a fresh install shows first, opened as the splash screen opens it. */
@RunWith(RobolectricTestRunner::class)
class SplashLoginDialogActivityTest {

    init {
        TestServer.start()
    }

    @Before
    fun freshInstall() {
        AccountSession.fresh()
    }

    /**
     * The splash screen of a fresh install shows the server's launch ad with its countdown, then opens the agreement;
     * the intent it starts it with.
     */
    private fun openFromSplash(): SplashLoginDialogActivity = startFromSplash().get()

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle;
     * openFromSplash just takes get() from it.
     */
    private fun startFromSplash(): ActivityController<SplashLoginDialogActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AccountSession.waitUntil("the launch ad") { splash.mBinding.ivAdSplash.visibility == View.VISIBLE }
        assertEquals("3秒", splash.mBinding.tvCountdown.text.toString())
        // While the ad is showing, the splash screen has started nothing yet.
        assertNull(shadowOf(splash).nextStartedActivity)
        val next = AccountSession.nextAfterSplash(splash)
        assertEquals(SplashLoginDialogActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SplashLoginDialogActivity::class.java, next).setup()
    }

    @Test
    fun agreeStoresTheFlagThenAsksAboutThirdPartyData() {
        val dialog = openFromSplash()
        assertEquals("用户协议和隐私政策", dialog.mBinding.dialogTitleTip.text.toString())

        dialog.mBinding.dialogOk.performClick()
        // Drains the main looper so work posted by the click, such as showing the next dialog, has
        // run.
        ShadowLooper.idleMainLooper()

        // The default is false, so true here means the flag was written.
        assertTrue(PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false))
        val thirdParty = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(thirdParty.isShowing)
        // The screen stays open while the third-party dialog waits for an answer.
        assertFalse(dialog.isFinishing)

        thirdParty.findViewById<TextView>(R.id.dialog_ok).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(PrefsNewUtils.getInstance().get("THIRD_PARTY_DATA_AGREEMENT", false))
        // The default is true, so false here means the showing flag was written back as false.
        assertFalse(PrefsNewUtils.getInstance().get("THIRD_PARTY_DIALOG_SHOWING", true))
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun leavingAndReturningKeepsTheThirdPartyQuestionOpen() {
        val controller = startFromSplash()
        controller.get().mBinding.dialogOk.performClick()
        val thirdParty = ShadowDialog.getLatestDialog() as Dialog

        // A full stop-and-restart cycle must neither finish the screen nor dismiss the open
        // dialog.
        controller.pause().stop().restart().start().resume()
        assertFalse(controller.get().isFinishing)
        assertTrue(thirdParty.isShowing)

        thirdParty.findViewById<TextView>(R.id.dialog_cacle).performClick()
        // With a default of true, false means declining stored false explicitly rather than
        // leaving the key unset.
        assertFalse(PrefsNewUtils.getInstance().get("THIRD_PARTY_DATA_AGREEMENT", true))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun cancelAndBackKeepTheAgreementOpen() {
        val dialog = openFromSplash()

        // Cancel only shows a toast; the agreement remains open.
        dialog.mBinding.dialogCacle.performClick()
        assertEquals("请同意协议后继续使用", ShadowToast.getTextOfLatestToast())

        dialog.onBackPressed()
        assertFalse(dialog.isFinishing)
        // Neither cancel nor back stores consent.
        assertFalse(PrefsNewUtils.getInstance().get("SPLASH_LOGIN_DIAOG_AGREENMENT", false))
    }

    @Test
    fun agreementLinkOpensTheDocument() {
        val dialog = openFromSplash()
        val text = dialog.mBinding.dialogContentTxt.text as Spanned
        // Collects every ClickableSpan over the whole text; exactly two links are expected.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)

        // getSpans does not promise text order, so the span with the lowest start offset is taken
        // as the first link.
        val first = links.minByOrNull { text.getSpanStart(it) }!!
        // Calls onClick directly, passing the text view as the widget, as a tap on the link would.
        first.onClick(dialog.mBinding.dialogContentTxt)
        val opened: Intent = shadowOf(dialog).nextStartedActivity
        assertEquals(BrowerNomalActivity::class.java.name, opened.component!!.className)
        assertEquals(Constants.LOGIN_AGREEMENT_URL, opened.getStringExtra(BrowerNomalActivity.URL))
    }
}
