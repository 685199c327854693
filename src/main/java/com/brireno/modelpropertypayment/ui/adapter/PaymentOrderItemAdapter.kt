/*
 * Shows the fees of one billing cycle as rows of fee name, amount and fee term. setData swaps in a
 * new list and redraws all rows. Binding only copies fields to views, passing the amount through
 * formatDouble first.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brireno.common.ext.util.formatDouble
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean.Cycle.Fee
import com.brireno.modelpropertypayment.databinding.ItemPaymentDetailItemBinding

class PaymentOrderItemAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemPaymentDetailItemBinding>>() {

    private val mData = mutableListOf<Fee>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemPaymentDetailItemBinding> {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_payment_detail_item, parent, false)
        return object : BaseViewHolder<ItemPaymentDetailItemBinding>(view) {}
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemPaymentDetailItemBinding>,
        position: Int
    ) {
        // Each row reads its fields directly from the Fee at its position, with no selection or
        // click state.
        val dataBean = mData[position]
        holder.binding.tvTitle.text=dataBean.feeName
        holder.binding.tvPrice.text=dataBean.amount.formatDouble()
        holder.binding.tvDate.text=dataBean.feeTerm
    }

    /**
     * Takes a non-null list and copies its elements into the adapter's own list. Later changes to
     * the caller's list therefore do not affect the rows until setData is called again.
     */
    fun setData(childFeeList: List<Fee>) {
        mData.clear()
        mData.addAll(childFeeList)
        notifyDataSetChanged()
    }
}
