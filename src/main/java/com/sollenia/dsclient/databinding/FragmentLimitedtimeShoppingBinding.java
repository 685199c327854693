/*
 * Declares the typed binding for the fragment_limitedtime_shopping layout. It holds five view
 * references (a content list, an empty-state row and its text, a search row and a refresh layout)
 * and three bindable variables for the view model, the presenter and the list presenter.
 * Subclasses supply the setters. The static inflate and bind overloads resolve through
 * DataBindingUtil with that layout id, use the default component when none is passed, and cast to
 * this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.lifeservice.viewmodel.LimitedTimeShoppingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLimitedtimeShoppingBinding extends ViewDataBinding {

    /**
     * Each view reference is final and is assigned once, from the slot the subclass passes in.
     */
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Protected so that a subclass's setters can store into these fields. The getters return null
     * until a value is set.
     */
    @Bindable
    protected LimitedTimeShoppingViewModel mVm;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected FragmentLimitedtimeShoppingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        RecyclerView contentRecycler, LinearLayout llEmpty, LinearLayout llSearch, SmartRefreshLayout refreshLayout,
        TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.contentRecycler = contentRecycler;
        this.llEmpty = llEmpty;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Whether setting a value leads to a rebind is left to the implementing class.
     */
    public abstract void setVm(@Nullable LimitedTimeShoppingViewModel Vm);
    @Nullable
    public LimitedTimeShoppingViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter Presenter);
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setListPresenter(@Nullable ListPresenter ListPresenter);
    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    @NonNull
    public static FragmentLimitedtimeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLimitedtimeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true. The cast relies on this layout id
        // producing this binding type.
        return (FragmentLimitedtimeShoppingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_limitedtime_shopping, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLimitedtimeShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLimitedtimeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so no parent layout params are applied to the root view.
        return (FragmentLimitedtimeShoppingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_limitedtime_shopping, null, false, bindingComponent);
    }
    public static FragmentLimitedtimeShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLimitedtimeShoppingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast relies on the view coming from
        // fragment_limitedtime_shopping.
        return (FragmentLimitedtimeShoppingBinding)bind(bindingComponent, view, R.layout.fragment_limitedtime_shopping);
    }
}
