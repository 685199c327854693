package com.sollenia.dsclient.view.home.viewmodel

import com.google.gson.annotations.SerializedName

/**
 * A jump address the shop list reads: relateType 5 is the shop page, 2 the goods page.
 */
data class ShopUrlBean(
    @SerializedName("relateType")
    var relateType: Int = 0,
    @SerializedName("url")
    var url: String = ""
)
