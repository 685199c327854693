package com.sollenia.dsclient.lib.adapter.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the binding adapters: holds the row's binding, whose root is the item view.
 */
open class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
