/*
 * Defines the Gson-mapped shape of a paged list response: WeeklyListBean carries page metadata and
 * a list of Record entries, each holding one item's display text, images, counts and timestamps.
 * Each property is bound to its JSON key by @SerializedName, so renaming a Kotlin property leaves
 * parsing intact, but a key change in the JSON must be mirrored here. Every constructor parameter
 * has a default, so Kotlin also emits a no-argument constructor, which Gson uses. Keys absent from
 * the JSON therefore keep these defaults: empty lists and strings, zero or false.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Holds one page: records are the items, and the other fields are the paging metadata sent
 * alongside them. orders is typed List<Any>, so Gson fills it with its generic forms (maps for
 * objects, Double for numbers, String, Boolean) rather than a typed class, and code that reads it
 * must cast accordingly.
 */
data class WeeklyListBean(
    @SerializedName("records")
    val records: List<Record> = listOf(),
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("current")
    val current: Int = 0,
    @SerializedName("orders")
    val orders: List<Any> = listOf(),
    @SerializedName("searchCount")
    val searchCount: Boolean = false,
    @SerializedName("pages")
    val pages: Int = 0
) {
    /**
     * One list item. pv, uv and likeCount are strings, and Gson's string adapter also accepts JSON
     * numbers for them, so callers must parse these values before doing arithmetic.
     * projectBuildingConfigs and contentDetailVos get the same untyped List<Any> handling as
     * orders.
     */
    data class Record(
        @SerializedName("ordinal")
        val ordinal: Int = 0,
        @SerializedName("id")
        val id: String = "",
        @SerializedName("contentType")
        val contentType: Int = 0,
        @SerializedName("contentTypeName")
        val contentTypeName: String = "",
        @SerializedName("templateId")
        val templateId: Int = 0,
        @SerializedName("projectNames")
        val projectNames: String = "",
        @SerializedName("projectBuildingConfigs")
        val projectBuildingConfigs: List<Any> = listOf(),
        @SerializedName("contentName")
        val contentName: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("imageTitle")
        val imageTitle: String = "",
        @SerializedName("subheading")
        val subheading: String = "",
        @SerializedName("headshot")
        val headshot: String = "",
        @SerializedName("briefingTime")
        val briefingTime: String = "",
        @SerializedName("remark")
        val remark: String = "",
        @SerializedName("visibleIdentity")
        val visibleIdentity: String = "",
        @SerializedName("serviceStandards")
        val serviceStandards: String = "",
        @SerializedName("totalPlanTitle")
        val totalPlanTitle: String = "",
        @SerializedName("tatalPlanContent")
        val tatalPlanContent: String = "",
        @SerializedName("callCenter")
        val callCenter: String = "",
        @SerializedName("coverTitle")
        val coverTitle: String = "",
        @SerializedName("coverIllustrate")
        val coverIllustrate: String = "",
        @SerializedName("coverPicture")
        val coverPicture: String = "",
        @SerializedName("contentDetailVos")
        val contentDetailVos: List<Any> = listOf(),
        @SerializedName("isDeleted")
        val isDeleted: Int = 0,
        @SerializedName("state")
        val state: String = "",
        @SerializedName("stateName")
        val stateName: String = "",
        @SerializedName("sort")
        val sort: Int = 0,
        @SerializedName("pv")
        val pv: String = "",
        @SerializedName("uv")
        val uv: String = "",
        @SerializedName("likeCount")
        val likeCount: String = "",
        @SerializedName("isLiked")
        val isLiked: Boolean = false,
        @SerializedName("createName")
        val createName: String = "",
        @SerializedName("publishProjectNames")
        val publishProjectNames: String = "",
        @SerializedName("createTime")
        val createTime: String = "",
        @SerializedName("modifyTime")
        val modifyTime: String = "",
        @SerializedName("activityUrl")
        val activityUrl: String = ""
    )
}
