/*
 * Exposes views of the bill_pending_fragment layout as fields: the included empty layout's
 * binding, a compound button, the recycler view, the refresh layout and two text views. It
 * declares two bindable variables, a list presenter and a plain presenter. The concrete subclass
 * supplies both setters, and each getter returns whatever was last set, or null before that.
 * inflate builds a fresh view tree and bind wraps an existing root of this layout, using
 * DataBindingUtil's default component when none is given.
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
 * Views of R.layout.bill_pending_fragment that its callers use, and the variables they set.
 */
public abstract class BillPendingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView;

  @NonNull
  public final android.widget.CompoundButton rbAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvPayNow;

  @NonNull
  public final android.widget.TextView tvTotalFee;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenterApp;

  /**
   * The six views arrive in the order the subclass casts them from its id slots.
   */
  protected BillPendingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sollenia.dsclient.databinding.EmptyLayoutBinding includeView,
      android.widget.CompoundButton rbAll,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvPayNow,
      android.widget.TextView tvTotalFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.rbAll = rbAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPayNow = tvPayNow;
    this.tvTotalFee = tvTotalFee;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenterApp);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenterApp() {
    return mPresenterApp;
  }

  @NonNull
  public static BillPendingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillPendingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillPendingFragmentBinding>inflateInternal(inflater, R.layout.bill_pending_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillPendingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillPendingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillPendingFragmentBinding>inflateInternal(inflater, R.layout.bill_pending_fragment, null, false, component);
  }

  public static BillPendingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillPendingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (BillPendingFragmentBinding)bind(component, view, R.layout.bill_pending_fragment);
  }
}
