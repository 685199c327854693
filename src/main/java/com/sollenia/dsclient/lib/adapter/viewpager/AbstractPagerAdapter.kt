/*
 * Base for fragment pagers whose page count and page titles come from a fixed title array.
 * Subclasses build each page's fragment in getItem.
 */
package com.sollenia.dsclient.lib.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class AbstractPagerAdapter(fm: FragmentManager,var title: Array<String>) : FragmentStatePagerAdapter(fm) {
    var list : MutableList<Fragment?>

    /**
     * Fills list with one null per title, so list starts with the same length as title.
     */
    init {
        this.title=title
        list=ArrayList()
        title.forEach {
            list.add(null)
        }
    }

    override fun getCount(): Int {
        return title.size
    }

    /**
     * 返回当前的Fragment
     * 在这里实例化页
     */
    abstract override fun getItem(pos: Int): Fragment

    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }

}
