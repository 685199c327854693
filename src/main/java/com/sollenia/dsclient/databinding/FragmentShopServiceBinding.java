/*
 * Gives typed access to the fragment_shop_service view tree: eight views, among them a FrameLayout
 * container, separate has-network and no-network layouts, a reload button and a title bar with a
 * back area and title text. It also holds two bindable variables, a Presenter and a
 * ShopServiceViewModel; a concrete subclass implements their setters and the getters here return
 * the stored values. Instances come from the static inflate and bind methods, which pass the
 * fragment_shop_service layout id to ViewDataBinding.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.shop.ShopServiceViewModel;

/**
 * Abstract because the two variable setters have no bodies here; the subclass supplies them and
 * the located views.
 */
public abstract class FragmentShopServiceBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so references read from them do not
   * change for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout containerShopServiceWebview;

  @NonNull
  public final RelativeLayout dragLayout;

  @NonNull
  public final Button noNetworkLayoutReloadBtn;

  @NonNull
  public final RelativeLayout shopHasNetworkLayout;

  @NonNull
  public final LinearLayout shopNoNetworkLayout;

  @NonNull
  public final LinearLayout shopServiceBack;

  @NonNull
  public final RelativeLayout shopServiceTitle;

  @NonNull
  public final TextView shopServiceTitleTxt;

  /**
   * Bindable variables are protected so the subclass setters can write them; both are null until
   * set.
   */
  @Bindable
  protected Presenter mFragmentShopService;

  @Bindable
  protected ShopServiceViewModel mVm;

  /**
   * The views must arrive in this order; several parameters share RelativeLayout or LinearLayout
   * types, so a swap would compile but put views in the wrong fields.
   */
  protected FragmentShopServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerShopServiceWebview, RelativeLayout dragLayout,
      Button noNetworkLayoutReloadBtn, RelativeLayout shopHasNetworkLayout,
      LinearLayout shopNoNetworkLayout, LinearLayout shopServiceBack,
      RelativeLayout shopServiceTitle, TextView shopServiceTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerShopServiceWebview = containerShopServiceWebview;
    this.dragLayout = dragLayout;
    this.noNetworkLayoutReloadBtn = noNetworkLayoutReloadBtn;
    this.shopHasNetworkLayout = shopHasNetworkLayout;
    this.shopNoNetworkLayout = shopNoNetworkLayout;
    this.shopServiceBack = shopServiceBack;
    this.shopServiceTitle = shopServiceTitle;
    this.shopServiceTitleTxt = shopServiceTitleTxt;
  }

  /**
   * Implemented by the subclass; the stored value is what getFragmentShopService returns.
   */
  public abstract void setFragmentShopService(@Nullable Presenter fragmentShopService);

  @Nullable
  public Presenter getFragmentShopService() {
    return mFragmentShopService;
  }

  /**
   * Implemented by the subclass; null is allowed, as the annotation states.
   */
  public abstract void setVm(@Nullable ShopServiceViewModel vm);

  @Nullable
  public ShopServiceViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component inflation; attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentShopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Caller-supplied component, possibly null; the other inflate overloads reach this call or its
    // two-argument sibling.
    return ViewDataBinding.<FragmentShopServiceBinding>inflateInternal(inflater, R.layout.fragment_shop_service, root, attachToRoot, component);
  }

  /**
   * Parentless form, ending with root null and attachToRoot false, so the caller attaches the
   * returned root.
   */
  @NonNull
  public static FragmentShopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopServiceBinding>inflateInternal(inflater, R.layout.fragment_shop_service, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentShopServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build; the cast narrows the general
    // ViewDataBinding it returns.
    return (FragmentShopServiceBinding)bind(component, view, R.layout.fragment_shop_service);
  }
}
