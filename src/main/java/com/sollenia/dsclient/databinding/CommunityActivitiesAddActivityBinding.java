/*
 * Holds typed references to the add-activity screen's toolbar, content container, bottom layout
 * and its rounded button, plus the static ways to inflate or bind that layout. Overloads without a
 * component pass the default one. Every route ends in the base class with the add activity layout
 * resource.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;

public abstract class CommunityActivitiesAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat communityActivitiesAddContent;

  @NonNull
  public final RelativeLayout communityActivitiesAddLayout;

  /**
   * This is the RoundTextView from the roundview library.
   */
  @NonNull
  public final RoundTextView communityActivitiesAddLayoutBtn;

  @NonNull
  public final Toolbar toolbar;

  protected CommunityActivitiesAddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat communityActivitiesAddContent,
      RelativeLayout communityActivitiesAddLayout,
      RoundTextView communityActivitiesAddLayoutBtn, Toolbar toolbar) {
    // The view fields are final, so they must be supplied here and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityActivitiesAddContent = communityActivitiesAddContent;
    this.communityActivitiesAddLayout = communityActivitiesAddLayout;
    this.communityActivitiesAddLayoutBtn = communityActivitiesAddLayoutBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommunityActivitiesAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that globally registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityActivitiesAddActivityBinding>inflateInternal(inflater, R.layout.community_activities_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root comes back detached and without parent layout params, so the
    // caller must attach it, for example with setContentView.
    return ViewDataBinding.<CommunityActivitiesAddActivityBinding>inflateInternal(inflater, R.layout.community_activities_add_activity, null, false, component);
  }

  public static CommunityActivitiesAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesAddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, so no new views are created.
    return (CommunityActivitiesAddActivityBinding)bind(component, view, R.layout.community_activities_add_activity);
  }
}
