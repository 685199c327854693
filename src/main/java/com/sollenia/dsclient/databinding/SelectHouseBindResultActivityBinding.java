/*
 * Holds typed references to the RoundTextView button and toolbar of
 * select_house_bind_result_activity, plus a presenter variable. It provides static methods that
 * inflate or bind that layout. Every inflate and bind overload ends in a call carrying
 * R.layout.select_house_bind_result_activity, and overloads without a component pass
 * DataBindingUtil's default one. The subclass implements setPresenter and hooks the button to the
 * presenter.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class SelectHouseBindResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView selectHouseBindResultBtn;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Presenter mPresenter;

  /**
   * The subclass passes in views it has already resolved and cast, and they are stored once in
   * final fields.
   */
  protected SelectHouseBindResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView selectHouseBindResultBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectHouseBindResultBtn = selectHouseBindResultBtn;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SelectHouseBindResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHouseBindResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the view that root's layout params without
    // adding it.
    return ViewDataBinding.<SelectHouseBindResultActivityBinding>inflateInternal(inflater, R.layout.select_house_bind_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectHouseBindResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHouseBindResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectHouseBindResultActivityBinding>inflateInternal(inflater, R.layout.select_house_bind_result_activity, null, false, component);
  }

  public static SelectHouseBindResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHouseBindResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind tie the view to this layout before the cast.
    return (SelectHouseBindResultActivityBinding)bind(component, view, R.layout.select_house_bind_result_activity);
  }
}
