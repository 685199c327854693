/*
 * Declares the contract of the key row binding. Callers reach the row through inflate or bind,
 * then set an item view model and a click presenter through the abstract setters, which the
 * concrete class implements. The getters return whatever was last stored in the protected fields
 * and do no view lookup.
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
 * Views of R.layout.open_door_key_list_item that its callers use, and the variables they set.
 */
public abstract class OpenDoorKeyListItemBinding extends ViewDataBinding {
  /**
   * Written by the concrete setter before it flags the change, so getItem returns the new value
   * even before the next pass has run.
   */
  @Bindable
  protected com.sollenia.dsclient.view.home.viewmodel.OpenDoorKeyItemViewModel mItem;

  /**
   * The concrete class reads this at click time instead of copying it into a listener, so
   * replacing it takes effect on the next tap.
   */
  @Bindable
  protected com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter mPresenter;

  protected OpenDoorKeyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which the concrete row renders as empty text.
   */
  public abstract void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.OpenDoorKeyItemViewModel item);

  @Nullable
  public com.sollenia.dsclient.view.home.viewmodel.OpenDoorKeyItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static OpenDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenDoorKeyListItemBinding>inflateInternal(inflater, R.layout.open_door_key_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpenDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must attach the root.
    return ViewDataBinding.<OpenDoorKeyListItemBinding>inflateInternal(inflater, R.layout.open_door_key_list_item, null, false, component);
  }

  public static OpenDoorKeyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenDoorKeyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (OpenDoorKeyListItemBinding)bind(component, view, R.layout.open_door_key_list_item);
  }
}
