/*
 * Gives typed access to the topic screen layout. Its tab bar and toolbar come in through the
 * constructor and are kept in final public fields, and the inflate and bind overloads create the
 * binding or attach it to an existing view. No variables are declared, so callers only read the
 * views.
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
 * Views of R.layout.mine_topic_activity that its callers use, and the variables they set.
 */
public abstract class MineTopicActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass passes the views it found by id, in this order, and they are stored as given.
   */
  protected MineTopicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MineTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets LayoutInflater size the views from root's
    // layout params without adding them.
    return ViewDataBinding.<MineTopicActivityBinding>inflateInternal(inflater, R.layout.mine_topic_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return ViewDataBinding.<MineTopicActivityBinding>inflateInternal(inflater, R.layout.mine_topic_activity, null, false, component);
  }

  public static MineTopicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineTopicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding from the base bind to this layout's type.
    return (MineTopicActivityBinding)bind(component, view, R.layout.mine_topic_activity);
  }
}
