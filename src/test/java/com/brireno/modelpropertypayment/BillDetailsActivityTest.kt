package com.brireno.modelpropertypayment

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.ui.activity.BillDetailsActivity
import com.brireno.modelpropertypayment.ui.activity.PaymentOrderActivity
import com.brireno.modelpropertypayment.ui.adapter.BillDetailsTitleAdapter
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J23, the bill details: the unpaid cycles of the house come from the server; paying with none
 * selected is refused, selecting all of them leads to the order screen with those cycles.
 */
@RunWith(RobolectricTestRunner::class)
class BillDetailsActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun selectsBillsAndGoesToTheOrder() {
        PaySession.signIn()
        PaySession.openHouseList()
        val activity = Robolectric.buildActivity(BillDetailsActivity::class.java, billIntent()).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_bill_title).adapter as BillDetailsTitleAdapter
        PaySession.idleUntil { adapter.getData().isNotEmpty() }
        val cycles = adapter.getData().size

        activity.findViewById<TextView>(R.id.tv_pay).performClick()
        assertEquals("请选择支付账单", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.ProxyClick().all()
        PaySession.idleUntil { activity.findViewById<TextView>(R.id.tv_total_price).text.startsWith("￥") }
        activity.findViewById<TextView>(R.id.tv_pay).performClick()

        val order = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentOrderActivity::class.java.name, order.component!!.className)
        val selected = order.getParcelableArrayListExtra<AcctbillBean.Cycle>(PaymentOrderActivity.DETAIL_LIST_KEY)!!
        assertEquals(cycles, selected.size)
    }

    companion object {
        /** What the house list passes when a house's bills are opened. */
        fun billIntent(): Intent = Intent(ApplicationProvider.getApplicationContext(), BillDetailsActivity::class.java)
            .putExtra(BillDetailsActivity.HOUSE_ID, PaySession.HOUSE_ID)
            .putExtra(BillDetailsActivity.PROJECT_ID, PaySession.PROJECT_ID)
            .putExtra(BillDetailsActivity.PACKAGE_NAME, "示例花园")
            .putExtra(BillDetailsActivity.ROOM_NAME, "1栋1单元101")
            .putExtra(BillDetailsActivity.HOUSE_NAME, "示例花园1栋1单元101")
    }
}
