/*
 * Declares the typed views of mine_house_new_list_activity and its three bindable variables: a
 * PagedViewModel, a ListPresenter and a Presenter. The views are a Toolbar, a SmartRefreshLayout,
 * a RecyclerView, three AppCompatTextView items, a LinearLayoutCompat, a RelativeLayout, a plain
 * View, and an included empty_layout exposed as an EmptyLayoutBinding. The getters read protected
 * fields, which stay null until a concrete subclass's setter assigns them. Instances come from the
 * inflate and bind factories, which pass this layout's id to ViewDataBinding along with a
 * component, by default DataBindingUtil's.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineHouseNewListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView houseDetailBtnDeleteHouseText;

  @NonNull
  public final AppCompatTextView houseDetailBtnSetDefaultHouseText;

  /**
   * The included layout's views are reached only through this binding. includeViewReal below is a
   * separate RelativeLayout field and exposes no nested fields.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final RelativeLayout includeViewReal;

  @NonNull
  public final AppCompatTextView llAddHouse;

  @NonNull
  public final LinearLayoutCompat llBtnList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vLin;

  /**
   * Two presenter variables with different types: mPresenter is a ListPresenter and mAppPresenter
   * is a Presenter. Each getter reads only its own field.
   */
  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected ListPresenter mPresenter;

  @Bindable
  protected Presenter mAppPresenter;

  /**
   * Each view argument is stored once in a final field. _localFieldCount sets how many observable
   * slots the base class reserves.
   */
  protected MineHouseNewListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView houseDetailBtnDeleteHouseText,
      AppCompatTextView houseDetailBtnSetDefaultHouseText, EmptyLayoutBinding includeView,
      RelativeLayout includeViewReal, AppCompatTextView llAddHouse, LinearLayoutCompat llBtnList,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, View vLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseDetailBtnDeleteHouseText = houseDetailBtnDeleteHouseText;
    this.houseDetailBtnSetDefaultHouseText = houseDetailBtnSetDefaultHouseText;
    this.includeView = includeView;
    this.includeViewReal = includeViewReal;
    this.llAddHouse = llAddHouse;
    this.llBtnList = llBtnList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.vLin = vLin;
  }

  /**
   * Abstract, so a concrete subclass decides how the value is stored and when views are rebound.
   */
  public abstract void setVm(@Nullable PagedViewModel vm);

  @Nullable
  public PagedViewModel getVm() {
    // Null until a setter assigns mVm.
    return mVm;
  }

  /**
   * Takes a ListPresenter, not the Presenter type used by setAppPresenter.
   */
  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract, like the other setters. getAppPresenter reads mAppPresenter.
   */
  public abstract void setAppPresenter(@Nullable Presenter appPresenter);

  @Nullable
  public Presenter getAppPresenter() {
    return mAppPresenter;
  }

  @NonNull
  public static MineHouseNewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHouseNewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<MineHouseNewListActivityBinding>inflateInternal(inflater, R.layout.mine_house_new_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineHouseNewListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHouseNewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as every other factory here.
    return ViewDataBinding.<MineHouseNewListActivityBinding>inflateInternal(inflater, R.layout.mine_house_new_list_activity, null, false, component);
  }

  public static MineHouseNewListActivityBinding bind(@NonNull View view) {
    // The view must be an already inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineHouseNewListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the layout id to produce the binding, and the cast relies on that id
    // belonging to this class.
    return (MineHouseNewListActivityBinding)bind(component, view, R.layout.mine_house_new_list_activity);
  }
}
