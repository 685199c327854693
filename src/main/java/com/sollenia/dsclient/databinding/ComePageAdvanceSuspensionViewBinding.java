/*
 * Gives typed access to five views of come_page_advance_suspension_view: three RelativeLayouts, a
 * LinearLayout and an ImageView. The static inflate methods build that layout and bind wraps an
 * existing tree. Overloads without a component hand DataBindingUtil's default component to the
 * deprecated ones, which pass this layout's id to the base class.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class ComePageAdvanceSuspensionViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout comePageAdImageRl;

  @NonNull
  public final RelativeLayout comePageAdImageRlBg;

  @NonNull
  public final LinearLayout comePageAdImageRlBgLl;

  @NonNull
  public final RelativeLayout comePageAdImageRlBgLlRlClose;

  @NonNull
  public final ImageView comePageAdImageRlBgLlRlImage;

  /**
   * Copies each view into its field without checks. The three RelativeLayout parameters share a
   * type, so passing them in the wrong order compiles but points comePageAdImageRl,
   * comePageAdImageRlBg or comePageAdImageRlBgLlRlClose at the wrong view.
   */
  protected ComePageAdvanceSuspensionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout comePageAdImageRl, RelativeLayout comePageAdImageRlBg,
      LinearLayout comePageAdImageRlBgLl, RelativeLayout comePageAdImageRlBgLlRlClose,
      ImageView comePageAdImageRlBgLlRlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comePageAdImageRl = comePageAdImageRl;
    this.comePageAdImageRlBg = comePageAdImageRlBg;
    this.comePageAdImageRlBgLl = comePageAdImageRlBgLl;
    this.comePageAdImageRlBgLlRlClose = comePageAdImageRlBgLlRlClose;
    this.comePageAdImageRlBgLlRlImage = comePageAdImageRlBgLlRlImage;
  }

  @NonNull
  public static ComePageAdvanceSuspensionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComePageAdvanceSuspensionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout params.
    return ViewDataBinding.<ComePageAdvanceSuspensionViewBinding>inflateInternal(inflater, R.layout.come_page_advance_suspension_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComePageAdvanceSuspensionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComePageAdvanceSuspensionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ComePageAdvanceSuspensionViewBinding>inflateInternal(inflater, R.layout.come_page_advance_suspension_view, null, false, component);
  }

  public static ComePageAdvanceSuspensionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComePageAdvanceSuspensionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id; the cast narrows its result to this type.
    return (ComePageAdvanceSuspensionViewBinding)bind(component, view, R.layout.come_page_advance_suspension_view);
  }
}
