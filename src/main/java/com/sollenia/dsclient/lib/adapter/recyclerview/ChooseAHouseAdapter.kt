/*
 * Shows a mixed list of sections, buildings, units, rooms and cities as single-line rows. The row
 * for each type gets a different name field. A row counts as selected when its item is in mTitle,
 * which gives it a colour and a visible check icon. A tap sends the item object itself to the
 * listener. setData rebinds at once, but setTitleList does not, so a new selection shows only
 * after the next rebind, such as the one setData causes.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.MySection
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.model.data.UnitList

class ChooseAHouseAdapter(context: Context) : RecyclerView.Adapter<ChooseAHouseViewHolder>() {

    private var mListener: ItemOnClickListener? = null

    var mContext: Context
    /**
     * Items of any type other than the five in onBindViewHolder leave the row's text as it was
     * from an earlier bind.
     */
    var mData = mutableListOf<Any>()
    var mTitle = mutableListOf<Any>()

    init {
        mContext = context
    }

    interface ItemOnClickListener {
        fun ItemOnClick(data: Any)
    }

    fun setData(any: MutableList<Any>) {
        this.mData = any
        notifyDataSetChanged()
    }

    fun setTitleList(any: MutableList<Any>) {
        // This does not call notifyDataSetChanged, so callers usually set titles before setData to
        // have them drawn.
        this.mTitle = any
    }

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAHouseViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_a_house, parent, false)
        return ChooseAHouseViewHolder(view)
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: ChooseAHouseViewHolder, position: Int) {
        val data = mData[position]
        when (data) {
            is MySection -> {
                // Sections take their label from the wrapped t's name, not from a field of their
                // own.
                holder.itemView.findViewById<TextView>(R.id.tv_item_name).setText(data.t.name)
            }
            is BuildingList.Body.Data -> {
                holder.itemView.findViewById<TextView>(R.id.tv_item_name).setText(data.name)
            }
            is UnitList.Body.Data -> {
                holder.itemView.findViewById<TextView>(R.id.tv_item_name).setText(data.name)
            }
            is RoomList.Body.Data -> {
                // Rooms show houseFullName, while the other types show name.
                holder.itemView.findViewById<TextView>(R.id.tv_item_name).setText(data.houseFullName)
            }
            is SelectCityBean.Citys -> {
                holder.itemView.findViewById<TextView>(R.id.tv_item_name).setText(data.name)
            }
        }
        // Membership depends on the items' equals, so which objects count as selected depends on
        // how each type defines equality.
        if (mTitle.contains(data)) {
            holder.itemView.findViewById<TextView>(R.id.tv_item_name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_00A862))
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_item_name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            // GONE, so unselected rows give up the icon's space entirely.
            holder.itemView.findViewById<ImageView>(R.id.iv_selected).visibility = View.GONE
        }
        // The listener receives the bound item, so callers can switch on its type just as this
        // method does.
        holder.itemView.setOnClickListener { mListener?.ItemOnClick(data) }
    }

}
