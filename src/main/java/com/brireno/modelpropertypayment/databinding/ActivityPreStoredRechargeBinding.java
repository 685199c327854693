/*
 * Declares the view fields and the handler slot for the pre-stored recharge layout, plus static
 * helpers that either inflate that layout or bind an existing view to it. Each public view field
 * is final and is set once by the protected constructor from the views the subclass pulls out of
 * the layout, so the order of constructor arguments is the only link between a field and its view.
 * setClick is left abstract so the subclass can record a dirty flag and request a rebind when the
 * handler changes. getClick returns the stored handler, which is null until one is set.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brireno.modelpropertypayment.R;
import com.brireno.modelpropertypayment.ui.activity.PreStoredRechargeActivity;

public abstract class ActivityPreStoredRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clComprehensivePreStorage;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSpecial;

  @NonNull
  public final CardView cvPrestoreNull;

  @NonNull
  public final EditText etAmountOfMoney;

  @NonNull
  public final EditText etPrestoreOfMoney;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBillBg;

  @NonNull
  public final ImageView ivPrestore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Once ActivityPreStoredRechargeBindingImpl attaches its listeners, tapping llZh calls the
   * handler's setComprehensiveView, and tapping llZx (the next field) calls setSpecialView.
   */
  @NonNull
  public final LinearLayout llZh;

  @NonNull
  public final LinearLayout llZx;

  @NonNull
  public final RecyclerView rvAmountOfMoney;

  @NonNull
  public final RecyclerView rvPrestore;

  @NonNull
  public final TextView textvs;

  @NonNull
  public final View titleBar;

  /**
   * Tapping ttt calls the handler's startPreStoredRecordsActivity once the subclass has attached
   * its listeners.
   */
  @NonNull
  public final TextView ttt;

  @NonNull
  public final LinearLayout tupo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseNumber;

  @NonNull
  public final TextView tvOne;

  /**
   * Tapping tvPay calls the handler's pay; the subclass routes it with source id 5.
   */
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRechargeInstructions;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvSelectTipContent;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTipComprehensivePreStorage;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipSpecial;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYuan;

  /**
   * Tapping viewBg calls the handler's showDialog; the subclass routes it with source id 4.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewComprehensive;

  @NonNull
  public final View viewSpecial;

  /**
   * In ActivityPreStoredRechargeBindingImpl the click listeners read this field at tap time, so a
   * replaced handler takes effect on the next tap, and a null one makes taps do nothing.
   */
  @Bindable
  protected PreStoredRechargeActivity.ProxyClick mClick;

  /**
   * Each argument is assigned to the field of the same name. Callers must pass the views in
   * exactly this order, because many share a type and a swapped pair would compile yet wire the
   * wrong view. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityPreStoredRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clComprehensivePreStorage,
      ConstraintLayout clContent, ConstraintLayout clSpecial, CardView cvPrestoreNull,
      EditText etAmountOfMoney, EditText etPrestoreOfMoney, Guideline guideline2,
      ImageView imageView2, ImageView imageView3, ImageView ivBillBg, ImageView ivPrestore,
      ImageView ivType, ConstraintLayout llTitle, LinearLayout llZh, LinearLayout llZx,
      RecyclerView rvAmountOfMoney, RecyclerView rvPrestore, TextView textvs, View titleBar,
      TextView ttt, LinearLayout tupo, TextView tvBalance, TextView tvComprehensive,
      TextView tvHouseName, TextView tvHouseNumber, TextView tvOne, TextView tvPay,
      TextView tvProject, TextView tvRechargeInstructions, TextView tvSelectName,
      TextView tvSelectTip, TextView tvSelectTipContent, TextView tvSpecial,
      TextView tvTipComprehensivePreStorage, TextView tvTipOne, TextView tvTipSpecial,
      TextView tvTotalPrice, TextView tvYuan, View viewBg, View viewComprehensive,
      View viewSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clComprehensivePreStorage = clComprehensivePreStorage;
    this.clContent = clContent;
    this.clSpecial = clSpecial;
    this.cvPrestoreNull = cvPrestoreNull;
    this.etAmountOfMoney = etAmountOfMoney;
    this.etPrestoreOfMoney = etPrestoreOfMoney;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivBillBg = ivBillBg;
    this.ivPrestore = ivPrestore;
    this.ivType = ivType;
    this.llTitle = llTitle;
    this.llZh = llZh;
    this.llZx = llZx;
    this.rvAmountOfMoney = rvAmountOfMoney;
    this.rvPrestore = rvPrestore;
    this.textvs = textvs;
    this.titleBar = titleBar;
    this.ttt = ttt;
    this.tupo = tupo;
    this.tvBalance = tvBalance;
    this.tvComprehensive = tvComprehensive;
    this.tvHouseName = tvHouseName;
    this.tvHouseNumber = tvHouseNumber;
    this.tvOne = tvOne;
    this.tvPay = tvPay;
    this.tvProject = tvProject;
    this.tvRechargeInstructions = tvRechargeInstructions;
    this.tvSelectName = tvSelectName;
    this.tvSelectTip = tvSelectTip;
    this.tvSelectTipContent = tvSelectTipContent;
    this.tvSpecial = tvSpecial;
    this.tvTipComprehensivePreStorage = tvTipComprehensivePreStorage;
    this.tvTipOne = tvTipOne;
    this.tvTipSpecial = tvTipSpecial;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYuan = tvYuan;
    this.viewBg = viewBg;
    this.viewComprehensive = viewComprehensive;
    this.viewSpecial = viewSpecial;
  }

  public abstract void setClick(@Nullable PreStoredRechargeActivity.ProxyClick Click);

  @Nullable
  public PreStoredRechargeActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is left unattached.
   */
  @NonNull
  public static ActivityPreStoredRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_pre_stored_recharge through ViewDataBinding.inflateInternal and
   * passes component along, so a caller-supplied binding component can be used.
   */
  @NonNull
  @Deprecated
  public static ActivityPreStoredRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreStoredRechargeBinding>inflateInternal(inflater, R.layout.activity_pre_stored_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActivityPreStoredRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreStoredRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreStoredRechargeBinding>inflateInternal(inflater, R.layout.activity_pre_stored_recharge, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityPreStoredRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreStoredRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class can pick the binding that matches the view before
    // the result is cast to this type.
    return (ActivityPreStoredRechargeBinding)bind(component, view, R.layout.activity_pre_stored_recharge);
  }
}
