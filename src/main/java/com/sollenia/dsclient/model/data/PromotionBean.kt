/*
 * Holds one promotion record as read from JSON, with each property bound to its exact JSON key
 * through Gson's SerializedName. The class implements Serializable, so an instance can be written
 * through Java object serialization as a whole.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Keys
 * missing from the JSON keep these defaults: an empty string or list, zero, or -1 for id. Paired
 * fields such as publishLocation and publishLocations are mapped separately and never synced.
 */
data class PromotionBean(
    @SerializedName("applicationCode")
    var applicationCode: String = "",
    @SerializedName("createName")
    var createName: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("dualImageUrl")
    var dualImageUrl: String = "",
    @SerializedName("id")
    var id: Long = -1,
    @SerializedName("modifyTime")
    var modifyTime: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("popularizeCode")
    var popularizeCode: String = "",
    @SerializedName("popularizeDescribe")
    var popularizeDescribe: String = "",
    @SerializedName("projectIds")
    var projectIds: List<Int> = listOf(),
    @SerializedName("publishLocation")
    var publishLocation: String = "",
    @SerializedName("publishLocationNames")
    var publishLocationNames: String = "",
    @SerializedName("publishLocations")
    var publishLocations: List<String> = listOf(),
    @SerializedName("publishVersion")
    var publishVersion: String = "",
    @SerializedName("publishVersions")
    var publishVersions: List<String> = listOf(),
    @SerializedName("singleImageUrl")
    var singleImageUrl: String = "",
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("state")
    var state: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("url")
    var url: String = "",
    @SerializedName("visiableIdentity")
    var visiableIdentity: String = "",
    @SerializedName("visiableIdentitys")
    var visiableIdentitys: List<String> = listOf()
) : Serializable
