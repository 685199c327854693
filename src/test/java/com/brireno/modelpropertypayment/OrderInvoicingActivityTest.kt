/*
 * Drives a signed-in owner's paid order to its invoice form and checks the form's title rule,
 * reusing the navigation helpers of OrderDetailsActivityTest for the house list, the payment
 * records and the order details.
 */
package com.brireno.modelpropertypayment

import android.widget.EditText
import android.widget.TextView
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The invoice request of a paid order (opened from its details): an empty title is refused before anything is
 * sent.
 */
@RunWith(RobolectricTestRunner::class)
class OrderInvoicingActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun emptyTitleIsRefused() {
        PaySession.signIn()
        val activity = OrderDetailsActivityTest.openInvoiceForm(OrderDetailsActivityTest.openPaidOrder().get())
        // Runs the form's pending main-looper work, so the fields below are set after the form has
        // finished starting.
        ShadowLooper.idleMainLooper()
        activity.findViewById<EditText>(R.id.et_name).setText("")
        activity.findViewById<EditText>(R.id.et_email).setText("owner@example.com")

        activity.findViewById<TextView>(R.id.tv_btn).performClick()

        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast())
        // A null next activity shows that the click opened no result screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
