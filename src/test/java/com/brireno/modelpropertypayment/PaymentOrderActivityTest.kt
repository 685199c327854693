package com.brireno.modelpropertypayment

import android.app.Application
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity
import com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity
import com.brireno.modelpropertypayment.ui.adapter.BillDetailsTitleAdapter
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The payment order: submitting creates the order on the server; with no WeChat app on the
 * device the payment is not started, so the order stays unpaid (the house still owes its bills)
 * and no result page opens. With Alipay chosen, Alipay is opened on the order's H5 pay address.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentOrderActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun orderIsCreatedAndStaysUnpaid() {
        PaySession.signIn()
        PaySession.openHouseList()
        val activity = createOrder()

        val order = activity.requestPaymentOrderViewModel.watchPay.value!!
        assertTrue(order.isSuccess)
        assertTrue(order.data!!.webOrder.isNotEmpty())
        assertEquals("当前设备未检测到微信，请选择其他支付方式", ShadowToast.getTextOfLatestToast())
        assertEquals(false, activity.isPay)
        assertNull(shadowOf(activity).nextStartedActivity)
        // the bills are still owed
        val houses = PaySession.openHouseList().findViewById<RecyclerView>(R.id.rv_my_house).adapter as PropertyPaymentAdapter
        assertTrue(houses.data.first().totalFee.toDouble() > 0)
    }

    @Test
    fun alipayOpensTheH5PayAddressInAlipay() {
        PaySession.signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        PaySession.openHouseList()
        val activity = createOrder(alipay = true)

        val payment = activity.requestPaymentOrderViewModel.zfbPayType.value!!
        assertTrue(payment.isSuccess)
        val link = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("alipays", link.scheme)
        assertEquals(listOf(TestServer.start() + "web/pay.html?webOrder=" + payment.data!!.body!!.webOrder), link.getQueryParameters("url"))
    }

    companion object {
        /**
         * All unpaid bills of the house selected on the bill details, then the order submitted
         * with the default pay method (WeChat), or with Alipay chosen.
         */
        fun createOrder(alipay: Boolean = false): PaymentOrderActivity {
            val bills = Robolectric.buildActivity(BillDetailsActivity::class.java, BillDetailsActivityTest.billIntent()).setup().get()
            val titles = bills.findViewById<RecyclerView>(R.id.rv_bill_title).adapter as BillDetailsTitleAdapter
            PaySession.idleUntil { titles.getData().isNotEmpty() }
            bills.ProxyClick().all()
            PaySession.idleUntil { bills.findViewById<TextView>(R.id.tv_total_price).text.startsWith("￥") }
            bills.findViewById<TextView>(R.id.tv_pay).performClick()
            val orderIntent = shadowOf(bills).nextStartedActivity

            val activity = Robolectric.buildActivity(PaymentOrderActivity::class.java, orderIntent).setup().get()
            PaySession.idleUntil { activity.findViewById<TextView>(R.id.tv_payment_amount).text.startsWith("￥") }
            if (alipay) {
                activity.findViewById<View>(R.id.cl_zfb).performClick()
                ShadowLooper.idleMainLooper()
            }
            activity.findViewById<TextView>(R.id.tv_btn).performClick()
            val answers = activity.requestPaymentOrderViewModel
            PaySession.idleUntil { answers.watchPay.value != null || answers.zfbPayType.value != null }
            return activity
        }
    }
}
