/*
 * Defines two payment-method key strings and an observable payType string that observers can
 * watch.
 */
package com.brireno.modelpropertypayment.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.brireno.common.base.viewmodel.BaseViewModel

class PaymentOrderViewModel : BaseViewModel() {

    val ZFB = "zfb"//支付宝
    val WATCH = "watch" //微信

    /**
     * Starts with no value until it is assigned.
     */
    val payType = MutableLiveData<String>()


}
