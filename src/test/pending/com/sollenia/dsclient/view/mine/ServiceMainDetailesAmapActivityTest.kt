package com.sollenia.dsclient.view.mine

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.view.ServiceSession
import com.sollenia.dsclient.view.ShellSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J27: the nearby service map ("more" on the housekeeper tab's map card) on the AMap stand-in: the estates from the
 * server as markers; navigation needs a chosen point and the Amap app.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceMainDetailesAmapActivityTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun mapOf(root: View): MapView? = when (root) {
        is MapView -> root
        is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { mapOf(root.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun navigationNeedsAPointAndTheAmapApp() {
        ServiceSession.ownerWithHouse()
        val a = Robolectric.buildActivity(ServiceMainDetailesAmapActivity::class.java,
            Intent(app, ServiceMainDetailesAmapActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        a.mBinding.serviceDetaileGoAmapRl.performClick()
        assertEquals("请选择需要导航的点", ShadowToast.getTextOfLatestToast())

        val map: AMap = mapOf(a.mBinding.serviceDetaileAmapLayout)!!.map
        ShellSession.waitUntil("service points on the map") { map.mapScreenMarkers.isNotEmpty() }
        val listener = AMap::class.java.getDeclaredField("markerClickListener").apply { isAccessible = true }.get(map)
                as AMap.OnMarkerClickListener
        listener.onMarkerClick(map.mapScreenMarkers.first())
        shadowOf(Looper.getMainLooper()).idle()

        Thread.sleep(1100) // past the double-tap guard
        a.mBinding.serviceDetaileGoAmapRl.performClick()
        assertEquals("请安装高德地图", ShadowToast.getTextOfLatestToast())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        Thread.sleep(1100)
        a.mBinding.serviceDetaileGoAmapRl.performClick()
        assertNotNull(shadowOf(a).nextStartedActivity)
    }
}
