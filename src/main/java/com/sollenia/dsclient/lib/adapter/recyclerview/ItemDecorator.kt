/*
 * Hook that lets a caller adjust a bound view holder per position and view type.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import androidx.databinding.ViewDataBinding

interface ItemDecorator {
    fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int)
}
