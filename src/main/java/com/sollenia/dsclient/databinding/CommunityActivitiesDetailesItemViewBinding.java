/*
 * Binds the community_activities_detailes_item_view layout and exposes its one LinearLayout as
 * activitiesDetailesContent. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload hands an already inflated view to ViewDataBinding.bind.
 * The overloads without a component argument first fill in DataBindingUtil.getDefaultComponent()
 * and then delegate to their component-taking twin.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class CommunityActivitiesDetailesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitiesDetailesContent;

  /**
   * Subclasses pass in the view they found in the inflated layout; the field is final, so it names
   * the same view for the life of the binding.
   */
  protected CommunityActivitiesDetailesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activitiesDetailesContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesDetailesContent = activitiesDetailesContent;
  }

  @NonNull
  public static CommunityActivitiesDetailesItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesDetailesItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_activities_detailes_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesDetailesItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesDetailesItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<CommunityActivitiesDetailesItemViewBinding>inflateInternal(inflater, R.layout.community_activities_detailes_item_view, null, false, component);
  }

  public static CommunityActivitiesDetailesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesDetailesItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this class for this layout id.
    return (CommunityActivitiesDetailesItemViewBinding)bind(component, view, R.layout.community_activities_detailes_item_view);
  }
}
