/*
 * Request envelope holding a Body and a head; the body defaults queryType to "1" and leaves
 * pageCode null.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestApp(
        @SerializedName("body")
        val body: Body = Body(),
        @SerializedName("head")
        val head: Head = Head()
) {

    /**
     * Under Gson's default settings, a null pageCode is left out of the JSON instead of being
     * written as null.
     */
    data class Body(
            @SerializedName("queryType")
            var queryType: String = "1",
            @SerializedName("pageCode")
            var pageCode: String? = null
    )

}
