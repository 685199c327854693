/*
 * Shows a paged activity list from an ObservableList through data binding. The first position is a
 * header row, the last is a footer row, and those between are activity cards. The init block
 * subscribes to the list and forwards each change to the matching RecyclerView notify call.
 * getItemViewType picks the row kind and onCreateViewHolder inflates its layout. onBindViewHolder
 * routes cards to nomal, and header or footer rows to head, which attaches the view supplied
 * through setHeaderView or setFooterView.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout
import com.sollenia.dsclient.helper.weight.SDCircleImageView
import com.sollenia.dsclient.model.data.HomeActivity
import com.sollenia.dsclient.view.home.viewmodel.ActivityNewListItemViewModel

open class PagedActivityAdapter<T>(var context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list){
    /**
     * These views are placed into the first and last rows by head. A null value leaves that row
     * empty.
     */
    var mHeaderView: View? = null
    var mFooterView: View? = null
    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    object Constants {
        const val TYPE_HEADER = 0//头部
        const val TYPE_FOOTER = 1//底部
        const val TYPE_NORMAL = 2//自定义添加
    }
    var imageList:ObservableArrayList<ActivityNewListItemViewModel>
    init {
        // Cast once so card binding can read bannerUrl, bean and staffUserInfoVos by position.
        imageList = list as ObservableArrayList<ActivityNewListItemViewModel>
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
                // Removals redraw the whole list instead of a range.
                notifyDataSetChanged()
            }
        })
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return when(viewType) {
            Constants.TYPE_HEADER -> {
                BindingViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.header_layout, parent, false)
                )
            }
            // The footer reuses the header layout because head clears its root and adds the footer
            // view itself.
            Constants.TYPE_FOOTER -> {
                BindingViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.header_layout, parent, false)
                )
            }
            Constants.TYPE_NORMAL -> {
                BindingViewHolder(
                        DataBindingUtil.inflate(mLayoutInflater, R.layout.home_activity_list_item, parent, false)
                )
            }
            else -> {
                // Reached only when a subclass of this open class returns a view type other than
                // the three above.
                BindingViewHolder(
                        DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false)
                )
            }
        }
    }
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only middle rows get the image, count and avatar binding. Header and footer rows get
        // the base binding and show the view set by setHeaderView or setFooterView.
        if(getItemViewType(position) == Constants.TYPE_NORMAL){
            nomal(holder, position)
        }else if(getItemViewType(position) == Constants.TYPE_HEADER || getItemViewType(position) == Constants.TYPE_FOOTER){
            head(holder, position)
        }
    }
    fun nomal(holder: BindingViewHolder<out ViewDataBinding>,position: Int){
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存全尺寸
        // A failed image load is printed and ignored, so the count and avatars below are still
        // bound.
        try{
            Glide.with(context).load(imageList[position].bannerUrl )
                .apply(options)
                .into(holder.binding.root.findViewById<ImageView>(R.id.rl_activity))
        }catch (e:Exception){
            e.printStackTrace()
        }
        val imageView = holder.binding.root.findViewById<ImageView>(R.id.iv_head)
        val numberT = holder.binding.root.findViewById<TextView>(R.id.numberPeople)
        val picLayout = holder.binding.root.findViewById<SDAvatarListLayout>(R.id.picLayout)

        // A missing or empty praiseCount, or a count of "0", shows the invite text with iv_head
        // visible. Any other value, such as "12", shows "12人想去" and hides iv_head.
        if(imageList[position].bean?.praiseCount != null&& !imageList[position].bean?.praiseCount.equals("")){
            if(!imageList[position].bean?.praiseCount.equals("0"))
            {
                numberT.setText(imageList[position].bean?.praiseCount + "人想去")
                imageView.visibility=View.GONE
            }else{
                numberT.setText("快来参加吧")
                imageView.visibility=View.VISIBLE
            }
        }else{
            numberT.setText("快来参加吧")
                  imageView.visibility=View.VISIBLE
        }
        // The avatar strip is shown only when there is at least one staff entry.
        if(imageList[position].staffUserInfoVos != null && !imageList[position].staffUserInfoVos!!.isEmpty()){
            picLayout.setVisibility(View.VISIBLE)
            setLayout(picLayout,imageList[position].staffUserInfoVos!!)
        }else{
            picLayout.setVisibility(View.GONE)
        }
    }
    fun head(holder: BindingViewHolder<out ViewDataBinding>,position: Int){
        val view = if (getItemViewType(position) == Constants.TYPE_HEADER) mHeaderView else mFooterView
        val root = holder.binding.root as ViewGroup
        // The root is cleared first because rows are recycled and may still hold the view from an
        // earlier bind.
        root.removeAllViews()
        (view?.parent as? ViewGroup)?.removeView(view)
        // A view can have only one parent, so it is detached from any previous row above before
        // being added here.
        view?.let { root.addView(it) }
    }
    /**
     * Fills picLayout's avatar views from data once the layout hands them to its listener. Index 0
     * is never changed. Views from size2 on get data entries in reverse order: with 5 views and 3
     * entries, size2 is 2, view 1 is hidden, and views 2, 3 and 4 load data[2], data[1] and
     * data[0].
     */
    fun setLayout(picLayout:SDAvatarListLayout,data:List<HomeActivity.Body.StaffUserInfoVo>){
        picLayout.setAvatarListListener { avatarImageViewList ->
            //头像个数
            val size = avatarImageViewList.size
            //后台传递的个数
            val size1 = data.size
            //相差个数
            val size2 = size - size1
            for (i in 1 until size) {
                //如果当前i顺序大于了开始渲染的位置，意味着需要渲染
                if (i >= size2){
                    //获取渲染图片的实体类
                    val imageView = avatarImageViewList[i]
                    //渲染位置的图片
                    val url = data[size1-(i-size2)-1].headUrl

                    // Each avatar is center cropped, shows the house_grey color until it loads,
                    // and caches all sizes on disk.
                    val options = RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.house_grey)
                            .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存全尺寸
                    try{
                        Glide.with(context).load(url)
                                .apply(options)
                                .into(imageView)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    (avatarImageViewList[i] as SDCircleImageView).visibility = View.VISIBLE
                }else{
                    //如果没有渲染就让ImageView先隐藏起来
                    (avatarImageViewList[i] as SDCircleImageView).visibility = View.GONE
                }
            }

        }
    }
    /**
     * The first check wins, so a single row is treated as the header. itemCount is read on each
     * call, so the footer position follows the current size.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> Constants.TYPE_HEADER
            position == itemCount - 1 -> Constants.TYPE_FOOTER
            else -> Constants.TYPE_NORMAL
        }
    }

    fun setHeaderView(headerView:View) {
        mHeaderView = headerView
        // Rebinding position 0 lets head attach the new view.
        notifyItemChanged(0)
    }

    fun setFooterView(headerView:View){
        mFooterView = headerView
        // Rebinding the last position lets head attach the new view there.
        notifyItemChanged(itemCount - 1)
    }
}
