/*
 * Binds a data-binding list of news item view models and shows an unread red dot on each row. The
 * base class binds each item to its row. This subclass mirrors every ObservableList change into
 * RecyclerView notifications, then sets the dot from the item's readflag.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MyNews
import com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel

open class AppMessageAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>)
    : BaseViewAdapter<T>(context, list) {

    var beanList : ObservableArrayList<NewsItemViewModel>


    init {
        // The list must really be an ObservableArrayList holding NewsItemViewModel elements,
        // because rows are later read through beanList by position.
        beanList = list as ObservableArrayList<NewsItemViewModel>
        // Keeps the RecyclerView in step with list edits. Ranged changes and inserts are forwarded
        // as ranges, while removals and full changes redraw everything. A move reports only its
        // from and to positions.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // Every view type inflates the same layoutRes.
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }


    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // The base call binds the item and the presenter first; the code below only adjusts the
        // dot's visibility.
        super.onBindViewHolder(holder, position)

        val view: ImageView = holder.binding.root.findViewById(R.id.iv_red)
        val view2 : TextView = holder.binding.root.findViewById(R.id.contents)
        val param : LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)


        val item = beanList[position].bean

        // A readflag of "0" shows the dot. Any other value, or a null bean, makes it INVISIBLE, so
        // the row keeps its layout space.
        if (item?.readflag.equals("0")){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.INVISIBLE
        }
    }

}
