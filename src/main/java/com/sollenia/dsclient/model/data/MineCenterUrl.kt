/*
 * Describes a JSON response for Gson to fill: a header with request metadata, a body of named
 * string values and a success flag. Gson matches each JSON key in @SerializedName to its property.
 * Because every constructor parameter has a default, Kotlin also creates a no-argument
 * constructor. Gson can use it, so a key absent from the JSON keeps its default rather than
 * becoming null.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * The top-level response. success defaults to false, so a reply without that key reads as
 * unsuccessful. head and body start as empty instances, so callers can read nested fields without
 * null checks when those keys are missing.
 */
data class MineCenterUrl(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean=false
){
    /**
     * Request metadata, with times kept as Long and counts and codes as Int. usedCached is typed
     * Any, so Gson fills it with whatever JSON value arrives, such as a Boolean, a Double, a
     * String or a map. Callers must check its runtime type before using it.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String="",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String="",
        @SerializedName("cloudUserId")
        var cloudUserId: String="",
        @SerializedName("usedCached")
        var usedCached: Any=Any(),
        @SerializedName("requestTime")
        var requestTime: Long=0,
        @SerializedName("respTime")
        var respTime: Long=0,
        @SerializedName("usedTime")
        var usedTime: Int=0,
        @SerializedName("respCode")
        var respCode: Int=0,
        @SerializedName("respMsg")
        var respMsg: String=""
    )

    /**
     * Holds only String values, each defaulting to "". Callers should treat an empty string as a
     * value the server did not send.
     */
    data class Body(
        @SerializedName("myProject")
        var myProject : String="",
        @SerializedName("myEvaluate")
        var myEvaluate  : String="",
        @SerializedName("loginAgreement")
        var loginAgreement: String="",
        @SerializedName("userLoginAgreement")
        var userLoginAgreement: String="",
        @SerializedName("pointItem")
        var pointItem: String="",
        @SerializedName("housekeeperSharing")
        var housekeeperSharing : String="",
        @SerializedName("invitationLog")
        var invitationLog  : String="",
        @SerializedName("invitationList")
        var invitationList: String="",
        @SerializedName("toMtcrmStaffPageWorkbillList")
        var toMtcrmStaffPageWorkbillList: String="",
        @SerializedName("parkBusinessAnalysis")
        var parkBusinessAnalysis : String="",
        @SerializedName("carListV2")
        var carListV2  : String="",
        @SerializedName("parkPayV2")
        var parkPayV2: String="",
        @SerializedName("billList")
        var billList: String="",
        @SerializedName("mallUrl")
        var mallUrl : String="",
        @SerializedName("mallOrderUrl")
        var mallOrderUrl  : String="",
        @SerializedName("invoiceH5url")
        var invoiceH5url: String="",
        @SerializedName("myInsuranceList")
        var myInsuranceList: String="",
        @SerializedName("myCollectUrl")
        var myCollectUrl: String="",
        @SerializedName("myAppraiseUrl")
        var myAppraiseUrl: String="",
        @SerializedName("communityServiceUrl")
        var communityServiceUrl: String="",
        @SerializedName("grouponH5Url")
        var grouponH5Url: String="",
        @SerializedName("activityH5Url")
        var activityH5Url: String="",
        @SerializedName("convienListUrl")
        var convienListUrl: String="",
        @SerializedName("myPayCartUrl")
        var myPayCartUrl: String="",
        @SerializedName("mySpuListUrl")
        var mySpuListUrl: String="",
        @SerializedName("spuList")
        var spuList: String="",
        // 我的订单
        @SerializedName("myUniappMyOrderUrl")
        var myUniappMyOrderUrl: String="",
        //跑腿服务
        @SerializedName("runinLegUrl")
        var runinLegUrl: String="",

        //快递代取
        @SerializedName("expressTakeUrl")
        var expressTakeUrl: String = "",

        //我的活动
        @SerializedName("myActivityUrl")
        var myActivityUrl: String = ""
    )
}
