/*
 * Gives typed access to the nine views of the dialog_id_card_has_bind_identify layout: one
 * RelativeLayout and eight TextViews. Inflate overloads create the view tree and return a binding
 * for it, and bind overloads attach to a tree inflated earlier. Calls without a component argument
 * obtain DataBindingUtil's default component and pass it on, so every route reaches
 * ViewDataBinding with the same layout id.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class DialogIdCardHasBindIdentifyBinding extends ViewDataBinding {
  /**
   * These controls are TextViews, not Buttons, so any click handling has to be attached by the
   * code that shows the dialog.
   */
  @NonNull
  public final TextView idcardHbiBtnCancle;

  @NonNull
  public final RelativeLayout idcardHbiBtnClose;

  @NonNull
  public final TextView idcardHbiBtnOk;

  @NonNull
  public final TextView idcardHbiTip1;

  @NonNull
  public final TextView idcardHbiTip2;

  @NonNull
  public final TextView idcardHbiTitle;

  @NonNull
  public final TextView idcardHbiUserIdCard;

  @NonNull
  public final TextView idcardHbiUserName;

  @NonNull
  public final TextView idcardHbiUserPhone;

  /**
   * All parameters except idcardHbiBtnClose share the TextView type, so swapping two of them would
   * still compile and would quietly put text in the wrong view; keep the declared order.
   */
  protected DialogIdCardHasBindIdentifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idcardHbiBtnCancle, RelativeLayout idcardHbiBtnClose,
      TextView idcardHbiBtnOk, TextView idcardHbiTip1, TextView idcardHbiTip2,
      TextView idcardHbiTitle, TextView idcardHbiUserIdCard, TextView idcardHbiUserName,
      TextView idcardHbiUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcardHbiBtnCancle = idcardHbiBtnCancle;
    this.idcardHbiBtnClose = idcardHbiBtnClose;
    this.idcardHbiBtnOk = idcardHbiBtnOk;
    this.idcardHbiTip1 = idcardHbiTip1;
    this.idcardHbiTip2 = idcardHbiTip2;
    this.idcardHbiTitle = idcardHbiTitle;
    this.idcardHbiUserIdCard = idcardHbiUserIdCard;
    this.idcardHbiUserName = idcardHbiUserName;
    this.idcardHbiUserPhone = idcardHbiUserPhone;
  }

  @NonNull
  public static DialogIdCardHasBindIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIdCardHasBindIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<DialogIdCardHasBindIdentifyBinding>inflateInternal(inflater, R.layout.dialog_id_card_has_bind_identify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIdCardHasBindIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIdCardHasBindIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied, so the container it is later
    // added to decides its size.
    return ViewDataBinding.<DialogIdCardHasBindIdentifyBinding>inflateInternal(inflater, R.layout.dialog_id_card_has_bind_identify, null, false, component);
  }

  public static DialogIdCardHasBindIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIdCardHasBindIdentifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_id_card_has_bind_identify.
    return (DialogIdCardHasBindIdentifyBinding)bind(component, view, R.layout.dialog_id_card_has_bind_identify);
  }
}
