/*
 * Lists payment records, one row per PaymentRecordsBean with the project and room names, the order
 * time and the amount after a yuan sign. setData swaps in a new list and redraws it. A tap on any
 * row hands that row's bean to the listener set through setOnItemClickListener. Nothing happens if
 * no listener is set.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.PaymentRecordsBean
import com.brireno.modelpropertypayment.databinding.ItemPaymentRecordsBinding

class PaymentRecordsAdapter(private val mContext: Context) : RecyclerView.Adapter<BaseViewHolder<ItemPaymentRecordsBinding>>() {
    private val mData: MutableList<PaymentRecordsBean> = mutableListOf()
    private var mOnItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):BaseViewHolder<ItemPaymentRecordsBinding> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_records, parent, false)
        return object : BaseViewHolder<ItemPaymentRecordsBinding>(view) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemPaymentRecordsBinding>, position: Int) {
        val item = mData[position]
        // The project and room names are joined with no separator between them.
        holder.binding.tvTitle.text = "${item.projectName}${item.roomName}"
        holder.binding.tvTime.text = item.orderTime
        // orderAmount goes straight into the string template, with no number formatting applied
        // here.
        holder.binding.tvPrice.text = "￥${item.orderAmount}"
        // The listener field is read when the click happens, so a listener registered after
        // binding still receives clicks.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(item)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A null list clears the adapter rather than keeping the old rows.
     */
    fun setData(records: List<PaymentRecordsBean>?) {
        mData.clear()
        records?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }


    /**
     * Callback that receives the bean of the tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(item: PaymentRecordsBean)
    }
}
