/*
 * Adds a selection tick and a tap callback on top of BaseViewAdapter's generic bind. For rows
 * whose binding and item are the house types, the status text and the tick are refreshed from the
 * item on every bind. A change to an item's check therefore shows only after that row is notified.
 * The adapter never changes the check itself; it only reports the tapped position.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.sollenia.dsclient.databinding.MineHouseNewListItemBinding
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewItemViewModel

/**
 * 我的房屋列表: one layoutRes row per house over the view model's observable list; a tap on a row's
 * check area reports its position to the OnItemClickListener, and the checked house shows its tick.
 */
class PagedNewHouseListAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) :
    BaseViewAdapter<T>(context, list) {

    /**
     * This is a single slot: null until set, and a later call replaces the earlier listener.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                // Removals redraw all rows rather than just the removed range.
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // The base class's generic bind runs before the house-specific fields are set below.
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        val item = getItem(position)
        // Rows of other binding or item types keep only the base bind and get no check-area
        // callback.
        if (binding is MineHouseNewListItemBinding && item is MineHouseNewItemViewModel) {
            binding.tvStatus.text = item.statusName
            // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift
            // when the selection changes.
            binding.ivCheck.visibility = if (item.check) View.VISIBLE else View.INVISIBLE
            // The row's own tap (the binding's) opens the house; its check area selects it.
            binding.rlBg.setOnClickListener { onItemClickListener?.onItemClick(holder.adapterPosition) }
        }
    }
}
