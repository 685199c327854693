/*
 * Holds a weekly-report JSON response that Gson fills by the @SerializedName keys: a Head of
 * request metadata, a Body with the report itself, and a success flag. Every property has a
 * default, so the classes can be built with no arguments.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties success to head.respCode, so callers read each one on its own.
 */
data class WeeklyReported(

    @SerializedName("head")
    var head: Head = Head(),

    @SerializedName("body")
    var body: Body = Body(),

    @SerializedName("success")
    var success: Boolean = false

) {
    /**
     * title and introduce are typed Any, so Gson stores whatever JSON shape arrives, such as a
     * string, map or list. The yyyymm, weekno and firstDate values stay unparsed strings.
     */
    data class Body(

        @SerializedName("weeklyId")
        var weeklyId: String = "",

        @SerializedName("projectId")
        var projectId: String = "",

        @SerializedName("projectName")
        var projectName: String = "",

        @SerializedName("title")
        var title: Any = Any(),

        @SerializedName("introduce")
        var introduce: Any = Any(),

        @SerializedName("yyyymm")
        var yyyymm: String = "",

        @SerializedName("weekno")
        var weekno: String = "",

        @SerializedName("firstDate")
        var firstDate: String = "",

        @SerializedName("detailLink")
        var detailLink: String = ""
    )

    /**
     * usedCached is also Any, and the timing fields default to zero.
     */
    data class Head(

        @SerializedName("transactionId")
        var transactionId: String = "",

        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",

        @SerializedName("cloudUserId")
        var cloudUserId: String = "",

        @SerializedName("usedCached")
        var usedCached: Any = Any(),

        @SerializedName("requestTime")
        var requestTime: Long = 0,

        @SerializedName("respTime")
        var respTime: Long = 0,

        @SerializedName("usedTime")
        var usedTime: Int = 0,

        @SerializedName("respCode")
        var respCode: Int = 0,

        @SerializedName("respMsg")
        var respMsg: String = ""
    )
}
