/*
 * Lists house entries as rows of hyphen-joined location names and marks one row as selected. The
 * mark comes from comparing each row's houseUserId with mSelectedData's, so setSelectedData must
 * rebind every row. A tap reports only the row position to the listener, and the caller maps it
 * back into mData.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean

class ChangerHouseDialogAdapter(
    var mContext: Context,
    var mData: List<MineHouseNewListUniteBean.Data>?,
    mChangID: MineHouseNewListUniteBean.Data?
) : RecyclerView.Adapter<ChangerHouseDialogHeader>() {

    /**
     * Matched by houseUserId, not identity. If this is null, the safe call yields null, so any row
     * whose houseUserId is also null shows as selected.
     */
    var mSelectedData = mChangID

    private var mListener: ItemOnClickListener? = null

    interface ItemOnClickListener {
        fun ItemOnClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangerHouseDialogHeader {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_change_house, parent, false)
        return ChangerHouseDialogHeader(view)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount() = mData?.size ?: 0

    override fun onBindViewHolder(holder: ChangerHouseDialogHeader, position: Int) {
        val data = mData?.get(position)
        if (data != null) {
            // For example projectName "Park", buildingName "B1", unitName "U2" and houseName "301"
            // give "Park-B1-U2-301".
            holder.getTvName().text =
                data.projectName + "-" +
                        data.buildingName + "-" +
                        data.unitName + "-" +
                        data.houseName
            if (mSelectedData?.houseUserId == data.houseUserId) {
                holder.getIvSelected().visibility = View.VISIBLE
                holder.getTvName().setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_0D9869
                    )
                )
            } else {
                // INVISIBLE, not GONE, so unselected rows keep the icon's space and their names
                // line up with the selected row.
                holder.getIvSelected().visibility = View.INVISIBLE
                holder.getTvName().setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
            }
        }
        // The position is captured when the row is bound, and it stays correct only while rows are
        // rebound after list changes.
        holder.getRootView()?.setOnClickListener { mListener?.ItemOnClick(position) }
    }

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }

    fun setSelectedData(data: MineHouseNewListUniteBean.Data) {
        mSelectedData = data
        // A full rebind is needed because both the old and the new selected rows change icon and
        // colour.
        notifyDataSetChanged()
    }

}
