/*
 * Holds user identity fields that Gson reads from and writes to the JSON keys named in each
 * SerializedName annotation.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and each field starts as an
 * empty string.
 */
data class CheckUserInfoBean (
        @SerializedName("idNumber")
        var idNumber: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("phoneFull")
        var phoneFull: String = "",
        @SerializedName("realName")
        var realName: String = "",
        @SerializedName("resultType")
        var resultType: String = ""
) : Serializable
