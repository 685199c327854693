/*
 * Binds fee rows of type ChildFee into the same bill row layout that the Fee-based adapter uses,
 * with the same field mapping. Rows come only from setData, which swaps the whole backing list and
 * triggers a full redraw. In this program it serves as the inner list for each month row of the
 * month adapter.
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

class BillDetailsItemTowAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemBillListItemBinding>>() {

    /**
     * Holds the rows currently shown. It is replaced wholesale by setData and indexed by adapter
     * position when binding.
     */
    private val mData: MutableList<AcctbillBean.Cycle.ChildFee> by lazy {
        mutableListOf()
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemBillListItemBinding> {
        // Passing parent with attachToRoot false lets the inflated row take its layout params
        // without being added to parent early.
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
            // The house label is shown for houseType "8" and explicitly hidden otherwise, because
            // recycled holders would otherwise keep a previous row's visibility.
            if (bean.houseType == "8") {//待缴车位
                tvHouseName.text = "待缴车位：${bean.houseName}"
                tvHouseName.visible()
            } else {
                tvHouseName.gone()
            }

        }
    }

    /**
     * This is a full replace followed by notifyDataSetChanged. An empty list leaves the adapter
     * with zero rows.
     */
    fun setData(childFeeList: List<AcctbillBean.Cycle.ChildFee>) {
        mData.clear()
        mData.addAll(childFeeList)
        notifyDataSetChanged()
    }


}
