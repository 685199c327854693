/*
 * Models the JSON request for adding a house, with a body of applicant, position and identity-card
 * fields beside a Head; the SerializedName annotations fix the JSON keys Gson writes and reads,
 * whatever the Kotlin property names.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to new instances, so a caller can build an empty request and fill the var
 * fields in place.
 */
data class RequestAddHouse(
        @SerializedName("body")
        var body: Body = Body(),
        @SerializedName("head")
        var head: Head = Head()
) {
    /**
     * Each of the eleven fields defaults to an empty string rather than null, so Gson writes every
     * key even when unset.
     */
    data class Body(
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("role")
            var role: String = "",
            @SerializedName("applyUserPhone")
            var applyUserPhone: String = "",
            @SerializedName("applyIdcard")
            var applyIdcard: String = "",
            @SerializedName("applyUserName")
            var applyUserName: String = "",
            @SerializedName("expiryDate")
            var expiryDate: String = "",
            @SerializedName("deptName")
            var deptName: String = "",
            @SerializedName("positionName")
            var positionName: String = "",
            @SerializedName("applyCardType")
            var applyCardType: String = "",
            @SerializedName("fileCardFrontUrl")
            var fileCardFrontUrl: String = "",
            @SerializedName("fileCardBackUrl")
            var fileCardBackUrl: String = ""
    )
}
