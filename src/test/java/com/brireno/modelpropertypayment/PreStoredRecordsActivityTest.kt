/*
 * Reaches the deposit records the way a user does, from the top-up form's link. The form is opened
 * by intent with a house record built in the test, and the test waits for the form's deposit items
 * to load. It then follows the started intent to the records screen and counts the rows the server
 * returns for the house.
 */
package com.brireno.modelpropertypayment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean
import com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity
import com.brireno.modelpropertypayment.ui.activity.PreStoredRechargeActivity
import com.brireno.modelpropertypayment.ui.activity.PreStoredRecordsActivity
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pre-stored records: from the top-up form, the house's deposits and their use as the
 * server keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class PreStoredRecordsActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun listsTheDeposits() {
        PaySession.signIn()
        PaySession.openHouseList()
        // Only the house and project ids here come from the session; the project and room names
        // are only what the form shows.
        val record = HouseAcctbillBean.Record(houseId = PaySession.HOUSE_ID, projectId = PaySession.PROJECT_ID,
            projectName = "示例花园", roomName = "101")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PreStoredRechargeActivity::class.java)
            .putExtra(PreStoredRechargeActivity.HOUSE_ACCTBILL_KEY, record)
            .putExtra(PaymentRecordsActivity.HOUSE_ID, record.houseId)
            .putExtra(PaymentRecordsActivity.PROJECT_ID, record.projectId)
        val recharge = Robolectric.buildActivity(PreStoredRechargeActivity::class.java, intent).setup().get()
        // Waits for a successful answer, not just any answer, so the link below is tapped only on
        // a form that has loaded its data.
        PaySession.idleUntil { recharge.requestPreStoredRechargeViewModel.raymentDetail.value?.isSuccess == true }
        // The link's view id is used as it stands in the layout.
        recharge.findViewById<View>(R.id.ttt).performClick()

        val recordsIntent = shadowOf(recharge).nextStartedActivity
        assertEquals(PreStoredRecordsActivity::class.java.name, recordsIntent.component!!.className)
        val activity = Robolectric.buildActivity(PreStoredRecordsActivity::class.java, recordsIntent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        PaySession.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Exactly one row is expected, so a change to the seed deposits of this house changes this
        // count.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
