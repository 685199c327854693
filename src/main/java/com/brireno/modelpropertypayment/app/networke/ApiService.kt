/*
 * Declares the main backend's Retrofit endpoints as suspend functions. Retrofit implements each
 * one to send the request and parse the JSON body into an ApiResponse envelope around the typed
 * bean. POST methods take a prebuilt okhttp3 RequestBody, so callers serialize their own JSON,
 * while GET methods send their arguments as query strings. SERVER_URL in the companion picks a
 * test or production host from Constants.debug.
 */
package com.brireno.modelpropertypayment.app.networke

import com.brireno.common.util.Constants
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.data.model.bean.ApiResponse
import com.brireno.modelpropertypayment.data.model.bean.CheckDepositConfigBean
import com.brireno.modelpropertypayment.data.model.bean.DeductionBean
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean
import com.brireno.modelpropertypayment.data.model.bean.DrainageBean
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean
import com.brireno.modelpropertypayment.data.model.bean.JifenlingDean
import com.brireno.modelpropertypayment.data.model.bean.PaymentDetailBean
import com.brireno.modelpropertypayment.data.model.bean.PaymentRecordsBean
import com.brireno.modelpropertypayment.data.model.bean.PrestoreBean
import com.brireno.modelpropertypayment.data.model.bean.QueryDepositAndUseLBean
import com.brireno.modelpropertypayment.data.model.bean.QueryScoreDetailBean
import com.brireno.modelpropertypayment.data.model.bean.RecordBean
import com.brireno.modelpropertypayment.data.model.bean.ScoreDetailBean
import com.brireno.modelpropertypayment.data.model.bean.WXPayBean
import com.brireno.modelpropertypayment.data.model.bean.WatchPayBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method is suspend, so callers must invoke them from a coroutine.
 */
interface ApiService {

     /**
      * SERVER_URL is evaluated once, when the companion is first accessed.
      */
     companion object {
        /**
         * It is a var, so it can be reassigned later, but a Retrofit instance built with an
         * earlier value keeps that value.
         */
        var SERVER_URL = if (Constants.debug) {
            "https://test-api.example/"
        } else {
            "https://api.example/"
        }
    }

    /**
     * 高速支付平台-根据批次号查询结果
     */
    @POST("c-unite/unite-pay/payment/findPaymentByWebOrder")
    suspend fun findPaymentByWebOrder(@Body body: RequestBody): ApiResponse<ScoreDetailBean>

    /**
     * It sends no parameters or body, so the request carries only what interceptors add, such as
     * the auth header from MyHeadInterceptor. A path starting with a slash resolves against the
     * host root, but because this base URL's path is just "/", both forms reach the same address.
     */
    @POST("/c-unite/unite-pay/payment/checkUserPaymentInOrder")
    suspend fun checkUserPaymentInOrder(): ApiResponse<Boolean>

    /**
     * 获取键盘配置
     * @param projectId 	项目id
     * @param houseId 	房号id
     */
    @GET("c-unite/unite-pay/checkDepositConfig")
    suspend fun checkDepositConfig(
        @Query("houseId") houseId: String, @Query("projectId") projectId: String
    ): ApiResponse<CheckDepositConfigBean>

    /**
     * 选择缴费与业主中心串连
     * @param projectId 项目id
     * @param kind 缴费类型 1.水费，2.电费，3.燃气费，4.采暖费，5.物业费，999业主中心
     */
    @GET("/c-unite/unite-app/newModule/queryDrainageModulesByProject")
    suspend fun queryDrainageModulesByProject(
        @Query("kind") kind: String,
        @Query("version") version: String,
        @Query("projectId") projectId: String
    ): ApiResponse<List<DrainageBean>>


    /**
     * 通过批次号查询支付页面详情
     */
    @POST("c-unite/unite-pay/payment/queryUserPaymentHistoryList")
    suspend fun queryUserPaymentHistoryList(@Body body: RequestBody): ApiResponse<List<PaymentRecordsBean>>


    /**
     * 缴费记录接口
     */
    @POST("c-unite/unite-pay/payment/queryPaymentListFromNewSeeV2")
    suspend fun getPaymentRecords(@Body body: RequestBody): ApiResponse<List<PaymentRecordsBean>>

