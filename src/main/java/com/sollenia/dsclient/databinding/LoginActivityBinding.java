/*
 * Gives typed access to an inflated login_activity tree. The concrete subclass finds twelve views
 * by id and hands them to the constructor, which keeps them in final public fields for callers to
 * read. The layout has one variable, a Presenter, set through the abstract setPresenter and read
 * back through getPresenter. The static factories either inflate a fresh tree or attach to one
 * already inflated, always through the library so that the matching concrete class is built.
 * Callers create the binding first and set the presenter afterwards.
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
 * Views of R.layout.login_activity that its callers use, and the variables they set.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout appLoginActivityAgreementLlCheckImageRl;

  @NonNull
  public final android.widget.ImageView appLoginActivityAgreementLlCheckImage;

  @NonNull
  public final android.widget.TextView appLoginActivityAgreementLlAgreementTxt;

  @NonNull
  public final android.widget.ImageView appLoginActivityClearCodeImage;

  @NonNull
  public final android.widget.ImageView appLoginActivityClearPhoneImage;

  @NonNull
  public final android.widget.EditText appLoginActivityCodeLlCodeEdittext;

  @NonNull
  public final android.widget.TextView appLoginActivityCodeLlCodeSendTxt;

  @NonNull
  public final com.flyco.roundview.RoundTextView appLoginActivityLoginBtn;

  /**
   * Typed as a plain View, so the layout may use any view class here without this field changing.
   */
  @NonNull
  public final android.view.View appLoginActivityOtherLoginRl;

  @NonNull
  public final android.view.View appLoginActivityOtherLoginRlBtnWx;

  @NonNull
  public final android.widget.EditText appLoginActivityPhoneLlPhoneEdittext;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setPresenter runs; the concrete setter stores it and marks its dirty bit, and
   * getPresenter returns the last value stored.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * Argument order must match the cast order in the concrete constructor, which takes each view
   * from mapBindings slots 1 to 12. Swapping two views of the same type, such as the two
   * EditTexts, would still compile but would bind the wrong view.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout appLoginActivityAgreementLlCheckImageRl,
      android.widget.ImageView appLoginActivityAgreementLlCheckImage,
      android.widget.TextView appLoginActivityAgreementLlAgreementTxt,
      android.widget.ImageView appLoginActivityClearCodeImage,
      android.widget.ImageView appLoginActivityClearPhoneImage,
      android.widget.EditText appLoginActivityCodeLlCodeEdittext,
      android.widget.TextView appLoginActivityCodeLlCodeSendTxt,
      com.flyco.roundview.RoundTextView appLoginActivityLoginBtn,
      android.view.View appLoginActivityOtherLoginRl,
      android.view.View appLoginActivityOtherLoginRlBtnWx,
      android.widget.EditText appLoginActivityPhoneLlPhoneEdittext,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The base class sizes its observer slots from the local field count; the concrete login
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLoginActivityAgreementLlCheckImageRl = appLoginActivityAgreementLlCheckImageRl;
    this.appLoginActivityAgreementLlCheckImage = appLoginActivityAgreementLlCheckImage;
    this.appLoginActivityAgreementLlAgreementTxt = appLoginActivityAgreementLlAgreementTxt;
    this.appLoginActivityClearCodeImage = appLoginActivityClearCodeImage;
    this.appLoginActivityClearPhoneImage = appLoginActivityClearPhoneImage;
    this.appLoginActivityCodeLlCodeEdittext = appLoginActivityCodeLlCodeEdittext;
    this.appLoginActivityCodeLlCodeSendTxt = appLoginActivityCodeLlCodeSendTxt;
    this.appLoginActivityLoginBtn = appLoginActivityLoginBtn;
    this.appLoginActivityOtherLoginRl = appLoginActivityOtherLoginRl;
    this.appLoginActivityOtherLoginRlBtnWx = appLoginActivityOtherLoginRlBtnWx;
    this.appLoginActivityPhoneLlPhoneEdittext = appLoginActivityPhoneLlPhoneEdittext;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Fills in the default binding component; root supplies layout parameters and, when attachToRoot
   * is true, also becomes the new tree's parent.
   */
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

  /**
   * For a view tree that already exists; the library builds the concrete binding for it by this
   * layout's id.
   */
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
