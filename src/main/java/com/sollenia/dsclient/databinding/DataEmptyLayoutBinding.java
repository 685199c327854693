/*
 * Binds the three views of the data_empty_layout layout, an ImageView and two TextViews, and
 * provides the ways to obtain that binding. The inflate overloads create a fresh view tree from
 * the layout, while bind wraps a tree that already exists. The component-free versions pass
 * DataBindingUtil's default component to the component-taking versions, which hand the layout id
 * to ViewDataBinding.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class DataEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTips;

  /**
   * Subclasses call this with each view already resolved, so all three fields are set before the
   * binding is handed out.
   */
  protected DataEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, TextView tvEmpty, TextView tvEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTips = tvEmptyTips;
  }

  @NonNull
  public static DataEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataEmptyLayoutBinding>inflateInternal(inflater, R.layout.data_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DataEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and the caller
    // decides where it goes.
    return ViewDataBinding.<DataEmptyLayoutBinding>inflateInternal(inflater, R.layout.data_empty_layout, null, false, component);
  }

  public static DataEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from data_empty_layout, since the lookup is keyed by
    // that layout id.
    return (DataEmptyLayoutBinding)bind(component, view, R.layout.data_empty_layout);
  }
}
