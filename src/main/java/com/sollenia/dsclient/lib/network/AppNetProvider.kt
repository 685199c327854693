package com.sollenia.dsclient.lib.network

import com.sollenia.dsclient.helper.security.EncryptInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The NetProvider the Application registers with NetMgr (NetMgr.registerProvider(AppNetProvider())):
 * the login-body encryption interceptor, and a request handler, so that NetMgr adds its Token, Net
 * (network errors become ApiException) and Custom interceptors.
 */
class AppNetProvider : NetProvider {

    override fun configHttps(builder: OkHttpClient.Builder) {
        // The platform's default trust and host checks apply.
    }

    override fun configInterceptors(): Array<Interceptor>? = arrayOf(EncryptInterceptor())

    override fun configHandler(): RequestHandler? = object : RequestHandler {
        override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request = request

        override fun onAfterrRequest(response: Response, chain: Interceptor.Chain): Response? = null
    }
}
