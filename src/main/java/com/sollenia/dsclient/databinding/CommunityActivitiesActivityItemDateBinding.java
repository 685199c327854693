/*
 * Exposes the single date TextView of the activity list date row, together with the static inflate
 * and bind entry points for that layout. Each overload without a component delegates using the
 * default component.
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

public abstract class CommunityActivitiesActivityItemDateBinding extends ViewDataBinding {
  /**
   * This is the only view handle, and the layout has no variables, so text is set on it directly.
   */
  @NonNull
  public final TextView activitieseCardDate;

  protected CommunityActivitiesActivityItemDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activitieseCardDate) {
    // The field count comes from the subclass, and this class tracks no observables itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitieseCardDate = activitieseCardDate;
  }

  @NonNull
  public static CommunityActivitiesActivityItemDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once. A RecyclerView adapter must pass false,
    // because RecyclerView attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesActivityItemDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityActivitiesActivityItemDateBinding>inflateInternal(inflater, R.layout.community_activities_activity_item_date, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesActivityItemDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesActivityItemDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<CommunityActivitiesActivityItemDateBinding>inflateInternal(inflater, R.layout.community_activities_activity_item_date, null, false, component);
  }

  public static CommunityActivitiesActivityItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesActivityItemDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating a new one.
    return (CommunityActivitiesActivityItemDateBinding)bind(component, view, R.layout.community_activities_activity_item_date);
  }
}
