/*
 * Gives typed access to the three views of choose_community_list_result_activity: a toolbar, a tip
 * TextView and a RoundTextView button. inflate builds the tree from the layout and bind wraps an
 * existing one. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call the base class with this layout's id.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;

public abstract class ChooseCommunityListResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView bindHouseResultGoHome;

  @NonNull
  public final TextView bindHouseResultTipTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order is button, tip, toolbar; the subclass passes slots 3, 2 and 1 in that order
   * to match.
   */
  protected ChooseCommunityListResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView bindHouseResultGoHome, TextView bindHouseResultTipTxt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindHouseResultGoHome = bindHouseResultGoHome;
    this.bindHouseResultTipTxt = bindHouseResultTipTxt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChooseCommunityListResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCommunityListResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the new tree or only lends layout params to its
    // root view.
    return ViewDataBinding.<ChooseCommunityListResultActivityBinding>inflateInternal(inflater, R.layout.choose_community_list_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCommunityListResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseCommunityListResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the tree is returned unattached and without parent layout params.
    return ViewDataBinding.<ChooseCommunityListResultActivityBinding>inflateInternal(inflater, R.layout.choose_community_list_result_activity, null, false, component);
  }

  public static ChooseCommunityListResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCommunityListResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's result, looked up by this layout id, to this type.
    return (ChooseCommunityListResultActivityBinding)bind(component, view, R.layout.choose_community_list_result_activity);
  }
}
