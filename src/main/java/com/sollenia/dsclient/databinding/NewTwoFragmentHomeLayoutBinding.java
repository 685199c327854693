/*
 * Declares the binding type for the new_two_fragment_home_layout layout. It exposes typed,
 * non-null references to that layout's views, plus three bindable variables: a view model, a
 * presenter and a list presenter. The setters are abstract, so a concrete subclass decides how
 * each value marks bindings dirty, while the getters here only return the stored field. The static
 * inflate overloads create a fresh view hierarchy through DataBindingUtil, using the default
 * component unless one is given. bind attaches a binding to a view that has already been inflated.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.AutofitViewPager;
import com.sollenia.dsclient.helper.weight.DragFloatActionImageView;
import com.sollenia.dsclient.helper.weight.InterceptScrollView;
import com.sollenia.dsclient.view.home.viewmodel.NewTwoHomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class NewTwoFragmentHomeLayoutBinding extends ViewDataBinding {

    /**
     * The bindable fields are protected so that the subclass setters can assign them. Each stays
     * null until its setter runs.
     */
    @Bindable
    protected NewTwoHomeViewModel mVm;

    @Bindable
    protected Presenter mPresenter;

    @Bindable
    protected ListPresenter mListPresenter;

    /**
     * Every view field is final and assigned once in the constructor from the argument in the same
     * position.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView appMsg;

    @NonNull
    public final Banner banners;

    @NonNull
    public final TextView btnPhone;

    @NonNull
    public final TextView btnWechat;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout containerTop;

    @NonNull
    public final RecyclerView contentRecycler;

    @NonNull
    public final DragFloatActionImageView fab;

    @NonNull
    public final RoundedImageView head;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llContent;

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
    public final InterceptScrollView scrollView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSubName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewGuanjiaLine;

    @NonNull
    public final AutofitViewPager viewPager;

    @NonNull
    public final View viewPlace;

    /**
     * Arguments are positional and follow the fields' alphabetical order, so a caller that swaps
     * two views of the same type compiles but wires the wrong view. _localFieldCount tells the
     * parent how many observable fields to track.
     */
    protected NewTwoFragmentHomeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              AppBarLayout appBar, ImageView appMsg, Banner banners,
                                              TextView btnPhone, TextView btnWechat, CardView cardView,
                                              LinearLayout containerTop, RecyclerView contentRecycler,
                                              DragFloatActionImageView fab, RoundedImageView head, ImageView ivTopBg, View line,
                                              LinearLayout llContent, RecyclerView menuRecycler, ImageView noticeImg,
                                              LinearLayout noticeRl, ViewFlipper noticeVf,
                                              CoordinatorLayout overScrollLayout, SmartRefreshLayout refreshLayout,
                                              InterceptScrollView scrollView, SlidingTabLayout tabLayout, Toolbar toolbar,
                                              TextView tvName, TextView tvSearch, TextView tvSubName, TextView tvTitle,
                                              View viewGuanjiaLine, AutofitViewPager viewPager, View viewPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appMsg = appMsg;
        this.banners = banners;
        this.btnPhone = btnPhone;
        this.btnWechat = btnWechat;
        this.cardView = cardView;
        this.containerTop = containerTop;
        this.contentRecycler = contentRecycler;
        this.fab = fab;
        this.head = head;
        this.ivTopBg = ivTopBg;
        this.line = line;
        this.llContent = llContent;
        this.menuRecycler = menuRecycler;
        this.noticeImg = noticeImg;
        this.noticeRl = noticeRl;
        this.noticeVf = noticeVf;
        this.overScrollLayout = overScrollLayout;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvSearch = tvSearch;
        this.tvSubName = tvSubName;
        this.tvTitle = tvTitle;
        this.viewGuanjiaLine = viewGuanjiaLine;
        this.viewPager = viewPager;
        this.viewPlace = viewPlace;
    }

    public abstract void setVm(@Nullable NewTwoHomeViewModel vm);

    /**
     * Returns the last value stored, without running any pending bindings first.
     */
    @Nullable
    public NewTwoHomeViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

    @Nullable
    public ListPresenter getListPresenter() {
        return mListPresenter;
    }

    /**
     * Uses the process-wide default component, and attachToRoot decides whether the new hierarchy
     * is added to root.
     */
    @NonNull
    public static NewTwoFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.new_two_fragment_home_layout and casts the result to this type.
     */
    @NonNull
    public static NewTwoFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewTwoFragmentHomeLayoutBinding) DataBindingUtil.<NewTwoFragmentHomeLayoutBinding>inflate(inflater, R.layout.new_two_fragment_home_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component and inflates with no parent, so the view is not attached
     * anywhere.
     */
    @NonNull
    public static NewTwoFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewTwoFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater does not apply layout params
        // from a container to the new root view.
        return (NewTwoFragmentHomeLayoutBinding) DataBindingUtil.<NewTwoFragmentHomeLayoutBinding>inflate(inflater, R.layout.new_two_fragment_home_layout, null, false, bindingComponent);
    }

    /**
     * Creates a binding over an existing view using the default component rather than inflating a
     * new one.
     */
    public static NewTwoFragmentHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewTwoFragmentHomeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id so the parent's bind can map the existing view tree to this
        // binding's fields.
        return (NewTwoFragmentHomeLayoutBinding)bind(bindingComponent, view, R.layout.new_two_fragment_home_layout);
    }
}
