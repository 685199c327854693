/*
 * Exposes the views of the mine_order_history_list_activity layout, plus three bound values: a
 * paged view model, a list presenter and an app presenter. The views are a toolbar, a
 * pull-to-refresh container, a recycler list and an included empty-state binding. inflate builds
 * the layout and bind attaches to an existing view; both return the concrete subclass, which
 * decides how each setter affects the views. Each getter returns whatever was last set, or null
 * before that.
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
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MineOrderHistoryListActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included empty layout, not a plain view. The subclass shows or hides its root
   * view according to the view model's empty flag.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Source of the empty state. The subclass observes it, so changes reach the views without
   * another setVm call.
   */
  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected ListPresenter mPresenter;

  @Bindable
  protected Presenter mAppPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * three.
   */
  protected MineOrderHistoryListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding includeView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable PagedViewModel vm);

  @Nullable
  public PagedViewModel getVm() {
    return mVm;
  }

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
  public static MineOrderHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. When it is false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOrderHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineOrderHistoryListActivityBinding>inflateInternal(inflater, R.layout.mine_order_history_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineOrderHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOrderHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<MineOrderHistoryListActivityBinding>inflateInternal(inflater, R.layout.mine_order_history_list_activity, null, false, component);
  }

  @NonNull
  public static MineOrderHistoryListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineOrderHistoryListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from mine_order_history_list_activity; the result is cast
    // to this type.
    return (MineOrderHistoryListActivityBinding)bind(component, view, R.layout.mine_order_history_list_activity);
  }
}
