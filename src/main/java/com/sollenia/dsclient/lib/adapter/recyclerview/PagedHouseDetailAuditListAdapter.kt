/*
 * Does BaseViewAdapter's generic bind first, then handles rows whose binding and item are the
 * audit types. For those rows, onBindViewHolder fills the text fields and wires three buttons.
 * Each button reports its own view, the item and the holder's current position to a separate
 * single-method listener held in its own nullable slot. Rows of other types get only the base
 * bind. The list callback redraws every row on moves and removals.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.sollenia.dsclient.databinding.HouseDetailAuditListItemBinding
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel

/**
 * 房屋成员审核列表: one row per applicant; the expiry, refuse and approve buttons report the row to
 * the listener the screen set for each.
 */
class PagedHouseDetailAuditListAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) :
    BaseViewAdapter<T>(context, list) {

    /**
     * There are three one-method interfaces so a screen can handle expiry, refuse and approve taps
     * separately.
     */
    interface SubClickListener {
        fun OntopicClickListener(img: TextView, cycle: MineHouseDetailItemViewModel, position: Int)
    }

    interface SubClickListenerNo {
        fun OntopicClickListenerNo(img: TextView, cycle: MineHouseDetailItemViewModel, position: Int)
    }

    interface SubClickListenerYes {
        fun OntopicClickListenerYes(img: TextView, cycle: MineHouseDetailItemViewModel, position: Int)
    }

    /**
     * Each slot starts null, so a button tapped before its setter has been called does nothing.
     */
    private var subClickListener: SubClickListener? = null
    private var subClickListenerNo: SubClickListenerNo? = null
    private var subClickListenerYes: SubClickListenerYes? = null

    fun setsubClickListener(listener: SubClickListener) {
        subClickListener = listener
    }

    fun setsubClickListenerNo(listener: SubClickListenerNo) {
        subClickListenerNo = listener
    }

    fun setsubClickListenerYes(listener: SubClickListenerYes) {
        subClickListenerYes = listener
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
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // The base bind runs first, and the fields below are then written directly to the
        // binding's views.
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        val item = getItem(position)
        // Both type checks must pass. A row with another binding or item type is left as the base
        // class bound it.
        if (binding is HouseDetailAuditListItemBinding && item is MineHouseDetailItemViewModel) {
            // Name and phone are joined by a single space. Kotlin string templates show a null
            // field as "null".
            binding.tvApplicant.text = "${item.applyUserName} ${item.applyUserPhone}"
            binding.tvRole.text = item.roleName
            binding.tvStatus.text = item.statusName
            binding.tvApplicantTime.text = item.createTime
            binding.tvAuditTime.text = item.checkTime
            binding.tvTimeShow.text = item.expiryDate
            // The approve and refuse buttons show only where the list allows this user to act.
            val actions = if (item.isShow == "Y") View.VISIBLE else View.GONE
            binding.rtvNo.visibility = actions
            binding.rtvYes.visibility = actions
            // The expiry control follows the same isShow rule. Any value other than exactly "Y",
            // null included, hides all three.
            binding.tvTime.visibility = actions
            // Each listener is looked up at tap time, so one set after binding still gets taps.
            // holder.adapterPosition gives the row's current index.
            binding.tvTime.setOnClickListener { subClickListener?.OntopicClickListener(binding.tvTime, item, holder.adapterPosition) }
            binding.rtvNo.setOnClickListener { subClickListenerNo?.OntopicClickListenerNo(binding.rtvNo, item, holder.adapterPosition) }
            binding.rtvYes.setOnClickListener { subClickListenerYes?.OntopicClickListenerYes(binding.rtvYes, item, holder.adapterPosition) }
        }
    }
}
