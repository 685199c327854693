/*
 * Gson-mapped request that pairs a shared head with a body carrying coordinates for a nearby-shop
 * query.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestExploreNearbyShop(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Both coordinates are sent as strings, and only longitude may be null.
     */
    data class Body(
        @SerializedName("latitude")
        var latitude: String = "",
        @SerializedName("longitude")
        var longitude: String? = ""
    )
}
