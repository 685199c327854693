/*
 * Renders one row per month (a ChildFee with yearMonth and sumFee), each holding a nested vertical
 * RecyclerView of that month's fees. Expansion is tracked by membership in listShowRecyclerView
 * rather than in the view, so it survives recycling. Tapping a row's viewMore toggles its
 * membership and redraws every row, and each rebind builds a fresh nested adapter and reapplies
 * visibility and the arrow icon.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.databinding.ItemMonthBinding

class BillDetailsMonthAdapter(private val mContext: Context) :
    RecyclerView.Adapter<BaseViewHolder<ItemMonthBinding>>() {

    /**
     * Month rows, replaced by setData.
     */
    private val mData: MutableList<AcctbillBean.Cycle.ChildFee> by lazy {
        mutableListOf()
    }

    /**
     * Months currently expanded. A month is expanded exactly when its bean is in this list, and
     * only the viewMore click adds or removes entries.
     */
    private val listShowRecyclerView: MutableList<AcctbillBean.Cycle.ChildFee> by lazy {
        mutableListOf()
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMonthBinding> {
        return object : BaseViewHolder<ItemMonthBinding>(
            LayoutInflater.from(this.mContext)
                .inflate(R.layout.item_month, parent, false)
        ) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemMonthBinding>, position: Int) {
        val        bean = mData[position]
        holder.binding.tvTitle.text = bean.yearMonth
        holder.binding.tvPrice.text = bean.sumFee
        // A new inner adapter is created on every bind, so the nested list always reflects the
        // bean bound at that moment.
        val adapter = BillDetailsItemTowAdapter(mContext)
        holder.binding.rvList.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        adapter.setData(bean.feeList)

        // Expanded state is reapplied on every bind, including the icon, because the holder may
        // come from a row in the opposite state.
        if (listShowRecyclerView.contains(bean)) {
            holder.binding.rvList.visibility = View.VISIBLE
            holder.binding.ivMore.setImageResource(R.mipmap.more_on_icon)
        } else {
            holder.binding.rvList.visibility = View.GONE
            holder.binding.ivMore.setImageResource(R.mipmap.more_off_icon)
        }
        // The click toggles membership for this bean, then notifyDataSetChanged rebinds all rows,
        // which shows or hides the nested list.
        holder.binding.viewMore.setOnClickListener {
            if (listShowRecyclerView.contains(bean)) {
                listShowRecyclerView.remove(bean)
            } else {
                listShowRecyclerView.add(bean)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * This replaces the months but leaves listShowRecyclerView untouched.
     */
    fun setData(childFeeList: List<AcctbillBean.Cycle.ChildFee>) {
        mData.clear()
        mData.addAll(childFeeList)
        notifyDataSetChanged()
    }


}
