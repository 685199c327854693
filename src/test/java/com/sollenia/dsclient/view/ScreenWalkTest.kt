package com.sollenia.dsclient.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.view.auth.AccountSession
import com.sollenia.dsclient.view.auth.LoginActivity
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.splash.SplashActivity
import com.sollenia.dsclient.view.splash.SplashLoginDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * A phone of 360 × 740 dp, from the launcher: the splash, the agreement and its third-party question, the SMS login,
 * each tab of the shell and every screen, dialog and pop-up that a tap on a tab's controls opens (the owner has verified
 * and bound a house before, on another phone). On each, every control shown has a size, lies on the screen (scrolled to
 * where it scrolls) and takes a touch at its centre; the walk goes on by such touches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    init {
        TestServer.start()
    }

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /** Each faulty control with what is wrong with it. */
    private val faults = LinkedHashMap<View, String>()

    @After
    fun stopCountdown() {
        Utils.clearTimer()
    }

    @Test
    fun everyControlWithinTwoTapsOfEachTabFitsAndTakesTouches() {
        AccountSession.fresh()
        val account = TestSession.signIn(HouseSession.OWNER)
        HouseSession.verify("张三", HouseSession.OWNER_ID, account.sessionId)
        HouseSession.bindInName("4001", "4002", session = account.sessionId)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        checkControls(splash.get().window.decorView, "splash")
        val agreement = open(AccountSession.nextAfterSplash(splash.get()), SplashLoginDialogActivity::class.java)
        splash.pause().stop()
        touch(agreement.window.decorView, agreement.mBinding.dialogOk)
        val thirdParty = ShadowDialog.getLatestDialog()
        touch(thirdParty.window!!.decorView, thirdParty.findViewById(com.sollenia.dsclient.R.id.dialog_ok))
        assertTrue(agreement.isFinishing)
        splash.restart().start().resume()

        val login = open(shadowOf(splash.get()).nextStartedActivity, LoginActivity::class.java)
        val b = login.mBinding
        touch(login.window.decorView, b.appLoginActivityPhoneLlPhoneEdittext)
        b.appLoginActivityPhoneLlPhoneEdittext.setText(HouseSession.OWNER)
        touch(login.window.decorView, b.appLoginActivityAgreementLlCheckImageRl)
        touch(login.window.decorView, b.appLoginActivityCodeLlCodeSendTxt)
        AccountSession.waitUntil("the SMS code is sent") { TestSession.toastShown("短信发送成功") }
        b.appLoginActivityCodeLlCodeEdittext.setText(StandInServer.lastSmsCode(HouseSession.OWNER))
        touch(login.window.decorView, b.appLoginActivityLoginBtn)
        AccountSession.waitUntil("login") { login.isFinishing }

        val shell = open(shadowOf(login).nextStartedActivity, MainActivity::class.java)
        val root = shell.window.decorView
        val bar = shell.mBinding.itemOne.parent as View
        for (tab in listOf(shell.mBinding.itemOne, shell.mBinding.itemCenter, shell.mBinding.itemFour)) {
            touch(root, tab)
            val label = "tab '${tab.textView.text}'"
            for (entry in checkControls(root, label).filter { !inside(it, bar) }) {
                if (!shown(entry) || entry in faults) continue
                if (pagedAway(entry, screen(root))) touch(root, tab)
                touch(root, entry)
                followFrom(shell, "$label → ${name(entry)}")
            }
        }
        assertTrue(faults.values.joinToString("\n"), faults.isEmpty())
    }

    /** Checks what a tap in [from] opened (a screen of the app, a dialog or a pop-up), then closes it. */
    private fun followFrom(from: Activity, where: String) {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            checkControls(it.window!!.decorView, "$where: dialog")
            it.dismiss()
        }
        (shadowOf(app).latestPopupWindow as PopupWindow?)?.takeIf { it.isShowing }?.let {
            checkControls(it.contentView.rootView, "$where: pop-up")
            it.dismiss()
        }
        val next = shadowOf(from).nextStartedActivity ?: return
        if (next.component?.packageName != app.packageName) return
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup()
        settle()
        checkControls(screen.get().window.decorView, "$where: ${screen.get().javaClass.simpleName}")
        screen.pause().stop().destroy()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    }

    private fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    private fun settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppQuiet.settle(endSessions = false)
    }

    /**
     * The controls shown under [root] (views with a click listener; of a list, its first row), each checked for a size,
     * a place on the screen and a touch that reaches it (each fault noted). Pages of a pager that are not shown are
     * left out.
     */
    private fun checkControls(root: View, where: String): List<View> {
        val screen = screen(root)
        val controls = all(root).filter { shown(it) && it.hasOnClickListeners() && !laterRow(it) && !pagedAway(it, screen) }
        for (v in controls) {
            if (v.width == 0 || v.height == 0) {
                faults[v] = "$where: ${name(v)} is 0 px (${rect(v).toShortString()})"
                continue
            }
            scrollTo(root, v)
            val r = rect(v)
            val reached = hit(root, r.centerX(), r.centerY())
            val fault = if (!screen.contains(r.centerX(), r.centerY())) "lies off the screen (${r.toShortString()})"
            else if (reached == null || !(inside(reached, v) || inside(v, reached))) "is covered: a touch on it reaches ${reached?.let { name(it) }}"
            else null
            if (fault != null) faults[v] = "$where: ${name(v)} $fault"
        }
        return controls
    }

    /** A touch (down and up) at the centre of [v], in the window of [root]. */
    private fun touch(root: View, v: View) {
        settle()
        scrollTo(root, v)
        val r = rect(v)
        assertTrue("${name(v)} lies off the screen (${r.toShortString()})", screen(root).contains(r.centerX(), r.centerY()))
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        settle()
    }

    /** Scrolls what holds [v] until it has a quarter of the window of room above and below it, where the content allows. */
    private fun scrollTo(root: View, v: View) {
        v.requestRectangleOnScreen(Rect(0, v.height / 2 - root.height / 4, v.width, v.height / 2 + root.height / 4), true)
    }

    /** The view that takes a touch at ([x], [y]): the topmost clickable one, children in drawing order. */
    private fun hit(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE || !rect(v).contains(x, y)) return null
        if (v is ViewGroup) {
            val children = (0 until v.childCount).map { v.getChildAt(it) }.withIndex()
                .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }
            for (child in children.reversed()) hit(child, x, y)?.let { return it }
        }
        return if (v.isClickable || v.isLongClickable) v else null
    }

    private fun screen(root: View) = Rect(0, 0, root.width, root.height)

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun shown(v: View): Boolean = v.isAttachedToWindow && generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    private fun inside(v: View, ancestor: View): Boolean = generateSequence(v) { it.parent as? View }.any { it === ancestor }

    private fun rect(v: View): Rect {
        val at = IntArray(2)
        v.getLocationInWindow(at)
        return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    /** A row of a list after its first. */
    private fun laterRow(v: View): Boolean {
        var child = v
        var parent = v.parent
        while (parent is View) {
            if (parent is RecyclerView) return parent.getChildAdapterPosition(child) > 0
            child = parent
            parent = parent.parent
        }
        return false
    }

    /** On a pager's page that is not the one shown, or a row of a list scrolled wholly out of it. */
    private fun pagedAway(v: View, screen: Rect): Boolean {
        val r = rect(v)
        var child = v
        var parent = v.parent
        while (parent is View) {
            if (parent is ViewPager && child.left != parent.scrollX) return true
            if (parent is RecyclerView && (r.right <= 0 || r.left >= screen.right)) return true
            child = parent
            parent = parent.parent
        }
        return false
    }

    private fun name(v: View): String {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else ""
        val text = (v as? android.widget.TextView)?.text?.toString()?.take(12)
        return "${v.javaClass.simpleName}#$id" + (if (text.isNullOrBlank()) "" else " '$text'")
    }
}
