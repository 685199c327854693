/*
 * Declares the binding for the community child fragment layout: a RecyclerView and a
 * SmartRefreshLayout as final fields, plus a paged view model and a list presenter as bindable
 * variables. Callers get an instance from inflate or bind, which hand the layout id to the library
 * so it builds the concrete subclass. setVm and setPresenter are left to that subclass, while the
 * getters only return the stored fields.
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
 * Views of R.layout.community_child_fragment that the binding exposes, in the order its Impl passes them,
 * and the variables the Impl binds.
 */
public abstract class CommunityChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Stored by the subclass's setVm; getVm returns it as is, null until set.
   */
  @Bindable
  protected com.sollenia.dsclient.viewmodel.PagedViewModel mVm;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  /**
   * Views arrive already cast by the subclass, in parameter order; the local field count goes
   * straight to the base class.
   */
  protected CommunityChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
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
  public static CommunityChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen here, keyed by the community_child_fragment
    // layout id.
    return ViewDataBinding.<CommunityChildFragmentBinding>inflateInternal(inflater, R.layout.community_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<CommunityChildFragmentBinding>inflateInternal(inflater, R.layout.community_child_fragment, null, false, component);
  }

  public static CommunityChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root inflated from community_child_fragment.
    return (CommunityChildFragmentBinding)bind(component, view, R.layout.community_child_fragment);
  }
}
