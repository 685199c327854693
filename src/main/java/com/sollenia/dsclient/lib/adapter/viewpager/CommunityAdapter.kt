/*
 * Pages a caller-supplied fragment list, with titles taken from a parallel list.
 */
package com.sollenia.dsclient.lib.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommunityAdapter(fm: FragmentManager, var fragmentList: List<Fragment>,var mtitle:List<String>) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Assumes mtitle has at least as many entries as fragmentList, because getCount is based
        // only on fragmentList.
        return mtitle[position]
    }

    /**
     * Swaps both lists and then notifies. Pages that were already created may stay in place,
     * because getItemPosition is not overridden.
     */
    fun setNewData(fragmentList: List<Fragment>,mtitle:List<String>){
        this.fragmentList = fragmentList
        this.mtitle = mtitle
        notifyDataSetChanged()
    }

}
