/*
 * Supplies a ViewPager with pages from a list of views that are already built; each view acts as
 * its own page key, so pages are only added to and removed from the container, never inflated
 * here.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class HomeAndPetsMeunViewPagerAdapter extends PagerAdapter {
    private List<View> viewList;

    public HomeAndPetsMeunViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public Object instantiateItem( ViewGroup container,  int position) {
        container.addView(viewList.get(position));
        // Returning the view itself as the key is what lets isViewFromObject match by identity.
        return viewList.get(position);
    }

    @Override
    public void destroyItem( ViewGroup container,  int position,  Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject( View view,  Object object) {
        return view == object;
    }
}
