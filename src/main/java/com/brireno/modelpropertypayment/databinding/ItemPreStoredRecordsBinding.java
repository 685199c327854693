/*
 * Exposes the icon, price, time and title views of the item_pre_stored_records layout. Callers get
 * a binding either by inflating the layout or by binding a view already inflated from it. All
 * overloads hand this layout id to ViewDataBinding, and ItemPreStoredRecordsBindingImpl delivers
 * the views through the protected constructor.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brireno.modelpropertypayment.R;

/**
 * Views of R.layout.item_pre_stored_records that its callers use, and the variables they set.
 */
public abstract class ItemPreStoredRecordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * ivIcon comes first because it takes slot 1 in the subclass; the text views follow in slots 2
   * to 4, so reordering these parameters also means reordering the casts.
   */
  protected ItemPreStoredRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; root is only a parent when attachToRoot is true, and
   * otherwise it supplies layout parameters alone.
   */
  @NonNull
  public static ItemPreStoredRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoredRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoredRecordsBinding>inflateInternal(inflater, R.layout.item_pre_stored_records, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no parent layout parameters until the
   * caller attaches it.
   */
  @NonNull
  public static ItemPreStoredRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreStoredRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreStoredRecordsBinding>inflateInternal(inflater, R.layout.item_pre_stored_records, null, false, component);
  }

  /**
   * Wraps a view inflated earlier; the cast assumes it came from item_pre_stored_records.
   */
  public static ItemPreStoredRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreStoredRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreStoredRecordsBinding)bind(component, view, R.layout.item_pre_stored_records);
  }
}
