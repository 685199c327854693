/*
 * Declares the binding for a community news-list row in the community_newlist_item layout. It
 * exposes eleven views, including a NineGridView and a nested RecyclerView, and holds two bindable
 * values: a CommunityItemNewViewModel item and an ItemClickPresenter. The getters read the
 * protected fields directly; the setters are abstract, so a concrete subclass must store the value
 * and trigger its own rebind. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind, all with this layout id and, when none is given,
 * DataBindingUtil.getDefaultComponent().
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.ninegrid.NineGridView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommunityNewlistItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView giveLike;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final TextView praise;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeLocation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView viewingCount;

  /**
   * Assigned only through the subclass's setItem and null until then; getItem returns it
   * unchanged.
   */
  @Bindable
  protected CommunityItemNewViewModel mItem;

  /**
   * Assigned only through the subclass's setPresenter; getPresenter returns it unchanged, null if
   * never set.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected CommunityNewlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, RelativeLayout bottomLayout, TextView giveLike, ImageView ivError,
      NineGridView nineGrid, TextView praise, RecyclerView recyclerView, TextView timeLocation,
      TextView tvContent, TextView tvTagName, TextView viewingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottomLayout = bottomLayout;
    this.giveLike = giveLike;
    this.ivError = ivError;
    this.nineGrid = nineGrid;
    this.praise = praise;
    this.recyclerView = recyclerView;
    this.timeLocation = timeLocation;
    this.tvContent = tvContent;
    this.tvTagName = tvTagName;
    this.viewingCount = viewingCount;
  }

  /**
   * Abstract so the implementing binding can mark the item changed and schedule a rebind instead
   * of only storing the field.
   */
  public abstract void setItem(@Nullable CommunityItemNewViewModel Item);

  /**
   * Returns the stored item directly, with no copy and no rebind.
   */
  @Nullable
  public CommunityItemNewViewModel getItem() {
    return mItem;
  }

  /**
   * Abstract for the same reason as setItem; the subclass decides what a presenter change rebinds.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CommunityNewlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityNewlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller or the RecyclerView adds the row to its parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_newlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityNewlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityNewlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root is detached and has no parent layout parameters.
    return ViewDataBinding.<CommunityNewlistItemBinding>inflateInternal(inflater, R.layout.community_newlist_item, null, false, component);
  }

  public static CommunityNewlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityNewlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a binding of this class.
    return (CommunityNewlistItemBinding)bind(component, view, R.layout.community_newlist_item);
  }
}
