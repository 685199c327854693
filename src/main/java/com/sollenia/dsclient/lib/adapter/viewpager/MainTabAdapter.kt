/*
 * Pages a fixed list of fragments, one page per entry, with no titles.
 */
package com.sollenia.dsclient.lib.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MainTabAdapter(fm: FragmentManager, var fragmentList: List<Fragment>) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed on each
     * notifyDataSetChanged, so it recreates all of them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
