package com.brireno.modelpropertypayment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.data.model.bean.PaymentDetailBean
import com.brireno.modelpropertypayment.ui.activity.InvoicingSuccessActivity
import com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity
import com.sollenia.dsclient.TestServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J23, the invoice result: a complete invoice request for a paid order is accepted by the
 * server and the result screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicingSuccessActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun acceptedInvoiceShowsTheResult() {
        PaySession.signIn()
        PaySession.openHouseList()
        // as WanApp does at start
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        val detail = PaymentDetailBean(orderNo = "W20260901000001", houseID = PaySession.HOUSE_ID, houseName = "示例花园1栋1单元101",
            projectName = "示例花园", canInvoice = "1", totalAmount = 320.5)
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderInvoicingActivity::class.java)
            .putExtra(OrderInvoicingActivity.PAYMENT_DETAIL_KEY, detail)
        val invoicing = Robolectric.buildActivity(OrderInvoicingActivity::class.java, intent).setup().get()
        invoicing.findViewById<EditText>(R.id.et_name).setText("张三")
        invoicing.findViewById<EditText>(R.id.et_email).setText("owner@example.com")
        invoicing.findViewById<TextView>(R.id.tv_btn).performClick()
        PaySession.idleUntil { shadowOf(invoicing).peekNextStartedActivity() != null }

        val resultIntent = shadowOf(invoicing).nextStartedActivity
        assertEquals(InvoicingSuccessActivity::class.java.name, resultIntent.component!!.className)
        assertTrue(resultIntent.getBooleanExtra(InvoicingSuccessActivity.WHETHER_SUCCESSFUL, false))
        val activity = Robolectric.buildActivity(InvoicingSuccessActivity::class.java, resultIntent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_content).visibility)
        assertTrue(activity.findViewById<TextView>(R.id.tv_title_tip).text.toString() != "开票失败")
    }
}
