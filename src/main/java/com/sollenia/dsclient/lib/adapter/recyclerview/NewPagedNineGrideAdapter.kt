/*
 * RecyclerView adapter for a mixed feed of community posts and activities held in an observable
 * list, choosing a row layout and extra binding from each item's runtime class. The constructor
 * subscribes to the list so that later list changes are forwarded to the RecyclerView as change
 * notifications. getItemViewType maps posts to 2 and activities to 1, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder runs the base binding before handing the row to
 * communityHolder or activityHolder. setPosition flips a post's like state in place and rebinds
 * every row.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.guoxiaoxing.phoenix.picker.util.ScreenUtil
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout
import com.sollenia.dsclient.helper.weight.SDCircleImageView
import com.sollenia.dsclient.model.data.CommunityActivityList
import com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel
import com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel
import com.sollenia.dsclient.view.util.GlideUtils
import de.hdodenhof.circleimageview.CircleImageView

class NewPagedNineGrideAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>)
    : BaseViewAdapter<T>(context, list) {
    var context: Context
    var imageList: ObservableArrayList<T>

    init {
        this.context = context
        // The cast needs the list to be an ObservableArrayList; any other ObservableList
        // implementation throws ClassCastException here, at construction.
        this.imageList = list as ObservableArrayList<T>
        // Registered once, for the adapter's lifetime, so adding, changing or moving list items
        // refreshes the matching rows without the caller notifying the adapter.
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

            // Removals redraw the whole list instead of removing a range, so the positions of
            // later rows are recomputed.
            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })

    }

    /**
     * The view types come from getItemViewType: 1 for activities and 2 for posts; any other value
     * falls back to the layoutRes given to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        Log.i("type", "" + viewType)
        when (viewType) {

            1 -> {//活动列表
                return BindingViewHolder(
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.community_activity_list_item, parent, false)
                )
            }
            2 -> {//社区列表
                return BindingViewHolder(
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.community_newlist_item, parent, false)
                )
            }
            else -> {
                return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
            }
        }


    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // The base class binds first, so the view setup below is applied last; rows of any type
        // other than 1 or 2 get only the base binding.
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            1 -> {
                activityHolder(holder, position)
            }
            2 -> {
                communityHolder(holder, position)
            }
        }
    }

    /**
     * The item at position must be a CommunityItemNewViewModel, otherwise the cast throws. If its
     * bean is null, only the view count is written and every other view keeps what it showed
     * before.
     */
    fun communityHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val list = ObservableArrayList<ImageInfo>()
        var ivError = holder.binding!!.root.findViewById<ImageView>(R.id.iv_error)
        var viewingCount = holder.binding!!.root.findViewById<TextView>(R.id.viewingCount)
        val avatar = holder.binding!!.root.findViewById<CircleImageView>(R.id.avatar)
        val timeLocation = holder.binding!!.root.findViewById<TextView>(R.id.timeLocation)
        val tvTagName = holder.binding!!.root.findViewById<TextView>(R.id.tv_tag_name)
        val liked = holder.binding!!.root.findViewById<TextView>(R.id.praise)
        val items = imageList[position] as CommunityItemNewViewModel
        val items_ = items.bean
        viewingCount.text = "浏览·" + items_?.readCount
        if (items_ != null) {
            val tag = items_.tag
            // Tag "1" gives a green topic label with its icon and tag "2" an orange leisure label
            // with its icon; any other tag leaves the label as it was.
            if ("1".equals(tag)) {
                tvTagName.text = "话题"
                tvTagName.setTextColor(context.getResources().getColor(R.color.app_green))
                val tagDrawable = context.getResources().getDrawable(R.mipmap.icon_tab_topic)
                // setCompoundDrawables draws nothing unless the drawable's bounds are set first,
                // so the intrinsic size is applied here.
                tagDrawable?.setBounds(0, 0, tagDrawable.getIntrinsicWidth(), tagDrawable.getIntrinsicHeight())
                tvTagName.setCompoundDrawables(tagDrawable, null, null, null)
                // The 5 dp gap between icon and text is converted to pixels for the current
                // screen.
                tvTagName.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 5.0f))
            } else if ("2".equals(tag)) {
                tvTagName.text = "闲置"
                tvTagName.setTextColor(context.getResources().getColor(R.color.color_FF9A01))
                val tagDrawable = context.getResources().getDrawable(R.mipmap.icon_tab_leisure)
                tagDrawable?.setBounds(0, 0, tagDrawable.getIntrinsicWidth(), tagDrawable.getIntrinsicHeight())
                tvTagName.setCompoundDrawables(tagDrawable, null, null, null)
                tvTagName.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 5.0f))
            }
            var drawable: Drawable? = null
            val createTime = items_.createTime
            val address = items_.cityName + items_.projectName
            timeLocation.text = createTime.toString()
            // Only the exact flag "1" shows the pressed like icon; null or any other value shows
            // the normal one.
            if ("1".equals(items_.isExistMyPraise)) {
                drawable = context.getResources().getDrawable(R.drawable.neighbor_ic_like_pressed)
            } else {
                drawable = context.getResources().getDrawable(R.drawable.neighbor_ic_like)
            }

            drawable!!.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())//第一0是距左边距离，第二0是距上边距离
            liked.setCompoundDrawables(drawable, null, null, null)//只放左边

            // The same URL is used for both the thumbnail and the full image; with no URLs the
            // grid gets an empty list.
            if (items_.urlList != null) {
                for (url in items_.urlList!!) {
                    val info = ImageInfo()
                    info.setThumbnailUrl(url.toString())
                    info.setBigImageUrl(url.toString())
                    list.add(info)

                }
            }

            // Only state "L" shows the error icon.
            if (items_.state == "L") {
                ivError.visibility = View.VISIBLE
            } else {
                ivError.visibility = View.GONE
            }
            val nineGrid = holder.binding!!.root.findViewById<NineGridView>(R.id.nineGrid)
            // A new grid adapter is created on each bind, so a recycled row drops the previous
            // post's images.
            nineGrid.setAdapter(NineGridViewClickAdapter(mLayoutInflater.context, list))
            val headIconSrc = items_.headIconSrc
            // Clearing the Glide request first keeps a late load meant for an earlier item out of
            // this recycled avatar before the default image is set.
            if (TextUtils.isEmpty(headIconSrc)) {
                Glide.with(context).clear(avatar)
                avatar.setImageDrawable(null)
                avatar.setBackgroundResource(R.drawable.profile_portait_default)
            } else {
                GlideUtils.loadImageCircToHeader(context, headIconSrc, avatar)
            }
            // Stores the bound position on the avatar under the avatar id as key.
            avatar.setTag(R.id.avatar, position)
        }

    }


    /**
     * The item at position must be a CommunityActivityItemModel. A null bean still reaches every
     * branch below through safe calls and takes the empty or default branch of each.
     */
    private fun activityHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {

        val items = imageList[position] as CommunityActivityItemModel
        val items_ = items.bean

        var ivError = holder.binding!!.root.findViewById<ImageView>(R.id.iv_error)
        var viewingCount = holder.binding!!.root.findViewById<TextView>(R.id.viewingCount)
        var focused = holder.binding!!.root.findViewById<TextView>(R.id.like)
        val avatar = holder.binding!!.root.findViewById<CircleImageView>(R.id.avatar)
        val timeLocation = holder.binding!!.root.findViewById<TextView>(R.id.timeLocation)
        val tvNumberPeople = holder.binding!!.root.findViewById<TextView>(R.id.numberPeople)
        val picLayout = holder.binding!!.root.findViewById<SDAvatarListLayout>(R.id.picLayout)
        val ivHead = holder.binding!!.root.findViewById<ImageView>(R.id.iv_head)
        val activityImage = holder.binding!!.root.findViewById<RoundedImageView>(R.id.iv_banner)

        if (TextUtils.isEmpty(items_?.bannerUrl)) {
            Glide.with(context).clear(activityImage)
            activityImage.setImageDrawable(null)
            activityImage.setBackgroundResource(R.drawable.profile_portait_default)
        } else {
            GlideUtils.loadImageDef(context, items_?.bannerUrl, activityImage, 10)
        }

        viewingCount.text = "浏览·" + items_?.readCount
        // 活动状态  进行中：base_100_green; 已结束：base_100_gray
        val statusTextView = holder.binding!!.root.findViewById<TextView>(R.id.statusName)
        // The background is chosen from the text the status view already holds, not from the bean,
        // so that text must be set before this runs; only the exact text "进行中" selects green.
        val isOnGoingActivity = TextUtils.equals("进行中", statusTextView.text.toString())
        statusTextView.setBackgroundResource(if (isOnGoingActivity) R.drawable.base_100_green else R.drawable.base_100_gray)
        timeLocation.text = items_?.createTime
        var drawable: Drawable? = null
        // A null bean or flag compares unequal to "Y" and gets the normal icon.
        if (items_?.praiseFlag.equals("Y")) {
             drawable = context.getResources().getDrawable(R.drawable.neighbor_ic_like_pressed)

        }else {
             drawable = context.getResources().getDrawable(R.drawable.neighbor_ic_like)
        }
        drawable!!.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())//第一0是距左边距离，第二0是距上边距离
        focused.setCompoundDrawables(drawable, null, null, null)//只放左边
        // A null, empty or "0" count shows the invitation text with iv_head visible; any other
        // value, e.g. "3", shows "3人想去" and hides iv_head.
        if (items_?.praiseCount == null || items_?.praiseCount == "" || items_?.praiseCount == "0") {
            tvNumberPeople!!.setText("快来参加吧")
            ivHead.visibility = View.VISIBLE
        } else {
            tvNumberPeople!!.setText(items_?.praiseCount + "人想去")
            ivHead.visibility = View.GONE
        }


        val avatarSrc = items_?.createStaffHeadUrl
        val urls = items_?.staffUserInfoVos


        // The avatar strip is shown only when the staff list is non-null and non-empty.
        if (urls != null) {
            if (urls.isNotEmpty()) {
                picLayout.visibility = View.VISIBLE
                setLayout(picLayout, urls)
            } else {
                picLayout.visibility = View.GONE
            }
        } else {
            picLayout.visibility = View.GONE
        }

        val headIconUrl = avatarSrc

        if (TextUtils.isEmpty(headIconUrl)) {//empty
            Glide.with(context).clear(avatar)
            avatar.setImageDrawable(null)
            avatar.setBackgroundResource(R.drawable.profile_portait_default_header)
        } else {
            // Load failures thrown by Glide are logged and leave the avatar empty.
            try {
                Glide.with(mLayoutInflater.context).load(headIconUrl).into(avatar)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (items_?.state == "L") {
            ivError.visibility = View.VISIBLE
        } else {
            ivError.visibility = View.GONE
        }



        // When the type name is null, the label keeps its earlier text.
        if (items_?.activityTypeName != null) {
            var tvName = holder.binding!!.root.findViewById<TextView>(R.id.tv_tag_name)
            tvName.text = items_?.activityTypeName
        }
        // rl_activity is shown only when activityType is exactly "1".
        if (items_?.activityType != null && items_?.activityType == "1") {
            var rlactivity = holder.binding!!.root.findViewById<LinearLayout>(R.id.rl_activity)
            rlactivity.visibility = View.VISIBLE
        } else {
            var rlactivity = holder.binding!!.root.findViewById<LinearLayout>(R.id.rl_activity)
            rlactivity.visibility = View.GONE
        }

    }

    private var onClickListener: OnClickListener? = null
    /**
     * Callback that takes a row position and that row's post view model.
     */
    interface OnClickListener {
        fun onClick(position: Int, item: CommunityItemNewViewModel)

    }

    /**
     * The type depends only on the item's runtime class, and these numbers must match the cases in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            imageList[position] is CommunityItemNewViewModel -> {
                return 2
            }
            imageList[position] is CommunityActivityItemModel -> {
                return 1
            }
            else -> {
                return super.getItemViewType(position)
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Toggles the like on the post at position: a liked post ("1") loses one from its count and
     * becomes "0", any other post gains one and becomes "1"; e.g. count "5" with flag "1" becomes
     * "4" and "0". The count must parse as an Int, so a null, empty or non-numeric string throws
     * NumberFormatException.
     */
    fun setPosition(position: Int) {
        val item = imageList[position] as CommunityItemNewViewModel
        val likedFlag = item.isExistMyPraise
        var praiseCountStr = item.praiseCount
        var praiseCount = Integer.parseInt(praiseCountStr)
        if (TextUtils.equals(likedFlag, "1")) {
            praiseCount--
        } else {
            praiseCount++
        }
        item.praiseCount=praiseCount.toString()
        // likedFlag still holds the old value, so the flag is inverted from its state before the
        // toggle.
        item.isExistMyPraise = if (TextUtils.equals(likedFlag, "1")) "0" else "1"
        notifyDataSetChanged()
    }
   /**
    * The listener receives the layout's child views. Slots run from 1 up to listSize-1, and slot j
    * is shown when j >= offset = listSize - dataSize, with users taken in reverse order. With 5
    * slots and 2 users, offset is 3: slot 3 gets user 1, slot 4 gets user 0, and slots 1 and 2 are
    * hidden. With more users than slots, the offset is negative and every slot shows a user.
    */
   private fun setLayout(layout: SDAvatarListLayout, cdatalist:List<CommunityActivityList.Body.Data.StaffUserInfoVo>?) {
        if (cdatalist != null) {
        layout.setAvatarListListener { list ->
            var listSize = list.size
            var dataSize = cdatalist.size
            val offset = listSize - dataSize
            for (j in 1 until listSize) {
                if (j >= offset) {
                    (list[j] as SDCircleImageView).visibility = View.VISIBLE
                    val urlStr = cdatalist[dataSize - (j - offset) - 1].headUrl
                    // A grey placeholder shows while loading, and both the source and the decoded
                    // images are cached on disk.
                    val options = RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.house_grey)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    try {
                        Glide.with(context!!)
                                .load(urlStr)
                                .apply(options)
                                .into(list[j] as SDCircleImageView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    (list[j] as SDCircleImageView).visibility = View.GONE
                }

            }
        }
    }
    }
}
