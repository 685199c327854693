/*
 * Binds the home_news_topics_item layout and exposes its four text views as final fields for
 * callers to fill in directly. The static inflate and bind factories pass DataBindingUtil's
 * default component to ViewDataBinding, which inflates or wraps the layout and returns the
 * matching concrete subclass. The constructor is protected, so instances come only through those
 * factories.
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

public abstract class HomeNewsTopicsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rtvTagname;

  @NonNull
  public final TextView rtvTagname2;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTopic;

  /**
   * Stores the view references the subclass found in the layout; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected HomeNewsTopicsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rtvTagname, TextView rtvTagname2, TextView tvNew, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvTagname = rtvTagname;
    this.rtvTagname2 = rtvTagname2;
    this.tvNew = tvNew;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static HomeNewsTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and the
    // view is not added to it.
    return ViewDataBinding.<HomeNewsTopicsItemBinding>inflateInternal(inflater, R.layout.home_news_topics_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewsTopicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent-derived layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<HomeNewsTopicsItemBinding>inflateInternal(inflater, R.layout.home_news_topics_item, null, false, component);
  }

  public static HomeNewsTopicsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsTopicsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated home_news_topics_item; the binding found for that
    // layout is cast to this type.
    return (HomeNewsTopicsItemBinding)bind(component, view, R.layout.home_news_topics_item);
  }
}
