package com.brireno.modelpropertypayment

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.data.model.bean.PaymentDetailBean
import com.brireno.modelpropertypayment.ui.activity.OrderInvoicingActivity
import com.sollenia.dsclient.TestServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * J23, the invoice request: an empty title is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner::class)
class OrderInvoicingActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun emptyTitleIsRefused() {
        PaySession.signIn()
        PaySession.openHouseList()
        // as WanApp does at start
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        val detail = PaymentDetailBean(orderNo = "W20260901000001", houseID = PaySession.HOUSE_ID, houseName = "示例花园1栋1单元101")
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderInvoicingActivity::class.java)
            .putExtra(OrderInvoicingActivity.PAYMENT_DETAIL_KEY, detail)
        val activity = Robolectric.buildActivity(OrderInvoicingActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<EditText>(R.id.et_name).setText("")
        activity.findViewById<EditText>(R.id.et_email).setText("owner@example.com")

        activity.findViewById<TextView>(R.id.tv_btn).performClick()

        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
