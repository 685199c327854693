/*
 * Declares the views and bindable variables of the topic_refresh_fragment layout: a root refresh
 * layout, a container holding an included empty-state layout, and a recycler view, plus a paged
 * view model and a list presenter. Subclasses implement the two setters. The static inflate and
 * bind methods create the concrete binding, or attach it to an existing view, through
 * DataBindingUtil.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TopicRefreshFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * Binding of the included empty-state layout.
     */
    @NonNull
    public final TopicEmptyLayoutBinding includeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Read through getVm and written only by the subclass's setVm, which also handles change
     * observation.
     */
    @Bindable
    protected PagedViewModel mVm;
    @Bindable
    protected ListPresenter mPresenter;

    protected TopicRefreshFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, TopicEmptyLayoutBinding includeView, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeView = includeView;
        // Makes this binding the parent of the included one, so the child's rebind requests are
        // routed through this binding.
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
    public static TopicRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TopicRefreshFragmentBinding)DataBindingUtil.<TopicRefreshFragmentBinding>inflate(inflater, R.layout.topic_refresh_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicRefreshFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (TopicRefreshFragmentBinding)DataBindingUtil.<TopicRefreshFragmentBinding>inflate(inflater, R.layout.topic_refresh_fragment, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from topic_refresh_fragment.
     */
    public static TopicRefreshFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TopicRefreshFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TopicRefreshFragmentBinding)bind(bindingComponent, view, R.layout.topic_refresh_fragment);
    }
}
