/*
 * Asks for one page of the user's coupons; with no arguments it asks for page 1 with 10 items.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of the user's coupons.
 */
data class RequestCoupon(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * pageNum is an Int while pageSize is the String "10"; keep these types, because they set how
     * each value is written into the JSON.
     */
    data class Body(
        @SerializedName("pageNum")
        var pageNum: Int = 1,
        @SerializedName("pageSize")
        var pageSize: String = "10"
    ) : Serializable
}
