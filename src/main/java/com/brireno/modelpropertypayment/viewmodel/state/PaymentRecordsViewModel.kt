/*
 * Keeps one plain, non-observable string field, payMonth, for whoever holds this view model.
 */
package com.brireno.modelpropertypayment.viewmodel.state

import com.brireno.common.base.viewmodel.BaseViewModel

class PaymentRecordsViewModel : BaseViewModel() {
    var payMonth: String = ""//缴费账期

}
