/*
 * Binds work-order history rows in a RecyclerView from an observable list of
 * MineOrderHistoryViewModel items, and redraws them whenever that list changes. The init block
 * passes each list-change callback on to a RecyclerView notify call, so callers only mutate the
 * list. Each bind inflates layoutRes through data binding and loads the bean's status image into
 * the row background with Glide. It then sets the action button and the type label from the bean's
 * type, status and comment flag.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel

/**
 * Function:用于工单主页加载 报修，投诉，装修，咨询对应图片的适配器
 */
class PagedWorkOrderGrideAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {
    /**
     * Kept as a property so that the Glide calls in onBindViewHolder can use it.
     */
    var context = context
    /**
     * onBindViewHolder reads rows through this cast view of the same list, so the list passed in
     * must be an ObservableArrayList holding MineOrderHistoryViewModel items.
     */
    var beanList = list as ObservableArrayList<MineOrderHistoryViewModel>
    init {
        // Copies every list mutation onto the adapter, so the RecyclerView refreshes without
        // callers having to call notify themselves.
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
                // A removal rebinds every visible row instead of notifying a removed range.
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The type code decides how the button behaves. A null bean, or a type other than the four
        // listed, skips both branches, so the button and background keep whatever the recycled
        // view showed before.
        when(beanList[position].bean?.type){
            "BX","TS"->{
                // The white placeholder and error colour keep the row blank while loading or after
                // a failed load, and DiskCacheStrategy.ALL caches both the source and the
                // transformed image.
                val options1 = RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.base_white)
                        .error(R.color.base_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                // Uses the loaded status image as the order item's background
                val target1 = object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        holder.binding.root.findViewById<LinearLayout>(R.id.ll_order).background = resource
                    }
                }
                // Any exception thrown while starting the load is printed and binding continues,
                // so the button and label below are still set.
                try {
                    Glide.with(context).load(beanList[position].bean?.userWorkbillStatusImgSrc).apply(options1).into(target1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Status R001 or G001 shows the button, and every other status hides it.
                if (beanList[position].bean?.status == "R001"||beanList[position].bean?.status=="G001") {
                    holder.binding.root.findViewById<TextView>(R.id.tv_btn).visibility = View.VISIBLE
                    // On a nullable String, equals returns false for null, so a null flag, or any
                    // value other than Y and N, leaves the earlier button text in place.
                    if (beanList[position].bean?.commentFlag.equals("Y")) {
                        holder.binding.root.findViewById<TextView>(R.id.tv_btn).text = "查看评价"
                    } else if (beanList[position].bean?.commentFlag.equals("N")) {
                        holder.binding.root.findViewById<TextView>(R.id.tv_btn).text = "去评价"
                    }
                }else{
                    holder.binding.root.findViewById<TextView>(R.id.tv_btn).visibility = View.GONE
                }


            }
            "BY","ZX"->{
                val options2= RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.base_white)
                        .error(R.color.base_white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                // Uses the loaded status image as the order item's background
                val target1 = object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        holder.binding.root.findViewById<LinearLayout>(R.id.ll_order).background = resource
                    }
                }
                try {
                    Glide.with(context).load(beanList[position].bean?.userWorkbillStatusImgSrc).apply(options2).into(target1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // For BY and ZX the button is always shown with the reply label, whatever the
                // status is.
                holder.binding.root.findViewById<TextView>(R.id.tv_btn).visibility = View.VISIBLE
                holder.binding.root.findViewById<TextView>(R.id.tv_btn).text = "查看回复"
            }
        }
        // A null or empty typeName leaves tv_type unchanged, and otherwise the name is wrapped in
        // brackets, for example A becomes [A].
        if(beanList[position].typeName!=null&&beanList[position].typeName!=""){
            holder.binding.root.findViewById<TextView>(R.id.tv_type).text = "["+beanList[position].typeName+"]"
        }
    }
}
