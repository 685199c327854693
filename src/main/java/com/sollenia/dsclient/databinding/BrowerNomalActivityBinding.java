/*
 * Exposes the title text view, web view and toolbar of the brower_nomal_activity layout as final
 * fields and offers static ways to get an instance, either by inflating that layout or by
 * attaching to a view already inflated from it. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The class is abstract, so instances come from a subclass that
 * locates the views and hands them to the protected constructor.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class BrowerNomalActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView browerNomalTitle;

  @NonNull
  public final WebView browerNomalWebview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views that a subclass has already located; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected BrowerNomalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView browerNomalTitle, WebView browerNomalWebview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browerNomalTitle = browerNomalTitle;
    this.browerNomalWebview = browerNomalWebview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BrowerNomalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowerNomalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowerNomalActivityBinding>inflateInternal(inflater, R.layout.brower_nomal_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BrowerNomalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowerNomalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<BrowerNomalActivityBinding>inflateInternal(inflater, R.layout.brower_nomal_activity, null, false, component);
  }

  public static BrowerNomalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowerNomalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a brower_nomal_activity inflation, because the
    // binding found for it is cast to this type.
    return (BrowerNomalActivityBinding)bind(component, view, R.layout.brower_nomal_activity);
  }
}
