/*
 * Holds typed references to the views of the fragment_community_activities_layout layout, a
 * PagedViewModel variable and a ListPresenter variable. The views are an app bar, a bar container,
 * a LinearLayout, a sliding tab strip, two text views and a ViewPager. The inflate overloads
 * create a new view tree and the bind overloads wrap an existing one; each overload lacking a
 * DataBindingComponent passes DataBindingUtil's default and delegates. Both setters are abstract,
 * so the subclass decides whether a new value triggers a rebind; in the implementation shown only
 * the presenter setter does.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;

public abstract class FragmentCommunityActivitiesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RelativeLayout llBar;
    @NonNull
    public final LinearLayout overScrollLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView tvMyActivities;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bindable field read by getVm; it stays null until setVm is called.
     */
    @Bindable
    protected PagedViewModel mVm;
    /**
     * Bindable field read by getPresenter; the subclass's click callbacks read it at click time.
     */
    @Bindable
    protected ListPresenter mPresenter;

    /**
     * Stores the located views. The subclass passes 1 as _localFieldCount, one observable slot
     * that its onFieldChange maps to the view model.
     */
    protected FragmentCommunityActivitiesLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RelativeLayout llBar, LinearLayout overScrollLayout, SlidingTabLayout tabLayout, TextView tvMyActivities, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.llBar = llBar;
        this.overScrollLayout = overScrollLayout;
        this.tabLayout = tabLayout;
        this.tvMyActivities = tvMyActivities;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Implementations must assign mVm, because getVm returns only that field.
     */
    public abstract void setVm(@Nullable PagedViewModel vm);

    @Nullable
    public PagedViewModel getVm() {
        return mVm;
    }

    /**
     * Implementations must assign mPresenter, because getPresenter returns only that field.
     */
    public abstract void setPresenter(@Nullable ListPresenter presenter);

    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentCommunityActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommunityActivitiesLayoutBinding) DataBindingUtil.<FragmentCommunityActivitiesLayoutBinding>inflate(inflater, R.layout.fragment_community_activities_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommunityActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommunityActivitiesLayoutBinding) DataBindingUtil.<FragmentCommunityActivitiesLayoutBinding>inflate(inflater, R.layout.fragment_community_activities_layout, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from fragment_community_activities_layout.
     */
    public static FragmentCommunityActivitiesLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityActivitiesLayoutBinding bind(@NonNull View view,
                                                                @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommunityActivitiesLayoutBinding) bind(bindingComponent, view, R.layout.fragment_community_activities_layout);
    }
}
