package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import androidx.databinding.ObservableList

/**
 * The points record list's adapter: one bound row layout per record, clicks to itemPresenter.
 */
class PagedRecordListAdapter<T>(context: Context, layoutRes: Int, list: ObservableList<T>) :
    PagedAdapter<T>(context, layoutRes, list)
