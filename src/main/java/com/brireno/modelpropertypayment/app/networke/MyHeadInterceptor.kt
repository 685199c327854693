/*
 * Adds JSON content headers to every request that passes through this interceptor. It also adds
 * the auth header whenever a stored token is available.
 */
package com.brireno.modelpropertypayment.app.networke

import com.google.gson.Gson
import com.brireno.modelpropertypayment.app.utils.PrefsNewUtils
import com.brireno.modelpropertypayment.data.model.bean.AppTokenBean
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token JSON is read and parsed again on every request, so a new token saved under
        // this key applies to the next call without rebuilding the client.
        val appTokenData = PrefsNewUtils.getInstance()
            .get("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", "")
        val accessToken = Gson().fromJson(appTokenData, AppTokenBean::class.java)
        val builder = chain.request().newBuilder()
        builder.header("Accept", "application/json")
        builder.header("Content-Type", "application/json;charset=UTF-8")
        // If no token record parses or accessToken is null, the auth header is left off. header()
        // replaces any value already set under the same name.
        accessToken?.accessToken?.let { builder.header("brireno-unite-auth", it) }
        return chain.proceed(builder.build())
    }
}
