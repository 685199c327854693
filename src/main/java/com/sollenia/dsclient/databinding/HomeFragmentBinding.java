/*
 * Declares the fifty-two views of the home fragment layout that callers reach directly, plus three
 * bindable variables: a HomeViewModel and two presenters. The constructor receives every view
 * already cast by a concrete subclass and stores each in a final field, so the references stay
 * fixed for the binding's life. The setters for the variables are abstract, leaving dirty-flag
 * handling to the subclass, while the getters return the protected fields. Static inflate and bind
 * methods create or attach a binding, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.home_fragment that the binding exposes, in the order its Impl passes them,
 * and the variables the Impl binds.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are named alphabetically and each is assigned exactly once, in the
   * constructor. A subclass passes its views by position, so the constructor's parameter list must
   * keep this order.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  @NonNull
  public final cn.bingoogolapple.bgabanner.BGABanner bannerMainFade;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.cardview.widget.CardView cvProjectIntro;

  @NonNull
  public final androidx.cardview.widget.CardView cvProjectProgress;

  /**
   * Typed as the app's own helper.weight DragFloatActionButton, so calls made on it are that
   * class's.
   */
  @NonNull
  public final com.sollenia.dsclient.helper.weight.DragFloatActionButton fab;

  @NonNull
  public final android.widget.ImageView ivAppLeft;

  @NonNull
  public final android.widget.ImageView ivAppRight;

  /**
   * Typed RoundTextView despite its iv prefix, so ImageView methods are not available on it.
   */
  @NonNull
  public final com.flyco.roundview.RoundTextView ivRedPoint;

  @NonNull
  public final android.widget.ImageView ivSubmit;

  @NonNull
  public final android.widget.ImageView ivSunshineAd;

  @NonNull
  public final android.widget.LinearLayout llAfter1;

  /**
   * This one is a RelativeLayout while the other llAfter and llBefore fields are LinearLayout, so
   * code that treats them alike must use the common ViewGroup type.
   */
  @NonNull
  public final android.widget.RelativeLayout llAfter2;

  @NonNull
  public final android.widget.LinearLayout llAfter3;

  @NonNull
  public final android.widget.LinearLayout llAfter4;

  @NonNull
  public final android.widget.LinearLayout llBefore1;

  @NonNull
  public final android.widget.LinearLayout llBefore2;

  @NonNull
  public final android.widget.LinearLayout llNotice;

  @NonNull
  public final android.widget.LinearLayout llOwner;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout overScrollLayout;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  /**
   * These two use the helper.weight BetterRecyclerView type, while the community and services
   * lists below use the androidx RecyclerView.
   */
  @NonNull
  public final com.sollenia.dsclient.helper.weight.BetterRecyclerView recyclerViewActivity;

  @NonNull
  public final com.sollenia.dsclient.helper.weight.BetterRecyclerView recyclerViewApp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCommunity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewServices;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * rlProjectInt is a LinearLayout, while rlProjectProgress below is a RelativeLayout.
   */
  @NonNull
  public final android.widget.LinearLayout rlProjectInt;

  @NonNull
  public final android.widget.RelativeLayout rlProjectProgress;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvTag1;

  @NonNull
  public final android.widget.TextView rtvTagname;

  @NonNull
  public final android.widget.TextView rtvTagname2;

  /**
   * A NestedScrollView, the androidx type that takes part in nested scrolling with parents such as
   * CoordinatorLayout.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Typed as a plain View, so TextView methods need a cast by the caller.
   */
  @NonNull
  public final android.view.View textView11;

  /**
   * The AppCompat Toolbar, so it can be handed to AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCommunityMore;

  @NonNull
  public final android.widget.TextView tvCompletionRate;

  @NonNull
  public final android.widget.TextView tvCompletionRateName;

  @NonNull
  public final android.widget.TextView tvHousekeeperName;

  @NonNull
  public final android.widget.TextView tvNew;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvOrderNum;

  @NonNull
  public final android.widget.TextView tvOrderNumName;

  @NonNull
  public final android.widget.TextView tvProjectContentTime;

  @NonNull
  public final android.widget.TextView tvProjectProgressContent;

  @NonNull
  public final android.widget.TextView tvProjectProgressContentTime;

  @NonNull
  public final android.widget.TextView tvProjectProgressList;

  @NonNull
  public final android.widget.TextView tvServiceMore;

  @NonNull
  public final android.widget.TextView tvSunshineMore;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTopic;

  /**
   * Protected so the subclass setter can assign it; getVm returns whatever was last stored, and
   * the field is null until something assigns it.
   */
  @Bindable
  protected com.sollenia.dsclient.view.home.viewmodel.HomeViewModel mVm;

  /**
   * Despite its name this holds a ListPresenter; the plain Presenter is held in mPresenterApp.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  /**
   * Written by the subclass's setPresenterApp and read back by getPresenterApp.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenterApp;

  /**
   * Protected, so only a concrete subclass builds this, passing views it has cast from the mapped
   * slots.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      de.hdodenhof.circleimageview.CircleImageView avatar,
      cn.bingoogolapple.bgabanner.BGABanner bannerMainFade,
      androidx.cardview.widget.CardView cardView,
      androidx.cardview.widget.CardView cvProjectIntro,
      androidx.cardview.widget.CardView cvProjectProgress,
      com.sollenia.dsclient.helper.weight.DragFloatActionButton fab,
      android.widget.ImageView ivAppLeft,
      android.widget.ImageView ivAppRight,
      com.flyco.roundview.RoundTextView ivRedPoint,
      android.widget.ImageView ivSubmit,
      android.widget.ImageView ivSunshineAd,
      android.widget.LinearLayout llAfter1,
      android.widget.RelativeLayout llAfter2,
      android.widget.LinearLayout llAfter3,
      android.widget.LinearLayout llAfter4,
      android.widget.LinearLayout llBefore1,
      android.widget.LinearLayout llBefore2,
      android.widget.LinearLayout llNotice,
      android.widget.LinearLayout llOwner,
      android.widget.LinearLayout llTitle,
      androidx.coordinatorlayout.widget.CoordinatorLayout overScrollLayout,
      android.widget.RatingBar ratingBar,
      com.sollenia.dsclient.helper.weight.BetterRecyclerView recyclerViewActivity,
      com.sollenia.dsclient.helper.weight.BetterRecyclerView recyclerViewApp,
      androidx.recyclerview.widget.RecyclerView recyclerViewCommunity,
      androidx.recyclerview.widget.RecyclerView recyclerViewServices,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.LinearLayout rlProjectInt,
      android.widget.RelativeLayout rlProjectProgress,
      com.flyco.roundview.RoundTextView rtvTag1,
      android.widget.TextView rtvTagname,
      android.widget.TextView rtvTagname2,
      androidx.core.widget.NestedScrollView scrollView,
      android.view.View textView11,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCommunityMore,
      android.widget.TextView tvCompletionRate,
      android.widget.TextView tvCompletionRateName,
      android.widget.TextView tvHousekeeperName,
      android.widget.TextView tvNew,
      android.widget.TextView tvNum,
      android.widget.TextView tvOrderNum,
      android.widget.TextView tvOrderNumName,
      android.widget.TextView tvProjectContentTime,
      android.widget.TextView tvProjectProgressContent,
      android.widget.TextView tvProjectProgressContentTime,
      android.widget.TextView tvProjectProgressList,
      android.widget.TextView tvServiceMore,
      android.widget.TextView tvSunshineMore,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTopic) {
    // The base class records the component, the root and _localFieldCount, the number of
    // observable fields it may track, before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.bannerMainFade = bannerMainFade;
    this.cardView = cardView;
    this.cvProjectIntro = cvProjectIntro;
    this.cvProjectProgress = cvProjectProgress;
    this.fab = fab;
    this.ivAppLeft = ivAppLeft;
    this.ivAppRight = ivAppRight;
    this.ivRedPoint = ivRedPoint;
    this.ivSubmit = ivSubmit;
    this.ivSunshineAd = ivSunshineAd;
    this.llAfter1 = llAfter1;
    this.llAfter2 = llAfter2;
    this.llAfter3 = llAfter3;
    this.llAfter4 = llAfter4;
    this.llBefore1 = llBefore1;
    this.llBefore2 = llBefore2;
    this.llNotice = llNotice;
    this.llOwner = llOwner;
    this.llTitle = llTitle;
    this.overScrollLayout = overScrollLayout;
    this.ratingBar = ratingBar;
    this.recyclerViewActivity = recyclerViewActivity;
    this.recyclerViewApp = recyclerViewApp;
    this.recyclerViewCommunity = recyclerViewCommunity;
    this.recyclerViewServices = recyclerViewServices;
    this.refreshLayout = refreshLayout;
    this.rlProjectInt = rlProjectInt;
    this.rlProjectProgress = rlProjectProgress;
    this.rtvTag1 = rtvTag1;
    this.rtvTagname = rtvTagname;
    this.rtvTagname2 = rtvTagname2;
    this.scrollView = scrollView;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.tvCommunityMore = tvCommunityMore;
    this.tvCompletionRate = tvCompletionRate;
    this.tvCompletionRateName = tvCompletionRateName;
    this.tvHousekeeperName = tvHousekeeperName;
    this.tvNew = tvNew;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumName = tvOrderNumName;
    this.tvProjectContentTime = tvProjectContentTime;
    this.tvProjectProgressContent = tvProjectProgressContent;
    this.tvProjectProgressContentTime = tvProjectProgressContentTime;
    this.tvProjectProgressList = tvProjectProgressList;
    this.tvServiceMore = tvServiceMore;
    this.tvSunshineMore = tvSunshineMore;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  /**
   * Abstract, so the concrete binding decides how storing a view model leads to a rebind.
   */
  public abstract void setVm(@Nullable com.sollenia.dsclient.view.home.viewmodel.HomeViewModel vm);

  @Nullable
  public com.sollenia.dsclient.view.home.viewmodel.HomeViewModel getVm() {
    // Returns the field as last written, with no rebind or check.
    return mVm;
  }

  /**
   * Takes a ListPresenter; the plain Presenter goes through setPresenterApp instead.
   */
  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    // Returns the list presenter, not the presenterApp value.
    return mPresenter;
  }

  /**
   * Sets the plain Presenter held in mPresenterApp; as with the other setters, the subclass
   * decides how the change reaches the views.
   */
  public abstract void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenterApp);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenterApp() {
    return mPresenterApp;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and calls the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment into root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, for callers that add the root
    // themselves.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from R.layout.home_fragment rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a HomeFragmentBinding subclass.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
