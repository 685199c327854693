/*
 * Robolectric tests that drive BillDetailsActivity against TestServer. Each test signs in and
 * opens the house list through PaySession, builds the activity from billIntent, and waits with
 * idleUntil for the bill cycle adapter to fill. The first test checks that paying with no
 * selection is refused and that selecting all leads to the order. The second selects all, unticks
 * one cycle and pays while the new amount is still loading, then pays again. It checks that each
 * started order has one cycle and the total shown.
 */
package com.brireno.modelpropertypayment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The bill details: the unpaid cycles of the house come from the server; paying with none
 * selected is refused, selecting all of them leads to the order screen with those cycles.
 */
@RunWith(RobolectricTestRunner::class)
class BillDetailsActivityTest {

    /**
     * JUnit builds a new instance for each test, so this runs before every test.
     */
    init {
        TestServer.start()
    }

    @Test
    fun selectsBillsAndGoesToTheOrder() {
        PaySession.signIn()
        PaySession.openHouseList()
        // setup drives the activity through create, start and resume, which starts its load.
        val activity = Robolectric.buildActivity(BillDetailsActivity::class.java, billIntent()).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_bill_title).adapter as BillDetailsTitleAdapter
        // Loading is asynchronous, so the cycle count is read only once the adapter has data; it
        // is compared with the order later.
        PaySession.idleUntil { adapter.getData().isNotEmpty() }
        val cycles = adapter.getData().size

        activity.findViewById<TextView>(R.id.tv_pay).performClick()
        // With nothing selected, pay shows this toast and starts no screen.
        assertEquals("请选择支付账单", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.ProxyClick().all()
        // The total shows "￥" once the amount for the full selection has arrived.
        PaySession.idleUntil { activity.findViewById<TextView>(R.id.tv_total_price).text.startsWith("￥") }
        activity.findViewById<TextView>(R.id.tv_pay).performClick()

        val order = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentOrderActivity::class.java.name, order.component!!.className)
        val selected = order.getParcelableArrayListExtra<AcctbillBean.Cycle>(PaymentOrderActivity.DETAIL_LIST_KEY)!!
        // The order screen must receive as many cycles as the adapter listed.
        assertEquals(cycles, selected.size)
    }

    @Test
    fun anOrderCarriesTheAmountOfItsOwnSelection() {
        PaySession.signIn()
        PaySession.openHouseList()
        val activity = Robolectric.buildActivity(BillDetailsActivity::class.java, billIntent()).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_bill_title)
        val adapter = list.adapter as BillDetailsTitleAdapter
        PaySession.idleUntil { adapter.getData().size >= 2 }
        val total = activity.findViewById<TextView>(R.id.tv_total_price)

        activity.ProxyClick().all()
        PaySession.idleUntil { total.text.startsWith("￥") }
        val allTotal = total.text.toString()
        // the user unticks the second cycle and pays at once, before the new amount is in
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.view_selected).performClick()
        // the new selection reaches the screen (the check-all box goes off) and its amount is asked for
        val bottom = total.parent as ViewGroup
        // The check-all icon is taken from the direct children of the bar holding the total, not
        // from anywhere in the layout.
        val checkAll = (0 until bottom.childCount).map { bottom.getChildAt(it) }.first { it.id == R.id.iv_check } as ImageView
        // Main-looper tasks run one at a time, and work stops as soon as the icon shows
        // check_off_icon. Because the looper is never fully drained, the new amount request can
        // still be pending when pay is pressed.
        repeat(100) {
            if (shadowOf(checkAll.drawable).createdFromResId != R.mipmap.check_off_icon) shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertEquals(R.mipmap.check_off_icon, shadowOf(checkAll.drawable).createdFromResId)
        // Paying before the new total arrives is the case under test.
        activity.findViewById<TextView>(R.id.tv_pay).performClick()
        // Waits until the total has changed from the all-selected amount, then pays again.
        PaySession.idleUntil { total.text.toString() != allTotal }
        activity.findViewById<TextView>(R.id.tv_pay).performClick()

        var orders = 0
        // Drains every started activity. Each must carry one cycle, and FINALFEE must match the
        // total on screen without "￥"; at least one order must exist.
        while (true) {
            val order = shadowOf(activity).nextStartedActivity ?: break
            orders++
            assertEquals(1, order.getParcelableArrayListExtra<AcctbillBean.Cycle>(PaymentOrderActivity.DETAIL_LIST_KEY)!!.size)
            assertEquals(total.text.toString().removePrefix("￥"), order.getStringExtra(PaymentOrderActivity.FINALFEE))
        }
        assertTrue(orders > 0)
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
