/*
 * Gives callers the message row's text view and red-dot image, and holds two variables: the row's
 * item and the click presenter. The setters are left to the generated subclass, which refreshes
 * the text when the item changes and forwards row taps to the presenter. The getters return
 * whatever was last set, or null. Instances come from inflate or bind, all routed through
 * ViewDataBinding with R.layout.item_app_message_layout.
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
 * Views of R.layout.item_app_message_layout that its callers use, and the variables they set.
 */
public abstract class ItemAppMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contents;

  @NonNull
  public final android.widget.ImageView ivRed;

  /**
   * Null until setItem runs. The subclass reads the message and time text from it on each rebind
   * that involves the item.
   */
  @Bindable
  protected com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel mItem;

  /**
   * Read at click time rather than bind time, so a later setPresenter takes effect on the next tap
   * without reattaching any listener.
   */
  @Bindable
  protected com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter mPresenter;

  protected ItemAppMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contents, android.widget.ImageView ivRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.ivRed = ivRed;
  }

  /**
   * The subclass marks the texts for refresh. A null item leaves both texts blank.
   */
  public abstract void setItem(@Nullable com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel item);

  @Nullable
  public com.sollenia.dsclient.view.home.viewmodel.NewsItemViewModel getItem() {
    return mItem;
  }

  /**
   * The subclass only stores the value and sets a dirty bit. No view is touched until a tap reads
   * it.
   */
  public abstract void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAppMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot true also adds the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppMessageLayoutBinding>inflateInternal(inflater, R.layout.item_app_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppMessageLayoutBinding>inflateInternal(inflater, R.layout.item_app_message_layout, null, false, component);
  }

  public static ItemAppMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an already-inflated root of this layout.
    return (ItemAppMessageLayoutBinding)bind(component, view, R.layout.item_app_message_layout);
  }
}
