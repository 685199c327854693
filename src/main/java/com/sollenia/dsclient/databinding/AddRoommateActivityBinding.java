/*
 * Holds the six views of the add-roommate layout that callers reach directly, together with the
 * presenter variable. Static factories inflate or bind that layout. Every factory ends in the
 * library's inflateInternal or bind with R.layout.add_roommate_activity. Because the class is
 * abstract, the returned object is always a subclass instance, and that subclass supplies
 * setPresenter.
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
 * Views of R.layout.add_roommate_activity that its callers use, and the variables they set.
 */
public abstract class AddRoommateActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View roommateBtnAdd;

  @NonNull
  public final android.view.View roommateBtnAddRtv;

  @NonNull
  public final android.view.View roommateBtnShare;

  @NonNull
  public final android.view.View roommateBtnShareRtv;

  @NonNull
  public final com.sollenia.dsclient.view.customview.TextHasTitleView textHasTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Holds whatever the last setPresenter call stored. getPresenter returns it, and it is null
   * before any call.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * The views are set once here and stay final. The caller passes them already cast, in the same
   * order as the fields.
   */
  protected AddRoommateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View roommateBtnAdd,
      android.view.View roommateBtnAddRtv,
      android.view.View roommateBtnShare,
      android.view.View roommateBtnShareRtv,
      com.sollenia.dsclient.view.customview.TextHasTitleView textHasTitle,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roommateBtnAdd = roommateBtnAdd;
    this.roommateBtnAddRtv = roommateBtnAddRtv;
    this.roommateBtnShare = roommateBtnShare;
    this.roommateBtnShareRtv = roommateBtnShareRtv;
    this.textHasTitle = textHasTitle;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass. In AddRoommateActivityBindingImpl it stores the value in mPresenter,
   * raises a dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AddRoommateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRoommateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddRoommateActivityBinding>inflateInternal(inflater, R.layout.add_roommate_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddRoommateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRoommateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRoommateActivityBinding>inflateInternal(inflater, R.layout.add_roommate_activity, null, false, component);
  }

  public static AddRoommateActivityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRoommateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddRoommateActivityBinding)bind(component, view, R.layout.add_roommate_activity);
  }
}
