/*
 * A plain holder for a choice row; ChooseAHouseAdapter finds its views through itemView.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ChooseAHouseViewHolder(view: View) : RecyclerView.ViewHolder(view)
