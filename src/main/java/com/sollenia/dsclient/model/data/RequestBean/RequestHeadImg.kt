/*
 * Gson-mapped request that pairs a shared head with a body carrying a single attachment name under
 * the attchName key.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestHeadImg(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    data class Body(
        @SerializedName("attchName")
        var attchName: String = ""
    )
}
