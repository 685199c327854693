/*
 * Exposes the all-services activity layout's recycler view and toolbar as fields and declares one
 * bindable presenter variable, whose setter the concrete subclass supplies. Callers use an inflate
 * overload to build a fresh view tree, or bind for a view already inflated from this layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
 * Views of R.layout.all_service_activity that its callers use, and the variables they set.
 */
public abstract class AllServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * The view arguments come from the subclass's id map, so they are in place before any binding
   * pass runs.
   */
  protected AllServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvView,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AllServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllServiceActivityBinding>inflateInternal(inflater, R.layout.all_service_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AllServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params.
    return ViewDataBinding.<AllServiceActivityBinding>inflateInternal(inflater, R.layout.all_service_activity, null, false, component);
  }

  public static AllServiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllServiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the binding found for it
    // is of this type.
    return (AllServiceActivityBinding)bind(component, view, R.layout.all_service_activity);
  }
}
