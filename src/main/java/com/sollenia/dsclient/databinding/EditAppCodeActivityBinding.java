/*
 * Binds the edit_app_code_activity layout's five views (a Button, a LinearLayout, a TextView, an
 * EditText and a Toolbar) plus one bindable Presenter variable. setPresenter is abstract so the
 * concrete class can store the value, mark its flags dirty and notify listeners, while
 * getPresenter returns the stored value. The factories mirror the other bindings: inflate creates
 * the tree, bind wraps an existing one, and overloads without a component pass DataBindingUtil's
 * default.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class EditAppCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button appCodeBtn;

  @NonNull
  public final LinearLayout appCodeLl;

  @NonNull
  public final TextView appCodeTitle;

  @NonNull
  public final EditText appTokenTimerCountEt;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The Presenter is not a constructor argument; it arrives later through setPresenter or
   * setVariable.
   */
  protected EditAppCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appCodeBtn, LinearLayout appCodeLl, TextView appCodeTitle,
      EditText appTokenTimerCountEt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCodeBtn = appCodeBtn;
    this.appCodeLl = appCodeLl;
    this.appCodeTitle = appCodeTitle;
    this.appTokenTimerCountEt = appTokenTimerCountEt;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static EditAppCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAppCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates edit_app_code_activity and returns its binding typed as this
    // abstract class.
    return ViewDataBinding.<EditAppCodeActivityBinding>inflateInternal(inflater, R.layout.edit_app_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditAppCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAppCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditAppCodeActivityBinding>inflateInternal(inflater, R.layout.edit_app_code_activity, null, false, component);
  }

  public static EditAppCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAppCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from edit_app_code_activity.
    return (EditAppCodeActivityBinding)bind(component, view, R.layout.edit_app_code_activity);
  }
}
