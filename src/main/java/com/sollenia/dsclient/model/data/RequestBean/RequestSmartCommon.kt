/*
 * Gson request model whose Body carries only projectId, which defaults to an empty string and is
 * still sent under that key.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestSmartCommon(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {

    data class Body(
        @SerializedName("projectId")
        var projectId: String = ""
    )
}
