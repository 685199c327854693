/*
 * Holds one JSON key/value pair through Gson; either string may be null.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class BaseBrowerBean(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
