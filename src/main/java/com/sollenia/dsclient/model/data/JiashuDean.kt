/*
 * Gson data classes for one JSON object that holds a content id, a month and two lists of entry
 * records. Each property is bound to its JSON key by @SerializedName, so a Kotlin property can be
 * renamed without changing the wire format.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * The two list element types have identical fields but are distinct classes, so one cannot be
 * assigned where the other is expected without converting.
 */
data class JiashuDean(

    @SerializedName("contentId")
    var contentId: String,
    @SerializedName("month")
    var month: String,
    @SerializedName("sqContentFamilyBookDetailPlanVos")
    var sqContentFamilyBookDetailPlanVos: List<SqContentFamilyBookDetailPlanVo>,
    @SerializedName("sqContentFamilyBookDetailSummarizeVos")
    var sqContentFamilyBookDetailSummarizeVos: List<SqContentFamilyBookDetailSummarizeVo>
){
    /**
     * Element of the plan list; isFocus, sort and type are read from JSON numbers as Int.
     */
    data class SqContentFamilyBookDetailPlanVo(
            @SerializedName("content")
            var content: String,
            @SerializedName("contentId")
            var contentId: String,
            @SerializedName("description")
            var description: String,
            @SerializedName("isFocus")
            var isFocus: Int,
            @SerializedName("line")
            var line: String,
            @SerializedName("month")
            var month: String,
            @SerializedName("sort")
            var sort: Int,
            @SerializedName("type")
            var type: Int
    )
    /**
     * Element of the summarize list; its generated equals and copy cover all eight fields.
     */
    data class SqContentFamilyBookDetailSummarizeVo(
            @SerializedName("content")
            var content: String,
            @SerializedName("contentId")
            var contentId: String,
            @SerializedName("description")
            var description: String,
            @SerializedName("isFocus")
            var isFocus: Int,
            @SerializedName("line")
            var line: String,
            @SerializedName("month")
            var month: String,
            @SerializedName("sort")
            var sort: Int,
            @SerializedName("type")
            var type: Int
    )
}
