/*
 * Binds each team member row from one layout and keeps the RecyclerView in step with the
 * observable list through a change callback registered at construction. Binding sets the keeper
 * tag's visibility, the satisfied and dissatisfied icons and their counts, and makes a count
 * tappable unless its tag is "Y". A tap opens SubmitRepairActivity for that staff member, or shows
 * a dialog offering to add a house when the stored current_type preference is VISIT. Rows are read
 * through beanList, so the list passed in must be an ObservableArrayList of
 * HouseKeeperTeamNewItemViewModel.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.flyco.roundview.RoundTextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.house.viewmodel.HouseKeeperTeamNewItemViewModel
import com.sollenia.dsclient.view.mine.AddNewHouseActivity

open class PagedTeamAdapter<T>(context: Context, private val layoutRes: Int, list: ObservableList<T>) : BaseViewAdapter<T>(context, list) {

    /**
     * Kept as a property so the drawable lookups, click handlers and showVisitDialog can all use
     * it.
     */
    var context: Context = context
    /**
     * This is the same list object given to the base class. Because generics are erased,
     * construction checks only that it is an ObservableArrayList; a wrong element type fails
     * later, when a row is read by adapter position.
     */
    var beanList : ObservableArrayList<HouseKeeperTeamNewItemViewModel> = list as ObservableArrayList<HouseKeeperTeamNewItemViewModel>
    init {
        // Registered once for the adapter's lifetime. Each list change is forwarded to the
        // matching RecyclerView notification, so editing the list redraws rows without any extra
        // calls.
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
                // A removal redraws every row rather than only the removed range, so all remaining
                // rows are rebound with their new positions.
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // Every view type inflates the same layoutRes through data binding; viewType is not used.
        return BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // The base binding runs first, and the lookups below then adjust views by id.
        super.onBindViewHolder(holder, position)

        // Holders are recycled, so when isKeeper is null the tag keeps whatever visibility was
        // bound for the previous row in this holder.
        if(beanList[position].isKeeper!=null) {
            when (beanList[position].isKeeper) {
                "Y" -> holder.binding.root.findViewById<RoundTextView>(R.id.rtv_tag1).visibility = View.VISIBLE
                else -> holder.binding.root.findViewById<RoundTextView>(R.id.rtv_tag1).visibility = View.GONE
            }
        }
        // "Y" only sets the icon and clears any click listener. Any other value
        // also makes the count clickable.
        if(beanList[position].myByTag!=null) {
        when (beanList[position].myByTag) {
            "Y" -> {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_satisfied)!!
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // before the call or the icon has no size.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicWidth)
                holder.binding.root.findViewById<TextView>(R.id.tv_good).setCompoundDrawables(drawable, null, null, null)
                holder.binding.root.findViewById<TextView>(R.id.tv_good).setOnClickListener(null)
            }

            else -> {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_satisfied)!!
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicWidth)
                holder.binding.root.findViewById<TextView>(R.id.tv_good).setCompoundDrawables(drawable, null, null, null)
                holder.binding.root.findViewById<TextView>(R.id.tv_good).setOnClickListener {
                    // current_type is read when the count is tapped, not at bind time, so a change
                    // made after binding still applies.
                    if (PrefsUtils.getInstance().getString("current_type") != "VISIT") {
                        // The row's nickname is stored under ts_by_name before navigating; staffId
                        // and the STAFF_BY tag are passed to SubmitRepairActivity.
                        PrefsUtils.getInstance().putString("ts_by_name", beanList[position].nickname)
                        navigateToActivity(context, SubmitRepairActivity::class.java, beanList[position].staffId, "STAFF_BY")
                    } else {
                        showVisitDialog()
                    }
                }
            }
        }
        }
        if(beanList[position].myTsTag!=null) {
        when (beanList[position].myTsTag) {
            "Y" -> {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_dissatisfied)!!
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicWidth)
                holder.binding.root.findViewById<TextView>(R.id.tv_bad).setCompoundDrawables(drawable, null, null, null)
                holder.binding.root.findViewById<TextView>(R.id.tv_bad).setOnClickListener(null)
            }
            else -> {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_dissatisfied)!!
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicWidth)
                holder.binding.root.findViewById<TextView>(R.id.tv_bad).setCompoundDrawables(drawable, null, null, null)
                holder.binding.root.findViewById<TextView>(R.id.tv_bad).setOnClickListener {
                    if (PrefsUtils.getInstance().getString("current_type") != "VISIT") {
                        PrefsUtils.getInstance().putString("ts_by_name", beanList[position].nickname)
                        // Same flow as the satisfied count, but this one passes the STAFF_TS tag.
                        navigateToActivity(context, SubmitRepairActivity::class.java, beanList[position].staffId, "STAFF_TS")
                    } else {
                        showVisitDialog()
                    }
                }
            }
        }
        // Both count updates sit inside the myTsTag null check. If myTsTag is null, neither tsNum
        // nor byNum is written, and both texts keep their recycled values.
        if(beanList[position].tsNum!=null){
            holder.binding.root.findViewById<TextView>(R.id.tv_bad).text = beanList[position].tsNum
        }
        if(beanList[position].byNum!=null){
            holder.binding.root.findViewById<TextView>(R.id.tv_good).text = beanList[position].byNum
        }
        }
    }
    /**
     * Builds, shows and wires the dialog on each call; the dialog stays open until the back key or
     * one of its two views closes it.
     */
    fun showVisitDialog() {
        try {

            // With autoDismiss(false) and canceledOnTouchOutside(false), the dialog closes only
            // through the explicit dismiss calls below.
            val dialog = MaterialDialog.Builder(context)
                    .customView(R.layout.custome_dialog_visit_item, false)
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .keyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN)
                            (dialog as MaterialDialog).dismiss()
                        // Returning false leaves the key event unconsumed, so default handling
                        // still runs after the dismiss.
                        false
                    })
                    .show()
            val customView = dialog.customView!!
            val add_house = customView.findViewById<View>(R.id.rtv_add_house) as RoundTextView
            val visit = customView.findViewById<View>(R.id.tv_visit) as TextView
            add_house.setOnClickListener {
                // Opens AddNewHouseActivity with the extra "1", then closes the dialog.
                navigateToActivity(context, AddNewHouseActivity::class.java,"1")
                dialog.dismiss()
            }

            visit.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            // Any failure while building or wiring the dialog, such as a missing custom view, is
            // caught and printed, so the tap that triggered it does nothing more.
            e.printStackTrace()
        }
    }

}
