/*
 * Holds the sixteen views of the add-roommate entry page that callers reach directly, with static
 * factories that inflate or bind R.layout.add_roommate_add_page_activity. No binding variables are
 * declared, so callers only read or change the views themselves. The plain factories supply
 * DataBindingUtil's default component and pass through to the overloads that take one, which hand
 * the work to the library. Because the class is abstract, the result is always a subclass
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
 * Views of R.layout.add_roommate_add_page_activity that its callers use, and the variables they set.
 */
public abstract class AddRoommateAddPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addRoommateDateTime;

  /**
   * Typed only as View, so TextView or layout methods need a cast. The same holds for the other
   * plain View fields below.
   */
  @NonNull
  public final android.view.View addRoommateDateTimeLayout;

  @NonNull
  public final android.view.View addRoommateLayoutIdnumber;

  @NonNull
  public final android.view.View addRoommateLayoutPhone;

  @NonNull
  public final android.view.View addRoommateSelectHouse;

  @NonNull
  public final android.widget.TextView addRoommateSelectHouseTxt;

  @NonNull
  public final android.view.View addRoommateSelectIdcard;

  @NonNull
  public final android.widget.TextView addRoommateSelectIdcardTxt;

  @NonNull
  public final android.view.View addRoommateSelectIdentify;

  @NonNull
  public final android.widget.TextView addRoommateSelectIdentifyTxt;

  @NonNull
  public final android.widget.TextView addRoommateTxtIdnumber;

  @NonNull
  public final android.widget.TextView addRoommateTxtName;

  @NonNull
  public final android.widget.TextView addRoommateTxtPhone;

  @NonNull
  public final android.widget.TextView submitAddRoommateLayoutBtn;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitleTxt;

  /**
   * The views arrive in the same order as the fields. Many neighbouring parameters share a type,
   * so a swap in a subclass would compile and put a view in the wrong field.
   */
  protected AddRoommateAddPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addRoommateDateTime,
      android.view.View addRoommateDateTimeLayout,
      android.view.View addRoommateLayoutIdnumber,
      android.view.View addRoommateLayoutPhone,
      android.view.View addRoommateSelectHouse,
      android.widget.TextView addRoommateSelectHouseTxt,
      android.view.View addRoommateSelectIdcard,
      android.widget.TextView addRoommateSelectIdcardTxt,
      android.view.View addRoommateSelectIdentify,
      android.widget.TextView addRoommateSelectIdentifyTxt,
      android.widget.TextView addRoommateTxtIdnumber,
      android.widget.TextView addRoommateTxtName,
      android.widget.TextView addRoommateTxtPhone,
      android.widget.TextView submitAddRoommateLayoutBtn,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoommateDateTime = addRoommateDateTime;
    this.addRoommateDateTimeLayout = addRoommateDateTimeLayout;
    this.addRoommateLayoutIdnumber = addRoommateLayoutIdnumber;
    this.addRoommateLayoutPhone = addRoommateLayoutPhone;
    this.addRoommateSelectHouse = addRoommateSelectHouse;
    this.addRoommateSelectHouseTxt = addRoommateSelectHouseTxt;
    this.addRoommateSelectIdcard = addRoommateSelectIdcard;
    this.addRoommateSelectIdcardTxt = addRoommateSelectIdcardTxt;
    this.addRoommateSelectIdentify = addRoommateSelectIdentify;
    this.addRoommateSelectIdentifyTxt = addRoommateSelectIdentifyTxt;
    this.addRoommateTxtIdnumber = addRoommateTxtIdnumber;
    this.addRoommateTxtName = addRoommateTxtName;
    this.addRoommateTxtPhone = addRoommateTxtPhone;
    this.submitAddRoommateLayoutBtn = submitAddRoommateLayoutBtn;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
  }

  @NonNull
  public static AddRoommateAddPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params and
    // the inflated view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRoommateAddPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated, and the plain ones route here with the default
    // component.
    return ViewDataBinding.<AddRoommateAddPageActivityBinding>inflateInternal(inflater, R.layout.add_roommate_add_page_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddRoommateAddPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, as the null and false passed below show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRoommateAddPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddRoommateAddPageActivityBinding>inflateInternal(inflater, R.layout.add_roommate_add_page_activity, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static AddRoommateAddPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRoommateAddPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding made for this layout id.
    return (AddRoommateAddPageActivityBinding)bind(component, view, R.layout.add_roommate_add_page_activity);
  }
}
