/*
 * Gives typed access to the four views of the item_multidimensional_detail_layout row, a
 * RoundImageView and three TextViews. It also holds two bindable variables, presenter and item.
 * Static inflate and bind methods create or attach the binding through ViewDataBinding, which
 * builds the subclass and passes the views it found to the protected constructor. Both setters are
 * abstract, so how a new value reaches the views is up to the subclass.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.home.viewmodel.KnowledgeShareViewModelNew;

public abstract class ItemMultidimensionalDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView rivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable; getPresenter returns the stored value unchanged.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Held here but written only through the subclass's setItem.
   */
  @Bindable
  protected KnowledgeShareViewModelNew mItem;

  /**
   * Views arrive resolved from the inflated tree and are kept in final fields for the binding's
   * lifetime.
   */
  protected ItemMultidimensionalDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView rivPic, TextView tvContent, TextView tvDateTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivPic = rivPic;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable KnowledgeShareViewModelNew item);

  @Nullable
  public KnowledgeShareViewModelNew getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMultidimensionalDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultidimensionalDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_multidimensional_detail_layout and returns the binding made for it.
    return ViewDataBinding.<ItemMultidimensionalDetailLayoutBinding>inflateInternal(inflater, R.layout.item_multidimensional_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultidimensionalDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultidimensionalDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<ItemMultidimensionalDetailLayoutBinding>inflateInternal(inflater, R.layout.item_multidimensional_detail_layout, null, false, component);
  }

  public static ItemMultidimensionalDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultidimensionalDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout; the cast relies on the
    // layout id.
    return (ItemMultidimensionalDetailLayoutBinding)bind(component, view, R.layout.item_multidimensional_detail_layout);
  }
}
