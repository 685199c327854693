/*
 * Binds the home_services_list_item layout, exposing cardView and two bindable variables: item, a
 * ServiceListItemViewModel, and presenter, an ItemClickPresenter. The setters are abstract.
 * HomeServicesListItemBindingImpl implements them by storing the value, marking it dirty and
 * scheduling a rebind, and its executeBindings then reads the protected fields to fill the views.
 * The getters return those fields as last set, with null until a setter runs. The static factories
 * inflate or wrap the layout through ViewDataBinding and return the matching subclass.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel;

public abstract class HomeServicesListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected ServiceListItemViewModel mItem;

  /**
   * Read at click time rather than bind time, so replacing it takes effect on the next click.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected HomeServicesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind, so the views
   * change later, not on return.
   */
  public abstract void setItem(@Nullable ServiceListItemViewModel item);

  @Nullable
  public ServiceListItemViewModel getItem() {
    return mItem;
  }

  /**
   * As with setItem, the change reaches the views only through a scheduled rebind.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static HomeServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated card is not added
    // to it.
    return ViewDataBinding.<HomeServicesListItemBinding>inflateInternal(inflater, R.layout.home_services_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<HomeServicesListItemBinding>inflateInternal(inflater, R.layout.home_services_list_item, null, false, component);
  }

  public static HomeServicesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeServicesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_services_list_item layout for the lookup to yield this
    // binding type.
    return (HomeServicesListItemBinding)bind(component, view, R.layout.home_services_list_item);
  }
}
