package com.brireno.modelpropertypayment.app.networke.stateCallback

/**
 * The state of a single request: success, the data, and on failure the message and code.
 * The view models name the same three parts in more than one way (data or resultBean; errorMsg,
 * error or msg; errCode, errorCode or code); each form fills the same property. resultBean takes
 * the list as the service returned it (a List where the state holds a MutableList).
 */
class UpdateUiState<T>(
    val isSuccess: Boolean = true,
    data: T? = null,
    errorMsg: String = "",
    errCode: Int = 0,
    error: String = "",
    errorCode: Int = 0,
    resultBean: List<Any?>? = null,
    msg: String = "",
    code: Int = 0,
) {
    @Suppress("UNCHECKED_CAST")
    val data: T? = data ?: resultBean as T?

    val errorMsg: String = errorMsg.ifEmpty { error.ifEmpty { msg } }

    val errorCode: Int = if (errCode != 0) errCode else if (errorCode != 0) errorCode else code

    val errCode: Int get() = errorCode
}
