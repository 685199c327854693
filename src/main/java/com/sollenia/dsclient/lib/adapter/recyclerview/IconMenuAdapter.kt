/*
 * Renders each entry of a power-menu popup as one text row. It reuses a recycled row view when one
 * is supplied and inflates the status-type item layout otherwise. The title text comes from the
 * item, and its color marks which row is selected.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MyPowerMenuItem
import com.skydoves.powermenu.MenuBaseAdapter

class IconMenuAdapter : MenuBaseAdapter<MyPowerMenuItem>() {
    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {

        val context = viewGroup.context
        var returnedView = view
        // if returnedView is null, it will create new View.
        if (returnedView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            returnedView = inflater.inflate(R.layout.item_status_type, viewGroup, false)
        }

        // bind data with views
        val itemData = getItem(index) as MyPowerMenuItem
        returnedView!!.run {
            val title = findViewById<TextView>(R.id.item_title)
            title.text = itemData.title
            val isChosen = itemData.isSelected
            // Highlight depends only on the adapter's selected position. With position 2 selected,
            // only row 2 turns green and every other row is reset to black, which also clears a
            // color left on a recycled view.
            if (getSelectedPosition() == index) {
                title.setTextColor(context.resources.getColor(R.color.app_green))
            } else {
                title.setTextColor(context.resources.getColor(R.color.base_login_black))
            }
        }
        // The bound view is handed on to the base adapter's getView, and its result is what the
        // menu displays.
        return super.getView(index, returnedView, viewGroup)
    }
}
