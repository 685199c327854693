package com.sollenia.dsclient.lib.adapter.rvBaseAdapter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.lib.adapter.rvBaseAdapter.base.DelegateType
import com.sollenia.dsclient.lib.adapter.rvBaseAdapter.base.ViewHolder

/**
 * RecyclerView adapter whose rows are drawn by the registered [DelegateType]s: the first delegate that
 * claims an item ([DelegateType.isItemViewType]) gives its layout and binds it. The list is the caller's own,
 * so changes to it show after notifyDataSetChanged().
 */
open class DelegateItemAdapter<T>(protected val mContext: Context, protected val mDatas: MutableList<T>) :
    RecyclerView.Adapter<ViewHolder>() {

    private val delegates = ArrayList<DelegateType<T>>()

    fun addItemViewDelegate(delegate: DelegateType<T>): DelegateItemAdapter<T> {
        delegates.add(delegate)
        return this
    }

    override fun getItemViewType(position: Int): Int {
        val item = mDatas[position]
        val index = delegates.indexOfFirst { it.isItemViewType(item, position) }
        require(index >= 0) { "No delegate for the item at position $position" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(delegates[viewType].getItemViewLayoutId(), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        delegates[holder.itemViewType].convert(mContext, holder, mDatas[position], position)
    }

    override fun getItemCount(): Int = mDatas.size
}
