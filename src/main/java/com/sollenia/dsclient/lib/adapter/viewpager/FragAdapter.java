/*
 * A ViewPager adapter over a list of fragments, with optional tab titles and icons.
 * replaceFragment stores a fragment and a position, then calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager instantiates its pages again. instantiateItem
 * then swaps the stored fragment in for the one at that position under the same tag, in one
 * transaction, and clears the flag so the swap happens once. mFragments itself is left unchanged.
 * getTabView builds a custom tab view from the title list.
 */
package com.sollenia.dsclient.lib.adapter.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.utils.SystemUtil;
import com.sollenia.dsclient.model.data.TabItemBean;

import java.util.List;

public class FragAdapter extends FragmentPagerAdapter {

    /**
     * Fragment waiting to be swapped in at mPosition, and afterwards the last one swapped.
     */
    private Fragment replaceFragment;
    private int mPosition;
    private FragmentManager mFm;
    private List<Fragment> mFragments;
    private List<TabItemBean> titles;
    /**
     * Set by replaceFragment and cleared after instantiateItem performs the swap.
     */
    private boolean canReplace;
    private Context mContext;

    public FragAdapter(Context mContext, FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mContext = mContext;
        this.mFm = fm;
        this.mFragments = mFragments;

    }

    public FragAdapter(Context mContext, FragmentManager fm, List<Fragment> mFragments, List<TabItemBean> titles) {
        super(fm);
        this.mContext = mContext;
        this.mFm = fm;
        this.mFragments = mFragments;
        this.titles = titles;
    }

    public void replaceFragment(int position, Fragment fragment) {
        // Reference comparison: passing the fragment already stored does nothing and triggers no
        // refresh.
        if (replaceFragment == fragment) {
            return;
        }
        // Positions outside the fragment list are ignored.
        if (position < 0 || position >= mFragments.size()) {
            return;
        }
        replaceFragment = fragment;
        mPosition = position;
        canReplace = true;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment the FragmentManager already holds for this position, or adds
        // the one from getItem.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        String tag = f.getTag();
        if (canReplace && mPosition == position) {
            FragmentTransaction ft = mFm.beginTransaction();
            ft.remove(f);
            f = replaceFragment;
            // Reusing the old tag lets the tag-based lookup in super.instantiateItem find the new
            // fragment at this position next time.
            ft.add(container.getId(), f, tag);
            ft.attach(f);
            // Allows committing even after the host's state has been saved.
            ft.commitAllowingStateLoss();
            canReplace = false;
        }
        return f;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, every page title is an empty string.
        if (titles != null && titles.size() > 0) {
            return titles.get(position).getTitleName();
        } else {
            return "";
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {

        // Marking every page as changed makes notifyDataSetChanged rebuild all pages, which is
        // what lets a pending replacement reach instantiateItem.
        return POSITION_NONE;
    }

    public View getTabView(int position) {
        // Inflating with a null root drops the layout parameters of item_tab's root.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_tab, null);

        TextView tv_tab = (TextView) view.findViewById(R.id.tv_tab);
        // Needs the four-argument constructor; titles is null otherwise.
        tv_tab.setText(titles.get(position).getTitleName());

        //该方法自带：设置icon的大小（这里表示原大小）
        Drawable drawable = mContext.getResources().getDrawable(titles.get(position).getTitleIcon());
        // setCompoundDrawables draws nothing without bounds, so the drawable's own size is set
        // first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_tab.setCompoundDrawables(drawable, null, null, null);
        tv_tab.setCompoundDrawablePadding(SystemUtil.dp2px(mContext,8));
        return view;
    }

}
