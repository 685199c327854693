/*
 * Declares the typed view fields of layout item_multidimensional_detail_layout_new and static
 * factories that inflate that layout or bind an existing view to it. The constructor only stores
 * the four views that a subclass has located. Every factory resolves to a ViewDataBinding helper
 * keyed by this layout id, which returns the concrete binding for the layout.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.RoundImageView;

public abstract class ItemMultidimensionalDetailLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView rivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTitle;

  protected ItemMultidimensionalDetailLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView rivPic, TextView tvContent, TextView tvDateTime,
      TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rivPic = rivPic;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMultidimensionalDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultidimensionalDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemMultidimensionalDetailLayoutNewBinding>inflateInternal(inflater, R.layout.item_multidimensional_detail_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultidimensionalDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultidimensionalDetailLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemMultidimensionalDetailLayoutNewBinding>inflateInternal(inflater, R.layout.item_multidimensional_detail_layout_new, null, false, component);
  }

  public static ItemMultidimensionalDetailLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultidimensionalDetailLayoutNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from this layout id for the binding to match.
    return (ItemMultidimensionalDetailLayoutNewBinding)bind(component, view, R.layout.item_multidimensional_detail_layout_new);
  }
}
