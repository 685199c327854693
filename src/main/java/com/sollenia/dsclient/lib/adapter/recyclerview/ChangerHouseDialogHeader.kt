/*
 * Holds a house row whose root view can be replaced, and looks up the name text and selection icon
 * inside it on each call.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R

class ChangerHouseDialogHeader(view: View) : RecyclerView.ViewHolder(view) {

    private var rootView: View? = view

    fun getRootView(): View? {
        return rootView
    }

    /**
     * A replaced root changes where both lookups search and which view the adapter's click
     * listener attaches to; null makes the lookups throw.
     */
    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    fun getTvName(): TextView {
        return rootView!!.findViewById(R.id.tv_house_data)
    }

    fun getIvSelected(): ImageView {
        return rootView!!.findViewById(R.id.iv_selected)
    }
}
