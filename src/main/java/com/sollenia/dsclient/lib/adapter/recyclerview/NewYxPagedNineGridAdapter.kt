/*
 * RecyclerView adapter over an observable list that passes the layout id and binding variable id
 * to BaseRecyclerViewAdapter, which does the row binding. The constructor keeps the list as an
 * ObservableArrayList, so any other list type throws ClassCastException.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.sollenia.dsclient.databinding.CommunityActivityListItemBinding
import com.sollenia.dsclient.lib.adapter.recyclerview.base.BaseDataBingViewHolder
import com.sollenia.dsclient.lib.adapter.recyclerview.base.BaseRecyclerViewAdapter

class NewYxPagedNineGridAdapter<T>(itemData: ObservableList<T>, layoutId: Int, brId: Int)
    : BaseRecyclerViewAdapter<T>(itemData, layoutId, brId) {
    var imageList: ObservableArrayList<T>

    init {
        this.imageList = itemData as ObservableArrayList<T>
    }



    /**
     * Binding is left to the base class; the view type is computed here but not used.
     */
    override fun onBindViewHolder(holder: BaseDataBingViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        getItemViewType(position)
    }

    /**
     * The holder's binding must come from the community activity list item layout, otherwise the
     * cast throws.
     */
    fun activityHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {

        val binding = holder.binding as CommunityActivityListItemBinding
        val activity = binding.activityLayout


    }

    private var onClickListener: NewPagedNineGrideAdapter.OnClickListener? = null

}
