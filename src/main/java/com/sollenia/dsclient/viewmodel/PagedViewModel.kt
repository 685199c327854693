package com.sollenia.dsclient.viewmodel

import androidx.databinding.ObservableBoolean

/**
 * A view model for lists loaded page by page: getPage(isRefresh) gives the page number to request
 * (1 on a refresh, the next one otherwise); loadMore, empty and loading are the state the screen binds.
 */
open class PagedViewModel : BaseViewModel() {

    /** The last page requested. */
    var page = 1

    /** Shared with state, so state.canLoadMore() follows it. */
    val loadMore: ObservableBoolean
        get() = state.loadMore

    /** Shared with state: true while the empty view shows. */
    val empty: ObservableBoolean
        get() = state.empty

    fun showEmpty(type: Int) = state.showEmpty(type)

    fun hideEmpty() = state.hideEmpty()

    /** True while a page request is in flight. */
    val loading = ObservableBoolean(false)

    fun startLoad() {
        loading.set(true)
    }

    fun stopLoad() {
        loading.set(false)
    }

    fun getPage(isRefresh: Boolean): Int {
        page = if (isRefresh) 1 else page + 1
        return page
    }

    @JvmName("pageOf")
    fun Boolean.getPage(): Int = getPage(this)
}
