package com.brireno.common.network

/**
 * What request() needs of a server answer: whether it succeeded, its code, data and message.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
