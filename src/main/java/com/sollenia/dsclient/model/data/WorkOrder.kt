/*
 * Maps a JSON work-order response, made of a head envelope and a body record, onto mutable Kotlin
 * objects through Gson, which matches each property to the key in its SerializedName annotation.
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor,
 * so Gson can build an instance and any key missing from the JSON keeps its default.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Both parts start as empty instances, so head and body hold objects even when the JSON leaves
 * them out.
 */
data class WorkOrder(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Response metadata: requestTime and respTime are read as Long, and usedTime and respCode as
     * Int, so a fractional number or a value outside Int range in those two keys makes parsing
     * fail.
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
     * Properties typed Any receive whatever Gson builds for a free-form value: a String, a Double
     * for any number, a Boolean, a list or a map. Callers must check the type before use, and
     * properties Gson never sets remain a bare Any placeholder.
     */
    data class Body(
        @SerializedName("workbillId")
        var workbillId: String = "",
        @SerializedName("sourceWorkbillId")
        var sourceWorkbillId: Any = Any(),
        @SerializedName("workbillcategoryId")
        var workbillcategoryId: String = "",
        @SerializedName("weborder")
        var weborder: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("type")
        var type: Any = Any(),
        @SerializedName("linkPhone")
        var linkPhone: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("houseId")
        var houseId: Any = Any(),
        @SerializedName("scopeRepair")
        var scopeRepair: String = "",
        @SerializedName("fixBeginTime")
        var fixBeginTime: Any = Any(),
        @SerializedName("fixEndTime")
        var fixEndTime: Any = Any(),
        @SerializedName("actualBeginTime")
        var actualBeginTime: Any = Any(),
        @SerializedName("actualEndTime")
        var actualEndTime: Any = Any(),
        @SerializedName("createTime")
        var createTime: Any = Any(),
        @SerializedName("amount")
        var amount: Any = Any(),
        @SerializedName("payStatus")
        var payStatus: Any = Any(),
        @SerializedName("status")
        var status: String = "",
        @SerializedName("comment")
        var comment: Any = Any(),
        @SerializedName("commentTime")
        var commentTime: Any = Any(),
        @SerializedName("workInstanceId")
        var workInstanceId: Any = Any(),
        @SerializedName("workflowKey")
        var workflowKey: Any = Any(),
        @SerializedName("fileNames")
        var fileNames: Any = Any()
    )
}
