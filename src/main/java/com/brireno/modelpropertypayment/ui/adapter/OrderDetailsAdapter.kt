/*
 * Lists the charge items of a payment order, each showing its name, its paid amount and, when both
 * dates are known, its billing period. setData replaces the items and redraws the list.
 * onBindViewHolder only displays data and sets no click handling.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.PaymentDetailBean.Recharge
import com.brireno.modelpropertypayment.databinding.ItemOrderDetailsBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class OrderDetailsAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemOrderDetailsBinding>>() {

    private val mData = mutableListOf<Recharge>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemOrderDetailsBinding> {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_order_details, parent, false)
        return object : BaseViewHolder<ItemOrderDetailsBinding>(view) {

        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemOrderDetailsBinding>,
        position: Int
    ) {
        val dataBean = mData[position]
        holder.binding.tvTitle.text=dataBean.chargeItemName
        // paidChargeSum is turned into text with toString and the currency unit is appended. No
        // rounding or formatting is applied here.
        holder.binding.tvPrice.text=dataBean.paidChargeSum.toString()+"元"
        // Both dates must be non-null and non-empty, so a start date with an empty end date hides
        // the row. The gone branch is needed because a recycled holder may still show the period
        // of an earlier item.
        if(!dataBean.calcEndDate.isNullOrEmpty() && !dataBean.calcStartDate.isNullOrEmpty()){
            holder.binding.tvTime.visible()
            holder.binding.tvTime.text=dataBean.calcStartDate+"至"+dataBean.calcEndDate
        }else{
            holder.binding.tvTime.gone()
        }
    }

    /**
     * A null argument clears the list, so no rows are shown.
     */
    fun setData(recharges: List<Recharge>?) {
        mData.clear()
        recharges?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }
}
