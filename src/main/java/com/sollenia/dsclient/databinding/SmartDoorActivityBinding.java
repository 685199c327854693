/*
 * Declares the typed view handles and bindable variables for the smart_door_activity layout, plus
 * the static entry points that inflate or bind it. A subclass fills in the handles from its
 * constructor and implements the setters for the view model and list presenter. The getters return
 * whatever those setters last stored. The inflate overloads without a component argument use
 * DataBindingUtil's default component. The bind overloads attach to a view that has already been
 * inflated from this layout.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SmartDoorActivityBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView smartFitstImage;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected ListPresenter mListPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected SmartDoorActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding emptyView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView smartFitstImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Registering the included binding as contained ties its rebinding and lifecycle to this
    // parent binding.
    setContainedBinding(this.emptyView);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.smartFitstImage = smartFitstImage;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model, register any observation they need and request a rebind.
   */
  public abstract void setVm(@Nullable PagedViewModel vm);

  @Nullable
  public PagedViewModel getVm() {
    return mVm;
  }

  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  @Nullable
  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  @NonNull
  public static SmartDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the fixed smart_door_activity layout; attachToRoot decides whether the result is
    // added to root.
    return DataBindingUtil.<SmartDoorActivityBinding>inflate(inflater, R.layout.smart_door_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmartDoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return DataBindingUtil.<SmartDoorActivityBinding>inflate(inflater, R.layout.smart_door_activity, null, false, bindingComponent);
  }

  public static SmartDoorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SmartDoorActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from smart_door_activity and
    // casts it to this type.
    return (SmartDoorActivityBinding)bind(bindingComponent, view, R.layout.smart_door_activity);
  }
}
