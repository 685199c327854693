package com.brireno.common.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Base of every view model: the loading-dialog signals a request sends to its screen, and the
 * JSON request bodies the services take.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * showDialog carries the loading message; dismissDialog closes the dialog.
     */
    inner class UiLoadingChange {
        val showDialog by lazy { MutableLiveData<String>() }
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
    }

    /**
     * A JSON body ("application/json;charset=UTF-8") holding json as it is.
     */
    fun setRequestBody(json: String): RequestBody =
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)

    @JvmName("stringSetRequestBody")
    fun String.setRequestBody(): RequestBody = setRequestBody(this)
}
