/*
 * A PagerAdapter whose pages are views built in advance. instantiateItem attaches the view for a
 * position and returns that same view as the page key. isViewFromObject compares by identity, and
 * destroyItem detaches the view again. A null list counts as zero pages.
 */
package com.sollenia.dsclient.view.tmp;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class HomeAndPetsMeunViewPagerAdapter extends PagerAdapter {
    private List<View> viewList;

    public HomeAndPetsMeunViewPagerAdapter(List<View> viewList) {
        super();
        this.viewList = viewList;
    }


    @Override
    public int getCount() {
        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each view must not already have a parent when it is added here, and destroyItem removes
        // it again so it can be re-added later.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
