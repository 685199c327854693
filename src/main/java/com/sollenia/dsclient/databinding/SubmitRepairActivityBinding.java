/*
 * Abstract data binding for the submit_repair_activity layout, exposing fifteen views and two
 * bindable variables: a SubmitRepairViewModel and a Presenter. The setters are abstract;
 * SubmitRepairActivityBindingImpl in this document implements them by storing into the protected
 * fields, setting dirty bits and requesting a rebind. The getters just return those fields. The
 * static inflate and bind factories resolve R.layout.submit_repair_activity through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.house.viewmodel.SubmitRepairViewModel;

public abstract class SubmitRepairActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivComplaints;

  /**
   * Declared as a TextView despite its name; the bound view is cast to TextView.
   */
  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTipsBg;

  @NonNull
  public final RoundTextView rtvSubmit;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvStarTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setVm, which also registers it for property change
   * notifications.
   */
  @Bindable
  protected SubmitRepairViewModel mVm;

  /**
   * Read when a click happens, not when it is bound, so replacing it affects later clicks at once.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * A subclass must pass the views in this order; many arguments share the type TextView, so a
   * wrong order still compiles.
   */
  protected SubmitRepairActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt, EditText etPhone, ImageView ivComplaints, TextView ivSubmit,
      LinearLayout llContent, LinearLayout llTipsBg, RoundTextView rtvSubmit, RecyclerView rvImage,
      Toolbar toolbar, TextView tvBookingTime, TextView tvContent, TextView tvEndTime,
      TextView tvHouse, TextView tvStarTime, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.etPhone = etPhone;
    this.ivComplaints = ivComplaints;
    this.ivSubmit = ivSubmit;
    this.llContent = llContent;
    this.llTipsBg = llTipsBg;
    this.rtvSubmit = rtvSubmit;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.tvBookingTime = tvBookingTime;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvHouse = tvHouse;
    this.tvStarTime = tvStarTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation registers the view model at local field slot 0 and sets dirty bit 0x1.
   */
  public abstract void setVm(@Nullable SubmitRepairViewModel vm);

  @Nullable
  public SubmitRepairViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores the presenter and sets dirty bit 0x2.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // Returns the last value given to setPresenter; it is null before any call.
    return mPresenter;
  }

  @NonNull
  public static SubmitRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root.
    return ViewDataBinding.<SubmitRepairActivityBinding>inflateInternal(inflater, R.layout.submit_repair_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SubmitRepairActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitRepairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SubmitRepairActivityBinding>inflateInternal(inflater, R.layout.submit_repair_activity, null, false, component);
  }

  public static SubmitRepairActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitRepairActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of submit_repair_activity; the base result is cast to this type.
    return (SubmitRepairActivityBinding)bind(component, view, R.layout.submit_repair_activity);
  }
}
