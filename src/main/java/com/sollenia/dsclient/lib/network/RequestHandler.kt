package com.sollenia.dsclient.lib.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求处理器
 */
interface RequestHandler {
    /**
     * 执行request前置拦截器
     */
    fun onBeforeRequest(request: Request, chain: Interceptor.Chain):Request;

    /**
     * 处理response后置拦截器
     */
    fun onAfterrRequest(response: Response, chain: Interceptor.Chain):Response?;
}