    //记录详情查询
    @POST("c-unite/unite-pay/payment/doQueryPaymentDetailV2")
    suspend fun getPaymentDetail(@Body body: RequestBody): ApiResponse<PaymentDetailBean>

    //住户查询
    @POST("c-unite/unite-pay/doQueryHouseAcctbill")
    suspend fun getHouseUserList(@Body body: RequestBody): ApiResponse<HouseAcctbillBean>


    //费项查询
    @POST("c-unite/unite-pay/doQueryAcctbill")
    suspend fun getQueryAcctbill(@Body body: RequestBody): ApiResponse<AcctbillBean>

    //前/后台配置查询
    @POST("c-unite/unite-pay/payment/doQueryDepositConfig")
    suspend fun getDepositConfig(@Body body: RequestBody): ApiResponse<DepositConBean>

    // 预付款充值添加
    @POST("/c-unite/unite-pay/payment/doAddDeposit")
    suspend fun doAddDeposit(@Body body: RequestBody): ApiResponse<PrestoreBean>

    //预付款金额查询
    @POST("c-unite/unite-pay/payment/doQueryDepositAndUseList")
    suspend fun getQueryDepositAndUseList(@Body body: RequestBody): ApiResponse<List<QueryDepositAndUseLBean>>

    //积分抵扣查询
    @POST("c-unite/unite-pay/doQueryIntegralAcctbill")
    suspend fun getQueryIntegralAcctbill(@Body body: RequestBody): ApiResponse<DeductionBean>

    //添加发票
    @POST("c-unite/unite-pay/invoice/doAddInvoiceV3")
    suspend fun doAddInvoiceV3(@Body body: RequestBody): ApiResponse<Any>

    //新建燃气表
    @POST("c-unite/unite-pay/payment/doAddRechargeInOrder")
    suspend fun doAddRechargeInOrder(@Body body: RequestBody): ApiResponse<WatchPayBean>

    /**
     * The result is ApiResponse<Any>, so Gson's untyped mapping builds the data field from maps,
     * lists, doubles, strings and booleans. Callers can only rely on the envelope.
     */
    @POST("/c-unite/unite-data/functionScore/add")
    suspend fun evaluate(@Body body: RequestBody): ApiResponse<Any>


    /**
     * 判断是否展示评价弹框
     */
    @GET("c-unite/unite-tool/appPoint/log/function")
    suspend fun showEvaluate(
        @Query("userId") userId: String,
        @Query("houseId") houseId: String,
        @Query("type") type: String,
    ): ApiResponse<Boolean>

    //微信配置
    @POST("unite/unite-pay/wxpayconfig/doQueryWxConfig")
    suspend fun doQueryWxConfig(@Body body: RequestBody): ApiResponse<WXPayBean>


    /**
     * Only type is sent as a query parameter. Because it is a non-null String, it is always
     * included.
     */
    @GET("c-unite/unite-data/functionScore/doQueryScoreDetail")
    suspend fun getQueryScoreDetail(@Query("type") type: String): ApiResponse<QueryScoreDetailBean>

    /**
     * The data field is parsed as a list of RecordBean. The JSON sent is whatever the caller puts
     * in the body.
     */
    @POST("/c-unite/unite-appraise/appraise-record/getRecordUrlList")
    suspend fun getRecordUrlList(@Body body: RequestBody): ApiResponse<List<RecordBean>>

    /**
     * Like evaluate, the data field is untyped.
     */
    @POST("/c-unite/unite-clientside/integralUserRecord/pickUp")
    suspend fun pickUp(@Body body: RequestBody): ApiResponse<Any>

    /**
     * The query key is sent exactly as written in the annotation. Renaming the Kotlin parameter
     * leaves the request unchanged, but editing the annotation string changes it.
     */
    @GET("c-unite/unite-clientside/integralUserRecord/queryPayIntegralToBeClaimed")
    suspend fun getPayIntegralToBeClaimed(@Query("weborder") weborder: String): ApiResponse<JifenlingDean>

    /**
     * The leading slash resolves from the host root, and the untyped data field is handled as with
     * evaluate.
     */
    @POST("/c-unite/unite-tool/appPoint/log/save")
    suspend fun logSave(@Body body: RequestBody): ApiResponse<Any>

}
