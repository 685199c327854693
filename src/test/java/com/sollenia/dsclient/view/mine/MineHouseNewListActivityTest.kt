package com.sollenia.dsclient.view.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The houses a verified user has bound (李四's 4003 and 4007, and 4101 of 示例公寓, where its owner 王五 added him)
 * show in "my houses"; a row opens its house; the third is made the default, which the housekeeper tab's title then
 * names, another is unbound ("删除房屋成功"), and the server holds both changes.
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
    fun userWithThreeHouses() {
        HouseSession.loggedIn(HouseSession.NEW_USER)
        HouseSession.verify("李四", HouseSession.LISI_ID)
        HouseSession.bindInName("4003", "4007")
        // 王五 binds 4101 in his name and adds 李四 to it
        val wang = HouseSession.login("13900000003").first
        HouseSession.verify("王五", "E12345678", wang)
        HouseSession.unite("c-unite/unite-data/houseUser/doBindMainUserHouse",
            JsonObject().apply { add("houseIds", JsonArray().apply { add("4101") }) }, wang)
        HouseSession.post("partner/doAddRoommate", JsonObject().apply {
            addProperty("houseId", "4101"); addProperty("phone", HouseSession.NEW_USER); addProperty("role", "2")
        }, wang)
    }

    /** Waits for the list, then returns the row whose title names [room]. */
    private fun row(screen: MineHouseNewListActivity, room: String): View {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { HouseSession.findContaining(it, room) != null }
        HouseSession.waitUntil("the house $room in the list") {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            row() != null
        }
        return row()!!
    }

    /** Picks the house [room] for the buttons by its row's check area. */
    private fun pick(screen: MineHouseNewListActivity, room: String) {
        row(screen, room).findViewById<View>(R.id.rl_bg).performClick()
        HouseSession.later()
    }

    /** Mine's house card opens the list once the tab holds the user's [count] houses. */
    private fun houseList(count: Int): MineHouseNewListActivity {
        val mine = MineSession.mineTab()
        HouseSession.waitUntil("the houses on the Mine tab") { MemCache.newMineFragmentMyHouseData?.size == count }
        mine.mBinding.rlHouse.performClick()
        return HouseSession.next(mine.requireActivity(), MineHouseNewListActivity::class.java)
    }

    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
    }

    @Test
    fun setsTheDefaultHouseAndUnbindsAnother() {
        assertEquals("4003", HouseSession.defaultHouse())
        val screen = houseList(3)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_btn_list).visibility)
        row(screen, "2栋1单元301").performClick()
        val detail = HouseSession.next(screen, HouseDetailActivity::class.java)
        assertEquals(listOf("取消绑定", "设为默认"), listOf(R.id.house_detail_btn_delete_house_text, R.id.house_detail_btn_set_default_house_text)
            .map { detail.findViewById<android.widget.TextView>(it).text.toString() })

        HouseSession.later()
        pick(screen, "A座1单元1201")
        val tick = row(screen, "A座1单元1201").findViewById<android.widget.ImageView>(R.id.iv_check)
        assertTrue("the picked house shows its tick", tick.visibility == View.VISIBLE && tick.drawable != null)
        screen.findViewById<View>(R.id.house_detail_btn_set_default_house_text).performClick()
        confirm()
        HouseSession.waitUntil("the default house set") { screen.isFinishing }
        assertTrue(TestSession.toastShown("设置默认房屋成功"))
        assertEquals("4101", HouseSession.defaultHouse())
        assertEquals("4101", PrefsUtils.getInstance().getString("house_id"))
        // the housekeeper tab's title names the default house's estate, though it is the third bound
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        HouseSession.waitUntil("the housekeeper title") { tab.mBinding.serviceTopProjectNameLayoutTitle.text.toString() == "示例公寓" }

        val again = houseList(3)
        pick(again, "1栋1单元201")
        again.findViewById<View>(R.id.house_detail_btn_delete_house_text).performClick()
        confirm()
        HouseSession.waitUntil("the house unbound") { TestSession.toastShown("删除房屋成功") }
        assertFalse(HouseSession.houses().containsKey("4003"))
        assertEquals(View.GONE, again.findViewById<View>(R.id.ll_btn_list).visibility)
    }
}
