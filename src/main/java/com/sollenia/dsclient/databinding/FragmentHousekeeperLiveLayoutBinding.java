/*
 * Gives typed access to the fragment_housekeeper_live_layout view tree through three views, two
 * LinearLayouts and a TextView. It declares no bindable variables, so a caller only inflates or
 * binds it and then works with the views directly. Every inflate overload and bind pass the same
 * layout resource id to ViewDataBinding, which builds or wraps the tree and returns an instance of
 * a concrete subclass.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

/**
 * Abstract; a concrete subclass locates the views and passes them to the protected constructor.
 */
public abstract class FragmentHousekeeperLiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout serviceNestScrollViewHasDataLayoutKeeperLiveLayout;

  @NonNull
  public final TextView serviceNestScrollViewHasDataLayoutKeeperLiveLayoutRightBtn;

  @NonNull
  public final LinearLayout serviceNestScrollViewHasDataLayoutKeeperLiveLayoutXing;

  /**
   * The views must arrive in this order; two of them share the LinearLayout type, so swapping
   * those would compile and run but put each view in the other's field.
   */
  protected FragmentHousekeeperLiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout serviceNestScrollViewHasDataLayoutKeeperLiveLayout,
      TextView serviceNestScrollViewHasDataLayoutKeeperLiveLayoutRightBtn,
      LinearLayout serviceNestScrollViewHasDataLayoutKeeperLiveLayoutXing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceNestScrollViewHasDataLayoutKeeperLiveLayout = serviceNestScrollViewHasDataLayoutKeeperLiveLayout;
    this.serviceNestScrollViewHasDataLayoutKeeperLiveLayoutRightBtn = serviceNestScrollViewHasDataLayoutKeeperLiveLayoutRightBtn;
    this.serviceNestScrollViewHasDataLayoutKeeperLiveLayoutXing = serviceNestScrollViewHasDataLayoutKeeperLiveLayoutXing;
  }

  /**
   * Default-component inflation; when attachToRoot is false, root only supplies layout parameters
   * and the caller attaches the returned root.
   */
  @NonNull
  public static FragmentHousekeeperLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHousekeeperLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller pass its own binding component; the non-deprecated overloads reach this call
    // or its two-argument sibling.
    return ViewDataBinding.<FragmentHousekeeperLiveLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_live_layout, root, attachToRoot, component);
  }

  /**
   * Parentless form, ending with root null and attachToRoot false.
   */
  @NonNull
  public static FragmentHousekeeperLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHousekeeperLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHousekeeperLiveLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_live_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, e.g. one made by a plain LayoutInflater
   * call.
   */
  public static FragmentHousekeeperLiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousekeeperLiveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells the superclass which binding to build; the result is cast back
    // to this type.
    return (FragmentHousekeeperLiveLayoutBinding)bind(component, view, R.layout.fragment_housekeeper_live_layout);
  }
}
