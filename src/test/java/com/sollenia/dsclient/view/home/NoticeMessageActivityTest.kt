/*
 * Robolectric tests of the notice list screen: each test signs in, builds NoticeMessageActivity
 * and waits until it has loaded the two notices from TestServer. open() does this setup, and the
 * tests then check the rows, a tap through to the browser screen, and the keyword filter. Each
 * test starts from a list of exactly two notices.
 */
package com.sollenia.dsclient.view.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.view.BrowerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notice list the home tab opens shows the estate's notices from the stand-in server; a
 * notice opens its page; a keyword keeps the matching ones.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeMessageActivityTest {
    /**
     * JUnit makes a new instance for each test, so the server is started before any activity of
     * that test sends a request.
     */
    init {
        TestServer.start()
    }

    private fun open(): NoticeMessageActivity {
        AppQuiet.settle() // earlier tests' late answers would overwrite this sign-in's unite token
        HomeSession.loggedIn()
        val activity = Robolectric.buildActivity(NoticeMessageActivity::class.java).setup().get()
        // The wait ends only once exactly two notices are in, so both tests see the full list
        // before they act on it.
        HomeSession.waitUntil("the notices") { activity.noticeDataList.size == 2 }
        return activity
    }

    @Test
    fun listsNoticesAndOpensOne() {
        val activity = open()
        assertEquals(listOf("停水通知", "冬季供暖须知"), activity.noticeDataList.map { it.title })
        assertEquals(View.VISIBLE, activity.mBinding.recyclerView.visibility)
        val recycler: RecyclerView = activity.mBinding.recyclerView
        // A RecyclerView binds no rows until it is measured and laid out; the exact 1080×1920 size
        // leaves room for both rows, so the view holder at position 0 exists below.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, recycler.adapter!!.itemCount)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity takes the Intent that the row's click started, which gives the
        // browser screen and the URL to check.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(BrowerActivity::class.java.name, web.component!!.className)
        // 7101 is the id of the first notice, 停水通知, the row tapped above.
        assertTrue(web.getStringExtra("extra_url")!!.contains("notice.html?id=7101"))
        // a plain notice page shows no sign-up bar
        val page = Robolectric.buildActivity(BrowerActivity::class.java, web).setup().get()
        assertEquals(View.GONE, page.mBinding.communityActivitiesLayout.visibility)
    }

    @Test
    fun keywordKeepsMatchingNotices() {
        val activity = open()
        activity.keywords = "供暖"
        // loadData(true) asks again, now with the keyword set on the line before; the wait below
        // is for the list to drop from two notices to one.
        activity.loadData(true)
        HomeSession.waitUntil("the filtered list") { activity.noticeDataList.size == 1 }
        assertEquals("冬季供暖须知", activity.noticeDataList[0].title)
    }
}
