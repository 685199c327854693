/*
 * Declares the typed binding for the mine_house_list_activity layout. It holds four final views
 * (add-house row, list, refresh layout and toolbar), three bindable variables, and static
 * factories that inflate or bind the layout through DataBindingUtil. Unlike the mine fragment
 * binding, mPresenter here is the ListPresenter and the click Presenter is called appPresenter, so
 * callers must pass each one to the matching setter. The setters are abstract and the subclass
 * decides how values reach the views; the getters only read the fields.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.widget.LinearLayout;

import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineHouseListActivityBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Typed as the shared PagedViewModel rather than a screen-specific model; it is null until
     * setVm is called.
     */
    @Bindable
    protected PagedViewModel mVm;
    @Bindable
    protected ListPresenter mPresenter;
    @Bindable
    protected Presenter mAppPresenter;
    @NonNull
    public final LinearLayout llAddHouse;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Views are stored once and never reassigned; localFieldCount goes to ViewDataBinding as the
     * number of observable slots.
     */
    protected MineHouseListActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , LinearLayout llAddHouse
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.llAddHouse = llAddHouse;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable PagedViewModel vm);
    @Nullable
    public PagedViewModel getVm() {
        return mVm;
    }
    /**
     * Takes the list presenter, not the click presenter, so passing the wrong kind fails at
     * compile time instead of at run time.
     */
    public abstract void setPresenter(@Nullable ListPresenter presenter);
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setAppPresenter(@Nullable Presenter appPresenter);
    @Nullable
    public Presenter getAppPresenter() {
        return mAppPresenter;
    }
    @NonNull
    public static MineHouseListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineHouseListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this layout's binding class; passing root
        // lets it shape the layout params even when attachToRoot is false.
        return (MineHouseListActivityBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.mine_house_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineHouseListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineHouseListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Null parent and no attach: the caller has to add getRoot() to a window or container
        // itself.
        return (MineHouseListActivityBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.sollenia.dsclient.R.layout.mine_house_list_activity, null, false, bindingComponent);
    }
    public static MineHouseListActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineHouseListActivityBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from this layout instead of inflating a new one; the
        // result carries no @NonNull.
        return (MineHouseListActivityBinding)bind(bindingComponent, view, com.sollenia.dsclient.R.layout.mine_house_list_activity);
    }

}
