/*
 * Supplies one page indicator per entry in listData, drawing the entry at checkIndex with the
 * check-on layout and all others with the check-off layout. The choice is made entirely through
 * view types, so the layouts swap when RecyclerView rebinds after setCheck or setData notifies a
 * change. Only the number of entries matters here; the app items inside them are not read.
 */
package com.sollenia.dsclient.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class MainMenuIndexAdapter(private var mContext: Context) :
    RecyclerView.Adapter<MainMenuIndexAdapter.MainMenuIndexHeader>() {

    // ViewType
    private val CHECK_ON = 1
    private val CHECK_OFF = 2

    private var listData: MutableList<List<AppListItemViewModel>> = mutableListOf()

    /**
     * Starts at 0, so the first indicator is on; an index outside the list leaves every indicator
     * off.
     */
    private var checkIndex: Int = 0


    override fun getItemViewType(position: Int): Int {
        return if (checkIndex == position)
            CHECK_ON
        else
            CHECK_OFF

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuIndexHeader {
        val mainMenuIndexHeader: MainMenuIndexHeader
        if (CHECK_ON == viewType) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.main_menu_check_on_icon_layou, parent, false)
            mainMenuIndexHeader = MainMenuIndexHeader(view)
        } else {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.main_menu_check_off_icon_layou, parent, false)
            mainMenuIndexHeader = MainMenuIndexHeader(view)
        }
        return mainMenuIndexHeader
    }

    override fun onBindViewHolder(holder: MainMenuIndexHeader, position: Int) {

    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun setData(items: MutableList<List<AppListItemViewModel>>) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not alter the count.
        listData.clear()
        listData.addAll(items)
        notifyDataSetChanged()
    }

    fun setCheck(index: Int) {
        this.checkIndex = index
        notifyDataSetChanged()
    }

    class MainMenuIndexHeader(view: View) : RecyclerView.ViewHolder(view) {
        var rootView: View? = null

        init {
            rootView = view
        }
    }
}
