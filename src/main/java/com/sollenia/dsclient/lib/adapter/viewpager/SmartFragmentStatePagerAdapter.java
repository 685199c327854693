/*
 * A FragmentStatePagerAdapter that remembers which fragment instance currently lives at each
 * position. Entries are added when the pager instantiates a page and removed when it destroys one.
 * So getRegisteredFragment finds only pages the pager currently holds, and returns null for all
 * others.
 */
package com.sollenia.dsclient.lib.adapter.viewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keyed by page position; holds only live pages.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Records whatever super returned, whether a restored instance or one newly created from
        // getItem.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before super tears the page down, so no lookup can return a fragment being
        // destroyed.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    //Returns the fragment registered at the position
    public Fragment getRegisteredFragment(int position) {
        // Returns null when no live page is registered at this position.
        return registeredFragments.get(position);
    }
}
