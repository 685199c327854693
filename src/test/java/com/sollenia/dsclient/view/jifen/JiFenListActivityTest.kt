package com.sollenia.dsclient.view.jifen

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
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

/** J34: the points history, opened as the Mine tab's points row opens it, lists the user's point records. */
@RunWith(RobolectricTestRunner::class)
class JiFenListActivityTest {

    init {
        TestServer.start()
    }

    @Before
    fun setUp() = MineSession.loggedIn()

    @Test
    fun historyListsThePointRecords() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), JiFenListActivity::class.java)
            .putExtra(JiFenListActivity.CURRENT_JI_FEN_COUNT, "100")
        val activity = Robolectric.buildActivity(JiFenListActivity::class.java, intent).setup().get()
        val b = activity.mBinding
        assertEquals("100", b.jifenTopInfoNumber.text.toString())

        val list = b.jifenTopInfoLayoutRecycleview
        MineSession.waitUntil("history loaded", 30_000) { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, b.root.findViewById<LinearLayout>(R.id.include_view).visibility)
        MineSession.layOut(list)
        assertTrue(MineSession.texts(list).any { it.contains("新用户注册") })
    }
}
