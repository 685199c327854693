/*
 * A plain holder for a title row; ChooseAHouseTitleAdapter finds its views through itemView.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ChooseAHouseTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
