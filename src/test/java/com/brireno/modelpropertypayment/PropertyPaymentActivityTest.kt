package com.brireno.modelpropertypayment

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.routes.`ARouter$$Group$$propertyPayment`
import com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J23, the houses with their bills: the unified fee entry's route opens the screen, which lists
 * the houses of the signed-in owner with the unpaid total the server holds.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyPaymentActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun routeOpensTheHousesWithTheirBills() {
        PaySession.signIn()
        // the registration WanApp makes after ARouter.init (no annotation processor runs here)
        LogisticsCenter.addRouteGroupDynamic("propertyPayment", `ARouter$$Group$$propertyPayment`())
        val postcard = Postcard("/propertyPayment/propertyPaymentActivity", "propertyPayment")
        LogisticsCenter.completion(postcard)
        assertEquals(PropertyPaymentActivity::class.java, postcard.destination)

        val activity = Robolectric.buildActivity(PropertyPaymentActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_my_house)
        val adapter = list.adapter as PropertyPaymentAdapter
        PaySession.idleUntil { adapter.data.isNotEmpty() }

        val house = adapter.data.first()
        assertEquals(PaySession.HOUSE_ID, house.houseId)
        assertTrue(house.totalFee.toDouble() > 0)
        assertEquals("￥" + house.finalFee, activity.findViewById<android.widget.TextView>(R.id.tv_total_price1).text.toString())
    }
}
