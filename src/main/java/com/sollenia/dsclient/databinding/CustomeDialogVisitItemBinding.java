/*
 * Holds direct references to the four views of the custome_dialog_visit_item layout: an ImageView,
 * a RoundTextView and two TextViews. It also offers static factories that either inflate that
 * layout or wrap a view tree already inflated from it. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. So every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, and a subclass supplies the views through the protected constructor.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;

public abstract class CustomeDialogVisitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginVisitClose;

  @NonNull
  public final RoundTextView rtvAddHouse;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvVisit;

  /**
   * The views arrive already resolved from the inflated tree; the base constructor runs first, and
   * the local field count tells it how many observed fields the binding tracks.
   */
  protected CustomeDialogVisitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoginVisitClose, RoundTextView rtvAddHouse, TextView tvHead, TextView tvVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginVisitClose = ivLoginVisitClose;
    this.rtvAddHouse = rtvAddHouse;
    this.tvHead = tvHead;
    this.tvVisit = tvVisit;
  }

  @NonNull
  public static CustomeDialogVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeDialogVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomeDialogVisitItemBinding>inflateInternal(inflater, R.layout.custome_dialog_visit_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomeDialogVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeDialogVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout_ attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<CustomeDialogVisitItemBinding>inflateInternal(inflater, R.layout.custome_dialog_visit_item, null, false, component);
  }

  public static CustomeDialogVisitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomeDialogVisitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from custome_dialog_visit_item, because the
    // base lookup picks the binding by that layout id and the cast depends on it.
    return (CustomeDialogVisitItemBinding)bind(component, view, R.layout.custome_dialog_visit_item);
  }
}
