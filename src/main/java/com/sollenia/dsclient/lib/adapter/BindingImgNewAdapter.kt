/*
 * Shows a grid of uploaded image paths for binding a house, followed by an add tile while fewer
 * than six images are present. The caller passes the path list to setData and registers an
 * ItemOnClickListener. The adapter itself never adds or removes paths; it only reports add taps,
 * and delete taps with the bound position. Each path is loaded into the photo view through Glide,
 * centre-cropped with a default placeholder.
 */
package com.sollenia.dsclient.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R

/**
 * 新 绑定房屋--图片上传适配器
 */
class BindingImgNewAdapter(var mContext: Context) :
    RecyclerView.Adapter<NewBindingHouseHeader>() {

    /**
     * Held by reference: setData keeps the caller's list rather than copying it, so later edits to
     * that list appear after the next notify.
     */
    var mData: MutableList<String> = mutableListOf()
    private var mListener: ItemOnClickListener? = null

    fun setData(list: MutableList<String>) {
        mData = list
        notifyDataSetChanged()
    }

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewBindingHouseHeader {
        val view = LayoutInflater.from(mContext).inflate(R.layout.iten_new_binding_house_one, parent, false)
        return NewBindingHouseHeader(view)

    }

    override fun getItemCount(): Int {
        // The add tile is the extra item. For example, 3 paths give 4 items with the add tile at
        // position 3, while 6 or more paths give exactly that many items and no add tile.
        return if (mData.size < 6)
            mData.size + 1
        else
            mData.size

    }

    override fun onBindViewHolder(holder: NewBindingHouseHeader, position: Int) {
        if (mData.size < 6) {
            // A position equal to the path count is reached only in the extra add-tile slot, so
            // there is no path to load there.
            if (mData.size == position) {
                holder.getAddImg().visibility = View.VISIBLE
                holder.getDel().visibility = View.GONE
                holder.getPhoto().visibility = View.GONE
            } else {
                holder.getAddImg().visibility = View.GONE
                holder.getDel().visibility = View.VISIBLE
                holder.getPhoto().visibility = View.VISIBLE
                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.profile_portait_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                // Exceptions from the Glide call are caught and ignored, so one failing path does
                // not stop the bind.
                try {
                    Glide.with(mContext).load(mData[position]).apply(options).into(holder.getPhoto())
                } catch (e: Exception) {
                }
            }
        } else {
            holder.getAddImg().visibility = View.GONE
            holder.getDel().visibility = View.VISIBLE
            holder.getPhoto().visibility = View.VISIBLE

            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.profile_portait_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            try {
                Glide.with(mContext).load(mData[position]).apply(options).into(holder.getPhoto())
            } catch (e: Exception) {
            }


        }
        // Click handlers are reassigned on every bind. delPhoto receives the position this holder
        // was bound at, and the add handler can only be tapped where the add image is visible.
        holder.getAddImg().setOnClickListener {
            mListener?.addPhoto()
        }
        holder.getDel().setOnClickListener {
            mListener?.delPhoto(position)
        }
    }

    interface ItemOnClickListener {
        fun addPhoto()
        fun delPhoto(position: Int)
    }
}
