/*
 * Exposes the bill history fragment layout's recycler view and refresh layout as fields, plus the
 * binding of an included empty layout. It declares one bindable list presenter, whose setter the
 * concrete subclass supplies. inflate builds a new view tree and bind wraps an existing root of
 * this layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.bill_history_fragment that its callers use, and the variables they set.
 */
public abstract class BillHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass wires both this and recyclerView to the presenter during a binding pass.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  /**
   * The included binding is built by the subclass before this constructor runs, so the field holds
   * a binding rather than the raw view.
   */
  protected BillHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BillHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillHistoryFragmentBinding>inflateInternal(inflater, R.layout.bill_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params.
    return ViewDataBinding.<BillHistoryFragmentBinding>inflateInternal(inflater, R.layout.bill_history_fragment, null, false, component);
  }

  public static BillHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (BillHistoryFragmentBinding)bind(component, view, R.layout.bill_history_fragment);
  }
}
