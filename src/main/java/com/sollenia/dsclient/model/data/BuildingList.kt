/*
 * Maps a JSON response, via Gson annotations, onto Kotlin data classes: a head with request and
 * timing metadata and a body holding one page of building records plus paging fields. Every
 * property has a default, so Kotlin generates a no-argument constructor and a key absent from the
 * JSON keeps its default. All properties are var, so parsed objects can be changed in place.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class BuildingList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * usedCached is typed Any, so Gson fills it with whatever JSON shape arrives, such as a map, a
     * Double or a list, and readers must check its runtime type.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    /**
     * The paging fields are copied from the JSON unchecked, so nothing here ensures, for example,
     * that data has size entries or that pageNum lies within pages.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
        @SerializedName("draw")
        var draw: Any = Any(),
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
        // groupId and groupName are Any, like usedCached, while isSelect stays false when its key
        // is missing.
        data class Data(
            @SerializedName("buildingId")
            var buildingId: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("groupId")
            var groupId: Any = Any(),
            @SerializedName("stageId")
            var stageId: String = "",
            @SerializedName("groupName")
            var groupName: Any = Any(),
            @SerializedName("stageName")
            var stageName: String = "",
            @SerializedName("isSelect")
            var isSelect: Boolean = false
        )
    }
}
