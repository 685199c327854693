/*
 * Keeps one observable record, openItem, for observers to watch.
 */
package com.brireno.modelpropertypayment.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean

class PropertyPaymentViewModel : BaseViewModel() {

    /**
     * Declared var, so the LiveData object itself can be replaced; observers attached to the old
     * instance would then stop receiving updates.
     */
    var openItem = MutableLiveData<HouseAcctbillBean.Record>()

}
