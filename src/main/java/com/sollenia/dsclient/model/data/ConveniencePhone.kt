/*
 * Gson maps a JSON reply onto these classes: a head of request and response metadata, and a paged
 * body whose data list holds the name and phone entries. Each key is bound through SerializedName,
 * so a Kotlin property can be renamed without changing the JSON it reads. Every constructor
 * parameter has a default, so Kotlin also gives each class a no-argument constructor, and keys
 * missing from the JSON keep those defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to empty instances, so head and body are never left unset when their keys are
 * absent.
 */
data class ConveniencePhone(
    @SerializedName("head")
    var head: Head =
        Head(),
    @SerializedName("body")
    var body: Body =
        Body()
) {
    /**
     * The numeric fields default to zero and the strings to empty, so a missing respCode or
     * respMsg cannot be told apart from a real zero or empty value.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String =
            "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String =
            "",
        @SerializedName("cloudUserId")
        var cloudUserId: String =
            "",
        @SerializedName("requestTime")
        var requestTime: Long =
            0,
        @SerializedName("respTime")
        var respTime: Long =
            0,
        @SerializedName("usedTime")
        var usedTime: Int =
            0,
        @SerializedName("respCode")
        var respCode: Int =
            0,
        @SerializedName("respMsg")
        var respMsg: String =
            ""
    )

    /**
     * Only data carries entries; the other fields describe paging and default to zero or false.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> =
            listOf(),
        @SerializedName("recordsTotal")
        var recordsTotal: Int =
            0,
        @SerializedName("recordsFiltered")
        var recordsFiltered: Int =
            0,
        @SerializedName("pageNum")
        var pageNum: Int =
            0,
        @SerializedName("pageSize")
        var pageSize: Int =
            0,
        @SerializedName("size")
        var size: Int =
            0,
        @SerializedName("startRow")
        var startRow: Int =
            0,
        @SerializedName("endRow")
        var endRow: Int =
            0,
        @SerializedName("total")
        var total: Int =
            0,
        @SerializedName("pages")
        var pages: Int =
            0,
        @SerializedName("prePage")
        var prePage: Int =
            0,
        @SerializedName("nextPage")
        var nextPage: Int =
            0,
        @SerializedName("hasPreviousPage")
        var hasPreviousPage: Boolean =
            false,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean =
            false,
        @SerializedName("navigatePages")
        var navigatePages: Int =
            0,
        @SerializedName("navigatepageNums")
        var navigatepageNums: List<Int> =
            listOf(),
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int =
            0,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int =
            0,
        @SerializedName("firstPage")
        var firstPage: Boolean =
            false,
        @SerializedName("lastPage")
        var lastPage: Boolean =
            false
    ) {
        // The id is kept as a String, not a number.
        data class Data(
            @SerializedName("projectHotlineId")
            var projectHotlineId: String =
                "",
            @SerializedName("name")
            var name: String =
                "",
            @SerializedName("phone")
            var phone: String =
                ""
        )
    }
}
