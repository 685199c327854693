/*
 * Holds one invitation-details response as Gson reads it from JSON: a head with transaction,
 * timing and response-code fields, and a body with the invitation's visitor, house and time
 * fields. Every property is a var with a default, so Kotlin gives each class a no-argument
 * constructor, and Gson keeps the default for any key the JSON lacks.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Head and Body must also implement Serializable, because Java serialization of this object also
 * writes both fields and throws on any object that does not implement it.
 */
data class ResponeInvitationDetails(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {
    /**
     * Missing numeric keys read as 0 and missing strings as empty, so a zero respCode can come
     * either from the server or from an absent key.
     */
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
    ) : Serializable

    /**
     * All fields are nullable strings, including times and status, so callers must null-check and
     * parse them; nothing here checks their format.
     */
    data class Body(
        @SerializedName("applyTime")
        var applyTime: String? = null,
        @SerializedName("faceUrl")
        var faceUrl: String? = null,
        @SerializedName("faceParam")
        var faceParam: String? = null,
        @SerializedName("houseId")
        var houseId: String? = null,
        @SerializedName("houseNo")
        var houseNo: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("inviteName")
        var inviteName: String? = null,
        @SerializedName("inviteTelephone")
        var inviteTelephone: String? = null,
        @SerializedName("passType")
        var passType: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("projectId")
        var projectId: String? = null,
        @SerializedName("projectName")
        var projectName: String? = null,
        @SerializedName("visitorEndTime")
        var visitorEndTime: String? = null,
        @SerializedName("visitorIdentityName")
        var visitorIdentityName: String? = null,
        @SerializedName("visitorIdentity")
        var visitorIdentity: String? = null,
        @SerializedName("visitorName")
        var visitorName: String? = null,
        @SerializedName("visitorPhone")
        var visitorPhone: String? = null,
        @SerializedName("unitId")
        var unitId: String? = null,
        @SerializedName("visitorSex")
        var visitorSex: String? = null,
        @SerializedName("visitorStartTime")
        var visitorStartTime: String? = null,
        @SerializedName("smallRoutineId")
        var smallRoutineId: String? = null,

        @SerializedName("qrShareUrl")
        var qrShareUrl: String? = null,
        @SerializedName("faceShareUrl")
        var faceShareUrl: String? = null,
        @SerializedName("passTime")
        var passTime: String? = null

    ) : Serializable


}
