/*
 * Declares the view fields and the handler slot for the pre-stored records layout, with static
 * helpers to inflate it or bind an existing view. The protected constructor stores the four views
 * in the order given. setClick is left abstract so a subclass can record the handler and request a
 * rebind; getClick returns the stored handler, or null if none has been set.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.ui.activity.PreStoredRecordsActivity;

public abstract class ActivityPreStoredRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View titleBar;

  @Bindable
  protected PreStoredRecordsActivity.ProxyClick mClick;

  /**
   * Each view is assigned to the field of the same name, so callers must pass them in this order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityPreStoredRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, LinearLayoutCompat llNoData,
      RecyclerView rvData, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llNoData = llNoData;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable PreStoredRecordsActivity.ProxyClick Click);

  @Nullable
  public PreStoredRecordsActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is left unattached.
   */
  @NonNull
  public static ActivityPreStoredRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreStoredRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreStoredRecordsBinding>inflateInternal(inflater, R.layout.activity_pre_stored_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreStoredRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_pre_stored_records with no parent and without attaching it, passing
   * the given component along.
   */
  @NonNull
  @Deprecated
  public static ActivityPreStoredRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreStoredRecordsBinding>inflateInternal(inflater, R.layout.activity_pre_stored_records, null, false, component);
  }

  public static ActivityPreStoredRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the base class can pick the binding that matches an
   * already-inflated view before the result is cast to this type.
   */
  @Deprecated
  public static ActivityPreStoredRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreStoredRecordsBinding)bind(component, view, R.layout.activity_pre_stored_records);
  }
}
