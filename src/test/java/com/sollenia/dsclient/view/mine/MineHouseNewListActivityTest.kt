package com.sollenia.dsclient.view.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.home.HouseSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J30: the houses a verified user has bound (李四's 4003 and 4007) show in "my houses"; one is made
 * the default, the other is unbound ("删除房屋成功"), and the server holds both changes.
 */
@RunWith(RobolectricTestRunner::class)
class MineHouseNewListActivityTest {
    companion object {
        /** Before the class's first Application is created: Constants reads the setting once. */
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }

    @Before
    fun userWithTwoHouses() {
        HouseSession.loggedIn(HouseSession.NEW_USER)
        HouseSession.verify("李四", HouseSession.LISI_ID)
        HouseSession.bindInName("4003", "4007")
    }

    /** Waits for the list, then taps the row whose title names [room]. */
    private fun tapHouse(screen: MineHouseNewListActivity, room: String) {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { HouseSession.findContaining(it, room) != null }
        HouseSession.waitUntil("the house $room in the list") {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            row() != null
        }
        row()!!.performClick()
    }

    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
    }

    @Test
    fun setsTheDefaultHouseAndUnbindsAnother() {
        assertEquals("4003", HouseSession.defaultHouse())
        val screen = HouseSession.open(MineHouseNewListActivity::class.java)
        tapHouse(screen, "2栋1单元301")
        HouseSession.later()
        screen.findViewById<View>(R.id.house_detail_btn_set_default_house_text).performClick()
        confirm()
        HouseSession.waitUntil("the default house set") { screen.isFinishing }
        assertTrue(TestSession.toastShown("设置默认房屋成功"))
        assertEquals("4007", HouseSession.defaultHouse())
        assertEquals("4007", PrefsUtils.getInstance().getString("house_id"))

        val again = HouseSession.open(MineHouseNewListActivity::class.java)
        tapHouse(again, "1栋1单元201")
        HouseSession.later()
        again.findViewById<View>(R.id.house_detail_btn_delete_house_text).performClick()
        confirm()
        HouseSession.waitUntil("the house unbound") { TestSession.toastShown("删除房屋成功") }
        assertFalse(HouseSession.houses().containsKey("4003"))
        assertEquals(View.GONE, again.findViewById<View>(R.id.ll_btn_list).visibility)
    }
}
