/*
 * Declares the typed views and the two bindable variables of main_hot_list_activity. The views are
 * a Toolbar, a SmartRefreshLayout, a RecyclerView, and an included empty_layout exposed as its own
 * EmptyLayoutBinding. The vm and listPresenter values live in protected fields that the getters
 * read. The abstract setters leave storing, observing and rebinding to
 * MainHotListActivityBindingImpl. The factory methods inflate or bind by the layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainHotListActivityBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until the concrete setVm assigns it.
   */
  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected ListPresenter mListPresenter;

  protected MainHotListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding includeView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The concrete version also registers the model for change notification and schedules a rebind.
   */
  public abstract void setVm(@Nullable PagedViewModel vm);

  @Nullable
  public PagedViewModel getVm() {
    return mVm;
  }

  /**
   * The concrete version stores the presenter and schedules a rebind, but does not observe it.
   */
  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  @Nullable
  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  @NonNull
  public static MainHotListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHotListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<MainHotListActivityBinding>inflateInternal(inflater, R.layout.main_hot_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainHotListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHotListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHotListActivityBinding>inflateInternal(inflater, R.layout.main_hot_list_activity, null, false, component);
  }

  public static MainHotListActivityBinding bind(@NonNull View view) {
    // The view must be a main_hot_list_activity root for the cast in the overload below to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHotListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainHotListActivityBinding)bind(component, view, R.layout.main_hot_list_activity);
  }
}
