/*
 * Exposes the tab strip, toolbar and pager of R.layout.mine_cardbag_activity together with two
 * bindable presenter variables. The views are fixed once by the constructor, and the presenters
 * change through abstract setters that MineCardbagActivityBindingImpl implements. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.mine_cardbag_activity that its callers use, and the variables they set.
 */
public abstract class MineCardbagActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * ListPresenter and Presenter are kept as two separate variables; the subclass gives them ids 20
   * and 21.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenterApp;

  /**
   * The shown subclass passes 0 for _localFieldCount, because neither presenter is watched for
   * inner changes.
   */
  protected MineCardbagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and notify when it stores the value.
   */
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
  public static MineCardbagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout id is fixed inside the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCardbagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<MineCardbagActivityBinding>inflateInternal(inflater, R.layout.mine_cardbag_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineCardbagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCardbagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<MineCardbagActivityBinding>inflateInternal(inflater, R.layout.mine_cardbag_activity, null, false, component);
  }

  public static MineCardbagActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCardbagActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.mine_cardbag_activity, because the
    // binding is looked up by that layout id.
    return (MineCardbagActivityBinding)bind(component, view, R.layout.mine_cardbag_activity);
  }
}
