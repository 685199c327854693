/*
 * Holds the five views of dialog_show_identify_and_house_tip: a LinearLayout, a Button, two
 * TextViews and a RelativeLayout. It also provides inflate and bind factories that reach
 * ViewDataBinding with that layout id, filling in DataBindingUtil's default component when none is
 * given. The field names and types match the first five fields of DialogAddHouseBinding. Even so,
 * the two classes share no supertype besides ViewDataBinding, so code written for one cannot take
 * the other.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class DialogShowIdentifyAndHouseTipBinding extends ViewDataBinding {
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

  /**
   * Subclasses pass the five views in this order after resolving them; the base constructor runs
   * before any field is assigned.
   */
  protected DialogShowIdentifyAndHouseTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout identifyHouseBtnCancle, Button identifyHouseBtnOk,
      TextView identifyHouseContent, TextView identifyHouseTitle,
      RelativeLayout identifyHouseTitleCloseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyHouseBtnCancle = identifyHouseBtnCancle;
    this.identifyHouseBtnOk = identifyHouseBtnOk;
    this.identifyHouseContent = identifyHouseContent;
    this.identifyHouseTitle = identifyHouseTitle;
    this.identifyHouseTitleCloseImage = identifyHouseTitleCloseImage;
  }

  @NonNull
  public static DialogShowIdentifyAndHouseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowIdentifyAndHouseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding creates the tree from dialog_show_identify_and_house_tip and returns the
    // matching binding typed as this class.
    return ViewDataBinding.<DialogShowIdentifyAndHouseTipBinding>inflateInternal(inflater, R.layout.dialog_show_identify_and_house_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowIdentifyAndHouseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowIdentifyAndHouseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached result has no parent, so the caller must add getRoot() to a container or dialog
    // before it is shown.
    return ViewDataBinding.<DialogShowIdentifyAndHouseTipBinding>inflateInternal(inflater, R.layout.dialog_show_identify_and_house_tip, null, false, component);
  }

  public static DialogShowIdentifyAndHouseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowIdentifyAndHouseTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a root inflated from dialog_show_identify_and_house_tip; any other view fails
    // the layout match.
    return (DialogShowIdentifyAndHouseTipBinding)bind(component, view, R.layout.dialog_show_identify_and_house_tip);
  }
}
