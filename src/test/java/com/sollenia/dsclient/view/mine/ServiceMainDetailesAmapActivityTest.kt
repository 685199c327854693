package com.sollenia.dsclient.view.mine

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.MapView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.sollenia.dsclient.R
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The nearby service map, opened by "more" on the housekeeper tab's map card, on the AMap stand-in: the
 * estate's places by tab; navigation needs a chosen point and the Amap app.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceMainDetailesAmapActivityTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun <T : View> find(root: View, cls: Class<T>, test: (T) -> Boolean = { true }): T? = when {
        cls.isInstance(root) && test(cls.cast(root)!!) -> cls.cast(root)
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { find(root.getChildAt(it), cls, test) }.firstOrNull()
        else -> null
    }

    @Test
    fun navigationNeedsAPointAndTheAmapApp() {
        // a school 200 m from the estate
        PoiSearch.setStandInPoints(listOf(PoiItem("s1", LatLonPoint(39.9118, 116.41), "示例小学", "示例路3号").apply {
            typeCode = "141201"; typeDes = "科教文化服务;学校"
        }))
        AppQuiet.settle() // earlier tests' late answers would overwrite this sign-in's unite token
        HouseSession.loggedIn(HouseSession.OWNER)
        HouseSession.verify("张三", HouseSession.OWNER_ID)
        HouseSession.bindInName("4001")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        // the map searches around the default house's estate (示例花园, 39.91/116.41)
        HouseSession.waitUntil("the default house's estate and its map") {
            PrefsUtils.getInstance().getString("project_id", "") == "1001" && tab.mBinding.serviceShowMoreAmapDetailes.hasOnClickListeners()
        }
        // the tab's map card lists the nearby school (looked up each time: a change of estate makes the map anew)
        HouseSession.waitUntil("the school on the tab's card") {
            val card = tab.mBinding.root.findViewById<RecyclerView>(R.id.custom_view_recycleview)
            card != null && HouseSession.findText(card.also { MineSession.layOut(it) }, "示例小学") != null
        }
        PoiSearch.setStandInPoints(emptyList())
        while (shadowOf(main).nextStartedActivity != null) Unit
        HouseSession.later()
        tab.mBinding.serviceShowMoreAmapDetailes.performClick()
        val started = shadowOf(main).nextStartedActivity!!
        assertEquals(ServiceMainDetailesAmapActivity::class.java.name, started.component!!.className)

        val a = Robolectric.buildActivity(ServiceMainDetailesAmapActivity::class.java, started).setup().get()
        val map = find(a.mBinding.serviceDetaileAmapLayout, MapView::class.java)!!.map
        // no school nearby any more: the estate's own marker only, and no point to navigate to
        HouseSession.waitUntil("the estate's marker") { map.mapScreenMarkers.isNotEmpty() }
        HouseSession.later()
        a.mBinding.serviceDetaileGoAmapRl.performClick()
        assertEquals("请选择需要导航的点", ShadowToast.getTextOfLatestToast())

        // a hospital 500 m away: the hospital tab lists it; choosing it makes it the destination
        PoiSearch.setStandInPoints(listOf(PoiItem("h1", LatLonPoint(39.9145, 116.41), "示例医院", "示例路9号").apply {
            typeCode = "090101"; typeDes = "医疗保健服务;综合医院"
        }))
        find(a.mBinding.serviceDetaileAmapLayout, TextView::class.java) { it.text.toString() == "医院" }!!.performClick()
        val list = a.mBinding.serviceDetaileAmapLayout.findViewById<RecyclerView>(R.id.custom_service_detaile_recycleview)
        HouseSession.waitUntil("the hospital listed") { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.amap_rv_item_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("示例医院", a.mBinding.serviceDetaileTitle.text.toString())

        HouseSession.later()
        a.mBinding.serviceDetaileGoAmapRl.performClick()
        assertEquals("请安装高德地图", ShadowToast.getTextOfLatestToast())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        HouseSession.later()
        a.mBinding.serviceDetaileGoAmapRl.performClick()
        val route = shadowOf(a).nextStartedActivity!!.dataString!!
        assertTrue(route, route.startsWith("androidamap://route") && route.contains("dlat=39.9145") && route.contains("dname=示例医院"))
        PoiSearch.setStandInPoints(emptyList())
    }
}
