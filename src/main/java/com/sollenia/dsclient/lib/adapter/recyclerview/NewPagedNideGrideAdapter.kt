/*
 * Inflates one data-binding layout for every row and lets the base adapter bind each item first.
 * It then fills a NineGridView from the item's URL list, shows an error icon for state "L", and
 * sets a tag label and background from the tag value. The init block subscribes to the backing
 * ObservableList and forwards each change to the matching RecyclerView notification. imageList is
 * the same list read as CommunityItemNewViewModel entries by position.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel

class NewPagedNideGrideAdapter<T>(context: Context, layoutRes: Int, list: ObservableList<T>) :
    BaseViewAdapter<T>(context, list) {
    private val layoutRes = layoutRes
    /**
     * The cast runs at construction, so a list that is not an ObservableArrayList throws
     * ClassCastException there; it is not checked again when elements are read.
     */
    var imageList: ObservableArrayList<CommunityItemNewViewModel> = list as ObservableArrayList<CommunityItemNewViewModel>
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater,
            layoutRes,
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A new list is built on every bind, so a recycled holder never keeps the previous row's
        // images.
        val list = ObservableArrayList<ImageInfo?>()
        val ivError = holder.binding.root.findViewById<ImageView>(R.id.iv_error)
        val tvTagName = holder.binding.root.findViewById<TextView>(R.id.tv_tag_name)
        // A null bean or null urlList leaves the list empty, and the grid is given no images.
        if (imageList[position].bean?.urlList != null) {
            for (i in imageList[position].bean?.urlList!!) {
                val info = ImageInfo()
                // The same URL string serves as both the thumbnail and the full-size image.
                info.thumbnailUrl = i.toString()
                info.bigImageUrl = i.toString()
                list.add(info)
            }
        }
        if (imageList[position].bean?.state == "L") {
            ivError.visibility = View.VISIBLE
        } else {
            // The icon is hidden explicitly so a recycled row does not keep a previous row's error
            // icon.
            ivError.visibility = View.GONE
        }
        val nineGridView: NineGridView = holder.binding.root.findViewById(R.id.nineGrid)
        nineGridView.setAdapter(NineGridViewClickAdapter(mLayoutInflater.context, list))
        // Only the tag "1" selects the red topic style; any other value, null included, falls back
        // to the blue style.
        if (imageList[position].bean?.tag== "1") {
            tvTagName.text = "话题"
            tvTagName.setBackgroundResource(R.drawable.shape_topic_red_bg)
        } else {
            tvTagName.text = "闲置"
            tvTagName.setBackgroundResource(R.drawable.shape_topic_blue_bg)
        }
    }

    init {
        // The callback keeps the adapter in step with later edits to the list without any manual
        // notify calls.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                contributorViewModels: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                // A removal refreshes every row rather than only the removed range.
                notifyDataSetChanged()
            }
        })
    }
}
