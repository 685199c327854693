package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.login_activity that its callers use, and the variables they set.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText appLoginActivityCodeLlCodeEdittext;

  @NonNull
  public final android.widget.TextView appLoginActivityCodeLlCodeSendTxt;

  @NonNull
  public final com.flyco.roundview.RoundTextView appLoginActivityLoginBtn;

  @NonNull
  public final android.view.View appLoginActivityOtherLoginRl;

  @NonNull
  public final android.view.View appLoginActivityOtherLoginRlBtnWx;

  @NonNull
  public final android.widget.EditText appLoginActivityPhoneLlPhoneEdittext;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText appLoginActivityCodeLlCodeEdittext,
      android.widget.TextView appLoginActivityCodeLlCodeSendTxt,
      com.flyco.roundview.RoundTextView appLoginActivityLoginBtn,
      android.view.View appLoginActivityOtherLoginRl,
      android.view.View appLoginActivityOtherLoginRlBtnWx,
      android.widget.EditText appLoginActivityPhoneLlPhoneEdittext,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLoginActivityCodeLlCodeEdittext = appLoginActivityCodeLlCodeEdittext;
    this.appLoginActivityCodeLlCodeSendTxt = appLoginActivityCodeLlCodeSendTxt;
    this.appLoginActivityLoginBtn = appLoginActivityLoginBtn;
    this.appLoginActivityOtherLoginRl = appLoginActivityOtherLoginRl;
    this.appLoginActivityOtherLoginRlBtnWx = appLoginActivityOtherLoginRlBtnWx;
    this.appLoginActivityPhoneLlPhoneEdittext = appLoginActivityPhoneLlPhoneEdittext;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
