/*
 * Adapts a paged list of community activity item models into RecyclerView rows inflated from one
 * data-binding layout. The constructor subscribes to the observable list, so each insert, change
 * or move is forwarded as the matching notify call, while removals redraw everything. Each bind
 * looks up the row's views by id and fills them from the item at that position: view count, time
 * and place, like icon, interest text, creator avatar, banner, error overlay, tag and
 * type-specific section. Staff head images are placed in the avatar strip through setLayout, which
 * registers a listener on that layout.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout
import com.sollenia.dsclient.helper.weight.SDCircleImageView
import com.sollenia.dsclient.model.data.CommunityActivityList
import com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel
import com.sollenia.dsclient.view.util.GlideUtils

import de.hdodenhof.circleimageview.CircleImageView

class ActivityPagedNineGideAdapter<T>(
    context: Context,
    private val layoutRes: Int,
    list: ObservableList<T>
) : BaseViewAdapter<T>(context, list) {
    /**
     * Assigned in init from the constructor argument and used for Glide loads and resource
     * lookups.
     */
    lateinit var context: Context
    /**
     * The same list seen as activity item models; the cast fails at construction unless the list
     * passed in is an ObservableArrayList, and element types are not checked until items are read.
     */
    var imageList: ObservableArrayList<CommunityActivityItemModel> = list as ObservableArrayList<CommunityActivityItemModel>

    init {
        this.context = context
        // Registered once for the adapter's lifetime, so list edits made anywhere reach the
        // RecyclerView without manual notify calls.
        list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<T>>() {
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
                // Removal triggers a full refresh rather than a ranged notification, so every
                // visible row is rebound.
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater,
            layoutRes,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val photoList: ObservableList<String> = ObservableArrayList()
        val ivError: ImageView = holder.binding.root.findViewById(R.id.iv_error)
        val ivBanner: RoundedImageView = holder.binding.root.findViewById(R.id.iv_banner)
        val viewingCount: TextView = holder.binding.root.findViewById(R.id.viewingCount)
        val avatar: CircleImageView =
            holder.binding.root.findViewById(R.id.avatar)
        val timeLocation: TextView = holder.binding.root.findViewById(R.id.timeLocation)
        val numberPeople: TextView = holder.binding.root.findViewById(R.id.numberPeople)
        val picLayout: SDAvatarListLayout =
            holder.binding.root.findViewById(R.id.picLayout) as SDAvatarListLayout
        val ivHead: ImageView = holder.binding.root.findViewById(R.id.iv_head)
        val like: TextView = holder.binding.root.findViewById(R.id.like)
        val statusName: TextView = holder.binding.root.findViewById(R.id.statusName) as TextView
        val ongoing: CharSequence = "进行中"
        // The background is green only when the status text already equals the fixed in-progress
        // label, compared as strings; any other text, including empty, gets gray.
        statusName.setBackgroundResource(if (TextUtils.equals(ongoing, statusName.text.toString())) R.drawable.base_100_green else R.drawable.base_100_gray)
        viewingCount.text = "浏览·" + imageList.get(position).readCount
        val createTime = imageList.get(position).createTime
        val address = imageList.get(position).address
        // Safe calls turn a missing bean into null, which falls through to the unliked icon.
        val praiseFlag = imageList[position]?.bean?.praiseFlag
        if (praiseFlag == "Y") {
            val drawable: Drawable =
                context.resources.getDrawable(R.drawable.neighbor_ic_like_pressed)
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // intrinsic size first or the icon would not show.
            drawable.setBounds(
                0, 0, drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            like.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable: Drawable = context.resources.getDrawable(R.drawable.neighbor_ic_like)
            drawable.setBounds(
                0, 0, drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            like.setCompoundDrawables(drawable, null, null, null)
        }
        // The avatar strip is shown only for a non-null, non-empty staff list; both other cases
        // hide it.
        if (imageList.get(position).staffUserInfoVos != null) {
            val staffUserInfoVos: List<CommunityActivityList.Body.Data.StaffUserInfoVo> =
                imageList.get(position).staffUserInfoVos!!
            if (!staffUserInfoVos.isEmpty()) {
                picLayout.visibility = View.VISIBLE
                setLayout(picLayout, imageList.get(position).staffUserInfoVos)
            } else {
                picLayout.visibility = View.GONE
            }
        } else {
            picLayout.visibility = View.GONE
        }
        timeLocation.text = createTime + " · " + address
        val praiseCount = imageList[position].bean?.praiseCount
        // Null, empty and "0" all count as no interest: for example, "0" shows the invitation text
        // and the placeholder head, while "12" shows 12 followed by the suffix and hides the head.
        if (praiseCount != null && praiseCount != "" && praiseCount != "0") {
            numberPeople.text = praiseCount + "人想去"
            ivHead.visibility = View.GONE
        } else {
            numberPeople.text = "快来参加吧"
            ivHead.visibility = View.VISIBLE
        }
        val avatarData = imageList.get(position).createStaffHeadUrl
        if (TextUtils.isEmpty(avatarData)) {
            // Clearing the Glide request stops an earlier load for a recycled row from landing
            // later, and the image is removed so only the default background shows.
            Glide.with(context).clear(avatar)
            avatar.setImageDrawable(null)
            avatar.setBackgroundResource(R.drawable.profile_portait_default)
        } else {
            GlideUtils.loadImageDef(context, avatarData, avatar, 0)
        }
        if (TextUtils.isEmpty(imageList.get(position).bannerUrl)) {
            Glide.with(context).clear(ivBanner)
            ivBanner.setImageDrawable(null)
            ivBanner.setBackgroundResource(R.drawable.profile_portait_default)
        } else {
            GlideUtils.loadBanner(context, imageList.get(position).bannerUrl, ivBanner, 10)
        }
        val state = imageList[position].bean?.state
        // Only state L shows the error overlay; a null state, from a missing bean, hides it.
        if (state != "L") {
            ivError.visibility = View.GONE
        } else {
            ivError.visibility = View.VISIBLE
        }
        val activityTypeName = imageList[position].bean?.activityTypeName
        // The tag text is written only when a type name exists.
        if (activityTypeName != null) {
            val tvTagName = holder.binding.root.findViewById<TextView>(R.id.tv_tag_name)
            tvTagName.text = activityTypeName
        }
        val activityType = imageList[position].bean?.activityType
        // The activity section is shown only for type "1"; any other value, or null, hides it.
        if(activityType=="1"){
            val rlActivity = holder.binding.root.findViewById<LinearLayout>(R.id.rl_activity)
            rlActivity.visibility = View.VISIBLE
        }else{
            val rlActivity = holder.binding.root.findViewById<LinearLayout>(R.id.rl_activity)
            rlActivity.visibility = View.GONE
        }
    }

    /**
     * Fills the avatar strip lazily: the listener receives the layout's circle image views and
     * decides for each view whether it shows a staff head.
     */
    fun setLayout(
        layout: SDAvatarListLayout,
        data: List<CommunityActivityList.Body.Data.StaffUserInfoVo>
    ) {
        layout.setAvatarListListener(object : SDAvatarListLayout.ShowAvatarListener {
            override fun showImageView(list: List<SDCircleImageView>) {
                val size = list.size
                val dataSize = data.size
                // offset is how many leading views have no head to show. Example: 5 views and 3
                // staff give offset 2, so view 2 shows data[2], view 3 shows data[1], view 4 shows
                // data[0], and view 1 is hidden.
                val offset = size - dataSize
                // The trailing views show the heads, taken from the end of the data backwards
                for (i in 1 until size) {
                    if (i >= offset) {
                        val imageview = list[i]
                        val url = data[dataSize - (i - offset) - 1].headUrl
                        val options: RequestOptions = RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.house_grey)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        GlideUtils.loadImageDef(context, url, imageview as ImageView, 0)
                        list[i].visibility = View.VISIBLE
                    } else {
                        list[i].visibility = View.GONE
                    }
                }
            }
        })
    }
}
