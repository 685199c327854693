package com.sollenia.dsclient.view.home.viewmodel

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * A shop heading in the housekeeper shop list (item type 0): its name, its pictures and its goods,
 * which the list shows as the heading's sub-items.
 */
class ShopBean : AbstractExpandableItem<ShopGoodsBean>(), MultiItemEntity {
    @SerializedName("shopName")
    var shopName: String = ""
    @SerializedName("shopFileList")
    var shopFileList: List<ShopFile>? = null
    @SerializedName("spuVoList")
    var spuVoList: MutableList<ShopGoodsBean> = ArrayList()

    override fun getItemType(): Int = 0

    override fun getLevel(): Int = 0

    class ShopFile {
        @SerializedName("fileUrl")
        var fileUrl: String = ""
    }
}
