package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R

class BrielieViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var rootView: View? = view

    /**
     * The getters pair up: 1/2, 3/4 and 5/6 read the name and title ids with no suffix, suffix 2
     * and suffix 3.
     */
    fun getText1(): TextView {
        // getText1 and getText2 read the same ids as BriefingViewHolder's getNameType and
        // getCoverTitle.
        return rootView!!.findViewById<TextView>(R.id.tv_name_type)
    }

    fun getText2(): TextView {
        return rootView!!.findViewById<TextView>(R.id.tv_cover_title)
    }

    fun getText3(): TextView {
        return rootView!!.findViewById<TextView>(R.id.tv_name_type2)
    }

    fun getText4(): TextView {
        return rootView!!.findViewById<TextView>(R.id.tv_cover_title2)
    }

    fun getText5(): TextView {
        return rootView!!.findViewById<TextView>(R.id.tv_name_type3)
    }

    fun getText6(): TextView {
        return rootView!!.findViewById<TextView>(R.id.tv_cover_title3)
    }

    /**
     * Each lookup throws if rootView has been set to null.
     */
    fun getTiaoz1(): LinearLayout {
        return rootView!!.findViewById<LinearLayout>(R.id.tiaozuan1)
    }

    fun getTiaoz2(): LinearLayout {
        return rootView!!.findViewById<LinearLayout>(R.id.tiaozuan2)
    }

    fun getTiaoz3(): LinearLayout {
        return rootView!!.findViewById<LinearLayout>(R.id.tiaozuan3)
    }


}
