/*
 * Declares the views of the identity_authentication_hbi_apply_information_activity layout as
 * public final fields, plus one bindable Presenter whose setter a subclass implements. The
 * constructor stores the views in a fixed order that any subclass must follow. The static inflate
 * and bind methods pass the layout id to ViewDataBinding and cast the result to this type, and the
 * shorter overloads fill in DataBindingUtil's default component. getPresenter only returns the
 * stored field.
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
 * Views of R.layout.identity_authentication_hbi_apply_information_activity that its callers use, and the variables they set.
 */
public abstract class IdentityAuthenticationHbiApplyInformationActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView iaaInfoBtnSubmit;

  @NonNull
  public final android.widget.TextView iaaInfoIdNumberTextTxt;

  @NonNull
  public final android.widget.TextView iaaInfoIdNumberTypeTxt;

  @NonNull
  public final android.widget.ImageView iaaInfoIdcardBackImage;

  @NonNull
  public final android.widget.ImageView iaaInfoIdcardFrontImage;

  @NonNull
  public final android.widget.LinearLayout iaaInfoIdentifyLayout;

  @NonNull
  public final android.widget.TextView iaaInfoIdentifyTxt;

  @NonNull
  public final android.widget.ImageView iaaInfoIdentifyTxtRightImage;

  /**
   * The one editable view in this set; all the others are text, image, layout or toolbar views.
   */
  @NonNull
  public final android.widget.EditText iaaInfoRemark;

  @NonNull
  public final android.widget.LinearLayout iaaInfoSelectHouseLayout;

  @NonNull
  public final android.widget.ImageView iaaInfoSelectHouseLayoutHouseRightIcon;

  @NonNull
  public final android.widget.TextView iaaInfoSelectHouseLayoutHouseTxt;

  @NonNull
  public final android.widget.TextView iaaInfoUserNameTxt;

  @NonNull
  public final android.widget.TextView iaaInfoUserPhoneTxt;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until the subclass's setPresenter stores a value; getPresenter returns it as is.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * Views must be passed in the order the fields are declared, because each argument is assigned
   * to the field in the same position. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected IdentityAuthenticationHbiApplyInformationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView iaaInfoBtnSubmit,
      android.widget.TextView iaaInfoIdNumberTextTxt,
      android.widget.TextView iaaInfoIdNumberTypeTxt,
      android.widget.ImageView iaaInfoIdcardBackImage,
      android.widget.ImageView iaaInfoIdcardFrontImage,
      android.widget.LinearLayout iaaInfoIdentifyLayout,
      android.widget.TextView iaaInfoIdentifyTxt,
      android.widget.ImageView iaaInfoIdentifyTxtRightImage,
      android.widget.EditText iaaInfoRemark,
      android.widget.LinearLayout iaaInfoSelectHouseLayout,
      android.widget.ImageView iaaInfoSelectHouseLayoutHouseRightIcon,
      android.widget.TextView iaaInfoSelectHouseLayoutHouseTxt,
      android.widget.TextView iaaInfoUserNameTxt,
      android.widget.TextView iaaInfoUserPhoneTxt,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iaaInfoBtnSubmit = iaaInfoBtnSubmit;
    this.iaaInfoIdNumberTextTxt = iaaInfoIdNumberTextTxt;
    this.iaaInfoIdNumberTypeTxt = iaaInfoIdNumberTypeTxt;
    this.iaaInfoIdcardBackImage = iaaInfoIdcardBackImage;
    this.iaaInfoIdcardFrontImage = iaaInfoIdcardFrontImage;
    this.iaaInfoIdentifyLayout = iaaInfoIdentifyLayout;
    this.iaaInfoIdentifyTxt = iaaInfoIdentifyTxt;
    this.iaaInfoIdentifyTxtRightImage = iaaInfoIdentifyTxtRightImage;
    this.iaaInfoRemark = iaaInfoRemark;
    this.iaaInfoSelectHouseLayout = iaaInfoSelectHouseLayout;
    this.iaaInfoSelectHouseLayoutHouseRightIcon = iaaInfoSelectHouseLayoutHouseRightIcon;
    this.iaaInfoSelectHouseLayoutHouseTxt = iaaInfoSelectHouseLayoutHouseTxt;
    this.iaaInfoUserNameTxt = iaaInfoUserNameTxt;
    this.iaaInfoUserPhoneTxt = iaaInfoUserPhoneTxt;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the subclass decides how the value reaches mPresenter and what rebinding follows.
   */
  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static IdentityAuthenticationHbiApplyInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationHbiApplyInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // inflated view.
    return ViewDataBinding.<IdentityAuthenticationHbiApplyInformationActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_hbi_apply_information_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityAuthenticationHbiApplyInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationHbiApplyInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must place binding.getRoot() in a
    // view tree itself.
    return ViewDataBinding.<IdentityAuthenticationHbiApplyInformationActivityBinding>inflateInternal(inflater, R.layout.identity_authentication_hbi_apply_information_activity, null, false, component);
  }

  public static IdentityAuthenticationHbiApplyInformationActivityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityAuthenticationHbiApplyInformationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast assumes the binding returned for the
    // layout id is of this type.
    return (IdentityAuthenticationHbiApplyInformationActivityBinding)bind(component, view, R.layout.identity_authentication_hbi_apply_information_activity);
  }
}
