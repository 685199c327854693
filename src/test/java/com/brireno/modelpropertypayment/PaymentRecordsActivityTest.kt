/*
 * Opens a house's payment records directly by intent and waits until the server's records fill the
 * list.
 */
package com.brireno.modelpropertypayment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brireno.modelpropertypayment.ui.activity.PaymentRecordsActivity
import com.sollenia.dsclient.TestServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The payment records of a house, as the server keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRecordsActivityTest {

    init {
        TestServer.start()
    }

    @Test
    fun listsTheHousesPayments() {
        PaySession.signIn()
        // The house list is opened first because it sets up the module's preferences and state
        // pages that the records screen relies on.
        PaySession.openHouseList()
        // The records screen reads the house and project from these two extras, the same keys the
        // house row's link would set.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentRecordsActivity::class.java)
            .putExtra(PaymentRecordsActivity.HOUSE_ID, PaySession.HOUSE_ID)
            .putExtra(PaymentRecordsActivity.PROJECT_ID, PaySession.PROJECT_ID)
        val activity = Robolectric.buildActivity(PaymentRecordsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        PaySession.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // This restates the condition that was waited for, so the test fails here if the list
        // never filled.
        assertTrue(list.adapter!!.itemCount >= 1)
    }
}
