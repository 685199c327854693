/*
 * Gives typed access to the six TextViews of the news_topics_item layout and holds no bound
 * variables. The inflate methods build a new view tree from R.layout.news_topics_item, optionally
 * inside a parent, and bind wraps a tree already inflated from that layout; each uses the default
 * component unless one is passed.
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

public abstract class NewsTopicsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rtvTagname;

  @NonNull
  public final TextView rtvTagname2;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTopic;

  protected NewsTopicsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rtvTagname, TextView rtvTagname2, TextView tvNew, TextView tvTime1, TextView tvTime2,
      TextView tvTopic) {
    // Only stores the six view references after ViewDataBinding has set up the root; the caller
    // passes them already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvTagname = rtvTagname;
    this.rtvTagname2 = rtvTagname2;
    this.tvNew = tvNew;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static NewsTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsTopicsItemBinding>inflateInternal(inflater, R.layout.news_topics_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsTopicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsTopicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<NewsTopicsItemBinding>inflateInternal(inflater, R.layout.news_topics_item, null, false, component);
  }

  public static NewsTopicsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsTopicsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from news_topics_item, because the lookup is keyed by that layout id
    // before the result is narrowed to this type.
    return (NewsTopicsItemBinding)bind(component, view, R.layout.news_topics_item);
  }
}
