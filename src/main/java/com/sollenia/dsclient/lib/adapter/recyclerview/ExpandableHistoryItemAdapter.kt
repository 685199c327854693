/*
 * Shows a three-level expandable bill history: year rows, cycle rows with a summed fee, and
 * individual fee rows. Built on the library's BaseMultiItemQuickAdapter, it maps each type
 * constant to its own layout. It binds by view type, casting the item to the matching
 * MyHistroyBill class. Tapping a cycle row collapses it when it is expanded, and otherwise expands
 * its sub items into the list.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MyHistroyBill

class ExpandableHistoryItemAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    private var subClickListener: SubClickListener? = null

    val mContent = this

    fun setsubClickListener(topicClickListener: SubClickListener) {
        this.subClickListener = topicClickListener
    }


    init {
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_history_bill_lv0)
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_history_bill_lv1)
        addItemType(TYPE_LEVEL_2, R.layout.item_expandable_history_bill_lv2)
    }

    /**
     * The casts assume each item's type value matches its class. For example, a level 1 item that
     * is not a Cycle would throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_LEVEL_0 -> {
                val lv0 = item as MyHistroyBill.Body
                holder.setText(R.id.tv_name, lv0.year)
            }
            TYPE_LEVEL_1 -> {
                val lv1 = item as MyHistroyBill.Body.Cycle
                holder.setText(R.id.tv_name, lv1.cycle)
                    .setText(R.id.tv_fee, lv1.sumFee)
                holder.itemView.setOnClickListener {
                    // The position is read at click time, not bind time, because expanding or
                    // collapsing rows above shifts it.
                    val pos = holder.adapterPosition
                    if (lv1.isExpanded) {
                        collapse(pos)
                    } else {
                        val subItemsList =
                            item.getSubItems()
                        // Expansion happens only when the cycle has a sub item list, and the whole
                        // list is then redrawn.
                        if (null != subItemsList) {
                            expand(pos)
                            notifyDataSetChanged()
                        }
                    }
                }

            }
            TYPE_LEVEL_2 -> {
                val lv2 = item as MyHistroyBill.Body.Cycle.Fee
                holder.setText(R.id.tv_name, lv2.feeName)
                holder.setText(R.id.tv_fee, lv2.amount)
            }
        }
    }

    companion object {
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
        const val TYPE_LEVEL_2 = 2
    }

    interface SubClickListener {
        fun OntopicClickListener(img: View, cycle: MyHistroyBill.Body.Cycle, position: Int, mContent: ExpandableHistoryItemAdapter)
    }
}
