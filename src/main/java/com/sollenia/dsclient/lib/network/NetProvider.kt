/*
 * Declares the per-URL configuration that NetMgr reads when it builds an OkHttpClient. Only
 * configHttps must be implemented. Every other hook has a default: no extra interceptors, logging
 * off, 30 s connect, 60 s read and 30 s write timeouts, no cookie jar and no request handler.
 */
package com.sollenia.dsclient.lib.network

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * 网络请求提供者
 */
interface NetProvider {
    /**
     * 配置https
     */
    fun configHttps(builder: OkHttpClient.Builder)

    /**
     * 配置拦截器
     */
    fun configInterceptors(): Array<Interceptor>? = null

    /**
     * 配置日志
     */
    fun configLogEnable(): Boolean {
        return false
    }

    /**
     * 配置连接超时时间
     */
    fun configConnectTimeoutSecs(): Long {
        return 30
    }

    /**
     * 配置读取超时时间
     */
    fun configReadTimeoutSecs(): Long {
        return 60
    }

    /**
     * 配置写入超时时间
     */
    fun configWriteTimeoutSecs(): Long {
        return 30
    }

    /**
     * 配置cookie
     */
    fun configCookie(): CookieJar? {
        return null
    }

    /**
     * Returning null makes NetMgr skip TokenInterceptor, NetInterceptor and CustomInterceptor.
     */
    fun configHandler(): RequestHandler? {
        return null
    }


}
