/*
 * Declares the views and variables of the multidimensional list screen. A nested empty-state
 * binding, the list, its refresh container and the toolbar arrive through the constructor and are
 * kept in final fields. The view model and presenter live in protected fields that only the
 * abstract setters are meant to fill. The getters return whatever was last set, which is null
 * before any setter runs. The inflate and bind overloads return the binding for this layout.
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
 * Views of R.layout.multidimensional_activity that its callers use, and the variables they set.
 */
public abstract class MultidimensionalActivityBinding extends ViewDataBinding {
  /**
   * This is a binding of its own for the included empty layout, not a plain view. The shown
   * subclass forwards invalidation, pending checks, the lifecycle owner and each pass to it.
   */
  @NonNull
  public final com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The shown subclass fills this only through setVm, which also registers it for change tracking.
   * Writing the field directly skips both the registration and the rebind.
   */
  @Bindable
  protected com.sollenia.dsclient.viewmodel.PagedViewModel mVm;

  /**
   * The presenter whose refresh and load-more handlers are bound onto refreshLayout and
   * recyclerView.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  protected MultidimensionalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The included binding and the three views are stored as the subclass passes them. The
    // subclass passes null for includeView when that view is absent.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and requests a rebind, and getVm
   * then reads the stored field.
   */
  public abstract void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel vm);

  @Nullable
  public com.sollenia.dsclient.viewmodel.PagedViewModel getVm() {
    return mVm;
  }

  /**
   * The shown implementation stores the value and marks the presenter wiring dirty.
   */
  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MultidimensionalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultidimensionalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding type inflateInternal builds.
    return ViewDataBinding.<MultidimensionalActivityBinding>inflateInternal(inflater, R.layout.multidimensional_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MultidimensionalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultidimensionalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<MultidimensionalActivityBinding>inflateInternal(inflater, R.layout.multidimensional_activity, null, false, component);
  }

  public static MultidimensionalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultidimensionalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base bind to this layout's type.
    return (MultidimensionalActivityBinding)bind(component, view, R.layout.multidimensional_activity);
  }
}
