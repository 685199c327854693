/*
 * Holds a code, a message, a phone number, an ID number and a real name, mapped from JSON by Gson
 * and Serializable.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The properties are var, so callers can change them after parsing.
 */
data class IdentifyPhoneCodeUniteBean(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("idNumber")
    var idNumber: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("realName")
    var realName: String = ""
):Serializable
