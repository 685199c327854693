/*
 * Gives typed access to the single TextView tvName of city_house_list_item. inflate creates the
 * row from the layout and bind wraps a row already inflated, with component-less overloads passing
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class CityHouseListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stores tvName as given; _localFieldCount goes unchanged to the base class.
   */
  protected CityHouseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static CityHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) reaches inflateInternal with this layout id,
    // parent, false and the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityHouseListItemBinding>inflateInternal(inflater, R.layout.city_house_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CityHouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityHouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the row is returned unattached and without parent layout params.
    return ViewDataBinding.<CityHouseListItemBinding>inflateInternal(inflater, R.layout.city_house_list_item, null, false, component);
  }

  public static CityHouseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityHouseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id; the cast narrows its result to this type.
    return (CityHouseListItemBinding)bind(component, view, R.layout.city_house_list_item);
  }
}
