/*
 * Serializable model for a response reporting whether the user has bound a house and completed
 * their user info. Gson maps the JSON "head" and "body" keys onto the nested classes. Because
 * every parameter has a default, Kotlin provides a no-arg constructor, so keys absent from the
 * JSON keep these defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 *  描述：查询用户与房屋绑定及用户身份信息
 */
data class SelectUserHouseAndUserIdentifyBean(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: Body = Body()
) : Serializable{
    /**
     * Response metadata; absent numbers stay zero and absent strings stay empty.
     */
    data class Head (
            @SerializedName("transactionId")
            var transactionId: String = "",
            @SerializedName("cloudSessionId")
            var cloudSessionId: String = "",
            @SerializedName("cloudUserId")
            var cloudUserId: String = "",
            @SerializedName("requestTime")
            var requestTime: Long = 0L,
            @SerializedName("respTime")
            var respTime: Long = 0L,
            @SerializedName("usedTime")
            var usedTime: Int = 0,
            @SerializedName("respCode")
            var respCode: Int = 0,
            @SerializedName("respMsg")
            var respMsg: String = ""
    ): Serializable

    /**
     * Both flags default to false, so a missing body reads as no house bound and info not
     * completed.
     */
    data class Body (
            @SerializedName("hasBindHouse")
            var hasBindHouse: Boolean = false,
            @SerializedName("hasPerfectUserInfo")
            var hasPerfectUserInfo: Boolean = false
    ): Serializable
}
