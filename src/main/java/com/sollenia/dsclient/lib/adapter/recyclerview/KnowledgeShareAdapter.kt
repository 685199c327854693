/*
 * Binds an observable list into data-binding rows, all inflated from one layout. At construction
 * it subscribes to the list's change events and turns each one into the matching adapter
 * notification. Changing the list is therefore enough to update the RecyclerView, with no manual
 * notify calls.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

import com.sollenia.dsclient.view.home.viewmodel.KnowledgeShareViewModelNew

open class KnowledgeShareAdapter<T> @JvmOverloads constructor(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {
    /**
     * Casts the same list object to an ObservableArrayList of knowledge-share view models.
     * Construction throws ClassCastException if the list passed in is some other ObservableList
     * implementation.
     */
    var beanList: ObservableArrayList<KnowledgeShareViewModelNew> = list as ObservableArrayList<KnowledgeShareViewModelNew>
    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                this@KnowledgeShareAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                this@KnowledgeShareAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                this@KnowledgeShareAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // Only one move, from fromPosition to toPosition, is reported, whatever itemCount
                // is.
                this@KnowledgeShareAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                // Removals cause a full refresh rather than a range removal, so every visible row
                // is rebound.
                this@KnowledgeShareAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // The same layoutRes is inflated for every viewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Binding is left entirely to the base adapter.
        super.onBindViewHolder(holder, position)

    }
}
