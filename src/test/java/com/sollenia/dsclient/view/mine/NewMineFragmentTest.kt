package com.sollenia.dsclient.view.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.lib.adapter.viewpager.MineAppMenuPagerAdapter
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.set.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** The Mine tab, opened from the app's start, shows its first-use guide, the user, points and house; its menu opens pages by app code. */
@RunWith(RobolectricTestRunner::class)
class NewMineFragmentTest {
    companion object {
        /** A loaded CI machine loads (and instruments) the tab's classes during the first waits. */
        const val SLOW = 30_000L
    }

    init {
        TestServer.start()
    }

    @Before
    fun setUp() {
        MineSession.loggedIn()
        MainActivity.mExitNext = 0
    }

    @Test
    fun mineTabShowsTheUserPointsAndHouse() {
        val (_, mine) = MineSession.openMineTab()
        val b = mine.mBinding
        // a user's first visit shows the guide
        MineSession.waitUntil("guide shown", SLOW) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_btn_next) != null }
        }
        MineSession.waitUntil("user shown", SLOW) { b.tvUsername.text.toString() == MineSession.NICKNAME }
        assertEquals("139****0001", b.tvPhone.text.toString())
        // the welcome points of a new account, from the points service
        MineSession.waitUntil("points shown", SLOW) { b.newmineMyJifenNumber.text.toString() == "100" }
        MineSession.waitUntil("house shown", SLOW) { b.tvProjectName.text.toString() == "示例花园" }
        assertEquals("1栋-1单元-101", b.tvHouseFullName.text.toString())
        assertEquals(View.VISIBLE, b.llHuoseData.visibility)
        assertEquals(View.GONE, b.llNoHuoseData.visibility)
    }

    @Test
    fun menuOpensItsPagesByAppCode() {
        val (main, mine) = MineSession.openMineTab()
        val b = mine.mBinding
        MineSession.waitUntil("menu shown", SLOW) { b.cvAppMenu.visibility == View.VISIBLE && b.vpMenu.adapter != null }
        // the pager builds its pages when measured
        b.vpMenu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        b.vpMenu.layout(0, 0, 1080, 600)
        val firstPage: RecyclerView = (b.vpMenu.adapter as MineAppMenuPagerAdapter).recyclerViews[0]
        MineSession.layOut(firstPage)
        fun tap(name: String) {
            val row = (0 until firstPage.adapter!!.itemCount).map { firstPage.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { MineSession.texts(it).contains(name) }
            row.performClick()
        }

        // 关于我们 (the app code of "about") → the about screen
        tap("关于我们")
        var next: Intent? = null
        MineSession.waitUntil("about opened", SLOW) { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(AboutActivity::class.java.name, next!!.component!!.className)

        // 反馈与建议 (an H5 code) → the browser with its page
        // the menu drops a tap within 1.5 s of the last, by the wall clock (System.currentTimeMillis), not the looper's
        Thread.sleep(1600)
        tap("反馈与建议")
        next = null
        MineSession.waitUntil("feedback page opened", SLOW) { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        assertEquals(BrowerActivity::class.java.name, next!!.component!!.className)
        val extras = next!!.extras!!
        assertTrue(extras.keySet().any { extras.get(it).toString().contains("toPage=feedbackType") })
    }
}
