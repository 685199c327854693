/*
 * Holds one row's view and looks up its two text views by id on every property read, rather than
 * caching them.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R

class BriefingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The getters dereference this with !!, so setting it to null makes any later read of nameType
     * or coverTitle throw.
     */
    var rootView: View? = view

    val nameType: TextView get() {
        return rootView!!.findViewById<TextView>(R.id.tv_name_type)
    }

    val coverTitle: TextView get() {
        return rootView!!.findViewById<TextView>(R.id.tv_cover_title)
    }

}
