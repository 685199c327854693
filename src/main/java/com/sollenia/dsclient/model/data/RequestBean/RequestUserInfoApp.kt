/*
 * Request payload whose body holds only an open type, sent as "1" unless changed, with a default
 * head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestUserInfoApp(
    @SerializedName("body")
    val body: Body = Body(),
    @SerializedName("head")
    val head: Head = Head()
) {
    data class Body(
        @SerializedName("openType")
        var openType: String = "1"
    )
}
