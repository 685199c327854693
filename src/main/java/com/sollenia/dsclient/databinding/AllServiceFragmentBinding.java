/*
 * Exposes the all-services fragment layout's two recycler views, refresh layout and title text as
 * fields. It also declares two bindable variables, a paged view model and a list presenter, whose
 * setters the concrete subclass supplies. Instances come from inflate for a new view tree or from
 * bind for an existing one. Overloads without a component use DataBindingUtil's default component.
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
 * Views of R.layout.all_service_fragment that its callers use, and the variables they set.
 */
public abstract class AllServiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTag;

  /**
   * This is the one view the subclass wires to the presenter during a binding pass.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.sollenia.dsclient.viewmodel.PagedViewModel mVm;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  /**
   * The four views arrive in the order of the subclass's id slots 1 to 4.
   */
  protected AllServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerContent,
      androidx.recyclerview.widget.RecyclerView recyclerTag,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContent = recyclerContent;
    this.recyclerTag = recyclerTag;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel vm);

  @Nullable
  public com.sollenia.dsclient.viewmodel.PagedViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AllServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The attachToRoot flag decides whether the new view joins root or
    // only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllServiceFragmentBinding>inflateInternal(inflater, R.layout.all_service_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllServiceFragmentBinding>inflateInternal(inflater, R.layout.all_service_fragment, null, false, component);
  }

  public static AllServiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllServiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (AllServiceFragmentBinding)bind(component, view, R.layout.all_service_fragment);
  }
}
