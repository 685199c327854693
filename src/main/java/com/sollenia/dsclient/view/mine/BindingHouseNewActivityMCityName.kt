/*
 * Factory object that returns a new MutableLiveData of String with no value set on each call.
 */
package com.sollenia.dsclient.view.mine

import androidx.lifecycle.MutableLiveData

internal object BindingHouseNewActivityMCityName : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
