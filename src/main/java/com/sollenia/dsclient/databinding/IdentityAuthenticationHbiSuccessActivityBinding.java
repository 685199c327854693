/*
 * Declares the success layout's views that callers reach directly, plus a presenter variable, and
 * gives static ways to obtain a binding. The inflate overloads without a component read
 * DataBindingUtil.getDefaultComponent and forward to the overloads that take one. Those overloads
 * call inflateInternal with the success layout id. bind does the same for a view that is already
 * inflated. A concrete subclass implements setPresenter and fills the final view fields through
 * the protected constructor.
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
 * Views of R.layout.identity_authentication_hbi_success_activity that its callers use, and the variables they set.
 */
public abstract class IdentityAuthenticationHbiSuccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View idcardHbiSuccessBtnNext;

  @NonNull
  public final android.widget.TextView idcardHbiSuccessUserIdCard;

  @NonNull
  public final android.widget.TextView idcardHbiSuccessUserName;

  @NonNull
  public final android.widget.TextView idcardHbiSuccessUserPhone;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setPresenter stores a value; getPresenter returns it unchanged.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view is assigned once to a final
   * field, so it stays the same for the life of the binding.
   */
  protected IdentityAuthenticationHbiSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View idcardHbiSuccessBtnNext,
      android.widget.TextView idcardHbiSuccessUserIdCard,
      android.widget.TextView idcardHbiSuccessUserName,
      android.widget.TextView idcardHbiSuccessUserPhone,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcardHbiSuccessBtnNext = idcardHbiSuccessBtnNext;
    this.idcardHbiSuccessUserIdCard = idcardHbiSuccessUserIdCard;
    this.idcardHbiSuccessUserName = idcardHbiSuccessUserName;
    this.idcardHbiSuccessUserPhone = idcardHbiSuccessUserPhone;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static IdentityAuthenticationHbiSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as calling the deprecated overload with DataBindingUtil.getDefaultComponent() as
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationHbiSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdentityAuthenticationHbiSuccessActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_hbi_success_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityAuthenticationHbiSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets a null root and attachToRoot false, so the returned
    // root view belongs to no view group until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationHbiSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdentityAuthenticationHbiSuccessActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_hbi_success_activity, null, false, component);
  }

  public static IdentityAuthenticationHbiSuccessActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityAuthenticationHbiSuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and the success layout id to ViewDataBinding.bind, then casts
    // the result to this type. The view should be the root of that layout.
    return (IdentityAuthenticationHbiSuccessActivityBinding)bind(component, view, R.layout.identity_authentication_hbi_success_activity);
  }
}
