/*
 * Shows a two-level expandable property bill list of selectable billing cycles, each of which
 * expands into its fee lines. Each cycle row binds its radio button to isSelect. Taps on its check
 * area go to the optional SubClickListener along with the current position, and taps elsewhere on
 * the row toggle expansion.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.WuYeBillBean

class ExpandableItemAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    private var subClickListener: SubClickListener? = null

    fun setsubClickListener(topicClickListener: SubClickListener) {
        this.subClickListener = topicClickListener
    }

    init {
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_bill_lv0)
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_bill_lv1)

    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_LEVEL_0 -> {
                val lv0 = item as WuYeBillBean.CycleListBean
                holder.setChecked(R.id.rb_btn, lv0.isSelect)
                val ll_check = holder.getView<LinearLayout>(R.id.check_ll)
                holder.setText(R.id.tv_name, lv0.cycle)
                    .setText(R.id.tv_fee, lv0.sumFee.toString())
                ll_check.setOnClickListener {
                    // The listener is called only if one was set. Without one, taps on the check
                    // area do nothing.
                    if (subClickListener != null) {
                        subClickListener!!.OntopicClickListener(lv0, holder.adapterPosition)
                    }
                }
                holder.itemView.setOnClickListener {
                    // The position is read on each tap, because expanding or collapsing other
                    // cycles shifts it.
                    val pos = holder.adapterPosition
                    if (lv0.isExpanded) {
                        collapse(pos)
                    } else {
                        expand(pos)
                    }
                }
            }
            TYPE_LEVEL_1 -> {
                val lv1 = item as WuYeBillBean.CycleListBean.FeeListBean
                holder.setText(R.id.tv_name, lv1.feeName)
                holder.setText(R.id.tv_fee, lv1.amount)
            }
        }
    }

    companion object {
        /**
         * These are vars, but init registers the layouts under their values at that moment.
         * Changing them later would break the mapping from type to layout.
         */
        var TYPE_LEVEL_0 = 0
        var TYPE_LEVEL_1 = 1
    }

    interface SubClickListener {
        fun OntopicClickListener(
            cycle: WuYeBillBean.CycleListBean, position: Int
        )
    }
}
