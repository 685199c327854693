/*
 * Lists billing cycles, each with a total and a nested list, and tracks which cycles are selected.
 * When a cycle's first child fee has a yearMonth, the nested list uses BillDetailsMonthAdapter,
 * stays always open and hides the expand icon. Otherwise it shows a collapsible flat list through
 * BillDetailsItemAdapter, toggled through listShowRecyclerView. Selection is kept in the
 * observable selectedData as a run of positions that always starts at 0, and every tap on
 * viewSelected rewrites that run and posts it to observers.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brireno.common.ext.util.formatDouble
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.AcctbillBean
import com.brireno.modelpropertypayment.databinding.ItemBillTitleBinding
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * first is publicly writable and is set to 1 whenever a row's selection area is tapped.
 */
class BillDetailsTitleAdapter(private val mContext: Context, var first: Int) :
    RecyclerView.Adapter<BaseViewHolder<ItemBillTitleBinding>>() {

    private val mData: MutableList<AcctbillBean.Cycle> by lazy {
        mutableListOf()
    }

    /**
     * Flat-list cycles that are currently expanded. Month-grouped cycles never enter this list.
     */
    private val listShowRecyclerView: MutableList<AcctbillBean.Cycle> by lazy {
        mutableListOf()
    }

    /**
     * Selected row positions, starting empty. Observers receive the same list instance each time
     * it is posted.
     */
    val selectedData = MutableLiveData<MutableList<Int>>(mutableListOf())


    override fun getItemCount(): Int {
        return mData.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemBillTitleBinding> {
        return object : BaseViewHolder<ItemBillTitleBinding>(
            LayoutInflater.from(this.mContext)
                .inflate(R.layout.item_bill_title, parent, false)
        ) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemBillTitleBinding>, position: Int) {
        val bean = mData[position]
        holder.binding.tvTitle.text = bean.cycle
        holder.binding.tvPrice.text = "￥${bean.sumFee.formatDouble()}"
        // The choice of nested adapter depends only on the first child fee. If childFeeList is
        // non-empty and its first yearMonth is non-empty, the cycle is shown grouped by month.
        if (bean.childFeeList.isNotEmpty() && bean.childFeeList.first().yearMonth.isEmpty().not()) {
            val adapter = BillDetailsMonthAdapter(mContext)
            holder.binding.rvList.apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
            adapter.setData(bean.childFeeList)

            holder.binding.rvList.visibility = View.VISIBLE
            // A month-grouped cycle cannot be collapsed, so its expand icon is hidden.
            holder.binding.ivMore.gone()
        } else {
            val adapter = BillDetailsItemAdapter(mContext)
            holder.binding.rvList.apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
            adapter.setData(bean.feeList)
            // The icon is made visible again here because a recycled holder may have had it hidden
            // by the month branch.
            holder.binding.ivMore.visibility = View.VISIBLE

            // Expansion is keyed by the cycle bean, and tapping viewMore toggles it and rebinds
            // all rows.
            if (listShowRecyclerView.contains(bean)) {
                holder.binding.rvList.visibility = View.VISIBLE
                holder.binding.ivMore.setImageResource(R.mipmap.more_on_icon)
            } else {
                holder.binding.rvList.visibility = View.GONE
                holder.binding.ivMore.setImageResource(R.mipmap.more_off_icon)
            }
            holder.binding.viewMore.setOnClickListener {
                if (listShowRecyclerView.contains(bean)) {
                    listShowRecyclerView.remove(bean)
                } else {
                    listShowRecyclerView.add(bean)
                }
                notifyDataSetChanged()
            }
        }

        // The check icon depends only on whether this position is in selectedData.
        if (selectedData.value?.contains(position) == true) {
            holder.binding.ivCheck.setImageResource(R.mipmap.check_on_icon)
        } else {
            holder.binding.ivCheck.setImageResource(R.mipmap.check_off_icon)
        }
        // Selection always becomes 0 up to some index. For example, tapping row 2 when it is
        // unselected gives [0,1,2], while tapping it when it is selected gives [0,1]. Tapping row
        // 0 when it is selected empties the list.
        holder.binding.viewSelected.setOnClickListener {
            first = 1
            if (selectedData.value?.contains(position) == true) {
                selectedData.value?.clear()
                for (i in 0 until position) {
                    selectedData.value?.add(i)
                }
                selectedData.postValue(selectedData.value)
            } else {
                selectedData.value?.clear()
                for (i in 0..position) {
                    selectedData.value?.add(i)
                }
                selectedData.postValue(selectedData.value)
            }
        }


    }

    /**
     * A null list is treated as empty, so the adapter shows no rows.
     */
    fun setData(cycleList: List<AcctbillBean.Cycle>?) {
        mData.clear()
        if (cycleList != null) {
            mData.addAll(cycleList)
        }
        notifyDataSetChanged()
    }

    /**
     * This returns the backing list itself, so a caller's edits change the adapter's data without
     * notifying it.
     */
    fun getData(): MutableList<AcctbillBean.Cycle> {
        return mData
    }


}
