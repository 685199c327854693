/*
 * Request envelope pairing a Body of pageCode and projectId with a head, serialized under the keys
 * "body" and "head".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestAppCategory(
        @SerializedName("body")
        var body: Body = Body(),
        @SerializedName("head")
        var head: Head = Head()
) {
    /**
     * Both fields default to empty strings, so unlike RequestApp, an unset pageCode is still sent,
     * as "".
     */
    data class Body(
            @SerializedName("pageCode")
            var pageCode: String = "",
            @SerializedName("projectId")
            var projectId: String = ""
    )
}
