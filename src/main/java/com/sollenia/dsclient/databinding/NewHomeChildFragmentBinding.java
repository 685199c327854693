/*
 * Declares the typed view holder for the new_home_child_fragment layout. It holds an included
 * empty-state binding, a RecyclerView and a SmartRefreshLayout, plus two bindable variables: a
 * PagedViewModel and a ListPresenter. Callers get an instance from the static inflate or bind
 * overloads, which pass that layout id to DataBindingUtil or to ViewDataBinding.bind. The
 * variables are then supplied through setVm and setPresenter. A concrete subclass implements those
 * setters and updates the views, while the getters here only return the stored fields.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewHomeChildFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for the included empty-state layout. The constructor registers it as a
   * contained binding so that it is rebound together with this one.
   */
  @NonNull
  public final DataEmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Backing field read by getVm. Only subclass setters assign it, so it stays null until setVm is
   * called.
   */
  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected ListPresenter mPresenter;

  protected NewHomeChildFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DataEmptyLayoutBinding emptyView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    setContainedBinding(this.emptyView);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Has no body here, so setting the model has an effect only through the subclass that inflate or
   * bind returns.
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

  @NonNull
  public static NewHomeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, the other overloads end in this one. With attachToRoot false, root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static NewHomeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NewHomeChildFragmentBinding>inflate(inflater, R.layout.new_home_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewHomeChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewHomeChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NewHomeChildFragmentBinding>inflate(inflater, R.layout.new_home_child_fragment, null, false, component);
  }

  public static NewHomeChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated new_home_child_fragment layout, and the result is
   * cast to this type.
   */
  public static NewHomeChildFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (NewHomeChildFragmentBinding)bind(component, view, R.layout.new_home_child_fragment);
  }
}
