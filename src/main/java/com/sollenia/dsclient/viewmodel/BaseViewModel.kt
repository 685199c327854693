/*
 * Bindable view model base class that gives every subclass a StateModel.
 */
package com.sollenia.dsclient.viewmodel

import androidx.databinding.BaseObservable

open class BaseViewModel:BaseObservable() {

    val state =  StateModel()
}
