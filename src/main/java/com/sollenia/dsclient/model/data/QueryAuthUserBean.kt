package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Defaults give a no-arg constructor, so missing JSON keys stay at these values.
 */
data class QueryAuthUserBean(
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("realName")
    var realName: String = "",
    @SerializedName("cardType")
    var cardType: String = "",
    @SerializedName("idNumber")
    var idNumber: String = ""
)
