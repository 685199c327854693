/*
 * Models a JSON document whose head carries response metadata and whose body carries a date and a
 * list of name/value pairs, read through Gson. The nested Head is separate from the top-level Head
 * type and adds usedCached.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * The head and body default to empty instances, so a document missing either key still yields
 * objects rather than nulls.
 */
data class HomeOrder(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
) {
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
        var usedCached: Any = Any(),
    )

    data class Body(
        @SerializedName("date")
        var date: String = "",
        @SerializedName("list")
        var list: List<Item2> = listOf(),
    ) {
        /**
         * Both name and value are kept as strings and stay empty when absent.
         */
        data class Item2(
            @SerializedName("name")
            var name: String = "",
            @SerializedName("value")
            var value: String = ""
        )
    }
}
