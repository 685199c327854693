/*
 * Declares the binding for one community activity list row in the community_activity_list_item
 * layout. It exposes sixteen views and holds two bindable values: the row's
 * CommunityActivityItemModel and an ItemClickPresenter. The getters read the protected fields
 * directly, while the setters are abstract so a subclass can store the value, mark it dirty and
 * schedule a rebind. A RecyclerView adapter would typically inflate a row, call setItem and
 * setPresenter, then let the binding push text and click handling into the views. The inflate and
 * bind overloads resolve to this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lzy.ninegrid.NineGridView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.SDAvatarListLayout;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommunityActivityListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityLayout;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView like;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final TextView numberPeople;

  @NonNull
  public final SDAvatarListLayout picLayout;

  @NonNull
  public final LinearLayout rlActivity;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView timeLocation;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView viewingCount;

  /**
   * Written only by the subclass's setItem; read by getItem and by the subclass when it binds text
   * and dispatches clicks.
   */
  @Bindable
  protected CommunityActivityItemModel mItem;

  /**
   * Holds the click receiver; a null value means clicks on the row are ignored by the subclass's
   * handler.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Sixteen view arguments arrive in alphabetical field order, so a subclass must cast each
   * bindings slot to the matching type in exactly this sequence.
   */
  protected CommunityActivityListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityLayout, TextView activityName,
      CircleImageView avatar, TextView commentNum, RoundedImageView ivBanner, ImageView ivError,
      ImageView ivHead, TextView like, NineGridView nineGrid, TextView numberPeople,
      SDAvatarListLayout picLayout, LinearLayout rlActivity, TextView statusName,
      TextView timeLocation, TextView tvTagName, TextView viewingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLayout = activityLayout;
    this.activityName = activityName;
    this.avatar = avatar;
    this.commentNum = commentNum;
    this.ivBanner = ivBanner;
    this.ivError = ivError;
    this.ivHead = ivHead;
    this.like = like;
    this.nineGrid = nineGrid;
    this.numberPeople = numberPeople;
    this.picLayout = picLayout;
    this.rlActivity = rlActivity;
    this.statusName = statusName;
    this.timeLocation = timeLocation;
    this.tvTagName = tvTagName;
    this.viewingCount = viewingCount;
  }

  /**
   * Abstract so the concrete binding can record the change in its dirty flags and request a
   * rebind; storing into mItem alone would not refresh the views.
   */
  public abstract void setItem(@Nullable CommunityActivityItemModel Item);

  /**
   * Returns the stored item as is, which is null until setItem is called.
   */
  @Nullable
  public CommunityActivityItemModel getItem() {
    return mItem;
  }

  /**
   * Abstract for the same reason as setItem: the subclass must flag the change so the binding
   * state stays consistent.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CommunityActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in before inflating so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false is the usual choice for RecyclerView rows, since the RecyclerView
    // adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_activity_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<CommunityActivityListItemBinding>inflateInternal(inflater, R.layout.community_activity_list_item, null, false, component);
  }

  public static CommunityActivityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a row view that was already inflated from this layout.
    return (CommunityActivityListItemBinding)bind(component, view, R.layout.community_activity_list_item);
  }
}
