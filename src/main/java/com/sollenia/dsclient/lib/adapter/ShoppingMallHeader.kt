/*
 * Holds the views of a shopping mall row, looking up tv_name and iv_icon inside rootView on every
 * getter call. rootView starts as the constructor view.
 */
package com.sollenia.dsclient.lib.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R

class ShoppingMallHeader (view: View) : RecyclerView.ViewHolder(view)  {

    var rootView: View? = view
        get() {
            return field
        }

    /**
     * 名称
     * @return
     */
    fun getTextView(): TextView {
        // The !! throws if rootView has been set to null.
        val content = rootView!!.findViewById<TextView>(R.id.tv_name)
        return content
    }

    /**
     * 图标
     * @return
     */
    fun getImageView(): ImageView {
        val content = rootView!!.findViewById<ImageView>(R.id.iv_icon)
        return content
    }

}
