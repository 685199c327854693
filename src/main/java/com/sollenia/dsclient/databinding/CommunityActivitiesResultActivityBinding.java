/*
 * Binds the community_activities_result_activity layout and exposes five of its views: a
 * RoundTextView button, a description and a title TextView, an ImageView and a Toolbar. The
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and supplies them
 * through the constructor.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;

public abstract class CommunityActivitiesResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView activitiesResultBtn;

  @NonNull
  public final TextView activitiesResultDescription;

  @NonNull
  public final ImageView activitiesResultImage;

  @NonNull
  public final TextView activitiesResultTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments arrive in the order activitiesResultBtn, activitiesResultDescription,
   * activitiesResultImage, activitiesResultTitle, toolbar, and a subclass must cast each slot of
   * its bindings array to the matching type.
   */
  protected CommunityActivitiesResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView activitiesResultBtn, TextView activitiesResultDescription,
      ImageView activitiesResultImage, TextView activitiesResultTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesResultBtn = activitiesResultBtn;
    this.activitiesResultDescription = activitiesResultDescription;
    this.activitiesResultImage = activitiesResultImage;
    this.activitiesResultTitle = activitiesResultTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommunityActivitiesResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers that set none get the application-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root with attachToRoot false lets the root's layout parameters apply while leaving
    // the caller to add the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_activities_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<CommunityActivitiesResultActivityBinding>inflateInternal(inflater, R.layout.community_activities_result_activity, null, false, component);
  }

  public static CommunityActivitiesResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding for a view inflated from this layout; the cast holds only if the library
    // resolves this layout id to this class.
    return (CommunityActivitiesResultActivityBinding)bind(component, view, R.layout.community_activities_result_activity);
  }
}
