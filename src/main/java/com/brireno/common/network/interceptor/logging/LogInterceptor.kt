package com.brireno.common.network.interceptor.logging

import com.brireno.common.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line and the answer's status and time (debug builds only, see LogUtils).
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        LogUtils.debugInfo("--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        LogUtils.debugInfo("<-- ${response.code()} ${request.url()} (${tookMs}ms)")
        return response
    }
}
