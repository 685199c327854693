/*
 * Searches projects by keyword, beside a head; the default empty keyword is sent as "".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Projects (estates) matching a keyword.
 */
data class Requestkeyword(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * keyword is the only parameter.
     */
    data class Body(
        @SerializedName("keyword")
        var keyword: String = ""
    ) : Serializable
}
