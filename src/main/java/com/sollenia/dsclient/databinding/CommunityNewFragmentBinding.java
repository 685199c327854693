/*
 * Declares the views and presenter variables of the community_new_fragment layout binding and the
 * static ways to obtain one. A concrete subclass fills the view fields through the protected
 * constructor and implements the two setters. Callers use inflate to create the views or bind to
 * wrap views already inflated from that layout. Every overload without a DataBindingComponent
 * passes DataBindingUtil's default component.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommunityNewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout communityTab;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final TextView location;
    @NonNull
    public final CoordinatorLayout overScrollLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected ListPresenter mPresenter;
    @Bindable
    protected Presenter mPresenterApp;

    /**
     * localFieldCount is the number of observable fields the binding watches; the view arguments
     * arrive already cast from the mapped bindings array and become fixed public fields.
     */
    protected CommunityNewFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , TabLayout communityTab
        , ImageView ivSubmit
        , TextView location
        , CoordinatorLayout overScrollLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , LinearLayout toolbar
        , ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.communityTab = communityTab;
        this.ivSubmit = ivSubmit;
        this.location = location;
        this.overScrollLayout = overScrollLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * Implementations store the value and schedule a rebind; getPresenter returns the stored field
     * at once, before that rebind runs.
     */
    public abstract void setPresenter(@Nullable ListPresenter Presenter);
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenterApp(@Nullable Presenter PresenterApp);
    @Nullable
    public Presenter getPresenterApp() {
        return mPresenterApp;
    }

    @NonNull
    public static CommunityNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityNewFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil.inflate returns the binding type registered for
        // community_new_fragment.
        return (CommunityNewFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.community_new_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CommunityNewFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.community_new_fragment, null, false, bindingComponent);
    }

    public static CommunityNewFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from community_new_fragment and casts the result to this type.
     */
    public static CommunityNewFragmentBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CommunityNewFragmentBinding)bind(bindingComponent, view, R.layout.community_new_fragment);
    }
}
