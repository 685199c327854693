/*
 * Shows RecordBean items as rows of the item_order_transaction_successful layout. Each row shows a
 * title and subtitle, and Glide loads the icon from the record's icon value. Only a tap on tvBtn
 * is reported, to a single host-set listener with that row's record. setData swaps in a whole new
 * list and redraws every row.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.RecordBean
import com.brireno.modelpropertypayment.databinding.ItemOrderTransactionSuccessfulBinding

class SatisfactionAdapter(private val mContext: Context) : RecyclerView.Adapter<BaseViewHolder<ItemOrderTransactionSuccessfulBinding>>() {

    /**
     * Changed only by setData, which clears it first.
     */
    private val mData: MutableList<RecordBean> = mutableListOf()
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemOrderTransactionSuccessfulBinding> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order_transaction_successful, parent, false)
        return object : BaseViewHolder<ItemOrderTransactionSuccessfulBinding>(view) {}
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: BaseViewHolder<ItemOrderTransactionSuccessfulBinding>, position: Int) {
        val mItem = mData[position]
        holder.binding.tvTitle.text = mItem.title
        holder.binding.tvContent.text = mItem.subTitle
        // Glide ties the load to mContext's lifecycle and replaces any image left in the recycled
        // view.
        Glide.with(mContext).load(mItem.icon).into(holder.binding.ivIcon)
        // Tapping anywhere else in the row does nothing.
        holder.binding.tvBtn.setOnClickListener {
            mOnItemClickListener?.onItemClick(mItem)
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, whatever changed.
     */
    fun setData(listData: List<RecordBean>) {
        mData.clear()
        mData.addAll(listData)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: RecordBean)
    }

    /**
     * A later call replaces the earlier listener. If none is set, taps are ignored.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
