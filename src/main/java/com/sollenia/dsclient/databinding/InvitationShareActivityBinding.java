/*
 * Gives callers the nine id'd views of the invitation-share layout as public final fields. It
 * declares no variables, so callers fill the views directly. Instances come from inflate or bind,
 * which all route to ViewDataBinding with R.layout.invitation_share_activity. They use
 * DataBindingUtil's default component unless a component is passed.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.invitation_share_activity that its callers use, and the variables they set.
 */
public abstract class InvitationShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView invitationAddress;

  @NonNull
  public final android.widget.ImageView invitationCodeImage;

  @NonNull
  public final android.view.View invitationCutLayout;

  @NonNull
  public final android.widget.TextView invitationDateDate;

  @NonNull
  public final android.widget.TextView invitationName;

  @NonNull
  public final android.view.View invitationNomalImage;

  @NonNull
  public final android.view.View invitationShareBtn;

  @NonNull
  public final android.widget.TextView invitationShareTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stores each view as given, in the order the subclass casts them from its bindings array. The
   * subclass passes 0 for _localFieldCount.
   */
  protected InvitationShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView invitationAddress,
      android.widget.ImageView invitationCodeImage,
      android.view.View invitationCutLayout,
      android.widget.TextView invitationDateDate,
      android.widget.TextView invitationName,
      android.view.View invitationNomalImage,
      android.view.View invitationShareBtn,
      android.widget.TextView invitationShareTitle,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitationAddress = invitationAddress;
    this.invitationCodeImage = invitationCodeImage;
    this.invitationCutLayout = invitationCutLayout;
    this.invitationDateDate = invitationDateDate;
    this.invitationName = invitationName;
    this.invitationNomalImage = invitationNomalImage;
    this.invitationShareBtn = invitationShareBtn;
    this.invitationShareTitle = invitationShareTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InvitationShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<InvitationShareActivityBinding>inflateInternal(inflater, R.layout.invitation_share_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvitationShareActivityBinding>inflateInternal(inflater, R.layout.invitation_share_activity, null, false, component);
  }

  public static InvitationShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already-inflated invitation_share_activity view. The result is
    // narrowed from the library's generic type.
    return (InvitationShareActivityBinding)bind(component, view, R.layout.invitation_share_activity);
  }
}
