package com.brireno.common.ext

import androidx.lifecycle.viewModelScope
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.network.AppException
import com.brireno.common.network.BaseResponse
import com.brireno.common.network.ExceptionHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope and checks the response: a successful one hands its data
 * to success, a failed one its code and message to error, as does any exception (network,
 * timeout, parse). With isShowDialog the screen's loading dialog shows until the answer is in.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            block()
        }.onSuccess { response ->
            loadingChange.dismissDialog.postValue(false)
            runCatching {
                if (response.isSucces()) {
                    success(response.getResponseData())
                } else {
                    throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
                }
            }.onFailure {
                error(ExceptionHandle.handleException(it))
            }
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * Like request, but the answer goes to success as it is, with no success check; only exceptions
 * reach error.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            block()
        }.onSuccess {
            loadingChange.dismissDialog.postValue(false)
            success(it)
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            error(ExceptionHandle.handleException(it))
        }
    }
}
