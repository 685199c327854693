/*
 * Maps a JSON reply with two parts: a head of request and response metadata, and a body of house
 * details. Gson fills each field by its SerializedName key. Both parts are nested Serializable
 * data classes, so the whole object can be put in a Bundle or Intent.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor; Gson uses it,
 * and any key absent from the JSON keeps its default instead of becoming null.
 */
data class SelectHouseDetailseBean(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {

    /**
     * respCode defaults to 0, so a reply with no respCode key looks the same as one whose code is
     * 0.
     */
    data class Head(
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
    ) : Serializable

    /**
     * Every value, including the areas, is kept as a String, so callers must parse numbers
     * themselves; a missing key yields an empty string.
     */
    data class Body(
        @SerializedName("buildArea")
        var buildArea: String = "",
        @SerializedName("chargeArea")
        var chargeArea: String = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("houseId")
        var houseId: String = "",
        @SerializedName("houseUserId")
        var houseUserId: String = "",
        @SerializedName("parkingNos")
        var parkingNos: String = "",
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("houseFullName")
        var houseFullName: String = "",
        @SerializedName("role")
        var role: String = "",
        @SerializedName("userId")
        var userId: String = ""
    ) : Serializable
}
