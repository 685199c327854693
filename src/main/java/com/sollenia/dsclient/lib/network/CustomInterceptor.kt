package com.sollenia.dsclient.lib.network

import okhttp3.Interceptor
import okhttp3.Response

/** Marks UserService requests as JSON (their bodies are the head/body JSON envelope). */
class CustomInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept", "application/json")
        if (chain.request().body() != null) {
            builder.header("Content-Type", "application/json;charset=UTF-8")
        }
        return chain.proceed(builder.build())
    }
}
