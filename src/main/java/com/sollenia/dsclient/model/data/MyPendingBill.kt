/*
 * Gson-mapped model of a pending-bill response: a head carrying transaction and response metadata,
 * and a body listing billing cycles, each holding its fee entries. Cycles report level 0 and Fee
 * items report level-1 view type, so both can be shown in an expandable RecyclerView adapter.
 * Every property has a default, so a JSON field left out keeps that default.
 */
package com.sollenia.dsclient.model.data

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.lib.adapter.recyclerview.ExpandableItemAdapter
import java.io.Serializable

data class MyPendingBill(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: Body = Body()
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

    data class Body(
            @SerializedName("houseName")
            var houseName: String = "",
            @SerializedName("isYearAll")
            var isYearAll: Int = 0,
            @SerializedName("custName")
            var custName: String = "",
            @SerializedName("totalFee")
            var totalFee: String = "",
            @SerializedName("cycleList")
            var cycleList: List<Cycle> = listOf()
    ) {
        data class Cycle(
                @SerializedName("cycle")
                var cycle: String = "",
                @SerializedName("sumFee")
                var sumFee: Double = 0.0,
                @SerializedName("isEnabled")
                var isEnabled: Boolean = true,
                @SerializedName("isSelect")
                var isSelect: Boolean = false,
                @SerializedName("feeList")
                var feeList: List<Fee> = listOf()
        ) : AbstractExpandableItem<Cycle.Fee>(), MultiItemEntity {
            /**
             * Being Serializable, a single fee entry can be put into an Intent or Bundle.
             */
            data class Fee(
                    @SerializedName("feeName")
                    var feeName: String = "",
                    @SerializedName("feeDate")
                    var feeDate: String = "",
                    @SerializedName("feeId")
                    var feeId: String = "",
                    @SerializedName("amount")
                    var amount: String = ""
            ) : MultiItemEntity, Serializable {
                /**
                 * Marks a fee as a child row beneath its cycle.
                 */
                override fun getItemType(): Int {
                    return ExpandableItemAdapter.TYPE_LEVEL_1
                }
            }

            /**
             * Level 0 makes each cycle a top-level parent that can be expanded.
             */
            override fun getLevel(): Int {
                return ExpandableItemAdapter.TYPE_LEVEL_0
            }

            /**
             * Returns a bare 0, while Fee returns TYPE_LEVEL_1, so the adapter tells cycle rows
             * from fee rows only while these two values differ.
             */
            override fun getItemType(): Int {
                return 0
            }
        }
    }
}
