/*
 * Gson response model for the usable-coupon query: each @SerializedName key names a JSON field,
 * and since every constructor parameter has a default, a field absent from the JSON keeps its
 * default.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/***
 * 查询用户可用的优惠券数量
 *
 */
data class RecordCouponUsableCountByUser (
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false,
) {

    /**
     * Per-response metadata, decoded separately from the payload in body.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any(),
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )

    /**
     * usableCount is typed String rather than a number, so callers must convert it before doing
     * arithmetic.
     */
    data class Body(
        @SerializedName("usableCount")
        var usableCount: String = ""
    )
}
