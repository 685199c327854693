/*
 * Shows DrainageBean items as rows, reusing the item_order_transaction_successful layout. The
 * row's button label is set here in code, and the row shows drainageTitle and drainageExplain.
 * Glide loads the icon from smallIconUrl. A tap on the button hands that row's record to a single
 * host-set listener, and setData swaps in a whole list and redraws every row.
 */
package com.brireno.modelpropertypayment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseViewHolder
import com.brireno.modelpropertypayment.data.model.bean.DrainageBean
import com.brireno.modelpropertypayment.databinding.ItemOrderTransactionSuccessfulBinding

class ShortcutAdapter(private val mContext: Context) : RecyclerView.Adapter<BaseViewHolder<ItemOrderTransactionSuccessfulBinding>>() {

    /**
     * Backing list, changed only by setData.
     */
    private val mData: MutableList<DrainageBean> = mutableListOf()
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemOrderTransactionSuccessfulBinding> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order_transaction_successful, parent, false)
        return object : BaseViewHolder<ItemOrderTransactionSuccessfulBinding>(view) {}
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: BaseViewHolder<ItemOrderTransactionSuccessfulBinding>, position: Int) {
        val mItem = mData[position]
        // Set on every bind, so recycled rows always show this label whatever the layout's default
        // text is.
        holder.binding.tvBtn.text = "去使用"
        holder.binding.tvTitle.text = mItem.drainageTitle
        holder.binding.tvContent.text = mItem.drainageExplain
        // Uses smallIconUrl, and Glide clears the recycled view's old image before loading.
        Glide.with(mContext).load(mItem.smallIconUrl).into(holder.binding.ivIcon)
        // Only the button responds to taps, and it reports this row's record.
        holder.binding.tvBtn.setOnClickListener {
            mOnItemClickListener?.onItemClick(mItem)
        }
    }

    /**
     * Clears then adds, so an empty list empties the adapter. The whole list is redrawn.
     */
    fun setData(listData: List<DrainageBean>) {
        mData.clear()
        mData.addAll(listData)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: DrainageBean)
    }

    /**
     * Keeps one listener, and a later call replaces it. With none set, button taps do nothing.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

}
