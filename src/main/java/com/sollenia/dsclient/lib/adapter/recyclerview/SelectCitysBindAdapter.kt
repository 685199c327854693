/*
 * Shows the city picker as one flat list whose rows take their layout from each item's itemType,
 * and sends each tap to the given SelectCityAdapterInterface. The header row builds its own
 * four-column grid of hot cities with a nested adapter each time it is bound. City rows show their
 * group letter only when it differs from the row above. The list belongs to the caller, so after
 * changing it the caller must notify this adapter; notifyDataSetChangedAlone flips one row's
 * selection.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.SelectCityBean

/**
 * 切换城市 城市列表: itemType 1 is the header (current city and hot cities), 2 a city under its
 * first letter, 3 the "no city" row.
 */
class SelectCitysBindAdapter(
    var context: Context,
    var list: MutableList<SelectCityBean.Citys>,
    val lis: SelectCityAdapterInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = list[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 and 3 gets the city layout, which matches the else branch of
        // onBindViewHolder.
        val layout = when (viewType) {
            1 -> R.layout.select_citys_head_item
            3 -> R.layout.select_citys_empty_item
            else -> R.layout.select_citys_item
        }
        return Holder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (item.itemType) {
            1 -> {
                val current = holder.itemView.findViewById<TextView>(R.id.select_citys_current_name)
                val currentCity = item.currentCity
                // With no current city the name is blank and tapping it does nothing.
                current.text = currentCity?.name ?: ""
                current.setOnClickListener { currentCity?.let { lis.currentCityItemClick(it) } }
                val hotRv = holder.itemView.findViewById<RecyclerView>(R.id.select_citys_hot_rv)
                val hotCitys = (item.hotCity ?: listOf()).toMutableList()
                hotRv.layoutManager = GridLayoutManager(context, 4)
                // lateinit lets the click listener refer to the adapter it is passed into; the
                // listener runs only after the assignment below.
                lateinit var hotAdapter: SelectCityHotBindAdapter
                hotAdapter = SelectCityHotBindAdapter(context, hotCitys, object : SelectCityHotBindAdapter.SelectCityAdapterInterface {
                    override fun itemClick(bean: SelectCityBean.HotCity) {
                        hotAdapter.resetDataStatus()
                        bean.isSelect = true
                        hotAdapter.notifyDataSetChanged()
                        lis.hotCityItemClick(bean)
                    }
                })
                hotRv.adapter = hotAdapter
            }
            3 -> {
            }
            else -> {
                val letter = holder.itemView.findViewById<TextView>(R.id.select_citys_first_char)
                val name = holder.itemView.findViewById<TextView>(R.id.select_citys_name)
                // The letter shows above the first city of each group only.
                val first = position == 0 || list[position - 1].itemType != 2 || list[position - 1].firstChar != item.firstChar
                letter.visibility = if (first) View.VISIBLE else View.GONE
                letter.text = item.firstChar
                name.text = item.name
                name.setTextColor(Color.parseColor(if (item.isSelect) "#FF6A00" else "#333333"))
                // adapterPosition is read when the row is tapped, so it follows inserts or
                // removals made after binding.
                holder.itemView.setOnClickListener { lis.nomalCityItemClick(item, holder.adapterPosition) }
            }
        }
    }

    /** Marks one row selected or not and redraws it alone. */
    fun notifyDataSetChangedAlone(position: Int, select: Boolean) {
        // Only this row changes; clearing an earlier selection is left to the caller.
        list[position].isSelect = select
        notifyItemChanged(position)
    }
}
