/*
 * Binds the un_register_account_result_activity layout and exposes five of its views: the toolbar,
 * a result image, a title, a description text and a rounded button. The abstract type declares the
 * fields and factory methods. UnRegisterAccountResultActivityBindingImpl supplies the constructor
 * arguments by casting entries of its bindings array. The inflate and bind overloads pass this
 * layout id to the data binding library, using the default component when none is given.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;

public abstract class UnRegisterAccountResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView unRegisterResultBtn;

  @NonNull
  public final TextView unRegisterResultDescription;

  @NonNull
  public final ImageView unRegisterResultImage;

  @NonNull
  public final TextView unRegisterResultTitle;

  /**
   * Fields are assigned in the order the subclass passes them: the toolbar from slot 1, the button
   * from slot 5, the description from slot 4, the image from slot 2 and the title from slot 3,
   * matching that subclass's id-to-slot table.
   */
  protected UnRegisterAccountResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, RoundTextView unRegisterResultBtn,
      TextView unRegisterResultDescription, ImageView unRegisterResultImage,
      TextView unRegisterResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.unRegisterResultBtn = unRegisterResultBtn;
    this.unRegisterResultDescription = unRegisterResultDescription;
    this.unRegisterResultImage = unRegisterResultImage;
    this.unRegisterResultTitle = unRegisterResultTitle;
  }

  @NonNull
  public static UnRegisterAccountResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterAccountResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given component and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<UnRegisterAccountResultActivityBinding>inflateInternal(inflater, R.layout.un_register_account_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UnRegisterAccountResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnRegisterAccountResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnRegisterAccountResultActivityBinding>inflateInternal(inflater, R.layout.un_register_account_result_activity, null, false, component);
  }

  public static UnRegisterAccountResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnRegisterAccountResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from this layout for the cast
    // to hold.
    return (UnRegisterAccountResultActivityBinding)bind(component, view, R.layout.un_register_account_result_activity);
  }
}
