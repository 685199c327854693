/*
 * Shows a flat list of bill fee rows in a RecyclerView, binding each fee's name, formatted amount
 * and term into a shared row layout. The caller supplies rows through setData, which replaces the
 * whole list and redraws every row; getItemCount and onBindViewHolder then read from that one
 * backing list.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brireno.common.ext.util.formatDouble
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.databinding.ItemBillListItemBinding
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class BillDetailsItemAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemBillListItemBinding>>() {

    /**
     * Backing list for the rows. It is filled only by setData and read by position in
     * onBindViewHolder.
     */
    private val mData: MutableList<AcctbillBean.Cycle.Fee> by lazy {
        mutableListOf()
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemBillListItemBinding> {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return object : BaseViewHolder<ItemBillListItemBinding>(
            LayoutInflater.from(this.mContext)
                .inflate(R.layout.item_bill_list_item, parent, false)
        ) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemBillListItemBinding>, position: Int) {
        val bean = mData[position]
        holder.binding.apply {
            tvTitle.text = bean.feeName
            tvMoney.text = bean.amount.formatDouble()
            tvTime.text = bean.feeTerm
            // Only rows whose houseType equals "8" get the prefixed house label. Every other row
            // hides it, so a recycled view never keeps the label from an earlier row.
            if (bean.houseType == "8") {//待缴车位
                tvHouseName.text = "待缴车位：${bean.houseName}"
                tvHouseName.visible()
            } else {
                tvHouseName.gone()
            }

        }
    }

    /**
     * Clears before adding, so the new list replaces the old one rather than appending to it, then
     * redraws all rows at once.
     */
    fun setData(childFeeList: List<AcctbillBean.Cycle.Fee>) {
        mData.clear()
        mData.addAll(childFeeList)
        notifyDataSetChanged()
    }


}
