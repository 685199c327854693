/*
 * Declares the abstract binding for the community_fragment layout. It holds the six views the
 * layout exposes and three bindable variables: vm, presenter and presenterApp. Getters are
 * implemented here and setters are left to the implementation. Every static inflate and bind
 * method goes through DataBindingUtil with the community_fragment layout id, uses the default
 * DataBindingComponent unless one is passed, and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollenia.dsclient.helper.presenter.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommunityFragmentBinding extends ViewDataBinding {
    /**
     * The view references are final and are set once by the constructor from the views the
     * implementation maps.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final CoordinatorLayout overScrollLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written through the abstract setters, which also mark the binding dirty and request a
     * rebind. The getters return the last value set, or null before the first set.
     */
    @Bindable
    protected com.sollenia.dsclient.viewmodel.PagedViewModel mVm;
    @Bindable
    protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;
    /**
     * In the implementation, clicks on ivSubmit are forwarded to this presenter.
     */
    @Bindable
    protected Presenter mPresenterApp;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate for watching
     * variables and their fields.
     */
    protected CommunityFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar
            , ImageView ivSubmit, CoordinatorLayout overScrollLayout, RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivSubmit = ivSubmit;
        this.overScrollLayout = overScrollLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm);

    @Nullable
    public com.sollenia.dsclient.viewmodel.PagedViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter);

    @Nullable
    public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenterApp(@Nullable Presenter presenterApp);

    @Nullable
    public Presenter getPresenterApp() {
        return mPresenterApp;
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityFragmentBinding) DataBindingUtil.<CommunityFragmentBinding>inflate(inflater, com.sollenia.dsclient.R.layout.community_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout params declared on the layout's root element are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityFragmentBinding) DataBindingUtil.<CommunityFragmentBinding>inflate(inflater, com.sollenia.dsclient.R.layout.community_fragment, null, false, bindingComponent);
    }

    public static CommunityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the binding for a view already inflated from community_fragment, using the given
     * component.
     */
    public static CommunityFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CommunityFragmentBinding) bind(bindingComponent, view, com.sollenia.dsclient.R.layout.community_fragment);
    }
}
