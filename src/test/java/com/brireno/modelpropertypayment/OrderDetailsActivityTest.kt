package com.brireno.modelpropertypayment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.ui.activity.InvoicingSuccessActivity
import com.brireno.modelpropertypayment.ui.activity.OrderDetailsActivity
import com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity
import com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity
import com.sollenia.dsclient.TestServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A paid order and its invoice: the house row's 缴费记录 link lists the paid orders; a record opens its order,
 * whose details come from the server and offer the invoice; the invoice form is accepted by the server, the result
 * screen says so, and the order's details then read 已开票.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun paidOrderIsInvoicedFromItsDetails() {
        PaySession.signIn()
        val detail = openPaidOrder()
        assertEquals("支付方式：支付宝", detail.get().findViewById<TextView>(R.id.tv_payment_method).text.toString())

        val invoicing = openInvoiceForm(detail.get())
        invoicing.findViewById<EditText>(R.id.et_name).setText("张三")
        invoicing.findViewById<EditText>(R.id.et_email).setText("owner@example.com")
        invoicing.findViewById<TextView>(R.id.tv_btn).performClick()
        PaySession.idleUntil { shadowOf(invoicing).peekNextStartedActivity() != null }

        val resultIntent = shadowOf(invoicing).nextStartedActivity
        assertEquals(InvoicingSuccessActivity::class.java.name, resultIntent.component!!.className)
        assertTrue(resultIntent.getBooleanExtra(InvoicingSuccessActivity.WHETHER_SUCCESSFUL, false))
        val result = Robolectric.buildActivity(InvoicingSuccessActivity::class.java, resultIntent).setup().get()
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.rl_content).visibility)
        assertEquals("开票成功", result.findViewById<TextView>(R.id.tv_title_tip).text.toString())

        // the order opened again is invoiced
        val again = Robolectric.buildActivity(OrderDetailsActivity::class.java, detail.intent).setup().get()
        val button = again.findViewById<View>(R.id.i_bottom_bt).findViewById<TextView>(R.id.tv_btn)
        PaySession.idleUntil { button.text.toString() == "已开票" }
    }

    companion object {
        /** The house list's first row → its 缴费记录 link → the first record (the seed's paid order): its details, loaded. */
        fun openPaidOrder(): ActivityController<OrderDetailsActivity> {
            val houses = PaySession.openHouseList()
            PaySession.firstHouseRow(houses).findViewById<TextView>(R.id.tv_tip).also { assertEquals("缴费记录", it.text.toString()) }
                .performClick()
            val records = Robolectric.buildActivity(PaymentRecordsActivity::class.java, shadowOf(houses).nextStartedActivity).setup().get()
            val list = records.findViewById<RecyclerView>(R.id.rv_data)
            PaySession.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

            val detailIntent = shadowOf(records).nextStartedActivity
            assertEquals(OrderDetailsActivity::class.java.name, detailIntent.component!!.className)
            val detail = Robolectric.buildActivity(OrderDetailsActivity::class.java, detailIntent).setup()
            val method = detail.get().findViewById<TextView>(R.id.tv_payment_method)
            PaySession.idleUntil { method.text.isNotEmpty() }
            return detail
        }

        /** The details' 订单开票 button tapped: the invoice form for that order. */
        fun openInvoiceForm(detail: OrderDetailsActivity): OrderInvoicingActivity {
            // as WanApp does at start
            MMKV.initialize(ApplicationProvider.getApplicationContext())
            val button = detail.findViewById<View>(R.id.i_bottom_bt).findViewById<TextView>(R.id.tv_btn)
            assertEquals("订单开票", button.text.toString())
            button.performClick()
            val formIntent = shadowOf(detail).nextStartedActivity
            assertEquals(OrderInvoicingActivity::class.java.name, formIntent.component!!.className)
            return Robolectric.buildActivity(OrderInvoicingActivity::class.java, formIntent).setup().get()
        }
    }
}
