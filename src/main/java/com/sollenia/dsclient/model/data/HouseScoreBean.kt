/*
 * Holds one project's scoring record as Gson parses it, with each property bound to the JSON key
 * given in its SerializedName annotation.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys missing from
 * the JSON leave an empty string, or 0 for projectId and ranking.
 */
data class HouseScoreBean(
    @SerializedName("community")
    val community: String = "",
    @SerializedName("convenience")
    val convenience: String = "",
    @SerializedName("img")
    val img: String = "",
    @SerializedName("lvhualv")
    val lvhualv: String = "",
    @SerializedName("overallScore")
    val overallScore: String = "",
    @SerializedName("projectId")
    val projectId: Int = 0,
    @SerializedName("projectName")
    val projectName: String = "",
    @SerializedName("ranking")
    val ranking: Int = 0,
    @SerializedName("rongjilv")
    val rongjilv: String = "",
    @SerializedName("sale")
    val sale: String = "",
    @SerializedName("wuye")
    val wuye: String = ""
)
