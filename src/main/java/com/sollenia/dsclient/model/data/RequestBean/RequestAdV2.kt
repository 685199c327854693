/*
 * Envelope with a typed Body whose code property is sent as pageCode, with templateCodeList
 * holding any value Gson can serialize.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestAdV2(
  @SerializedName("body")
    val body: Body = Body(),
    @SerializedName("head")
    val head: Head = Head()
){
    data class Body(
        @SerializedName("pageCode")
        var code: String ="",
        @SerializedName("templateCodeList")
        var templateCodeList: Any = Any(),
    )
}
