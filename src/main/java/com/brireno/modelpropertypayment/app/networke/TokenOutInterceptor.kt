package com.brireno.modelpropertypayment.app.networke

import com.brireno.common.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Notes an answer that says the unite token is no longer valid (HTTP 401). The app refreshes the
 * stored token, and MyHeadInterceptor reads it again for the next request.
 */
class TokenOutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() == 401) {
            LogUtils.debugInfo("TokenOutInterceptor", "token expired: ${chain.request().url()}")
        }
        return response
    }
}
