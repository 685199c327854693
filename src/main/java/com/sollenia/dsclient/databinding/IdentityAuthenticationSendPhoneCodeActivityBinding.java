/*
 * Declares the phone-code layout's views that callers use: six separate code fields, two text
 * views, two plain views and a toolbar. It also declares a presenter variable. Static inflate and
 * bind overloads build a binding for that layout id from a LayoutInflater or an existing root
 * view. When no component is passed, they use DataBindingUtil.getDefaultComponent. A concrete
 * subclass implements setPresenter and supplies the eleven views in the order the protected
 * constructor lists them.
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
 * Views of R.layout.identity_authentication_send_phone_code_activity that its callers use, and the variables they set.
 */
public abstract class IdentityAuthenticationSendPhoneCodeActivityBinding extends ViewDataBinding {
  /**
   * identifyAspcaCode1 to identifyAspcaCode6 are six distinct EditText views, each its own field.
   * Code that reads the whole entry has to read all six.
   */
  @NonNull
  public final android.widget.EditText identifyAspcaCode1;

  @NonNull
  public final android.widget.EditText identifyAspcaCode2;

  @NonNull
  public final android.widget.EditText identifyAspcaCode3;

  @NonNull
  public final android.widget.EditText identifyAspcaCode4;

  @NonNull
  public final android.widget.EditText identifyAspcaCode5;

  @NonNull
  public final android.widget.EditText identifyAspcaCode6;

  @NonNull
  public final android.widget.TextView identifyAspcaCodeBtn;

  /**
   * Typed only as View, so callers can set listeners or visibility on it but not text.
   */
  @NonNull
  public final android.view.View identifyAspcaFinishedBtn;

  @NonNull
  public final android.view.View identifyAspcaNotReceviceCodeBtn;

  @NonNull
  public final android.widget.TextView identifyAspcaPhoneTxt;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setPresenter stores a value; getPresenter returns that reference.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * The eleven views arrive in a fixed order. A subclass must pass them in this order, because
   * several share a type and a swap would compile without error.
   */
  protected IdentityAuthenticationSendPhoneCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText identifyAspcaCode1,
      android.widget.EditText identifyAspcaCode2,
      android.widget.EditText identifyAspcaCode3,
      android.widget.EditText identifyAspcaCode4,
      android.widget.EditText identifyAspcaCode5,
      android.widget.EditText identifyAspcaCode6,
      android.widget.TextView identifyAspcaCodeBtn,
      android.view.View identifyAspcaFinishedBtn,
      android.view.View identifyAspcaNotReceviceCodeBtn,
      android.widget.TextView identifyAspcaPhoneTxt,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyAspcaCode1 = identifyAspcaCode1;
    this.identifyAspcaCode2 = identifyAspcaCode2;
    this.identifyAspcaCode3 = identifyAspcaCode3;
    this.identifyAspcaCode4 = identifyAspcaCode4;
    this.identifyAspcaCode5 = identifyAspcaCode5;
    this.identifyAspcaCode6 = identifyAspcaCode6;
    this.identifyAspcaCodeBtn = identifyAspcaCodeBtn;
    this.identifyAspcaFinishedBtn = identifyAspcaFinishedBtn;
    this.identifyAspcaNotReceviceCodeBtn = identifyAspcaNotReceviceCodeBtn;
    this.identifyAspcaPhoneTxt = identifyAspcaPhoneTxt;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static IdentityAuthenticationSendPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise it is the same as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationSendPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component to inflateInternal with the phone-code layout id, inflating
    // under root and attaching only when attachToRoot is true.
    return ViewDataBinding.<IdentityAuthenticationSendPhoneCodeActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_send_phone_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityAuthenticationSendPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationSendPhoneCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<IdentityAuthenticationSendPhoneCodeActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_send_phone_code_activity, null, false, component);
  }

  public static IdentityAuthenticationSendPhoneCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityAuthenticationSendPhoneCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the phone-code layout id to ViewDataBinding.bind and casts the result.
    // The view should be the root of that layout.
    return (IdentityAuthenticationSendPhoneCodeActivityBinding)bind(component, view, R.layout.identity_authentication_send_phone_code_activity);
  }
}
