/*
 * Models a search-order response as a head of transaction and timing metadata plus a body holding
 * an optional payment id. Gson maps each property from the JSON key named in its SerializedName
 * annotation, and each class is Serializable so a whole instance can be passed on.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that starts
 * with an empty head and body.
 */
data class ResponeSearchOrderBean(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: Body = Body()
):Serializable {
    data class Head(
            @SerializedName("transactionId")
            var transactionId: String = "",
            @SerializedName("cloudSessionId")
            var cloudSessionId: String = "",
            @SerializedName("cloudUserId")
            var cloudUserId: String = "",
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
    ):Serializable

    /**
     * Unlike the head's empty-string and zero defaults, paymentId defaults to null, so an absent
     * id reads as null rather than "".
     */
    data class Body(
            @SerializedName("paymentId")
            var paymentId: String? = null

    ):Serializable
}
