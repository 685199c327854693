/*
 * Models a token response as two Gson-mapped parts: a head with the transaction, session and user
 * ids, request and response times, elapsed time and a numeric result code with its message, and a
 * body with the access token, its type and expiry, plus the home, kdsm and pet strings. Each class
 * is Serializable, so a parsed response can also pass through Java object serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter here and in both nested classes has a default, so Kotlin emits a
 * no-argument constructor that Gson can use; a key absent from the JSON then leaves its field at
 * the empty string or zero rather than null.
 */
data class ResponeUnionUserTokenBean(
    @SerializedName("head")
    var head: Head = Head(),

    @SerializedName("body")
    var body: Body = Body()
):Serializable {

    /**
     * @Description head
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime:Long = 0,
        @SerializedName("respTime")
        var respTime:Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    ):Serializable

    /**
     * @Description body
     */
    data class Body(
        @SerializedName("access_token")
        var access_token: String ="",
        @SerializedName("expires_in")
        var expires_in: String = "",
        @SerializedName("home")
        var home: String = "",
        @SerializedName("kdsm")
        var kdsm: String = "",
        @SerializedName("pet")
        var pet: String = "",
        @SerializedName("token_type")
        var token_type: String = "",

    ):Serializable
}
