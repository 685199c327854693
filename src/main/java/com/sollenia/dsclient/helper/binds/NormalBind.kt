package com.sollenia.dsclient.helper.binds

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sollenia.dsclient.helper.presenter.ListPresenter

/**
 * Binding adapters the generated bindings call for refresh, paging and images.
 */

/**
 * Pulling the refresh layout down reloads the list from its first page.
 */
fun bindOnRefreshNew(refreshLayout: SmartRefreshLayout, presenter: ListPresenter?) {
    if (presenter == null) {
        return
    }
    refreshLayout.setOnRefreshListener { presenter.loadData(true) }
}

/**
 * When a scroll comes to rest with the list at its end, the next page is asked for.
 */
fun bindLoadMore(recyclerView: RecyclerView, presenter: ListPresenter?) {
    if (presenter == null) {
        return
    }
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)
                && view.canScrollVertically(-1)) {
                presenter.loadData(false)
            }
        }
    })
}

/**
 * Loads an image url into the view; centerCrop fills the view, cropping the image's edges.
 */
fun bindUrl(imageView: ImageView, url: String?, centerCrop: Boolean) {
    if (url.isNullOrEmpty()) {
        return
    }
    val request = Glide.with(imageView.context).load(url)
    if (centerCrop) {
        request.apply(RequestOptions().centerCrop()).into(imageView)
    } else {
        request.into(imageView)
    }
}
