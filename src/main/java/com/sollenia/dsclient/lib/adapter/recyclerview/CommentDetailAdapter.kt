/*
 * Shows comment rows from an observable list of CommentItemNewViewModel, inflating one layout per
 * row and filling in the user name, time, like count and HTML comment text. A callback registered
 * on the list turns its changes into RecyclerView notifications, so the rows follow the list. Taps
 * on the like icon go to the OnClickListener given through setOnClickListener. setPosition flips
 * an item's like flag and count in memory, then redraws every row.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.community.viewmodel.CommentItemNewViewModel

/**
 * T is generic, but rows are read through imageList, so the list must hold CommentItemNewViewModel
 * items.
 */
class CommentDetailAdapter<T>(val context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {
    /**
     * This is the same list object that was passed in, typed so fields can be read. The cast in
     * init throws ClassCastException if the list is not an ObservableArrayList, while a wrong
     * element type fails only when an item is read.
     */
    var imageList: ObservableArrayList<CommentItemNewViewModel>
    private var praiseCountFirst: Int = 0
    private var onClick: OnClickListener? = null
    private var selectPosition = -1

    init {
        imageList = list as ObservableArrayList<CommentItemNewViewModel>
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
                notifyDataSetChanged()
            }


        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val username = holder.binding.root.findViewById<TextView>(R.id.tv_username)
        val address = holder.binding.root.findViewById<TextView>(R.id.address)
        val comment_text = holder.binding.root.findViewById<TextView>(R.id.comment_text)
        val praise = holder.binding.root.findViewById<ImageView>(R.id.praise)
        val tv_good = holder.binding.root.findViewById<TextView>(R.id.tv_good)


        // Integer.parseInt throws NumberFormatException when praiseCount is not a plain integer,
        // so every bound item needs a numeric count.
        praiseCountFirst = Integer.parseInt(imageList[position].praiseCount)
        username.text = imageList[position].nickname
        tv_good.text = imageList[position].praiseCount
        if (TextUtils.equals(imageList[position].praiseFlag, "Y")) {
            // The stored count is shown as it is; setPosition moves it one step when the flag flips.
            praise.setImageResource(R.drawable.neighbor_ic_thumbsup_nor)
            tv_good.setTextColor(context.resources.getColor(R.color.base_grey_profile))
        } else {
            praise.setImageResource(R.drawable.neighbor_ic_thumbsup_pressed_green)
            tv_good.setTextColor(context.resources.getColor(R.color.app_green))
        }
        // The position is read from the holder when the row is tapped.
        praise.setOnClickListener { view ->
            val currentPosition = holder.adapterPosition
            // adapterPosition is -1 while the row has no position in the adapter, for example
            // during a removal, so such taps are ignored.
            if (onClick != null && currentPosition >= 0) {
                onClick!!.onClick(view, currentPosition, imageList[currentPosition])
            }
        }
        val shortCreateTime = imageList[position].shortCreateTime
        imageList[position].projectName
        address.text = shortCreateTime
        val nickname = imageList[position].nickname
        val parentNickname = imageList[position].parentNickname
        var comment = imageList[position].comment

        // Replies to another user are prefixed with a highlighted "@name:"
        if (!TextUtils.equals(nickname, parentNickname)) {
            // Example: nickname A, parentNickname B and comment hi become the reply word, then @B:
            // in #099ce8, then hi. Equal names, including both null, leave the comment unchanged.
            comment = "回复<font color='#099ce8'>@$parentNickname:</font>$comment"
        }
        // Html.fromHtml treats the whole comment as markup, so tags inside the user's text are
        // rendered, not shown as text.
        comment_text.text = Html.fromHtml(comment)
    }


    fun setOnClickListener(onClickListener: OnClickListener) {
        onClick = onClickListener
    }

    interface OnClickListener {
        fun onClick(view: View, position: Int, item: CommentItemNewViewModel)
    }

    /**
     * Example: flag Y with count 5 becomes N with 4, and flag N with 5 becomes Y with 6. The count
     * goes through parseInt, so a non-numeric count throws here too.
     */
    fun setPosition(position: Int) {
        selectPosition = position
        //模拟更改数据
        if (TextUtils.equals(imageList.get(position).praiseFlag, "Y")) {
            imageList.get(position).praiseFlag = "N"
            imageList.get(position).praiseCount = (Integer.parseInt(imageList.get(position).praiseCount) - 1).toString()
        } else {
            imageList.get(position).praiseFlag = "Y"
            imageList.get(position).praiseCount = (Integer.parseInt(imageList.get(position).praiseCount) + 1).toString()
        }


        // Only the item's fields change, not the list itself, so the list callback does not fire.
        // A full refresh is needed to show the new flag and count.
        notifyDataSetChanged()
    }

}
