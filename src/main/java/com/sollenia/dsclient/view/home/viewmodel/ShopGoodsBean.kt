package com.sollenia.dsclient.view.home.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * A goods row under a shop in the housekeeper shop list (item type 1, one grid column).
 */
class ShopGoodsBean : MultiItemEntity {
    @SerializedName("spuTitle")
    var spuTitle: String = ""
    @SerializedName("skuMinPrice")
    var skuMinPrice: String = ""
    @SerializedName("spuPicUrl")
    var spuPicUrl: String = ""
    var span: Int = 1

    override fun getItemType(): Int = 1
}
