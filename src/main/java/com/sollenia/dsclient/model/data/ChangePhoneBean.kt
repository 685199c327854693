/*
 * Gson-parsed reply holding a result message and a numeric result type, both defaulting when
 * absent.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class ChangePhoneBean (
        @SerializedName("resultMsg")
        var resultMsg: String = "",
        @SerializedName("resultType")
        var resultType: Int = 0
)
