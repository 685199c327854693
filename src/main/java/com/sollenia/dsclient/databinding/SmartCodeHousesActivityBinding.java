/*
 * Declares the views and two bindable variables, a PagedViewModel and a ListPresenter, for the
 * smart_code_houses_activity layout, along with static factories that inflate or bind it. The
 * setters are abstract, so the concrete subclass that DataBindingUtil returns stores values, flags
 * them dirty and pushes them to views, while the getters return the fields as last stored.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.sollenia.dsclient.R;

public abstract class SmartCodeHousesActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected com.sollenia.dsclient.viewmodel.PagedViewModel mVm;
    @Bindable
    protected com.sollenia.dsclient.helper.presenter.ListPresenter mListPresenter;

    protected SmartCodeHousesActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView, RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeView = includeView;
        // Links the included empty-layout binding to this one as its container, so the subclass
        // can invalidate, rebind and hand its lifecycle owner to it alongside its own views.
        setContainedBinding(this.includeView);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel vm);
    @Nullable
    public com.sollenia.dsclient.viewmodel.PagedViewModel getVm() {
        return mVm;
    }
    public abstract void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter);
    @Nullable
    public com.sollenia.dsclient.helper.presenter.ListPresenter getListPresenter() {
        return mListPresenter;
    }

    @NonNull
    public static SmartCodeHousesActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartCodeHousesActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attachToRoot through; with attachToRoot false the parent
        // only supplies layout parameters.
        return DataBindingUtil.<SmartCodeHousesActivityBinding>inflate(inflater, R.layout.smart_code_houses_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmartCodeHousesActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartCodeHousesActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view to a hierarchy
        // itself.
        return DataBindingUtil.<SmartCodeHousesActivityBinding>inflate(inflater, R.layout.smart_code_houses_activity, null, false, bindingComponent);
    }
    public static SmartCodeHousesActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SmartCodeHousesActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view already inflated from smart_code_houses_activity; the cast assumes
        // the binding found for that layout id is this type.
        return (SmartCodeHousesActivityBinding)bind(bindingComponent, view, R.layout.smart_code_houses_activity);
    }
}
