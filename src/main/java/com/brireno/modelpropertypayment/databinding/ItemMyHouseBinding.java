/*
 * Gives typed access to the views of the item_my_house layout: fifteen public fields filled
 * through the constructor, plus static factories that inflate R.layout.item_my_house or wrap an
 * existing view. The inflate overloads and the bind overloads each funnel into one variant that
 * takes an explicit component. That variant calls ViewDataBinding's inflateInternal or bind, which
 * returns the concrete binding with its fields set. dkgj, layflei, xfddkxs and zjj are kept under
 * their own names. layflei, xfddkxs and zjj are typed as plain View, so callers can use only View
 * methods on them.
 */
package com.brireno.modelpropertypayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brireno.modelpropertypayment.R;

/**
 * Views of R.layout.item_my_house that its callers use, and the variables they set.
 */
public abstract class ItemMyHouseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dkgj;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivXzt;

  @NonNull
  public final android.view.View layflei;

  @NonNull
  public final android.widget.TextView tvCellName;

  @NonNull
  public final android.widget.TextView tvLookBillDetails;

  @NonNull
  public final android.widget.TextView tvNoPay;

  @NonNull
  public final android.widget.TextView tvPendingPayment;

  @NonNull
  public final android.widget.TextView tvPendingPaymentNumber;

  @NonNull
  public final android.widget.TextView tvPreStoredRecharge;

  @NonNull
  public final android.widget.TextView tvPrestore;

  @NonNull
  public final android.widget.TextView tvRoomNumber;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.view.View xfddkxs;

  @NonNull
  public final android.view.View zjj;

  /**
   * The parameter order has to match the order in which ItemMyHouseBindingImpl casts its binding
   * slots. Slots 1 to 15 arrive here as dkgj through zjj. Swapping two parameters of the same type
   * would compile but would attach the wrong views.
   */
  protected ItemMyHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dkgj,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivXzt,
      android.view.View layflei,
      android.widget.TextView tvCellName,
      android.widget.TextView tvLookBillDetails,
      android.widget.TextView tvNoPay,
      android.widget.TextView tvPendingPayment,
      android.widget.TextView tvPendingPaymentNumber,
      android.widget.TextView tvPreStoredRecharge,
      android.widget.TextView tvPrestore,
      android.widget.TextView tvRoomNumber,
      android.widget.TextView tvTip,
      android.view.View xfddkxs,
      android.view.View zjj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dkgj = dkgj;
    this.ivMore = ivMore;
    this.ivXzt = ivXzt;
    this.layflei = layflei;
    this.tvCellName = tvCellName;
    this.tvLookBillDetails = tvLookBillDetails;
    this.tvNoPay = tvNoPay;
    this.tvPendingPayment = tvPendingPayment;
    this.tvPendingPaymentNumber = tvPendingPaymentNumber;
    this.tvPreStoredRecharge = tvPreStoredRecharge;
    this.tvPrestore = tvPrestore;
    this.tvRoomNumber = tvRoomNumber;
    this.tvTip = tvTip;
    this.xfddkxs = xfddkxs;
    this.zjj = zjj;
  }

  @NonNull
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, root becomes
    // the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Whatever component is given here travels to the binding's constructor.
    return ViewDataBinding.<ItemMyHouseBinding>inflateInternal(inflater, R.layout.item_my_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means inflateInternal never attaches the view.
    return ViewDataBinding.<ItemMyHouseBinding>inflateInternal(inflater, R.layout.item_my_house, null, false, component);
  }

  public static ItemMyHouseBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_my_house, rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for R.layout.item_my_house.
    return (ItemMyHouseBinding)bind(component, view, R.layout.item_my_house);
  }
}
