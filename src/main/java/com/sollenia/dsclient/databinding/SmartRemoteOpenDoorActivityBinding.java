/*
 * Declares the typed handle to the remote open-door screen's layout: a plain view, two text views,
 * an image view and a toolbar, all fixed at construction, with no bindable variables. Inflate
 * overloads create the layout and bind wraps an existing view. Each defers to ViewDataBinding,
 * which chooses the concrete class from the layout id.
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
 * Views of R.layout.smart_remote_open_door_activity that its callers use, and the variables they set.
 */
public abstract class SmartRemoteOpenDoorActivityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final android.view.View smartRemoteOpenDoorBtn;

  @NonNull
  public final android.widget.TextView smartRemoteOpenDoorBtnTxt;

  @NonNull
  public final android.widget.ImageView smartRemoteOpenDoorImage;

  @NonNull
  public final android.widget.TextView smartRemoteOpenDoorState;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive in
   * parameter order and are stored once.
   */
  protected SmartRemoteOpenDoorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View smartRemoteOpenDoorBtn,
      android.widget.TextView smartRemoteOpenDoorBtnTxt,
      android.widget.ImageView smartRemoteOpenDoorImage,
      android.widget.TextView smartRemoteOpenDoorState,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRemoteOpenDoorBtn = smartRemoteOpenDoorBtn;
    this.smartRemoteOpenDoorBtnTxt = smartRemoteOpenDoorBtnTxt;
    this.smartRemoteOpenDoorImage = smartRemoteOpenDoorImage;
    this.smartRemoteOpenDoorState = smartRemoteOpenDoorState;
    this.toolbar = toolbar;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static SmartRemoteOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartRemoteOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartRemoteOpenDoorActivityBinding>inflateInternal(inflater, R.layout.smart_remote_open_door_activity, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static SmartRemoteOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartRemoteOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartRemoteOpenDoorActivityBinding>inflateInternal(inflater, R.layout.smart_remote_open_door_activity, null, false, component);
  }

  /**
   * For a view already inflated from smart_remote_open_door_activity; the result is cast to this
   * type.
   */
  public static SmartRemoteOpenDoorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartRemoteOpenDoorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmartRemoteOpenDoorActivityBinding)bind(component, view, R.layout.smart_remote_open_door_activity);
  }
}
