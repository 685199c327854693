package com.sollenia.dsclient.view.house

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.R as PayR
import com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ServiceSession
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.mine.MineSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The property payment's way in: on the housekeeper tab the unified fee icon (物业缴费) opens the payment module's house list (the
 * ARouter route WanApp registers). Self-payment (the mini-app's pay event opening PayActivity) starts from the
 * Mine menu in UniMiniAppHostTest.
 */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        MineSession.loggedIn()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
    }

    @org.junit.After
    fun tearDown() {
        // MainActivity listens on the process-wide EventBus until it is destroyed
        controller.pause().stop().destroy()
    }

    @Test
    fun unifiedFeeIconOpensThePaymentModulesHouseList() {
        val main = controller.get()
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        // ARouter keeps the Application of its one init per process; each test here has its own Application
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        ServiceSession.tapIcon(tab, "物业缴费")

        // ARouter starts it from the application once its interceptors have run
        val started = MineSession.opened(app, PropertyPaymentActivity::class.java)
        val houses = Robolectric.buildActivity(PropertyPaymentActivity::class.java, started).setup().get()
        val adapter = houses.findViewById<RecyclerView>(PayR.id.rv_my_house).adapter as PropertyPaymentAdapter
        MineSession.waitUntil("houses with their bills") { adapter.data.isNotEmpty() }
        assertEquals("4001", adapter.data.first().houseId)
    }
}
