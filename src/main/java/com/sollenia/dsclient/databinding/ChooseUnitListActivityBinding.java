/*
 * Holds the unit-choice list screen's included empty layout, recycler, toolbar and title view, and
 * offers static inflate and bind factories for choose_unit_list_activity. It declares no bindable
 * variables, so callers reach the views only through these fields.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.choose_unit_list_activity that its callers use, and the variables they set.
 */
public abstract class ChooseUnitListActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included empty_layout, bound in the concrete subclass's constructor rather than
   * inflated here.
   */
  @NonNull
  public final com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ChooseUnitListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvTitle) {
    // The concrete subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChooseUnitListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseUnitListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates choose_unit_list_activity into root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ChooseUnitListActivityBinding>inflateInternal(inflater, R.layout.choose_unit_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseUnitListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseUnitListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ChooseUnitListActivityBinding>inflateInternal(inflater, R.layout.choose_unit_list_activity, null, false, component);
  }

  public static ChooseUnitListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseUnitListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from choose_unit_list_activity and casts the result.
    return (ChooseUnitListActivityBinding)bind(component, view, R.layout.choose_unit_list_activity);
  }
}
