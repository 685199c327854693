/*
 * Declares the typed handle to the profile screen's layout. It holds an avatar image, a toolbar
 * and three text views fixed at construction, plus a profile view model and a presenter as
 * bindable variables. Inflate overloads create the layout and bind attaches to an existing view;
 * both defer to ViewDataBinding to choose the concrete class. The abstract setters leave dirty
 * tracking to the subclass.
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
 * Views of R.layout.profile_activity that its callers use, and the variables they set.
 */
public abstract class ProfileActivityBinding extends ViewDataBinding {
  /**
   * Assigned once from the views the subclass found by id, in the order of the constructor
   * parameters.
   */
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvSex;

  @Bindable
  protected com.sollenia.dsclient.view.mine.viewmodel.ProfileViewModel mVm;

  /**
   * The subclass installs this value as the click listener of the profile rows, so a new presenter
   * takes effect on the next rebind.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvNickname,
      android.widget.TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  public abstract void setVm(@Nullable com.sollenia.dsclient.view.mine.viewmodel.ProfileViewModel vm);

  @Nullable
  public com.sollenia.dsclient.view.mine.viewmodel.ProfileViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument overload.
   */
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }

  /**
   * For a view already inflated from profile_activity; the returned binding is cast to this type.
   */
  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }
}
