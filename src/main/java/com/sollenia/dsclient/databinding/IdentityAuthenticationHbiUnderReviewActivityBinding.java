/*
 * Declares the under-review layout's two views that callers use, together with a presenter
 * variable. Static inflate and bind overloads turn a LayoutInflater or an existing root view into
 * a binding for that layout id. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent. The concrete subclass implements setPresenter and passes
 * the found views into the protected constructor.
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
 * Views of R.layout.identity_authentication_hbi_under_review_activity that its callers use, and the variables they set.
 */
public abstract class IdentityAuthenticationHbiUnderReviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View hbiRemindBtn;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds whatever setPresenter last received, including null; getPresenter reads it back.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * Both views go into final fields, so they stay fixed after construction.
   */
  protected IdentityAuthenticationHbiUnderReviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View hbiRemindBtn,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbiRemindBtn = hbiRemindBtn;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static IdentityAuthenticationHbiUnderReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationHbiUnderReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass an explicit component into inflateInternal along with
    // the layout id.
    return ViewDataBinding.<IdentityAuthenticationHbiUnderReviewActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_hbi_under_review_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityAuthenticationHbiUnderReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationHbiUnderReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<IdentityAuthenticationHbiUnderReviewActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_hbi_under_review_activity, null, false, component);
  }

  public static IdentityAuthenticationHbiUnderReviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityAuthenticationHbiUnderReviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by passing the under-review layout id to ViewDataBinding.bind
    // and casting the result.
    return (IdentityAuthenticationHbiUnderReviewActivityBinding)bind(component, view, R.layout.identity_authentication_hbi_under_review_activity);
  }
}
