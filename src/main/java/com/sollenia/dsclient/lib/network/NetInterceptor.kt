/*
 * Logs each outgoing request and lets an optional RequestHandler swap the request before it
 * proceeds and replace the response afterwards. An exception thrown while proceeding or while
 * handling the response is logged and rethrown as ApiException with a network-unavailable message,
 * so callers see that single type instead of the underlying exception.
 */
package com.sollenia.dsclient.lib.network

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.model.remote.exception.ApiException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class NetInterceptor(private val handler:RequestHandler?):Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        //获取request
        var request = chain.request()

        LogUtils.i("请求地址", request.url().toString())
        LogUtils.i("请求参数", getHost(request))

        if (handler != null) {

            request.newBuilder().addHeader("Content-Type", "application/json")

            // The request the handler returns replaces the original, and that returned request is
            // the one passed to chain.proceed.
            request = handler.onBeforeRequest(request,chain)

        }



        try {

            val response = chain.proceed(request)

            var handledResponse :Response?=null

            if(handler!=null){
                handledResponse=handler.onAfterrRequest(response,chain)
            }

            // A null from onAfterrRequest keeps the network response unchanged.
            if (handledResponse!=null){
                return handledResponse;
            }else{
                return response;
            }


        } catch (e: Exception) {
            LogUtils.e("${"超时处理1"}", e.message)
            LogUtils.e("${"超时处理1"}" + " Exception", e.toString() + "")
            throw ApiException("当前网络不可用，请检查网络")
        }

    }

    val METHOD_GET = "GET"

    /**
     * For non-GET requests this returns the body text, decoded with the charset the body declares
     * or with UTF-8. A GET request, a missing body (the !! throws and is caught) or any read error
     * gives an empty string.
     */
    private fun getHost(request: Request): String{

        try {
            if (request.method() == METHOD_GET) {
                return "";
            } else {
                val requestBody = request.body()!!

                val buffer = Buffer()
                requestBody.writeTo(buffer)

                var charset = Charset.forName("UTF-8")
                val contentType = requestBody.contentType()
                if (contentType != null && contentType.charset() != null) {
                    charset = contentType.charset()
                }

                return buffer.readString(charset!!)
            }


        } catch (e: Exception) {
            LogUtils.e("${"超时处理3"}", e.message)
            LogUtils.e("${"超时处理3"}" + " Exception", e.toString() + "")
        }

        return ""

    }
}
