/*
 * Holds the account management layout's toolbar and tv_unbind view along with a presenter
 * variable, and offers static ways to obtain a binding. A binding comes either from inflating the
 * layout fresh, with or without a parent, or from wrapping a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin goes through ViewDataBinding to build the concrete subclass.
 * setPresenter is left to the subclass so it can mark the change and schedule a rebind.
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
 * Views of R.layout.account_management_activity that its callers use, and the variables they set.
 */
public abstract class AccountManagementActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvUnbind;

  /**
   * Written by the subclass's setPresenter. getPresenter returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * The views arrive already found by the subclass; this constructor only stores them.
   */
  protected AccountManagementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvUnbind = tvUnbind;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AccountManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. When root is given, it still
    // supplies layout parameters either way.
    return ViewDataBinding.<AccountManagementActivityBinding>inflateInternal(inflater, R.layout.account_management_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<AccountManagementActivityBinding>inflateInternal(inflater, R.layout.account_management_activity, null, false, component);
  }

  public static AccountManagementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountManagementActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one. The view is expected to come from
    // R.layout.account_management_activity, since the result is cast to this type.
    return (AccountManagementActivityBinding)bind(component, view, R.layout.account_management_activity);
  }
}
