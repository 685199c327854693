/*
 * Holds the three views of the add-roommate success page that callers reach directly, with static
 * factories that inflate R.layout.add_roommate_add_page_success_activity or bind an existing view
 * to it. No binding variables are declared. Each factory ends in the library's inflateInternal or
 * bind for that layout id. Because the class is abstract, the result is always a subclass
 * instance.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.add_roommate_add_page_success_activity that its callers use, and the variables they set.
 */
public abstract class AddRoommateAddPageSuccessActivityBinding extends ViewDataBinding {
  /**
   * Typed only as View, unlike the TextView after it, so TextView methods need a cast.
   */
  @NonNull
  public final android.view.View addRoommateSuccessBtnAgin;

  @NonNull
  public final android.widget.TextView addRoommateSuccessBtnGoRoommatePage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The first parameter is a plain View, so a TextView or Toolbar passed there by mistake would
   * still compile. Arguments must follow the field order.
   */
  protected AddRoommateAddPageSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View addRoommateSuccessBtnAgin,
      android.widget.TextView addRoommateSuccessBtnGoRoommatePage,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoommateSuccessBtnAgin = addRoommateSuccessBtnAgin;
    this.addRoommateSuccessBtnGoRoommatePage = addRoommateSuccessBtnGoRoommatePage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AddRoommateAddPageSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRoommateAddPageSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddRoommateAddPageSuccessActivityBinding>inflateInternal(inflater, R.layout.add_roommate_add_page_success_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddRoommateAddPageSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRoommateAddPageSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRoommateAddPageSuccessActivityBinding>inflateInternal(inflater, R.layout.add_roommate_add_page_success_activity, null, false, component);
  }

  public static AddRoommateAddPageSuccessActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRoommateAddPageSuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddRoommateAddPageSuccessActivityBinding)bind(component, view, R.layout.add_roommate_add_page_success_activity);
  }
}
