/*
 * Holds a paged query response parsed from JSON with Gson, where each property is bound to its
 * JSON key by @SerializedName. SelectHouse joins a Head, which carries the transaction, session
 * and user ids, timing and the response code and message, with a Body, which carries one page of
 * Data records and its paging counters. Every constructor parameter has a default, so Kotlin also
 * makes a no-argument constructor that Gson can call, and any key missing from the JSON keeps its
 * default value. All four types implement Serializable so the whole response can go through Java
 * serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectHouse(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {

    /**
     * Nothing here checks respCode or respMsg, so callers must read them to tell a success from a
     * failure. An absent code stays 0 and an absent message stays empty.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",// 请求事务Id
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",// 会话id
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",// 客户id
        @SerializedName("requestTime")
        var requestTime: Long = 0,// 请求时间
        @SerializedName("respTime")
        var respTime: Long = 0,// 响应时间
        @SerializedName("usedTime")
        var usedTime: Int = 0,// 耗用时间
        @SerializedName("respCode")
        var respCode: Int = 0,// 响应代码
        @SerializedName("respMsg")
        var respMsg: String = "" // 响应信息
    ) : Serializable

    /**
     * The counters are copied straight from the JSON and nothing here keeps them consistent with
     * each other or with data.size, so a page of 10 records may still report total 0 if the server
     * leaves it out. The draw field is typed Any, so Gson fills it with whatever JSON type
     * arrives, such as a Double for a number or a map for an object.
     */
    data class Body(
        @SerializedName("data")
        var data: List<Data> = listOf(),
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
    ) : Serializable

    /**
     * Every field is a nullable String that defaults to null, so a key missing from the JSON reads
     * as null and callers must check for it. The times are kept as unparsed text, and status,
     * passType and visitorSex are kept as the raw codes the server sent.
     */
    data class Data(
        @SerializedName("applyTime")
        var applyTime: String? = null,
        @SerializedName("faceUrl")
        var faceUrl: String? = null,
        @SerializedName("faceParam")
        var faceParam: String? = null,
        @SerializedName("houseId")
        var houseId: String? = null,
        @SerializedName("houseNo")
        var houseNo: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("inviteName")
        var inviteName: String? = null,
        @SerializedName("inviteTelephone")
        var inviteTelephone: String? = null,
        @SerializedName("passType")
        var passType: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("projectId")
        var projectId: String? = null,
        @SerializedName("projectName")
        var projectName: String? = null,
        @SerializedName("visitorEndTime")
        var visitorEndTime: String? = null,
        @SerializedName("visitorIdentityName")
        var visitorIdentityName: String? = null,
        @SerializedName("visitorIdentity")
        var visitorIdentity: String? = null,
        @SerializedName("visitorName")
        var visitorName: String? = null,
        @SerializedName("visitorPhone")
        var visitorPhone: String? = null,
        @SerializedName("unitId")
        var unitId: String? = null,
        @SerializedName("visitorSex")
        var visitorSex: String? = null,
        @SerializedName("visitorStartTime")
        var visitorStartTime: String? = null,
        @SerializedName("smallRoutineId")
        var smallRoutineId: String? = null,
        @SerializedName("qrShareUrl")
        var qrShareUrl: String? = null,
        @SerializedName("faceShareUrl")
        var faceShareUrl: String? = null
    ) : Serializable
}
