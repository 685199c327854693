package com.brireno.common.network

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Maps whatever a request threw to an AppException: server failures keep their code and
 * message, transport failures become NETWORK_ERROR or TIMEOUT_ERROR.
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        return when (e) {
            is AppException -> e
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
            is HttpException, is ConnectException, is UnknownHostException, is java.io.IOException -> AppException(Error.NETWORK_ERROR, e)
            is JsonParseException, is JSONException, is IllegalStateException -> AppException(Error.PARSE_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
