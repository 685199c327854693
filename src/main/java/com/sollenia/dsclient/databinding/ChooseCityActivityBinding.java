/*
 * Exposes the views of the choose_city_activity layout as final fields, along with the binding of
 * an included layout, and offers static inflate and bind entry points for that layout. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.choose_city_activity to ViewDataBinding. ChooseCityActivityBindingImpl fills the
 * fields by passing views from its binding array into the protected constructor.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.customview.PingyinSideBar;

public abstract class ChooseCityActivityBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included empty_layout rather than a view; the included views
   * are reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final EditText selectCityKeywords;

  @NonNull
  public final PingyinSideBar selectCityPinyin;

  @NonNull
  public final RecyclerView selectCityRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field names alphabetically rather than layout order, so a subclass must
   * match them by position; the Impl supplies binding slots 2, 4, 6, 5 and 3 in that order.
   */
  protected ChooseCityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding includeView, EditText selectCityKeywords, PingyinSideBar selectCityPinyin,
      RecyclerView selectCityRv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.selectCityKeywords = selectCityKeywords;
    this.selectCityPinyin = selectCityPinyin;
    this.selectCityRv = selectCityRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseCityActivityBinding>inflateInternal(inflater, R.layout.choose_city_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<ChooseCityActivityBinding>inflateInternal(inflater, R.layout.choose_city_activity, null, false, component);
  }

  public static ChooseCityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a choose_city_activity inflation, since the returned binding
    // is cast to this type.
    return (ChooseCityActivityBinding)bind(component, view, R.layout.choose_city_activity);
  }
}
