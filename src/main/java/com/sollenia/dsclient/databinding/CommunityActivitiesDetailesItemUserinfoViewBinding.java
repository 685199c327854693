/*
 * Gives typed access to three views of the community_activities_detailes_item_userinfo_view
 * layout: a title TextView, a content TextView and a plain line View. A caller builds the tree
 * with an inflate overload or wraps an existing one with bind, both through ViewDataBinding. The
 * constructor sets the three references once. Nothing here binds values, so the caller sets the
 * title and content text directly on these fields.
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

public abstract class CommunityActivitiesDetailesItemUserinfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView activitiesDetailesUserInfoContent;

  @NonNull
  public final View activitiesDetailesUserInfoLine;

  @NonNull
  public final TextView activitiesDetailesUserInfoTitle;

  /**
   * Takes the views a subclass resolved from the root and stores each in a final field, fixing the
   * references for the binding's lifetime.
   */
  protected CommunityActivitiesDetailesItemUserinfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activitiesDetailesUserInfoContent,
      View activitiesDetailesUserInfoLine, TextView activitiesDetailesUserInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesDetailesUserInfoContent = activitiesDetailesUserInfoContent;
    this.activitiesDetailesUserInfoLine = activitiesDetailesUserInfoLine;
    this.activitiesDetailesUserInfoTitle = activitiesDetailesUserInfoTitle;
  }

  @NonNull
  public static CommunityActivitiesDetailesItemUserinfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is false, root only supplies layout
    // parameters and the new view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesDetailesItemUserinfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the user-info layout id.
    return ViewDataBinding.<CommunityActivitiesDetailesItemUserinfoViewBinding>inflateInternal(inflater, R.layout.community_activities_detailes_item_userinfo_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesDetailesItemUserinfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesDetailesItemUserinfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new root detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<CommunityActivitiesDetailesItemUserinfoViewBinding>inflateInternal(inflater, R.layout.community_activities_detailes_item_userinfo_view, null, false, component);
  }

  public static CommunityActivitiesDetailesItemUserinfoViewBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of a tree inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesDetailesItemUserinfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing tree through ViewDataBinding and casts the result to this type.
    return (CommunityActivitiesDetailesItemUserinfoViewBinding)bind(component, view, R.layout.community_activities_detailes_item_userinfo_view);
  }
}
