/*
 * Wraps a server reply of code, message, success flag and payload, and exposes them through
 * BaseResponse's accessors so that shared network code can read any typed response.
 */
package com.brireno.modelpropertypayment.data.model.bean

import com.brireno.common.network.BaseResponse

/**
 * ClassName：ApiResponse
 * Description：接口请求的返回类
 */
data class ApiResponse<T>(
    val code: Int, val msg: String,
    val success: Boolean,
    val data: T
) : BaseResponse<T>() {
    /**
     * Success comes from the success field alone, not from code.
     */
    override fun isSucces(): Boolean {
        return success
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
