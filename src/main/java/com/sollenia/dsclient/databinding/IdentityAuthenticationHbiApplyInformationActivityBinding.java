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
 * Views of R.layout.identity_authentication_hbi_apply_information_activity that its callers use, and the variables they set.
 */
public abstract class IdentityAuthenticationHbiApplyInformationActivityBinding extends ViewDataBinding {
  protected IdentityAuthenticationHbiApplyInformationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IdentityAuthenticationHbiApplyInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationHbiApplyInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdentityAuthenticationHbiApplyInformationActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_hbi_apply_information_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityAuthenticationHbiApplyInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationHbiApplyInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdentityAuthenticationHbiApplyInformationActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_hbi_apply_information_activity, null, false, component);
  }

  public static IdentityAuthenticationHbiApplyInformationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityAuthenticationHbiApplyInformationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdentityAuthenticationHbiApplyInformationActivityBinding)bind(component, view, R.layout.identity_authentication_hbi_apply_information_activity);
  }
}
