/*
 * Covers the house list screen in two ways. First, the module's route is resolved to the activity,
 * and the listed house's unpaid total is checked against the bottom price. Second, with WeChat
 * installed, a row's 一键缴费 is followed to the payment order. Its submission is caught as an
 * EventBus event, whose amount must equal the row's final fee.
 */
package com.brireno.modelpropertypayment

import android.app.Application
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.routes.`ARouter$$Group$$propertyPayment`
import com.brireno.common.util.event.PayWatchEvent
import com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity
import com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter
import com.sollenia.dsclient.TestServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The houses with their bills: the unified fee entry's route opens the screen, which lists
 * the houses of the signed-in owner with the unpaid total the server holds; a row's 一键缴费 pays
 * that house's bills, handing WeChat the row's amount.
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
        // Completion looks up the path in the registered group and sets the postcard's destination
        // class.
        LogisticsCenter.completion(postcard)
        assertEquals(PropertyPaymentActivity::class.java, postcard.destination)

        // The activity is built directly; the route is checked only for the class it resolves to.
        val activity = Robolectric.buildActivity(PropertyPaymentActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_my_house)
        val adapter = list.adapter as PropertyPaymentAdapter
        PaySession.idleUntil { adapter.data.isNotEmpty() }

        val house = adapter.data.first()
        assertEquals(PaySession.HOUSE_ID, house.houseId)
        assertTrue(house.totalFee.toDouble() > 0)
        // The bottom total shows the first house's final fee with a yuan sign, so a list of one
        // house makes the two agree.
        assertEquals("￥" + house.finalFee, activity.findViewById<android.widget.TextView>(R.id.tv_total_price1).text.toString())
    }

    /** What the shell hands to the WeChat pay mini program. */
    class PayWatchCatcher {
        /**
         * Filled by onPayWatch in the order the events are posted.
         */
        val events = mutableListOf<PayWatchEvent>()

        @Subscribe
        fun onPayWatch(event: PayWatchEvent) {
            events.add(event)
        }
    }

    @Test
    fun oneClickPayHandsTheRowsAmountToWeChat() {
        PaySession.signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Installing the WeChat package makes the order screen pay instead of showing the
        // no-WeChat toast that PaymentOrderActivityTest expects.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val catcher = PayWatchCatcher()
        // Registered before the list opens, so no event posted by the pay flow is missed.
        EventBus.getDefault().register(catcher)
        val houses = PaySession.openHouseList()
        val house = (houses.findViewById<RecyclerView>(R.id.rv_my_house).adapter as PropertyPaymentAdapter).data.first()

        PaySession.firstHouseRow(houses).findViewById<TextView>(R.id.tv_pre_stored_recharge)
            .also { assertEquals("一键缴费", it.text.toString()) }.performClick()
        // The order screen starts only after the row's click has been answered, so the test waits
        // for the started intent.
        PaySession.idleUntil { shadowOf(houses).peekNextStartedActivity() != null }
        val order = Robolectric.buildActivity(PaymentOrderActivity::class.java, shadowOf(houses).nextStartedActivity).setup().get()
        PaySession.idleUntil { order.findViewById<TextView>(R.id.tv_payment_amount).text.startsWith("￥") }
        order.findViewById<TextView>(R.id.tv_btn).performClick()
        PaySession.idleUntil { catcher.events.isNotEmpty() }

        assertEquals(house.finalFee.toDouble(), catcher.events.single().amountYuan.toDoubleOrNull())
    }
}
