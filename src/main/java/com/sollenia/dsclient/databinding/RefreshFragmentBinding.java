/*
 * Holds the views of the refresh_fragment layout together with its PagedViewModel and
 * ListPresenter variables, and offers static ways to create the binding. A subclass supplies the
 * setters; the getters here only return the protected fields those setters fill. Each inflate or
 * bind overload without a DataBindingComponent passes DataBindingUtil's default component to the
 * overload that takes one. In this way every path reaches DataBindingUtil with the
 * refresh_fragment layout id.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;

abstract public class RefreshFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Holds the binding of the included empty layout rather than a view; that layout's own views
     * sit under includeView.getRoot().
     */
    @NonNull
    public final EmptyLayoutBinding includeView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @Bindable
    protected PagedViewModel mVm;
    @Bindable
    protected ListPresenter mPresenter;

    protected RefreshFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout container
        , EmptyLayoutBinding includeView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.includeView = includeView;
        // Registers the nested binding as contained by this one, so its rebind requests are routed
        // through this binding. It must follow the assignment above, since it reads
        // this.includeView.
        setContainedBinding(this.includeView);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setVm(@Nullable PagedViewModel Vm);
    @Nullable
    public PagedViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable ListPresenter Presenter);
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static RefreshFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (RefreshFragmentBinding)androidx.databinding.DataBindingUtil.<RefreshFragmentBinding>inflate(inflater, R.layout.refresh_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RefreshFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the view is inflated without a parent's layout parameters
        // and is not attached anywhere.
        return (RefreshFragmentBinding)androidx.databinding.DataBindingUtil.<RefreshFragmentBinding>inflate(inflater, R.layout.refresh_fragment, null, false, bindingComponent);
    }
    /**
     * The view must come from the refresh_fragment layout, since the layout id passed below
     * selects the binding class.
     */
    public static RefreshFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RefreshFragmentBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (RefreshFragmentBinding)bind(bindingComponent, view, R.layout.refresh_fragment);
    }
}
