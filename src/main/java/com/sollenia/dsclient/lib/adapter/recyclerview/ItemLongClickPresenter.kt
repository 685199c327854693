/*
 * Callback for a long-pressed list item, receiving an untyped item and optionally the view.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View

interface ItemLongClickPresenter {
    fun onItemLongClick(v: View? = null, item: Any?)
}
