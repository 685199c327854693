/*
 * Declares the typed view handles and bindable variables for the smart_header_activity layout.
 * That layout has a flower selector row, an add row, a refreshable list and an included empty
 * layout. A subclass passes every view in through the constructor and implements three setters:
 * the paged view model, a click Presenter and a ListPresenter. The getters return the last values
 * those setters stored, or null before any is set. The static inflate and bind overloads create or
 * attach a binding for this layout, using DataBindingUtil's default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SmartHeaderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flowerIcon;

  @NonNull
  public final TextView flowerName;

  @NonNull
  public final TextView flowerSelect;

  /**
   * Binding of an included layout; its type is the same empty-layout binding that other screens
   * use for their empty state.
   */
  @NonNull
  public final EmptyLayoutBinding includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout selectFlower;

  @NonNull
  public final LinearLayout smartHeaderAdd;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PagedViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected ListPresenter mListPresenter;

  /**
   * The order of the parameters after _localFieldCount must match the order in which the subclass
   * casts entries of its bindings array.
   */
  protected SmartHeaderActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView flowerIcon, TextView flowerName, TextView flowerSelect,
      EmptyLayoutBinding includeView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout selectFlower,
      LinearLayout smartHeaderAdd, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowerIcon = flowerIcon;
    this.flowerName = flowerName;
    this.flowerSelect = flowerSelect;
    this.includeView = includeView;
    // Registering includeView as contained lets it share this binding's rebind cycle and lifecycle
    // owner.
    setContainedBinding(this.includeView);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectFlower = selectFlower;
    this.smartHeaderAdd = smartHeaderAdd;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model and request a rebind; watching its observables is up to
   * them.
   */
  public abstract void setVm(@Nullable PagedViewModel vm);

  @Nullable
  public PagedViewModel getVm() {
    return mVm;
  }

  /**
   * The presenter is the click handler for this screen's clickable views, depending on how the
   * subclass wires it.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Intended for list-level actions such as load-more and refresh, depending on how the subclass
   * binds it.
   */
  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  @Nullable
  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  @NonNull
  public static SmartHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the fixed smart_header_activity layout and attaches it to root only when
    // attachToRoot is true.
    return DataBindingUtil.<SmartHeaderActivityBinding>inflate(inflater, R.layout.smart_header_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SmartHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return DataBindingUtil.<SmartHeaderActivityBinding>inflate(inflater, R.layout.smart_header_activity, null, false, bindingComponent);
  }

  public static SmartHeaderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SmartHeaderActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works only for a view inflated from smart_header_activity, since the result is cast to this
    // type.
    return (SmartHeaderActivityBinding)bind(bindingComponent, view, R.layout.smart_header_activity);
  }
}
