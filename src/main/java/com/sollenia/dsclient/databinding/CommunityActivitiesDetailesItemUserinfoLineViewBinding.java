/*
 * Gives typed access to the single view of the
 * community_activities_detailes_item_userinfo_line_view layout. That view is a plain View kept in
 * activitiesDetailesUserInfoLine. A caller gets an instance by inflating the layout through an
 * inflate overload, or by wrapping an already inflated tree with bind. Both paths go through
 * ViewDataBinding, and the constructor sets the one reference once.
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

public abstract class CommunityActivitiesDetailesItemUserinfoLineViewBinding extends ViewDataBinding {
  @NonNull
  public final View activitiesDetailesUserInfoLine;

  /**
   * Stores the View resolved by a subclass in a final field, so the reference is fixed after
   * construction.
   */
  protected CommunityActivitiesDetailesItemUserinfoLineViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View activitiesDetailesUserInfoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesDetailesUserInfoLine = activitiesDetailesUserInfoLine;
  }

  @NonNull
  public static CommunityActivitiesDetailesItemUserinfoLineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. When attachToRoot is false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesDetailesItemUserinfoLineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here with the line-view layout id.
    return ViewDataBinding.<CommunityActivitiesDetailesItemUserinfoLineViewBinding>inflateInternal(inflater, R.layout.community_activities_detailes_item_userinfo_line_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesDetailesItemUserinfoLineViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesDetailesItemUserinfoLineViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<CommunityActivitiesDetailesItemUserinfoLineViewBinding>inflateInternal(inflater, R.layout.community_activities_detailes_item_userinfo_line_view, null, false, component);
  }

  public static CommunityActivitiesDetailesItemUserinfoLineViewBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of a tree inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesDetailesItemUserinfoLineViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing view through ViewDataBinding and casts the result to this type.
    return (CommunityActivitiesDetailesItemUserinfoLineViewBinding)bind(component, view, R.layout.community_activities_detailes_item_userinfo_line_view);
  }
}
