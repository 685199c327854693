/*
 * Robolectric test of the points history: it first asks the points service directly for the user's
 * total and records. It then opens the Mine tab, checks that the tab shows the same total, and
 * taps through to JiFenListActivity. There it checks that the header, the row count and each row's
 * remark and signed amount match what the service returned.
 */
package com.sollenia.dsclient.view.jifen

import android.view.View
import android.widget.LinearLayout
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.view.mine.MineSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Mine tab's points row opens the points history: the user's total and point records on the points service. */
@RunWith(RobolectricTestRunner::class)
class JiFenListActivityTest {

    /**
     * The server is started before setUp signs in, since loggedIn() and the later unite() calls
     * need it.
     */
    init {
        TestServer.start()
    }

    @Before
    fun setUp() = MineSession.loggedIn()

    @Test
    fun historyListsThePointRecords() {
        // what the points service holds for this user
        val score = MineSession.unite("dichan/customer/third/mall/score", "{}").getAsJsonObject("body").get("score").asString
        // The records are read from the service before any screen opens, so the expected rows come
        // from the same data that the list will load.
        val records = MineSession.unite("dichan/customer/third/mall/score/history/list", "{}").getAsJsonObject("body")
            .getAsJsonArray("records").map { it.asJsonObject }

        val (main, mine) = MineSession.openMineTab()
        // The Mine tab fills its points number asynchronously; the test waits until it equals the
        // service's score, not just until it is non-empty.
        MineSession.waitUntil("points shown") { mine.mBinding.newmineMyJifenNumber.text.toString() == score }
        mine.mBinding.newmineMyJifen.performClick()
        val activity = Robolectric.buildActivity(JiFenListActivity::class.java, MineSession.opened(main, JiFenListActivity::class.java))
            .setup().get()
        val b = activity.mBinding
        assertEquals(score, b.jifenTopInfoNumber.text.toString())

        val list = b.jifenTopInfoLayoutRecycleview
        MineSession.waitUntil("history loaded") { (list.adapter?.itemCount ?: 0) > 0 }
        // The adapter must hold exactly one row per record, so rows must be neither missing nor
        // duplicated.
        assertEquals(records.size, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        // include_view stays hidden once rows are present; the list itself is checked to be
        // visible above.
        assertEquals(View.GONE, b.root.findViewById<LinearLayout>(R.id.include_view).visibility)
        MineSession.layOut(list)
        // a new user's gains: each row shows the record's remark and amount
        records.forEachIndexed { i, r ->
            val row = MineSession.texts(list.getChildAt(i))
            // Each row must hold the record's remark and "+" followed by changeValue, for example
            // "+10" when changeValue is 10; the failing row's texts are shown in the message.
            assertTrue(row.toString(), r.get("remark").asString in row && "+" + r.get("changeValue").asString in row)
        }
    }
}
