package com.brireno.modelpropertypayment.app.networke

/**
 * The one setting: when the system property "dsclient.server" holds a base URL S, ApiService
 * talks to S and MSHApiService to S + "platproxy/"; otherwise their own defaults stand. Applied
 * once, before the first service is built.
 */
private val serverSetting: Unit by lazy {
    System.getProperty("dsclient.server")?.takeIf { it.isNotEmpty() }?.let {
        val server = if (it.endsWith("/")) it else "$it/"
        ApiService.SERVER_URL = server
        MSHApiService.SERVER_URL = server + "platproxy/"
    }
    Unit
}

/**
 * The payment service, built once.
 */
val apiService: ApiService by lazy {
    serverSetting
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.SERVER_URL)
}

/**
 * The life-payment proxy service, built once.
 */
val apiServiceMSH: MSHApiService by lazy {
    serverSetting
    NetworkApi.INSTANCE.getApi(MSHApiService::class.java, MSHApiService.SERVER_URL)
}

/**
 * The payment service for the current ApiService.SERVER_URL.
 */
@JvmName("currentApiService")
fun getApiService(): ApiService {
    serverSetting
    return NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.SERVER_URL)
}
