/*
 * Gives typed access to four views of the community_activities_add_item_view layout: an add
 * button, the card content and a delete button as LinearLayoutCompat, plus an AppCompatTextView
 * title. inflate builds a new tree from the layout and bind wraps one that already exists, both
 * through ViewDataBinding. The constructor sets the four references once, and they stay fixed for
 * the life of the binding.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class CommunityActivitiesAddItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat activitiesAddItemAddBtn;

  @NonNull
  public final AppCompatTextView activitiesAddItemAddTitle;

  @NonNull
  public final LinearLayoutCompat activitiesAddItemCardContent;

  @NonNull
  public final LinearLayoutCompat activitiesAddItemCardDeleteBtn;

  /**
   * Receives the views a subclass has already resolved from the root and stores each into a final
   * field. The card content container and both buttons are therefore stable handles for adding
   * children or attaching click listeners.
   */
  protected CommunityActivitiesAddItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat activitiesAddItemAddBtn,
      AppCompatTextView activitiesAddItemAddTitle,
      LinearLayoutCompat activitiesAddItemCardContent,
      LinearLayoutCompat activitiesAddItemCardDeleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesAddItemAddBtn = activitiesAddItemAddBtn;
    this.activitiesAddItemAddTitle = activitiesAddItemAddTitle;
    this.activitiesAddItemCardContent = activitiesAddItemCardContent;
    this.activitiesAddItemCardDeleteBtn = activitiesAddItemCardDeleteBtn;
  }

  @NonNull
  public static CommunityActivitiesAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. When attachToRoot is false, root only lends layout
    // parameters and the returned root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with community_activities_add_item_view.
    return ViewDataBinding.<CommunityActivitiesAddItemViewBinding>inflateInternal(inflater, R.layout.community_activities_add_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesAddItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityActivitiesAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must place getRoot()
    // into a container.
    return ViewDataBinding.<CommunityActivitiesAddItemViewBinding>inflateInternal(inflater, R.layout.community_activities_add_item_view, null, false, component);
  }

  public static CommunityActivitiesAddItemViewBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of a tree inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesAddItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing tree through ViewDataBinding and casts the result to this type.
    return (CommunityActivitiesAddItemViewBinding)bind(component, view, R.layout.community_activities_add_item_view);
  }
}
