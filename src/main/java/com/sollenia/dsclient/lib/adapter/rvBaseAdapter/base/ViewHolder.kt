package com.sollenia.dsclient.lib.adapter.rvBaseAdapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of [com.sollenia.dsclient.lib.adapter.rvBaseAdapter.adapter.DelegateItemAdapter]; delegates look
 * their views up through [itemView].
 */
class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
