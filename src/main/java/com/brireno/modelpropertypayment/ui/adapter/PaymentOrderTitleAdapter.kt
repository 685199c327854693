/*
 * Shows one row per order group: a title with the group's entry count, a formatted price, and a
 * nested list of the group's entries. setData replaces the rows and redraws them all. For each
 * row, onBindViewHolder builds its own PaymentOrderItemAdapter and attaches a click handler on
 * viewMore that shows or hides the nested list. A group with a single entry keeps its list visible
 * and hides the arrow. Larger groups start with the collapsed-arrow icon and switch between shown
 * and hidden on each tap.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brireno.common.ext.util.formatDouble
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.ShowListBean
import com.brireno.modelpropertypayment.databinding.ItemPaymentDetailTitleBinding

class PaymentOrderTitleAdapter(private val mContext: Context) : RecyclerView.Adapter<BaseViewHolder<ItemPaymentDetailTitleBinding>>() {

    /**
     * Rows in display order; getItemCount and onBindViewHolder read only this list.
     */
    private val mData: MutableList<ShowListBean> = mutableListOf()
    private val openItem: MutableList<ShowListBean> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemPaymentDetailTitleBinding> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_detail_title, parent, false)
        return object : BaseViewHolder<ItemPaymentDetailTitleBinding>(view) {}
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemPaymentDetailTitleBinding>, position: Int) {
        val item = mData[position]
        // The title is the group title, an asterisk and the entry count, so a group titled "Water"
        // with three entries reads "Water*3".
        holder.binding.tvTitle.text = "${item.title}*${item.list.size}"
        holder.binding.tvPrice.text = "￥${formatDouble(item.price)}"
        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous group's entries.
        val adapter = PaymentOrderItemAdapter(mContext)
        holder.binding.rvList.adapter = adapter
        holder.binding.rvList.layoutManager = LinearLayoutManager(mContext)
        adapter.setData(item.list)
        // The arrow is reset to the collapsed icon on each bind, because the holder may come back
        // from another position still showing the expanded icon.
        holder.binding.ivMore.setImageResource(R.mipmap.more_off_icon)
        // Toggles the item list; an order with a single item always stays expanded
        holder.binding.viewMore.setOnClickListener {
            if (item.list.size == 1) {
                holder.binding.rvList.visibility = View.VISIBLE
                holder.binding.ivMore.visibility = View.GONE
                holder.binding.tvPrice.layoutParams.also {
                    (it as? ViewGroup.MarginLayoutParams)?.rightMargin
                }
            } else if (holder.binding.rvList.visibility == View.VISIBLE) {
                // The visibility of rvList is the toggle state, and the icon is switched to match
                // it: the off icon when hidden, the on icon when shown.
                holder.binding.rvList.visibility = View.GONE
                holder.binding.ivMore.setImageResource(R.mipmap.more_off_icon)
            } else {
                holder.binding.rvList.visibility = View.VISIBLE
                holder.binding.ivMore.setImageResource(R.mipmap.more_on_icon)
            }
        }
        // Sets the state at bind time: single-entry groups show their list and no arrow, while
        // other groups show the arrow.
        if (item.list.size == 1) {
            holder.binding.rvList.visibility = View.VISIBLE
            holder.binding.ivMore.visibility = View.GONE
            holder.binding.tvPrice.layoutParams.also {
                (it as? ViewGroup.MarginLayoutParams)?.rightMargin
            }
        } else {
            holder.binding.ivMore.visibility = View.VISIBLE
            holder.binding.ivMore.visibility = View.VISIBLE
            holder.binding.tvPrice.layoutParams.also {
                (it as? ViewGroup.MarginLayoutParams)?.rightMargin
            }
        }
    }

    /**
     * A null list leaves the adapter empty; notifyDataSetChanged redraws every row, since no
     * per-item changes are reported.
     */
    fun setData(arrayList: List<ShowListBean>?) {
        mData.clear()
        arrayList?.let {
            mData.addAll(it)
            openItem.addAll(it)
        }
        notifyDataSetChanged()
    }
}
