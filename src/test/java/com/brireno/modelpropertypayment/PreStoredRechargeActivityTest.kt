package com.brireno.modelpropertypayment

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean
import com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity
import com.brireno.modelpropertypayment.ui.activity.PreStoredRechargeActivity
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
 * The pre-stored top-up of a house with its bills paid: the form loads the house's
 * deposit items from the server, and paying with the amount left empty is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PreStoredRechargeActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun emptyAmountIsRefused() {
        PaySession.signInSettled()
        PaySession.openHouseList()
        val record = HouseAcctbillBean.Record(houseId = PaySession.SETTLED_HOUSE_ID, projectId = PaySession.PROJECT_ID,
            projectName = "示例花园", roomName = "301")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PreStoredRechargeActivity::class.java)
            .putExtra(PreStoredRechargeActivity.HOUSE_ACCTBILL_KEY, record)
            .putExtra(PaymentRecordsActivity.HOUSE_ID, record.houseId)
            .putExtra(PaymentRecordsActivity.PROJECT_ID, record.projectId)
        val activity = Robolectric.buildActivity(PreStoredRechargeActivity::class.java, intent).setup().get()
        // The deposit items arrive later and pre-select their first amount; type only after that.
        PaySession.idleUntil { activity.requestPreStoredRechargeViewModel.raymentDetail.value != null }

        val amount = activity.findViewById<EditText>(R.id.et_prestore_of_money)
        amount.setText("1")
        amount.setText("")
        activity.findViewById<TextView>(R.id.tv_pay).performClick()
        PaySession.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
