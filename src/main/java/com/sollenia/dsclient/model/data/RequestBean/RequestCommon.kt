package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 *
 * 描述：Request请求中的Body
 */
data class RequestCommon(
    //body
    @SerializedName("body")
    val body: Any = Any(),
    //head
    @SerializedName("head")
    val head: Head = Head()
)
