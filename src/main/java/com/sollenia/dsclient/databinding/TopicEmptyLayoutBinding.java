/*
 * Binds the topic_empty_layout resource to a typed handle that exposes its one text view. The
 * inflate overloads inflate the layout either into an optional parent or detached, and bind wraps
 * a view already inflated from this layout. Overloads without a component argument pass the
 * library's default binding component.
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

public abstract class TopicEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it always points at the empty-state text
   * view of this layout instance.
   */
  @NonNull
  public final TextView tvEmpty;

  protected TopicEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static TopicEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TopicEmptyLayoutBinding>inflateInternal(inflater, R.layout.topic_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopicEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicEmptyLayoutBinding>inflateInternal(inflater, R.layout.topic_empty_layout, null, false, component);
  }

  public static TopicEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from topic_empty_layout.
    return (TopicEmptyLayoutBinding)bind(component, view, R.layout.topic_empty_layout);
  }
}
