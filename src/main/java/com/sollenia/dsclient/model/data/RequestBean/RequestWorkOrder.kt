/*
 * Gson request for submitting a work order: body holds the order details and head is serialized
 * alongside it, both under fixed JSON keys.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestWorkOrder(
        @SerializedName("body")
        var body: Body = Body(),
        @SerializedName("head")
        var head: Head = Head()
) {
    /**
     * Every field is mutable and defaults to an empty string, except beginFileNames, which starts
     * as an empty list, and sourceType, which defaults to 0. Gson writes these empty values
     * instead of leaving them out.
     */
    data class Body(
            @SerializedName("type")
            var type: String = "",
            @SerializedName("content")
            var content: String = "",
            @SerializedName("beginFileNames")
            var beginFileNames: List<String> = ArrayList(),
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("linkPhone")
            var linkPhone: String = "",
            @SerializedName("fixBeginTime")
            var fixBeginTime: String = "",
            @SerializedName("fixEndTime")
            var fixEndTime: String = "",
            @SerializedName("targetStaffId")
            var targetStaffId: String = "",
            @SerializedName("sourceType")
            var sourceType: String = "0"
    )
}
