/*
 * Abstract data binding for the smart_take_photo_from_wgt_activity layout, holding final
 * references to four RelativeLayout buttons, a NewCameraSurfaceView and a top tip text view. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass gets the already-inflated views and passes
 * them to the protected constructor in a fixed order.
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
import com.sollenia.dsclient.helper.weight.NewCameraSurfaceView;

public abstract class SmartTakePhotoFromWgtActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout takePhotoBtnCapture;

  @NonNull
  public final RelativeLayout takePhotoBtnClosePhoto;

  @NonNull
  public final RelativeLayout takePhotoBtnRevertCanmer;

  @NonNull
  public final RelativeLayout takePhotoBtnSelectPhoto;

  @NonNull
  public final NewCameraSurfaceView takePhotoCanmer;

  @NonNull
  public final TextView takePhotoTopTip;

  /**
   * The fields are final, so each view reference is fixed for the binding's lifetime; the
   * arguments must follow the declared order, or views end up in the wrong fields.
   */
  protected SmartTakePhotoFromWgtActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout takePhotoBtnCapture,
      RelativeLayout takePhotoBtnClosePhoto, RelativeLayout takePhotoBtnRevertCanmer,
      RelativeLayout takePhotoBtnSelectPhoto, NewCameraSurfaceView takePhotoCanmer,
      TextView takePhotoTopTip) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.takePhotoBtnCapture = takePhotoBtnCapture;
    this.takePhotoBtnClosePhoto = takePhotoBtnClosePhoto;
    this.takePhotoBtnRevertCanmer = takePhotoBtnRevertCanmer;
    this.takePhotoBtnSelectPhoto = takePhotoBtnSelectPhoto;
    this.takePhotoCanmer = takePhotoCanmer;
    this.takePhotoTopTip = takePhotoTopTip;
  }

  @NonNull
  public static SmartTakePhotoFromWgtActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload behaves like the deprecated one with an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartTakePhotoFromWgtActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the layout is added to root;
    // with a null root, nothing is attached.
    return ViewDataBinding.<SmartTakePhotoFromWgtActivityBinding>inflateInternal(inflater, R.layout.smart_take_photo_from_wgt_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SmartTakePhotoFromWgtActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartTakePhotoFromWgtActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the result is detached.
    return ViewDataBinding.<SmartTakePhotoFromWgtActivityBinding>inflateInternal(inflater, R.layout.smart_take_photo_from_wgt_activity, null, false, component);
  }

  public static SmartTakePhotoFromWgtActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartTakePhotoFromWgtActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of smart_take_photo_from_wgt_activity; the base result
    // is cast to this type.
    return (SmartTakePhotoFromWgtActivityBinding)bind(component, view, R.layout.smart_take_photo_from_wgt_activity);
  }
}
