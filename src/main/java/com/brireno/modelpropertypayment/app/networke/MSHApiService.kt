/*
 * Declares the payment-gateway endpoint. Its response is parsed straight into ZFBBean rather than
 * an ApiResponse envelope. SERVER_URL picks a debug or release proxy host.
 */
package com.brireno.modelpropertypayment.app.networke

import com.brireno.common.util.Constants
import com.brireno.modelpropertypayment.data.model.bean.ZFBBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MSHApiService {

    /**
     * 高速支付平台-支付
     */
    @POST("pay/doAddPaymentForLife")
    suspend fun doAddPaymentForLife(@Body body: RequestBody): ZFBBean

    /**
     * The relative path has no leading slash, so Retrofit appends it to this base URL's path
     * segment instead of replacing that segment.
     */
    companion object {
        var SERVER_URL = if (Constants.debug) {
            "http://fat-pay.example/platproxy/"
        } else {
            "https://pay.example/ownerproxy/"
        }
    }
}
