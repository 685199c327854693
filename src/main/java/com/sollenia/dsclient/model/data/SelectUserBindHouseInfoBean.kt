/*
 * Maps a user-to-house binding list response for Gson: a header of transaction, session and timing
 * metadata plus a nullable list of binding records. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, which Gson can use to keep those defaults for
 * keys absent from the JSON.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 查询用户-房屋绑定列表
 */
data class SelectUserBindHouseInfoBean(
    @SerializedName("head") var head: Head = Head(),
    @SerializedName("body") var body: List<Body>? = arrayListOf()
): Serializable{
    /**
     * Nested types must also implement Serializable, or Java serialization of the outer bean fails
     * with NotSerializableException.
     */
    data class Head(
        @SerializedName("transactionId") var transactionId: String = "",
        @SerializedName("cloudSessionId") var cloudSessionId: String = "",
        @SerializedName("cloudUserId") var cloudUserId: String = "",
        @SerializedName("requestTime") var requestTime: Long = 0,
        @SerializedName("respTime") var respTime: Long = 0,
        @SerializedName("usedTime") var usedTime: Int = 0,
        @SerializedName("respCode") var respCode: Int = 0,
        @SerializedName("respMsg") var respMsg: String = ""
    ): Serializable

    /**
     * One binding record; isSelect is a mutable field that is read from and written to JSON like
     * the rest.
     */
    data class Body(
        @SerializedName("cardType") var cardType: String = "",
        @SerializedName("city") var city: String = "",
        @SerializedName("expiryDate") var expiryDate: String = "",
        @SerializedName("houseId") var houseId: String = "",
        @SerializedName("idNumber") var idNumber: String = "",
        @SerializedName("phone") var phone: String = "",
        @SerializedName("projectId") var projectId: String = "",
        @SerializedName("projectName") var projectName: String = "",
        @SerializedName("realName") var realName: String = "",
        @SerializedName("role") var role: String = "",
        @SerializedName("roomName") var roomName: String = "",
        @SerializedName("sex") var sex: String = "",
        @SerializedName("userId") var userId: String = "",
        @SerializedName("isSelect") var isSelect: Boolean = false
    ): Serializable
}
