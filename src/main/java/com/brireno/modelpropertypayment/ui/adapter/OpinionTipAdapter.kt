/*
 * Shows the reasons from score items as toggle chips, several of which can be chosen at once, and
 * keeps the chosen ones in selectedList. Binding paints a chip green when its item is in the list
 * and white otherwise. A tap adds or removes the item and redraws just that chip, while setData
 * replaces the items and empties the selection together.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.QueryScoreDetailBean.ScoreItem
import com.brireno.modelpropertypayment.databinding.ItemOpinionTipBinding

class OpinionTipAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemOpinionTipBinding>>() {

    private val mData = mutableListOf<ScoreItem>()
    /**
     * Public and mutable, and read by callers to get the chosen reasons. Membership uses equals()
     * of ScoreItem, so two equal items toggle together.
     */
    val selectedList= mutableListOf<ScoreItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemOpinionTipBinding> {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_opinion_tip, parent, false)
        return object : BaseViewHolder<ItemOpinionTipBinding>(view) {}
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemOpinionTipBinding>,
        position: Int
    ) {
        val dataBean = mData[position]
        holder.binding.tvTitle.text=dataBean.reason
        if (this.selectedList.contains(dataBean)) {
            holder.binding.tvTitle.setBackgroundResource(R.drawable.shape_bg_tip_green)
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_00A661))
        } else {
            holder.binding.tvTitle.setBackgroundResource(R.drawable.shape_bg_tip_white)
            holder.binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
        }
        // Example: tapping an unselected chip adds its item and repaints it green, and tapping it
        // again removes the item and repaints it white.
        holder.itemView.setOnClickListener {
            if(selectedList.contains(dataBean)){
                selectedList.remove(dataBean)
            }else{
                selectedList.add(dataBean)
            }
            // position is the value captured at bind time. It stays correct because the list
            // changes only through setData, which rebinds everything.
            notifyItemChanged(position)
        }
    }

    /**
     * Clearing selectedList here keeps it from holding items that are no longer shown. A null
     * argument yields an empty list.
     */
    fun setData(data: ArrayList<ScoreItem>?) {
        mData.clear()
        selectedList.clear()
        data?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }
}
