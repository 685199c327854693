/*
 * Gives typed access to the eleven views of one activity card row layout (card, image, title,
 * dates, type, button and spacers) and to the static ways of creating it. It declares no bindable
 * variables, so callers fill the views themselves after inflating. Every overload without a
 * component delegates, with the default component, to one that passes the item content layout
 * resource to the base class.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.cardview.YcCardView;

public abstract class CommunityActivitiesActivityItemContentBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids, so renaming an id in the layout renames these fields and
   * breaks callers.
   */
  @NonNull
  public final YcCardView activitieseCard;

  @NonNull
  public final TextView activitieseCardActiveDate;

  @NonNull
  public final ImageView activitieseCardImage;

  @NonNull
  public final LinearLayout activitieseCardLl;

  @NonNull
  public final TextView activitieseCardRegisterDate;

  @NonNull
  public final TextView activitieseCardTitle;

  @NonNull
  public final ImageView ivActivityText;

  /**
   * This is the androidx.legacy Space, a view that only takes up room.
   */
  @NonNull
  public final Space spHead;

  /**
   * It is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View spView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvType;

  protected CommunityActivitiesActivityItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YcCardView activitieseCard, TextView activitieseCardActiveDate,
      ImageView activitieseCardImage, LinearLayout activitieseCardLl,
      TextView activitieseCardRegisterDate, TextView activitieseCardTitle,
      ImageView ivActivityText, Space spHead, View spView, TextView tvBtn, TextView tvType) {
    // The local field count comes from the subclass, which tracks no observable fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitieseCard = activitieseCard;
    this.activitieseCardActiveDate = activitieseCardActiveDate;
    this.activitieseCardImage = activitieseCardImage;
    this.activitieseCardLl = activitieseCardLl;
    this.activitieseCardRegisterDate = activitieseCardRegisterDate;
    this.activitieseCardTitle = activitieseCardTitle;
    this.ivActivityText = ivActivityText;
    this.spHead = spHead;
    this.spView = spView;
    this.tvBtn = tvBtn;
    this.tvType = tvType;
  }

  @NonNull
  public static CommunityActivitiesActivityItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that globally registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesActivityItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A parent, if given, supplies layout params, and attachToRoot decides whether the row is
    // added to it at once.
    return ViewDataBinding.<CommunityActivitiesActivityItemContentBinding>inflateInternal(inflater, R.layout.community_activities_activity_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesActivityItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesActivityItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row root is returned detached and without parent layout params.
    return ViewDataBinding.<CommunityActivitiesActivityItemContentBinding>inflateInternal(inflater, R.layout.community_activities_activity_item_content, null, false, component);
  }

  public static CommunityActivitiesActivityItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesActivityItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated row view instead of inflating a new one.
    return (CommunityActivitiesActivityItemContentBinding)bind(component, view, R.layout.community_activities_activity_item_content);
  }
}
