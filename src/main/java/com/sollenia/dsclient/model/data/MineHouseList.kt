/*
 * Maps a JSON response that wraps a page of house records, for Gson to fill in. Head carries
 * per-call metadata and a response code, and Body carries the rows in its data list plus paging
 * fields. Every constructor parameter has a default, so Kotlin generates a no-argument constructor
 * and keys absent from the JSON keep those defaults instead of becoming null.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MineHouseList(
    @SerializedName("head") var head: Head = Head(),
    @SerializedName("body") var body: Body = Body()
) {
    /**
     * Only copies the values it is sent, and checks none of them. Because respCode defaults to 0,
     * a response that omits it cannot be told apart from one that sends 0.
     */
    data class Head(
        @SerializedName("transactionId") var transactionId: String = "",
        @SerializedName("cloudSessionId") var cloudSessionId: String = "",
        @SerializedName("cloudUserId") var cloudUserId: String = "",
        @SerializedName("requestTime") var requestTime: Long = 0L,
        @SerializedName("respTime") var respTime: Long = 0L,
        @SerializedName("usedTime") var usedTime: Int = 0,
        @SerializedName("respCode") var respCode: Int = 0,
        @SerializedName("respMsg") var respMsg: String = ""
    )

    /**
     * The paging fields are read as sent, and nothing here derives one from another. So
     * hasNextPage, lastPage and nextPage may disagree with pageNum and pages, and data may hold
     * fewer rows than pageSize.
     */
    data class Body(
        @SerializedName("data") var `data`: List<MineHouseList.Body.Data> = listOf(),
        @SerializedName("draw") var draw: String = "",
        @SerializedName("recordsTotal") var recordsTotal: Int = 0,
        @SerializedName("recordsFiltered") var recordsFiltered: Int = 0,
        @SerializedName("pageNum") var pageNum: Int = 0,
        @SerializedName("pageSize") var pageSize: Int = 0,
        @SerializedName("size") var size: Int = 0,
        @SerializedName("startRow") var startRow: Int = 0,
        @SerializedName("endRow") var endRow: Int = 0,
        @SerializedName("total") var total: Int = 0,
        @SerializedName("pages") var pages: Int = 0,
        @SerializedName("prePage") var prePage: Int = 0,
        @SerializedName("nextPage") var nextPage: Int = 0,
        @SerializedName("hasPreviousPage") var hasPreviousPage: Boolean = false,
        @SerializedName("hasNextPage") var hasNextPage: Boolean = false,
        @SerializedName("navigatePages") var navigatePages: Int = 0,
        @SerializedName("navigatepageNums") var navigatepageNums: List<Int> = listOf(),
        @SerializedName("navigateFirstPage") var navigateFirstPage: Int = 0,
        @SerializedName("navigateLastPage") var navigateLastPage: Int = 0,
        @SerializedName("firstPage") var firstPage: Boolean = false,
        @SerializedName("lastPage") var lastPage: Boolean = false
    ){
        // One house row, kept as plain strings, isDefault and deliverFlag included. It is the only
        // nested class marked Serializable, so a single row can go through Java serialization
        // while Head and Body cannot.
        data class Data(
            @SerializedName("houseUserId") var houseUserId: String = "",
            @SerializedName("role") var role: String = "",
            @SerializedName("roleName") var roleName: String = "",
            @SerializedName("isDefault") var isDefault: String = "",
            @SerializedName("houseFullName") var houseFullName: String = "",
            @SerializedName("houseId") var houseId: String = "",
            @SerializedName("projectId") var projectId: String = "",
            @SerializedName("projectName") var projectName: String = "",
            @SerializedName("buildingId") var buildingId: String = "",
            @SerializedName("deliverFlag") var deliverFlag: String = "",
            @SerializedName("unitId") var unitId: String = ""
        ):Serializable
    }
}
