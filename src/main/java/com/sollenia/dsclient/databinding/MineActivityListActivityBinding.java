/*
 * Exposes the views of R.layout.mine_activity_list_activity and three bindable variables through
 * one abstract binding type. Callers obtain an instance only through the static inflate and bind
 * factories, and each factory ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The four view references are fixed once by the constructor, while the variables change through
 * setters that a subclass such as MineActivityListActivityBindingImpl supplies. The getters return
 * the protected fields directly, so they show whatever the last setter stored.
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
 * Views of R.layout.mine_activity_list_activity that its callers use, and the variables they set.
 */
public abstract class MineActivityListActivityBinding extends ViewDataBinding {
  /**
   * Held as the included layout's own binding rather than as a plain View, so the subclass can
   * invalidate it, run it and toggle its root's visibility; the subclass stores null here when the
   * include was not found.
   */
  @NonNull
  public final com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.sollenia.dsclient.viewmodel.PagedViewModel mVm;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mAppPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for watched values;
   * the shown subclass passes 2.
   */
  protected MineActivityListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the implementation can also register the view model for change tracking
   * before it stores it.
   */
  public abstract void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel vm);

  @Nullable
  public com.sollenia.dsclient.viewmodel.PagedViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setAppPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter appPresenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getAppPresenter() {
    return mAppPresenter;
  }

  @NonNull
  public static MineActivityListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<MineActivityListActivityBinding>inflateInternal(inflater, R.layout.mine_activity_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters taken from a parent.
    return ViewDataBinding.<MineActivityListActivityBinding>inflateInternal(inflater, R.layout.mine_activity_list_activity, null, false, component);
  }

  public static MineActivityListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, because the binding is
    // looked up by the layout id.
    return (MineActivityListActivityBinding)bind(component, view, R.layout.mine_activity_list_activity);
  }
}
