/*
 * Carries card type, card front and back files, ID number, user, partner and phone fields, with
 * Gson key mapping. It is Serializable, so it can be passed whole.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The String fields default to empty, but resultType defaults to 1 when it is not set or is
 * missing from the JSON.
 */
data class IdentifyUniteBean(
    @SerializedName("cardType")
    var cardType: String = "",
    @SerializedName("fileCardBack")
    var fileCardBack: String = "",
    @SerializedName("fileCardFront")
    var fileCardFront: String = "",
    @SerializedName("idNumber")
    var idNumber: String = "",
    @SerializedName("partnerId")
    var partnerId: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("phoneFull")
    var phoneFull: String = "",
    @SerializedName("realName")
    var realName: String = "",
    @SerializedName("resultType")
    var resultType: Int = 1
):Serializable
