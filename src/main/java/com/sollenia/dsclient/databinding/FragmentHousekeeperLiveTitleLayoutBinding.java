/*
 * Gives typed access to fragment_housekeeper_live_title_layout through a single TextView field,
 * with no bindable variables. Callers get it from an inflate overload or from bind on an existing
 * view; each passes the same layout resource id to ViewDataBinding and then the title view is read
 * from the field.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

/**
 * Abstract; a concrete subclass locates the TextView and passes it to the protected constructor.
 */
public abstract class FragmentHousekeeperLiveTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentHousekeeperLiveTitleLayoutTitle;

  /**
   * _localFieldCount is forwarded unchanged to the superclass; the title view becomes the final
   * field.
   */
  protected FragmentHousekeeperLiveTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentHousekeeperLiveTitleLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHousekeeperLiveTitleLayoutTitle = fragmentHousekeeperLiveTitleLayoutTitle;
  }

  /**
   * Default-component inflation; attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentHousekeeperLiveTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHousekeeperLiveTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a caller-supplied component, which may be null; inflateInternal inflates the layout
    // and creates the binding.
    return ViewDataBinding.<FragmentHousekeeperLiveTitleLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_live_title_layout, root, attachToRoot, component);
  }

  /**
   * Parentless form: root null and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentHousekeeperLiveTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHousekeeperLiveTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHousekeeperLiveTitleLayoutBinding>inflateInternal(inflater, R.layout.fragment_housekeeper_live_title_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentHousekeeperLiveTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousekeeperLiveTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the superclass returns for this layout id.
    return (FragmentHousekeeperLiveTitleLayoutBinding)bind(component, view, R.layout.fragment_housekeeper_live_title_layout);
  }
}
