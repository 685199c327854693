/*
 * Gson request model serialized as JSON with "head" and a "body" holding one "sex" string.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestSex(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    data class Body(
        @SerializedName("sex")
        var sex: String = ""
    )
}
