package com.brireno.modelpropertypayment

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.ui.activity.OrderDetailsActivity
import com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J23, a payment record's details: tapping a record opens its order, whose details come from the
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun recordOpensItsOrderDetails() {
        PaySession.signIn()
        PaySession.openHouseList()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentRecordsActivity::class.java)
            .putExtra(PaymentRecordsActivity.HOUSE_ID, PaySession.HOUSE_ID)
            .putExtra(PaymentRecordsActivity.PROJECT_ID, PaySession.PROJECT_ID)
        val records = Robolectric.buildActivity(PaymentRecordsActivity::class.java, intent).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_data)
        PaySession.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detailIntent = shadowOf(records).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, detailIntent.component!!.className)
        val activity = Robolectric.buildActivity(OrderDetailsActivity::class.java, detailIntent).setup().get()
        val method = activity.findViewById<TextView>(R.id.tv_payment_method)
        PaySession.idleUntil { method.text.isNotEmpty() }
        assertEquals("支付方式：支付宝", method.text.toString())
    }
}
