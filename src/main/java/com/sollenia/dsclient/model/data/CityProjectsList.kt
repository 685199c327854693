/*
 * Maps a JSON response through Gson into a head of request metadata and a body that groups
 * projects by city name. Each body entry holds its own project list, and each project also repeats
 * its cityName. Every property has a default, so Kotlin generates a no-argument constructor that
 * Gson can use, and absent keys keep empty strings, zero, false or empty lists.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class CityProjectsList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf()
) {
    /**
     * usedCached is typed Any, so Gson picks its runtime type from whatever JSON value arrives.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0L,
        @SerializedName("respTime")
        var respTime: Long = 0L,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    data class Body(
        @SerializedName("cityName")
        var cityName: String = "",
        @SerializedName("projects")
        var projects: List<Project> = listOf()
    ) {
        /**
         * isSelect is the only Boolean here; like the string flags, it falls back to its default,
         * false, when the key is absent.
         */
        data class Project(
            @SerializedName("partnerId")
            var partnerId: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("partnerName")
            var partnerName: String = "",
            @SerializedName("busTypeName")
            var busTypeName: String = "",
            @SerializedName("statusName")
            var statusName: String = "",
            @SerializedName("provinceName")
            var provinceName: String = "",
            @SerializedName("cityName")
            var cityName: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("deliverFlag")
            var deliverFlag: String = "",
            @SerializedName("isDefault")
            var isDefault: String = "",
            @SerializedName("stateName")
            var stateName: String = "",
            @SerializedName("isSelect")
            var isSelect: Boolean = false
        )
    }
}
