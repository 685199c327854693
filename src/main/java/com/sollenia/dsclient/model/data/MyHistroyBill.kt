/*
 * Models a bill-history response whose fields are bound to JSON keys by Gson's SerializedName
 * annotations: a Head of request metadata plus a list of Body entries forming a three-level tree
 * of year, billing cycle and individual fee. Body and Cycle extend AbstractExpandableItem and
 * report item types 0 and 1, and Fee reports type 2, so one multi-type adapter can show every
 * level. The TreeItemClass annotations pair each level with an item class for a tree recycler
 * view.
 */
package com.sollenia.dsclient.model.data

import com.baozi.treerecyclerview.annotation.TreeItemClass
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.helper.weight.item.AreaItem
import com.sollenia.dsclient.helper.weight.item.CountyItemParent
import com.sollenia.dsclient.helper.weight.item.ProvinceItemParent
import java.io.Serializable

data class MyHistroyBill(

  @SerializedName("head")
  var head: Head = Head(),
  @SerializedName("body")
  var body: List<Body> = listOf()
) {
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

  @TreeItemClass(iClass = ProvinceItemParent::class)
  data class Body(
    @SerializedName("year")
    var year: String = "",
    @SerializedName("cycleList")
    var cycleList: List<Cycle> = listOf()
  ) : AbstractExpandableItem<Body.Cycle>(), MultiItemEntity {
    /**
     * Level 0 marks a year as the top of the expansion hierarchy, one above Cycle's level 1.
     */
    override fun getLevel(): Int = 0
    override fun getItemType(): Int = 0

    @TreeItemClass(iClass = CountyItemParent::class)
    data class Cycle(
      @SerializedName("cycle")
      var cycle: String = "",
      @SerializedName("sumFee")
      var sumFee: String = "",
      @SerializedName("feeList")
      var feeList: List<Fee> = listOf()
    ) : AbstractExpandableItem<Cycle.Fee>()  , MultiItemEntity{
      override fun getItemType(): Int = 1
      override fun getLevel(): Int = 1

      @TreeItemClass(iClass = AreaItem::class)
      data class Fee(
        @SerializedName("feeName")
        var feeName: String = "",
        @SerializedName("amount")
        var amount: String = "",
        @SerializedName("feeId")
        var feeId: String = "",
        @SerializedName("feeDate")
        var feeDate: String = ""
      ):MultiItemEntity,Serializable{
        /**
         * Fee is the leaf, so it has no getLevel and cannot expand, and unlike the other levels it
         * is Serializable.
         */
        override fun getItemType(): Int = 2
      }
    }
  }
}
