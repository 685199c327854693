/*
 * Holds four integer counts, including a total, read from the JSON keys named by SerializedName.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so this class has no no-argument constructor.
 */
data class Integral(
    @SerializedName("noPayPropertyFeeCount")
    var noPayPropertyFeeCount: Int,
    @SerializedName("payPropertyFeeCount")
    var payPropertyFeeCount: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("willExpireCount")
    var willExpireCount: Int
)
