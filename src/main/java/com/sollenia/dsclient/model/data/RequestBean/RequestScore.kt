/*
 * Sends a work-order rating: a comment and five separate scores, all as strings.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A work-order rating: comment and five scores.
 */
data class RequestScore(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * score1 to score5 are Strings, so a numeric score must be turned into text, for example "5".
     * Any score left unset goes out as "" rather than being left out.
     */
    data class Body(
        @SerializedName("comment")
        var comment: String = "",
        @SerializedName("score1")
        var score1: String = "",
        @SerializedName("score2")
        var score2: String = "",
        @SerializedName("score3")
        var score3: String = "",
        @SerializedName("score4")
        var score4: String = "",
        @SerializedName("score5")
        var score5: String = ""
    ) : Serializable
}
