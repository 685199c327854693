/*
 * Defines two string constants for invoice-holder types and an observable string, checkBtn, that
 * observers can watch.
 */
package com.brireno.modelpropertypayment.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.brireno.common.base.viewmodel.BaseViewModel

class OrderInvoicingViewModel : BaseViewModel(){
    val THAT_PERSON = "that_person" // 个人
    val ENTERPRISE = "enterprise" // 企业

    /**
     * Starts with no value, so observers receive nothing until a value is set.
     */
    val checkBtn=MutableLiveData<String>()

}
