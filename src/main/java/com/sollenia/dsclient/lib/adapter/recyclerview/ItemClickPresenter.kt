/*
 * Callback for a tapped list item, receiving the item and optionally the tapped view.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View

interface ItemClickPresenter<in T>{
    fun onItemClick(v: View? = null, item: T)
}
