package com.sollenia.dsclient.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * The list state a screen binds: whether the empty view shows (and which kind), and whether more
 * pages can be loaded.
 */
class StateModel {
    /** True while the empty view is shown. */
    val empty = ObservableBoolean(false)
    /** Kind of empty view last asked for (1 = no data). */
    val emptyType = ObservableInt(0)
    /** True while the server reports another page. */
    val loadMore = ObservableBoolean(true)

    fun showEmpty(type: Int) {
        emptyType.set(type)
        empty.set(true)
    }

    fun hideEmpty() {
        empty.set(false)
    }

    fun canLoadMore(): Boolean = loadMore.get()
}
