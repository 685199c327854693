/*
 * Binds comment rows by hand instead of through data binding. Each row inflates layoutRes, and
 * findViewById fills the comment and praise views. Every item is cast to CommentItemNewViewModel,
 * so the list must hold only those, whatever T is. The list callback keeps the RecyclerView in
 * step with the observable list. The position setter changes the praise state locally and redraws
 * just that row.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.community.viewmodel.CommentItemNewViewModel

/**
 * Comment rows of a post: the comment text and its praise count. A tap on the praise part reports
 * flag "1", on the comment part flag "2" (reply), on the row the item presenter. Setting position
 * flips that row's praise, as a successful praise request does on the server.
 */
class NewPagedAdapter<T>(context: Context, private val layoutRes: Int, private val list: ObservableList<T>) :
    RecyclerView.Adapter<NewPagedAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var itemPresenter: ItemClickPresenter<T>? = null
    private var onClickListener: OnClickListener? = null

    init {
        // Registered once for the adapter's lifetime. Inserts and range changes are forwarded with
        // their exact ranges, while moves and removals redraw every row.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    /** The row whose praise was just toggled; its flag and count flip and the row is redrawn. */
    var position: Int = -1
        set(value) {
            field = value
            val item = list[value] as CommentItemNewViewModel
            // A count that is not a number counts as 0. So "12" with flag Y becomes N and "11",
            // and "abc" with flag N becomes Y and "1".
            val count = item.praiseCount.toIntOrNull() ?: 0
            if (TextUtils.equals(item.praiseFlag, "Y")) {
                item.praiseFlag = "N"
                item.praiseCount = (count - 1).toString()
            } else {
                item.praiseFlag = "Y"
                item.praiseCount = (count + 1).toString()
            }
            // The item's fields were changed in place, so redrawing this one row is enough to show
            // the new flag and count.
            notifyItemChanged(value)
        }

    fun setItemPresenter(presenter: ItemClickPresenter<T>) {
        itemPresenter = presenter
    }

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    interface OnClickListener {
        fun onClick(position: Int, item: CommentItemNewViewModel, flag: String)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater.inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val comment = item as CommentItemNewViewModel
        holder.itemView.findViewById<TextView>(R.id.comment).text =
            if (TextUtils.isEmpty(comment.parentNickname) || comment.parentNickname == comment.nickname)
                "${comment.nickname}：${comment.comment}"
            else "${comment.nickname} 回复 @${comment.parentNickname}：${comment.comment}"
        holder.itemView.findViewById<TextView>(R.id.praise).text = "赞 ${comment.praiseCount}"
        holder.itemView.findViewById<View>(R.id.ll_praise).setOnClickListener {
            // adapterPosition is read at tap time, so the index matches the list even after rows
            // are inserted above this one.
            onClickListener?.onClick(holder.adapterPosition, comment, "1")
        }
        holder.itemView.findViewById<View>(R.id.ll_comment).setOnClickListener {
            onClickListener?.onClick(holder.adapterPosition, comment, "2")
        }
        /**
         * The row tap passes the item uncast, as T, to the presenter.
         */
        holder.itemView.setOnClickListener { itemPresenter?.onItemClick(it, item) }
    }

    override fun getItemCount() = list.size
}
