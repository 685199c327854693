/*
 * Describes the JSON shape of a response carrying a list of image entries, which Gson fills by the
 * key names in the SerializedName annotations. The response splits into a head of request and
 * timing metadata and a paged body whose data list holds the entries. Every property has a
 * default, so each class can be built with no arguments, and JSON keys that are absent keep those
 * defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class AdImg(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * A respCode of 0 from the server looks the same as a missing key, because 0 is also the
     * default.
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
        var respMsg: String = ""
    )

    /**
     * The paging fields are only carried, not checked against each other, so pageNum, pages and
     * hasNextPage may disagree, and nothing here reconciles them.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
        @SerializedName("recordsTotal")
        var recordsTotal: Int = 0,
        @SerializedName("recordsFiltered")
        var recordsFiltered: Int = 0,
        @SerializedName("pageNum")
        var pageNum: Int = 0,
        @SerializedName("pageSize")
        var pageSize: Int = 0,
        @SerializedName("size")
        var size: Int = 0,
        @SerializedName("startRow")
        var startRow: Int = 0,
        @SerializedName("endRow")
        var endRow: Int = 0,
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("pages")
        var pages: Int = 0,
        @SerializedName("prePage")
        var prePage: Int = 0,
        @SerializedName("nextPage")
        var nextPage: Int = 0,
        @SerializedName("hasPreviousPage")
        var hasPreviousPage: Boolean = false,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean = false,
        @SerializedName("navigatePages")
        var navigatePages: Int = 0,
        @SerializedName("navigatepageNums")
        var navigatepageNums: List<Int> = listOf(),
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int = 0,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int = 0,
        @SerializedName("firstPage")
        var firstPage: Boolean = false,
        @SerializedName("lastPage")
        var lastPage: Boolean = false
    ) {
        // description is declared Any, so Gson picks its runtime type from the JSON value, such as
        // a String for text or a map for an object, and callers must check the type before using
        // it.
        data class Data(
            @SerializedName("contentId")
            var contentId: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("description")
            var description: Any = Any(),
            @SerializedName("url")
            var url: String = "",
            @SerializedName("src")
            var src: String = ""
        )
    }
}
