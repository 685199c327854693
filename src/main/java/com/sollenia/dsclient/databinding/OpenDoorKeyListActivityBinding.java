/*
 * Gives typed access to the views of the open_door_key_list_activity layout: a toolbar, a refresh
 * container, a list and an included empty layout. It holds three bindable variables: a
 * PagedViewModel, a ListPresenter and a Presenter. Each variable has a getter here and an abstract
 * setter that a concrete subclass must implement. Callers get an instance from the inflate or bind
 * factories, where the overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated forms.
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

public abstract class OpenDoorKeyListActivityBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view, so its own variables and rebinds are
   * driven through this object.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected ListPresenter mPresenter;

  /**
   * Kept separate from mPresenter; the two have different types and separate setters.
   */
  @Bindable
  protected Presenter mAppPresenter;

  /**
   * The views arrive already resolved from the inflated tree, so this constructor only stores
   * them. _localFieldCount sizes the base class's table of observed child objects.
   */
  protected OpenDoorKeyListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding includeView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass, which decides how a new value is stored and rebound.
   */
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

  /**
   * With attachToRoot true the inflated tree is added to root. A null root gives it no parent
   * layout params.
   */
  @NonNull
  public static OpenDoorKeyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenDoorKeyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenDoorKeyListActivityBinding>inflateInternal(inflater, R.layout.open_door_key_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenDoorKeyListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenDoorKeyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view to a container.
    return ViewDataBinding.<OpenDoorKeyListActivityBinding>inflateInternal(inflater, R.layout.open_door_key_list_activity, null, false, component);
  }

  /**
   * Expects a view inflated from open_door_key_list_activity.
   */
  @NonNull
  public static OpenDoorKeyListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenDoorKeyListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OpenDoorKeyListActivityBinding)bind(component, view, R.layout.open_door_key_list_activity);
  }
}
