package com.sollenia.dsclient.lib.network

import com.sollenia.dsclient.helper.otherNetWork.RetrofitHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the unite access token (when the app holds one) to UserService requests, in the header the
 * unite gateway reads. The session itself travels in each request's JSON head.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = RetrofitHelper.uniteAccessToken()
        if (token.isNullOrEmpty() || request.header(RetrofitHelper.UNITE_AUTH_HEADER) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(RetrofitHelper.UNITE_AUTH_HEADER, token).build())
    }
}
