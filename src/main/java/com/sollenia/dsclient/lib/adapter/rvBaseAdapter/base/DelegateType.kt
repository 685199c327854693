/*
 * Describes one item view type for a delegating list adapter: a test for whether an item at a
 * position uses it, its layout resource id, and a step that binds the item into the holder.
 */
package com.sollenia.dsclient.lib.adapter.rvBaseAdapter.base

import android.content.Context

interface DelegateType<T> {


    fun isItemViewType(item: T, position: Int): Boolean

    fun getItemViewLayoutId(): Int

    fun convert(context: Context, holder: ViewHolder, item: T, position: Int)
}
