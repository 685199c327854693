/*
 * Models a JSON response holding a total count and a list of activity entries; Gson maps each JSON
 * key named in @SerializedName onto the matching property, and each nested entry becomes an
 * ActivitiesUniteItemBean.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a key absent from
 * the JSON leaves total at 0 and list empty.
 */
data class ActivitiesUniteBean(
        @SerializedName("total") var total: Int = 0,
        @SerializedName("list") var list: List<ActivitiesUniteItemBean> = ArrayList()
) {
    /**
     * Only this nested entry implements Serializable, so a single entry can go through Java
     * serialization while the outer bean cannot.
     */
    data class ActivitiesUniteItemBean(
            @SerializedName("activeBeginTime") var activeBeginTime: String = "",
            @SerializedName("activeEndTime") var activeEndTime: String = "",
            @SerializedName("activtyTimePeriod") var activtyTimePeriod: String = "",
            @SerializedName("address") var address: String = "",
            @SerializedName("content") var content: String = "",
            @SerializedName("coverUrl") var coverUrl: String = "",
            @SerializedName("createTime") var createTime: String = "",
            @SerializedName("createUser") var createUser: String = "",
            @SerializedName("executeStatus") var executeStatus: String = "",
            @SerializedName("id") var id: String = "",
            @SerializedName("projectName") var projectName: String = "",
            @SerializedName("stateName") var stateName: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("type") var type: String = "",
            @SerializedName("registrationTimeBegin") var registrationTimeBegin: String = "",
            @SerializedName("registrationTimeEnd") var registrationTimeEnd: String = "",
            @SerializedName("typeName") var typeName: String = "",
            @SerializedName("viewCounts") var viewCounts: String = ""


    ) : Serializable
}
