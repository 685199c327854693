/*
 * Holds typed references to the views of the fragment_community_new layout, plus three bindable
 * variables: a HomeViewModelNew, a Presenter and a ListPresenter. The views are an app bar, a
 * coordinator layout, a refresh layout, a menu list, two linear containers, a round image and two
 * text views. The inflate overloads build the tree from that layout and the bind overloads attach
 * to a tree already inflated from it. Each overload without a DataBindingComponent passes
 * DataBindingUtil's default component and delegates to its full form. The three setters are
 * abstract, so how a new value reaches the views is left to a subclass.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.home.viewmodel.HomeViewModelNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommunityNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView desc;
    @NonNull
    public final LinearLayout itemCommonSer;
    @NonNull
    public final LinearLayout llPropertyService;
    @NonNull
    public final RecyclerView menuRecycler;
    @NonNull
    public final CoordinatorLayout overScrollLayout;
    @NonNull
    public final RoundImageView pic;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bindable field returned by getVm; null until setVm assigns it.
     */
    @Bindable
    protected HomeViewModelNew mVm;
    /**
     * Bindable field returned by getPresenter; it has the single-click Presenter type and is kept
     * apart from mListPresenter.
     */
    @Bindable
    protected Presenter mPresenter;
    /**
     * Bindable field returned by getListPresenter, set through its own setter and independent of
     * mPresenter.
     */
    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * Only stores the located views; _localFieldCount sizes the base class's table of observed
     * fields.
     */
    protected FragmentCommunityNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView desc, LinearLayout itemCommonSer, LinearLayout llPropertyService, RecyclerView menuRecycler, CoordinatorLayout overScrollLayout, RoundImageView pic, SmartRefreshLayout refreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.desc = desc;
        this.itemCommonSer = itemCommonSer;
        this.llPropertyService = llPropertyService;
        this.menuRecycler = menuRecycler;
        this.overScrollLayout = overScrollLayout;
        this.pic = pic;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must assign mVm, since getVm returns only that field.
     */
    public abstract void setVm(@Nullable HomeViewModelNew vm);

    @Nullable
    public HomeViewModelNew getVm() {
        return mVm;
    }

    /**
     * Implementations must assign mPresenter, since getPresenter returns only that field.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implementations must assign mListPresenter, since getListPresenter returns only that field.
     */
    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    @NonNull
    public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommunityNewBinding) DataBindingUtil.<FragmentCommunityNewBinding>inflate(inflater, R.layout.fragment_community_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommunityNewBinding) DataBindingUtil.<FragmentCommunityNewBinding>inflate(inflater, R.layout.fragment_community_new, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_community_new, using the default component.
     */
    public static FragmentCommunityNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityNewBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommunityNewBinding) bind(bindingComponent, view, R.layout.fragment_community_new);
    }
}
