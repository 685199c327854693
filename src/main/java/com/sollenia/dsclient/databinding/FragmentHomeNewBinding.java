/*
 * Declares the home fragment's binding, holding final references to fourteen views of
 * R.layout.fragment_home_new and three bindable variables. The setters for those variables are
 * abstract, so FragmentHomeNewBindingImpl supplies the dirty-flag tracking. The static inflate and
 * bind methods build an instance either from the layout or from a view already inflated from it.
 * Every overload that omits a component falls back to DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.DragFloatActionButton;
import com.sollenia.dsclient.view.home.viewmodel.HomeViewModelNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView appMsg;
    @NonNull
    public final Banner banners;
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final DragFloatActionButton fab;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView menuRecycler;
    @NonNull
    public final ImageView noticeImg;
    @NonNull
    public final LinearLayout noticeRl;
    @NonNull
    public final ViewFlipper noticeVf;
    @NonNull
    public final CoordinatorLayout overScrollLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * The bindable variables start null, and the getters below return them as they stand.
     */
    @Bindable
    protected HomeViewModelNew mVm;
    @Bindable
    protected Presenter mPresenter;
    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * Receives the views the subclass has already looked up, in this fixed order, and stores each
     * one in a final field. _localFieldCount is the number of observed fields, passed on to
     * ViewDataBinding.
     */
    protected FragmentHomeNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView appMsg
        , Banner banners
        , RecyclerView contentRecycler
        , DragFloatActionButton fab
        , View line
        , RecyclerView menuRecycler
        , ImageView noticeImg
        , LinearLayout noticeRl
        , ViewFlipper noticeVf
        , CoordinatorLayout overScrollLayout
        , SmartRefreshLayout refreshLayout
        , Toolbar toolbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appMsg = appMsg;
        this.banners = banners;
        this.contentRecycler = contentRecycler;
        this.fab = fab;
        this.line = line;
        this.menuRecycler = menuRecycler;
        this.noticeImg = noticeImg;
        this.noticeRl = noticeRl;
        this.noticeVf = noticeVf;
        this.overScrollLayout = overScrollLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    public abstract void setVm(@Nullable HomeViewModelNew Vm);
    @Nullable
    public HomeViewModelNew getVm() {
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
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return DataBindingUtil.<FragmentHomeNewBinding>inflate(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the root view gets no container layout
        // parameters.
        return DataBindingUtil.<FragmentHomeNewBinding>inflate(inflater, R.layout.fragment_home_new, null, false, component);
    }
    public static FragmentHomeNewBinding bind(@NonNull View view) {
        // Uses the default component for a view that was inflated from fragment_home_new
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells ViewDataBinding which binding the view belongs to, and the result is
        // cast back to this type.
        return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
    }
}
