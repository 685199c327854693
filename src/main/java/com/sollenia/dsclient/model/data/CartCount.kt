/*
 * Models a JSON reply that carries a cart count, split into a metadata head and a body; Gson
 * matches each property to the key named in its SerializedName annotation, and every constructor
 * parameter has a default.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class CartCount(@SerializedName("head")
                     var head: Head = Head(),
                     @SerializedName("body")
                     var body: Body = Body()
) {

    /**
     * When cartCount was never set it reads 0, the same value an empty cart gives.
     */
    data class Body(@SerializedName("cartCount")
                    var cartCount: Int = 0
    )

    /**
     * The status and timing fields default to zero or empty text when never set.
     */
    data class Head(@SerializedName("transactionId")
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
                    var respMsg: String = ""
    )
}
