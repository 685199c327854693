/*
 * Binds community posts from an ObservableList with data binding, using one layout for every row.
 * The init block forwards each list change to the matching RecyclerView notify call. The list is
 * also kept as imageList, so each bind can read CommunityItemNewViewModel fields by position and
 * prefix the post text with a colored label.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel

open class PagedCommunityAdapter<T>(var context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list){
    var imageList:ObservableArrayList<CommunityItemNewViewModel>
    init {
        // Cast once so binding can read content and bean.tag by position.
        imageList = list as ObservableArrayList<CommunityItemNewViewModel>
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                notifyDataSetChanged()
            }
            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }
            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }
            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }
            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                // Removals redraw the whole list rather than a range.
                notifyDataSetChanged()
            }
        })
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // viewType is ignored, so every row uses layoutRes.
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        Log.i("content","${imageList[position].content}")
        val content = holder.binding.root.findViewById<TextView>(R.id.tv_content)
        // The content is prefixed with an orange label and parsed by Html.fromHtml. A bean tag of
        // "1" gets the topic label, and any other tag, including a null bean, gets the idle-item
        // label.
        content.text = Html.fromHtml(
                if (imageList[position].bean?.tag == "1")
                    "<font color='#FF841A'>#话题# </font>" + imageList[position].content
                else
                    "<font color='#FF841A'>#闲置# </font>" + imageList[position].content
        )
    }
}
