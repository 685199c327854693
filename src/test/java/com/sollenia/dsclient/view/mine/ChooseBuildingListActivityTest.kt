package com.sollenia.dsclient.view.mine

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.CacheActivity
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.view.home.HouseSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/**
 * The old house picker AddNewHouseActivity opens with the chosen project (示例花园, "1001"): building,
 * unit and room lists of the stand-in estate; the room tap keeps the house for AddNewHouseActivity
 * (add_house_name/add_house_id and the "houseId" event) and closes the picker screens.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseBuildingListActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }

    private val events = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun userWithTheProjectChosen() {
        HouseSession.loggedIn(HouseSession.NEW_USER)
        CacheActivity.activityList.clear()
        PrefsUtils.getInstance().putString("add_project_id", "1001")
        PrefsUtils.getInstance().putString("add_community_name", "示例花园")
        PrefsUtils.getInstance().putString("add_house_name", "")
        PrefsUtils.getInstance().putString("add_house_id", "")
    }

    @After
    fun clearCache() {
        CacheActivity.activityList.clear()
    }

    /** Taps the list row showing [name] once the load has put it there; returns the Intent it starts. */
    private fun pick(screen: Activity, name: String): Intent {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        HouseSession.waitUntil("a row \"$name\"") {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            HouseSession.findText(list, name) != null
        }
        HouseSession.row(list, name).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return shadowOf(screen).nextStartedActivity ?: Intent()
    }

    @Test
    fun buildingUnitAndRoomChosenForTheNewHouse() {
        val buildings = HouseSession.open(ChooseBuildingListActivity::class.java) { putExtra("string", "1001") }
        val toUnits = pick(buildings, "1栋")
        assertEquals(ChooseUnitListActivity::class.java.name, toUnits.component?.className)
        assertEquals("2001", toUnits.getStringExtra("string"))
        assertEquals("1栋", PrefsUtils.getInstance().getString("add_house_name"))

        val units = Robolectric.buildActivity(ChooseUnitListActivity::class.java, toUnits).setup().get()
        val toRooms = pick(units, "1单元")
        assertEquals(ChooseRoomNumListActivity::class.java.name, toRooms.component?.className)
        assertEquals("3001", toRooms.getStringExtra("string"))

        val bus = RxBus.getDefault().toObservable().subscribe { events.add(it.toString()) }
        try {
            val rooms = Robolectric.buildActivity(ChooseRoomNumListActivity::class.java, toRooms).setup().get()
            pick(rooms, "1栋1单元102")
            assertEquals("4002", PrefsUtils.getInstance().getString("add_house_id"))
            assertEquals("1栋-1单元-102", PrefsUtils.getInstance().getString("add_house_name"))
            assertTrue(events.contains("houseId"))
            assertTrue(rooms.isFinishing && units.isFinishing && buildings.isFinishing)
        } finally {
            bus.dispose()
        }
    }
}
