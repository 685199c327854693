/*
 * Envelope pairing any body object with a Head; the nested Body holds a single code.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestAd(
    @SerializedName("body")
    val body: Any = Any(),
    @SerializedName("head")
    val head: Head = Head()
){
    data class Body(
        @SerializedName("code")
        var code: String ="",
    )
}
