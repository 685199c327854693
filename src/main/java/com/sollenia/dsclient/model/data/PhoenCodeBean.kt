/*
 * Gson-mapped result holding a numeric result type, its message and a phone number string.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class PhoenCodeBean(
    @SerializedName("resultType")
    var resultType: Int = 0,
    @SerializedName("resultMsg")
    var resultMsg: String = "",
    @SerializedName("phone")
    var phone: String = ""
)
