/*
 * Gives typed access to four views of the community_activities_add_item_select_view layout: one
 * LinearLayout and three TextViews. A caller gets an instance in one of two ways. An inflate
 * overload builds a new view tree from that layout, and bind wraps a tree that is already
 * inflated. Both paths go through ViewDataBinding, and the constructor sets each view reference
 * once.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class CommunityActivitiesAddItemSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView activitiesAddItemCardRowInputTitleReadX;

  @NonNull
  public final LinearLayout activitiesAddItemCardSelect;

  @NonNull
  public final TextView activitiesAddItemCardSelectTitle;

  @NonNull
  public final TextView activitiesAddItemCardSelectTxt;

  /**
   * A subclass passes in views it has already found in the root tree. Each is stored in a final
   * field, so a reference cannot be replaced after construction.
   */
  protected CommunityActivitiesAddItemSelectViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activitiesAddItemCardRowInputTitleReadX,
      LinearLayout activitiesAddItemCardSelect, TextView activitiesAddItemCardSelectTitle,
      TextView activitiesAddItemCardSelectTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesAddItemCardRowInputTitleReadX = activitiesAddItemCardRowInputTitleReadX;
    this.activitiesAddItemCardSelect = activitiesAddItemCardSelect;
    this.activitiesAddItemCardSelectTitle = activitiesAddItemCardSelectTitle;
    this.activitiesAddItemCardSelectTxt = activitiesAddItemCardSelectTxt;
  }

  @NonNull
  public static CommunityActivitiesAddItemSelectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. Under LayoutInflater rules, when attachToRoot is
    // false, root only supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesAddItemSelectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so the layout is named in only two
    // places in this class.
    return ViewDataBinding.<CommunityActivitiesAddItemSelectViewBinding>inflateInternal(inflater, R.layout.community_activities_add_item_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesAddItemSelectViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so it goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesAddItemSelectViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The returned root has no parent and no parent-derived layout
    // parameters, so the caller must add getRoot() to a container.
    return ViewDataBinding.<CommunityActivitiesAddItemSelectViewBinding>inflateInternal(inflater, R.layout.community_activities_add_item_select_view, null, false, component);
  }

  public static CommunityActivitiesAddItemSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesAddItemSelectViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from
    // community_activities_add_item_select_view, and the result is cast to this type.
    return (CommunityActivitiesAddItemSelectViewBinding)bind(component, view, R.layout.community_activities_add_item_select_view);
  }
}
