/*
 * Exposes the eight views of the dialog_add_house layout as final fields: a Button, two
 * LinearLayouts, a RelativeLayout, an ImageView and three TextViews. A dialog can then wire them
 * without id lookups. Static inflate overloads build the view tree from the layout, and bind
 * overloads wrap a tree built earlier; those without a component argument delegate with
 * DataBindingUtil's default component. DialogAddHouseBindingImpl extends this class and fills the
 * fields from its mapped view array.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class DialogAddHouseBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout rather than a Button, so a click listener registered on it covers the
   * whole container.
   */
  @NonNull
  public final LinearLayout identifyHouseBtnCancle;

  @NonNull
  public final Button identifyHouseBtnOk;

  @NonNull
  public final TextView identifyHouseContent;

  @NonNull
  public final TextView identifyHouseTitle;

  @NonNull
  public final RelativeLayout identifyHouseTitleCloseImage;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvHintText;

  /**
   * The parameter order must match the order in which DialogAddHouseBindingImpl casts its bindings
   * slots, which differs from the order of its id map; for example identifyHouseBtnCancle comes
   * from slot 7 and identifyHouseBtnOk from slot 6, and reordering either side would misplace
   * views or fail the casts.
   */
  protected DialogAddHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout identifyHouseBtnCancle, Button identifyHouseBtnOk,
      TextView identifyHouseContent, TextView identifyHouseTitle,
      RelativeLayout identifyHouseTitleCloseImage, ImageView ivBg, LinearLayout llContent,
      TextView tvHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyHouseBtnCancle = identifyHouseBtnCancle;
    this.identifyHouseBtnOk = identifyHouseBtnOk;
    this.identifyHouseContent = identifyHouseContent;
    this.identifyHouseTitle = identifyHouseTitle;
    this.identifyHouseTitleCloseImage = identifyHouseTitleCloseImage;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.tvHintText = tvHintText;
  }

  @NonNull
  public static DialogAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which creates the binding for dialog_add_house and
    // returns it typed as this abstract class.
    return ViewDataBinding.<DialogAddHouseBinding>inflateInternal(inflater, R.layout.dialog_add_house, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddHouseBinding>inflateInternal(inflater, R.layout.dialog_add_house, null, false, component);
  }

  public static DialogAddHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_add_house yields a binding of this type; the cast relies on
    // that layout id.
    return (DialogAddHouseBinding)bind(component, view, R.layout.dialog_add_house);
  }
}
