/*
 * Configures this module's shared OkHttp client and Retrofit builder. The client gets a 10 MiB
 * disk cache, cookies kept in SharedPreferences, four interceptors and 10-second timeouts.
 * Retrofit uses Gson to convert bodies.
 */
package com.brireno.modelpropertypayment.app.networke

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.brireno.common.base.appContext
import com.brireno.common.network.BaseNetworkApi
import com.brireno.common.network.interceptor.logging.CacheInterceptor
import com.brireno.common.network.interceptor.logging.LogInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * The instance is created on first access, and SYNCHRONIZED makes concurrent first calls
         * share that one instance.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    /**
     * Because this is lazy, cookie storage is opened only when the client is built. SetCookieCache
     * holds cookies in memory, while the persistor saves them across restarts.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors run in the order they are added. Headers are set first, so
        // CacheInterceptor, TokenOutInterceptor and LogInterceptor all see the final request. The
        // cache limit is 10 * 1024 * 1024 = 10,485,760 bytes.
        builder
            .cache(Cache(File(appContext.cacheDir, "f_cache"), 10 * 1024 * 1024L))
            .cookieJar(cookieJar)
            .addInterceptor(MyHeadInterceptor())
            .addInterceptor(CacheInterceptor())
            .addInterceptor(TokenOutInterceptor())
            .addInterceptor(LogInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // A plain Gson instance with no custom adapters maps JSON keys to bean field names.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

}
