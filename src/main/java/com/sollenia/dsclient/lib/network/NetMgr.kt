/*
 * Builds and caches one Retrofit and one OkHttpClient for each base URL, each configured by a
 * NetProvider. getRetrofit chooses the provider in this order: the argument, then the provider
 * remembered for that URL, then the registered common provider. It builds the client through
 * getClient and records the results in the maps. Because of this, registerProvider or an explicit
 * provider must come before the first call for a URL. Once a URL is cached, later calls return the
 * same instance and ignore any provider passed in.
 */
package com.sollenia.dsclient.lib.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络框架管理类, 使用之前需要注册NetProvider
 */
object NetMgr {
    private const val readTimeoutMills = 10000L
    private const val writeTimeoutMills = 10000L
    private const val connetTimeoutMills = 10000L

    private val clientMap: HashMap<String, OkHttpClient> = HashMap()
    private val retrofitMap: HashMap<String, Retrofit> = HashMap()
    private val providerMap: HashMap<String, NetProvider> = HashMap()

    var commonProvider: NetProvider? = null;

    /**
     * 获取retrofit
     */
    @JvmOverloads
    fun getRetrofit(baseUrl: String, provider: NetProvider? = null): Retrofit {
        // The private extension below treats a null or empty URL as empty, so an empty URL fails
        // before any cache lookup.
        if (baseUrl.empty()) {
            throw IllegalStateException("baseUrl can not be null")
        }

        if (retrofitMap[baseUrl] != null) {
            return retrofitMap[baseUrl]!!
        }

        // With nothing cached for url, getRetrofit(url) uses commonProvider and getRetrofit(url,
        // p) uses p.
        var innerProvider = if (provider != null) {
            provider
        } else {
            if (providerMap[baseUrl] != null) {
                providerMap[baseUrl]
            } else {
                commonProvider
            }
        }

        // Throws IllegalStateException when none of the three sources yields a provider.
        checkProvider(innerProvider)

        // Dates in request and response JSON are written and parsed in this pattern.
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()

        val builder = Retrofit.Builder()
                .baseUrl(baseUrl)

        val retrofit = builder
                .client(getClient(baseUrl, innerProvider!!))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        retrofitMap[baseUrl] = retrofit
        providerMap[baseUrl] = innerProvider

        return retrofit
    }


    /**
     * 获取OkHttpClient
     */
    private fun getClient(baseUrl: String, provider: NetProvider): OkHttpClient {
        if (baseUrl.empty()) {
            throw IllegalStateException("baseUrl can not be null")
        }

        // A client already built for this URL is reused, even when a different provider is passed.
        if (clientMap[baseUrl] != null) {
            return clientMap[baseUrl]!!
        }

        checkProvider(provider)

        val builder = OkHttpClient.Builder()

        // Each timeout is the one the provider configures (in seconds).
        builder.connectTimeout(provider.configConnectTimeoutSecs(), TimeUnit.SECONDS)
        builder.readTimeout(provider.configReadTimeoutSecs(), TimeUnit.SECONDS)
        builder.writeTimeout(provider.configWriteTimeoutSecs(), TimeUnit.SECONDS)

        val cookieJar = provider.configCookie()
        if (cookieJar != null) {
            builder.cookieJar(cookieJar)
        }

        provider.configHttps(builder)

        // The provider's interceptors are added first, so on each request they run before the
        // logging interceptor and the handler-driven interceptors added below.
        val interceptors = provider.configInterceptors()
        if (!interceptors.empty()) {
            for (interceptor in interceptors!!) {
                builder.addInterceptor(interceptor)
            }
        }

        if (provider.configLogEnable()) {
            val logInterceptor = HttpLoggingInterceptor()
            // The BODY level logs the headers and full bodies of both requests and responses.
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(logInterceptor)
        }


        var requestHandler: RequestHandler? = null;

      requestHandler= provider.configHandler();
        // These are added only when the provider supplies a handler. Because of the order they are
        // added in, each request passes through TokenInterceptor, then NetInterceptor with this
        // handler, then CustomInterceptor.
        if(requestHandler != null){
            builder.addInterceptor(TokenInterceptor())
            builder.addInterceptor(NetInterceptor(requestHandler))
            builder.addInterceptor(CustomInterceptor())
        }



        val client = builder.build()


        clientMap[baseUrl] = client
        providerMap[baseUrl] = provider

        return client
    }

    /**
     * 注册默认NetProvider
     */
    fun registerProvider(provider: NetProvider) {
        commonProvider = provider
    }


    /**
     * Treats both null and "" as empty.
     */
    private fun String?.empty(): Boolean = this == null || this.isEmpty()
    private fun checkProvider(provider: NetProvider?) {
        if (provider == null) {
            throw IllegalStateException("must register provider first")
        }
    }
    private fun Array<out Interceptor>?.empty(): Boolean = this == null || this.isEmpty()
}
