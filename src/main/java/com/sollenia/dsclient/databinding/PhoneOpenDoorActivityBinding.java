/*
 * Declares the typed handle to the phone open-door screen's layout. It holds six view references
 * fixed at construction, two bindable variables (a paged view model and a presenter), and static
 * factories. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already inflated view with bind. Both paths hand the work to ViewDataBinding, which picks the
 * concrete subclass for the layout id. The setters are abstract so the subclass can record which
 * variable changed before asking for a rebind.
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
 * Views of R.layout.phone_open_door_activity that its callers use, and the variables they set.
 */
public abstract class PhoneOpenDoorActivityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned; the subclass passes
   * the views it found by id, in the order of the constructor parameters.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView smartBluethRv;

  @NonNull
  public final com.sollenia.dsclient.view.customview.slidetoggleview.SlideToggleView smartBluethSlider;

  @NonNull
  public final android.widget.TextView smartBluethTip1;

  @NonNull
  public final android.widget.TextView smartBluethTip2;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.sollenia.dsclient.view.customview.WaveView waveView;

  /**
   * Kept here so getVm can read it; only the subclass setter writes it, together with a dirty bit.
   */
  @Bindable
  protected com.sollenia.dsclient.viewmodel.PagedViewModel mVm;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the subclass passes
   * 0.
   */
  protected PhoneOpenDoorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView smartBluethRv,
      com.sollenia.dsclient.view.customview.slidetoggleview.SlideToggleView smartBluethSlider,
      android.widget.TextView smartBluethTip1,
      android.widget.TextView smartBluethTip2,
      androidx.appcompat.widget.Toolbar toolbar,
      com.sollenia.dsclient.view.customview.WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartBluethRv = smartBluethRv;
    this.smartBluethSlider = smartBluethSlider;
    this.smartBluethTip1 = smartBluethTip1;
    this.smartBluethTip2 = smartBluethTip2;
    this.toolbar = toolbar;
    this.waveView = waveView;
  }

  public abstract void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel vm);

  @Nullable
  public com.sollenia.dsclient.viewmodel.PagedViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Falls back to DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static PhoneOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneOpenDoorActivityBinding>inflateInternal(inflater, R.layout.phone_open_door_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static PhoneOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneOpenDoorActivityBinding>inflateInternal(inflater, R.layout.phone_open_door_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from phone_open_door_activity; the result of the base bind is
   * cast to this type.
   */
  public static PhoneOpenDoorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneOpenDoorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneOpenDoorActivityBinding)bind(component, view, R.layout.phone_open_door_activity);
  }
}
