/*
 * Gives typed access to the fragment_housekeeper_layout view tree: one final field per view that
 * has an id, plus three bindable slots holding a PagedViewModel and two ListPresenter references.
 * The static inflate and bind methods pass the layout resource id to ViewDataBinding, which
 * inflates a new tree or wraps an existing one and returns an instance of a concrete subclass that
 * supplies the setter bodies. A caller first gets a binding from inflate or bind, then reads views
 * from the fields and sets variables through setVm, setPresenter and setListPresenter.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.cardview.YcCardView;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.lib.adapter.AutoHeightViewPager;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Abstract because the three variable setters are declared here without bodies; the view fields
 * are filled through the protected constructor below.
 */
public abstract class FragmentHousekeeperLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference read from the
   * binding stays the same for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout ampContentRlView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final YcCardView cvAppMenu;

  /**
   * Typed as a plain View rather than a specific widget, so widget-specific methods need a cast by
   * the caller.
   */
  @NonNull
  public final View iHousekeeperHead;

  @NonNull
  public final LinearLayout keeperAndHouseLlLayout;

  @NonNull
  public final TextView keeperAndHouseLlLayoutDescription;

  @NonNull
  public final TextView keeperAndHouseLlLayoutSubmitTxt;

  @NonNull
  public final RelativeLayout keeperManagerHasNetworkLayout;

  @NonNull
  public final LinearLayout keeperManagerNoNetworkLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MZBannerView mzbanner;

  @NonNull
  public final Button noNetworkLayoutReloadBtn;

  @NonNull
  public final RelativeLayout overScrollLayout;

  @NonNull
  public final RecyclerView rcIndex;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout screenShotTipLayoutKeeperManager;

  @NonNull
  public final LinearLayout serviceNestScrollViewHasDataLayout;

  @NonNull
  public final TextView serviceShowMoreAmapDetailes;

  @NonNull
  public final LinearLayout serviceTopProjectNameLayout;

  @NonNull
  public final ImageView serviceTopProjectNameLayoutImage;

  @NonNull
  public final RelativeLayout serviceTopProjectNameLayoutRl;

  @NonNull
  public final TextView serviceTopProjectNameLayoutTitle;

  @NonNull
  public final AutoHeightViewPager vpMenu;

  /**
   * The bindable variables are protected so subclass setters can write them; the getters below
   * return whatever was last stored, or null before any setter runs.
   */
  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected ListPresenter mPresenter;

  /**
   * A second slot of the same ListPresenter type as mPresenter; the two are stored independently
   * and nothing here keeps them in step.
   */
  @Bindable
  protected ListPresenter mListPresenter;

  /**
   * Receives views already located by the subclass, in this fixed parameter order; several
   * parameters share a type, so passing them out of order would compile but leave fields holding
   * the wrong views.
   */
  protected FragmentHousekeeperLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ampContentRlView, AppBarLayout appBar,
      YcCardView cvAppMenu, View iHousekeeperHead, LinearLayout keeperAndHouseLlLayout,
      TextView keeperAndHouseLlLayoutDescription, TextView keeperAndHouseLlLayoutSubmitTxt,
      RelativeLayout keeperManagerHasNetworkLayout, LinearLayout keeperManagerNoNetworkLayout,
      LinearLayout llTitle, MZBannerView mzbanner, Button noNetworkLayoutReloadBtn,
      RelativeLayout overScrollLayout, RecyclerView rcIndex, SmartRefreshLayout refreshLayout,
      LinearLayout screenShotTipLayoutKeeperManager, LinearLayout serviceNestScrollViewHasDataLayout,
      TextView serviceShowMoreAmapDetailes, LinearLayout serviceTopProjectNameLayout,
      ImageView serviceTopProjectNameLayoutImage, RelativeLayout serviceTopProjectNameLayoutRl,
      TextView serviceTopProjectNameLayoutTitle, AutoHeightViewPager vpMenu) {
    // _localFieldCount tells the superclass how many observable fields to track; the subclass
    // shown passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ampContentRlView = ampContentRlView;
    this.appBar = appBar;
    this.cvAppMenu = cvAppMenu;
    this.iHousekeeperHead = iHousekeeperHead;
    this.keeperAndHouseLlLayout = keeperAndHouseLlLayout;
    this.keeperAndHouseLlLayoutDescription = keeperAndHouseLlLayoutDescription;
    this.keeperAndHouseLlLayoutSubmitTxt = keeperAndHouseLlLayoutSubmitTxt;
    this.keeperManagerHasNetworkLayout = keeperManagerHasNetworkLayout;
    this.keeperManagerNoNetworkLayout = keeperManagerNoNetworkLayout;
    this.llTitle = llTitle;
    this.mzbanner = mzbanner;
    this.noNetworkLayoutReloadBtn = noNetworkLayoutReloadBtn;
    this.overScrollLayout = overScrollLayout;
    this.rcIndex = rcIndex;
    this.refreshLayout = refreshLayout;
    this.screenShotTipLayoutKeeperManager = screenShotTipLayoutKeeperManager;
    this.serviceNestScrollViewHasDataLayout = serviceNestScrollViewHasDataLayout;
    this.serviceShowMoreAmapDetailes = serviceShowMoreAmapDetailes;
    this.serviceTopProjectNameLayout = serviceTopProjectNameLayout;
    this.serviceTopProjectNameLayoutImage = serviceTopProjectNameLayoutImage;
    this.serviceTopProjectNameLayoutRl = serviceTopProjectNameLayoutRl;
    this.serviceTopProjectNameLayoutTitle = serviceTopProjectNameLayoutTitle;
    this.vpMenu = vpMenu;
  }

  /**
   * Implemented by the subclass, whose setVariable routes the vm variable id to this method.
   */
  public abstract void setVm(PagedViewModel vm);

  /**
   * Returns the stored reference; null until setVm has been called.
   */
  public PagedViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(ListPresenter presenter);

  public ListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setListPresenter(ListPresenter listPresenter);

  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHousekeeperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the fixed layout resource to inflateInternal, which inflates it and builds the binding;
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentHousekeeperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHousekeeperLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_layout, root, attachToRoot, component);
  }

  /**
   * Parentless form: it ends in inflateInternal with root null and attachToRoot false, so the
   * caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentHousekeeperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHousekeeperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHousekeeperLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_layout, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentHousekeeperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousekeeperLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, hence the cast; the layout id tells
    // it which binding type to build.
    return (FragmentHousekeeperLayoutBinding)bind(component, view, R.layout.fragment_housekeeper_layout);
  }
}
