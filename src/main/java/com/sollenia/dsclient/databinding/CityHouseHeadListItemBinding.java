/*
 * Gives typed access to the single TextView tvHead of city_house_head_list_item, with static
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which hand this layout's id to the base class.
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

public abstract class CityHouseHeadListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHead;

  /**
   * _localFieldCount goes to the base class unchanged, and tvHead is stored as given.
   */
  protected CityHouseHeadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
  }

  @NonNull
  public static CityHouseHeadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityHouseHeadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the root its layout params without adding it,
    // the usual form for list rows.
    return ViewDataBinding.<CityHouseHeadListItemBinding>inflateInternal(inflater, R.layout.city_house_head_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CityHouseHeadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityHouseHeadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params.
    return ViewDataBinding.<CityHouseHeadListItemBinding>inflateInternal(inflater, R.layout.city_house_head_list_item, null, false, component);
  }

  public static CityHouseHeadListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityHouseHeadListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's result for this layout id to this type.
    return (CityHouseHeadListItemBinding)bind(component, view, R.layout.city_house_head_list_item);
  }
}
