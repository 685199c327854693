/*
 * Declares the typed view handle for the brower_fragment layout, holding a container, two image
 * views and a toolbar, plus a bindable Presenter in mPresenterApp. The constructor stores the
 * views the concrete subclass passes after mapping the tree, and that subclass implements
 * setPresenterApp. The inflate overloads all inflate R.layout.brower_fragment through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;

public abstract class BrowerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setPresenterApp runs; clicks wired by the subclass do nothing while it is null.
   */
  @Bindable
  protected Presenter mPresenterApp;

  /**
   * Here container is also the root slot, so it is the same view getRoot returns.
   */
  protected BrowerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivClose, ImageView ivSubmit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value and requests a rebind.
   */
  public abstract void setPresenterApp(@Nullable Presenter presenterApp);

  @Nullable
  public Presenter getPresenterApp() {
    return mPresenterApp;
  }

  @NonNull
  public static BrowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<BrowerFragmentBinding>inflateInternal(inflater, R.layout.brower_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's declared layout params wait until the view is added to a container.
    return ViewDataBinding.<BrowerFragmentBinding>inflateInternal(inflater, R.layout.brower_fragment, null, false, component);
  }

  public static BrowerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from brower_fragment.
    return (BrowerFragmentBinding)bind(component, view, R.layout.brower_fragment);
  }
}
