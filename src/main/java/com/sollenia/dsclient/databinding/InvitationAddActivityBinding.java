/*
 * Gives callers the twelve id'd views of the invitation-add layout as final fields, and holds the
 * presenter variable. setPresenter is left to the generated subclass, which also wires the
 * presenter to clicks. Callers get an instance through inflate or bind. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.invitation_add_activity, and the
 * overloads without a component pass DataBindingUtil's default one. The subclass constructor
 * supplies the views in the order the parameter list declares them.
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
 * Views of R.layout.invitation_add_activity that its callers use, and the variables they set.
 */
public abstract class InvitationAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView invitationAddPersonEndtime;

  @NonNull
  public final android.view.View invitationAddPersonManLeft;

  @NonNull
  public final android.widget.TextView invitationAddPersonName;

  @NonNull
  public final android.widget.TextView invitationAddPersonPhone;

  @NonNull
  public final android.widget.TextView invitationAddPersonStarttime;

  @NonNull
  public final android.widget.TextView invitationAddPersonUnit;

  @NonNull
  public final android.view.View invitationAddPersonWomanLeft;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView invitationDoorRvCheck;

  @NonNull
  public final android.view.View invitationDoorTypeLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView invitationRvCheck;

  @NonNull
  public final android.view.View invitationSelectCodeTip;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setPresenter runs. Setting it through the subclass marks the binding dirty, so the
   * click listeners are reassigned on the next pass.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.Presenter mPresenter;

  /**
   * Views arrive in declaration order and are stored unchanged. The subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected InvitationAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView invitationAddPersonEndtime,
      android.view.View invitationAddPersonManLeft,
      android.widget.TextView invitationAddPersonName,
      android.widget.TextView invitationAddPersonPhone,
      android.widget.TextView invitationAddPersonStarttime,
      android.widget.TextView invitationAddPersonUnit,
      android.view.View invitationAddPersonWomanLeft,
      androidx.recyclerview.widget.RecyclerView invitationDoorRvCheck,
      android.view.View invitationDoorTypeLayout,
      androidx.recyclerview.widget.RecyclerView invitationRvCheck,
      android.view.View invitationSelectCodeTip,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitationAddPersonEndtime = invitationAddPersonEndtime;
    this.invitationAddPersonManLeft = invitationAddPersonManLeft;
    this.invitationAddPersonName = invitationAddPersonName;
    this.invitationAddPersonPhone = invitationAddPersonPhone;
    this.invitationAddPersonStarttime = invitationAddPersonStarttime;
    this.invitationAddPersonUnit = invitationAddPersonUnit;
    this.invitationAddPersonWomanLeft = invitationAddPersonWomanLeft;
    this.invitationDoorRvCheck = invitationDoorRvCheck;
    this.invitationDoorTypeLayout = invitationDoorTypeLayout;
    this.invitationRvCheck = invitationRvCheck;
    this.invitationSelectCodeTip = invitationSelectCodeTip;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind. Null is allowed and
   * removes the click listeners on the next pass.
   */
  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.Presenter getPresenter() {
    // Returns the last value given to setPresenter, or null if none was given.
    return mPresenter;
  }

  @NonNull
  public static InvitationAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as its default, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached. With true, the tree is added to root.
    return ViewDataBinding.<InvitationAddActivityBinding>inflateInternal(inflater, R.layout.invitation_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvitationAddActivityBinding>inflateInternal(inflater, R.layout.invitation_add_activity, null, false, component);
  }

  public static InvitationAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the root of an already-inflated invitation_add_activity view. The cast narrows the
    // library's generic result to this type.
    return (InvitationAddActivityBinding)bind(component, view, R.layout.invitation_add_activity);
  }
}
