package com.brireno.modelpropertypayment

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.ui.activity.PaymentResultsActivity
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The payment result: an order that was created but never paid is reported as failed once
 * the server has kept answering "unpaid" for the polling window.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentResultsActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun unpaidOrderEndsAsFailed() {
        PaySession.signIn()
        PaySession.openHouseList()
        val order = PaymentOrderActivityTest.createOrder()
        val webOrder = order.requestPaymentOrderViewModel.watchPay.value!!.data!!.webOrder

        val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentResultsActivity::class.java)
            .putExtra(PaymentResultsActivity.WEB_ORDER, webOrder)
            .putExtra(PaymentResultsActivity.OPEN_VIEW, "BillDetailsActivity")
            .putExtra(PaymentResultsActivity.HOUSE_ID, PaySession.HOUSE_ID)
            .putExtra(PaymentResultsActivity.PROJECT_ID, PaySession.PROJECT_ID)
            .putExtra(PaymentResultsActivity.TYPE, "2")
            .putExtra(PaymentResultsActivity.HOUSE_NAME, "示例花园1栋1单元101")
            .putExtra(PaymentResultsActivity.K_SOURCE, "serve_detail")
        val activity = Robolectric.buildActivity(PaymentResultsActivity::class.java, intent).setup().get()
        val status = activity.findViewById<TextView>(R.id.tv_payment_failed)
        PaySession.idleUntil { status.text.toString() == "支付失败" || status.text.toString() == "支付成功" }

        assertEquals("支付失败", status.text.toString())
        // The result then asks whether to offer the evaluation (and its items). Its answer ends what the screen
        // loads; left in flight it would reach the next test, whose reset server refuses it.
        val results = activity.requestPaymentResultsViewModel
        PaySession.idleUntil { results.scoreDetailBean.value != null || results.evaluateBean2.value != null }
    }
}
