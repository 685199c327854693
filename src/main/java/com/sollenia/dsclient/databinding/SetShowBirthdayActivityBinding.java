/*
 * Exposes six views of the set_show_birthday_activity layout as final fields and stores a bindable
 * Presenter for the concrete binding to use. inflate builds the view tree from
 * R.layout.set_show_birthday_activity, and bind wraps a view already inflated from that layout.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated form, which calls ViewDataBinding directly. setPresenter is abstract,
 * while getPresenter simply returns the stored field.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

/**
 * Abstract: a subclass must locate the views and implement setPresenter along with the abstract
 * rebinding methods of ViewDataBinding.
 */
public abstract class SetShowBirthdayActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView setShowBirthdayCardType;

  @NonNull
  public final TextView setShowBirthdayIdCardNumber;

  @NonNull
  public final TextView setShowBirthdayName;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvChangeIdCard;

  @NonNull
  public final TextView tvHintText;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Views arrive in field declaration order. Callers must keep this exact order, because five of
   * the six arguments are TextViews and a swap would still compile.
   */
  protected SetShowBirthdayActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView setShowBirthdayCardType, TextView setShowBirthdayIdCardNumber,
      TextView setShowBirthdayName, Toolbar toolbar, TextView tvChangeIdCard,
      TextView tvHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setShowBirthdayCardType = setShowBirthdayCardType;
    this.setShowBirthdayIdCardNumber = setShowBirthdayIdCardNumber;
    this.setShowBirthdayName = setShowBirthdayName;
    this.toolbar = toolbar;
    this.tvChangeIdCard = tvChangeIdCard;
    this.tvHintText = tvHintText;
  }

  /**
   * Implementations must write mPresenter, because that field is all getPresenter reads.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SetShowBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetShowBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed through; attachToRoot true adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetShowBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetShowBirthdayActivityBinding>inflateInternal(inflater, R.layout.set_show_birthday_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SetShowBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetShowBirthdayActivityBinding>inflateInternal(inflater, R.layout.set_show_birthday_activity, null, false, component);
  }

  public static SetShowBirthdayActivityBinding bind(@NonNull View view) {
    // Only valid for a view inflated from set_show_birthday_activity, because the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetShowBirthdayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetShowBirthdayActivityBinding)bind(component, view, R.layout.set_show_birthday_activity);
  }
}
