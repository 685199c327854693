/*
 * Binds the house_detail_audit_activity layout, exposing a RecyclerView, a toolbar and two text
 * views. It also holds three bindable variables: vm, a MineHouseNewListViewModel, and two
 * presenters of types ListPresenter and Presenter. The setters are abstract and left to a concrete
 * subclass, while the getters return the stored fields, which stay null until set. The static
 * inflate and bind factories pass DataBindingUtil's default component to ViewDataBinding and
 * return the binding for this layout.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel;

public abstract class HouseDetailAuditActivityBinding extends ViewDataBinding {
  /**
   * Kept apart from mPresenter because the two have different types, so each one is set
   * separately.
   */
  @Bindable
  protected Presenter mAppPresenter;

  @Bindable
  protected ListPresenter mPresenter;

  @Bindable
  protected MineHouseNewListViewModel mVm;

  /**
   * Only the reference is held here; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views found by the subclass; the three variables are not passed in and start
   * out null.
   */
  protected HouseDetailAuditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the layout.
   */
  public abstract void setVm(@Nullable MineHouseNewListViewModel vm);

  @Nullable
  public MineHouseNewListViewModel getVm() {
    return mVm;
  }

  /**
   * Returns through getPresenter whatever was last set, including null.
   */
  public abstract void setPresenter(@Nullable ListPresenter presenter);

  @Nullable
  public ListPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Set separately from setPresenter; neither setter changes the other field.
   */
  public abstract void setAppPresenter(@Nullable Presenter appPresenter);

  @Nullable
  public Presenter getAppPresenter() {
    return mAppPresenter;
  }

  @NonNull
  public static HouseDetailAuditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailAuditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<HouseDetailAuditActivityBinding>inflateInternal(inflater, R.layout.house_detail_audit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HouseDetailAuditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailAuditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<HouseDetailAuditActivityBinding>inflateInternal(inflater, R.layout.house_detail_audit_activity, null, false, component);
  }

  public static HouseDetailAuditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailAuditActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a house_detail_audit_activity layout for the cast to this type
    // to succeed.
    return (HouseDetailAuditActivityBinding)bind(component, view, R.layout.house_detail_audit_activity);
  }
}
