/*
 * Holds typed references to the views of the invitation details screen, so callers can reach them
 * without looking them up by id. The static inflate and bind methods pass the layout id
 * R.layout.invitation_details_activity to DataBindingUtil and cast what comes back to this type.
 * The view fields are filled once, in the constructor, from arguments a subclass supplies. The
 * layout declares no bindable variables, so this type only exposes views and has nothing to
 * observe or rebind.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers always receive a subclass instance through the static factories below and
 * never construct one directly.
 */
public abstract class InvitationDetailsActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView invitationDetailsDoorTypeTitle;

    @NonNull
    public final TextView invitationDetailsDoorTypeTxt;

    /**
     * A CircleImageView from the hdodenhof library rather than a plain ImageView, so image-loading
     * code must target that type.
     */
    @NonNull
    public final CircleImageView invitationDetailsHeader;

    @NonNull
    public final TextView invitationDetailsName;

    @NonNull
    public final TextView invitationDetailsPhone;

    @NonNull
    public final TextView invitationDetailsRoleTitle;

    @NonNull
    public final TextView invitationDetailsRoleTxt;

    /**
     * The share button is a LinearLayout, not a Button; a click listener belongs on this
     * container, while the label is the separate TextView in invitationDetailsShareBtnTxt.
     */
    @NonNull
    public final LinearLayout invitationDetailsShareBtn;

    @NonNull
    public final TextView invitationDetailsShareBtnTxt;

    @NonNull
    public final TextView invitationDetailsTimeTitle;

    @NonNull
    public final TextView invitationDetailsTimeTxt;

    @NonNull
    public final TextView invitationDetailsTimeValidateTitle;

    @NonNull
    public final LinearLayout invitationDetailsTip;

    @NonNull
    public final TextView invitationDetailsTipTxt;

    @NonNull
    public final TextView invitationDetailsTitle;

    @NonNull
    public final LinearLayout invitationDetailsTop;

    @NonNull
    public final TextView invitationDetailsUnitTitle;

    @NonNull
    public final TextView invitationDetailsUnitTxt;

    @NonNull
    public final TextView invitationDetailsValidateTimeTxt;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are positional: a subclass must pass the twenty views in exactly this order, or
     * each field ends up holding the wrong view. The _localFieldCount value sizes the parent's
     * table of observed fields.
     */
    protected InvitationDetailsActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView invitationDetailsDoorTypeTitle, TextView invitationDetailsDoorTypeTxt
        , CircleImageView invitationDetailsHeader, TextView invitationDetailsName
        , TextView invitationDetailsPhone, TextView invitationDetailsRoleTitle
        , TextView invitationDetailsRoleTxt, LinearLayout invitationDetailsShareBtn
        , TextView invitationDetailsShareBtnTxt, TextView invitationDetailsTimeTitle
        , TextView invitationDetailsTimeTxt, TextView invitationDetailsTimeValidateTitle
        , LinearLayout invitationDetailsTip, TextView invitationDetailsTipTxt
        , TextView invitationDetailsTitle, LinearLayout invitationDetailsTop
        , TextView invitationDetailsUnitTitle, TextView invitationDetailsUnitTxt
        , TextView invitationDetailsValidateTimeTxt, Toolbar toolbar) {
        // The parent must be set up first, because it records the root view and the binding
        // component before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.invitationDetailsDoorTypeTitle = invitationDetailsDoorTypeTitle;
        this.invitationDetailsDoorTypeTxt = invitationDetailsDoorTypeTxt;
        this.invitationDetailsHeader = invitationDetailsHeader;
        this.invitationDetailsName = invitationDetailsName;
        this.invitationDetailsPhone = invitationDetailsPhone;
        this.invitationDetailsRoleTitle = invitationDetailsRoleTitle;
        this.invitationDetailsRoleTxt = invitationDetailsRoleTxt;
        this.invitationDetailsShareBtn = invitationDetailsShareBtn;
        this.invitationDetailsShareBtnTxt = invitationDetailsShareBtnTxt;
        this.invitationDetailsTimeTitle = invitationDetailsTimeTitle;
        this.invitationDetailsTimeTxt = invitationDetailsTimeTxt;
        this.invitationDetailsTimeValidateTitle = invitationDetailsTimeValidateTitle;
        this.invitationDetailsTip = invitationDetailsTip;
        this.invitationDetailsTipTxt = invitationDetailsTipTxt;
        this.invitationDetailsTitle = invitationDetailsTitle;
        this.invitationDetailsTop = invitationDetailsTop;
        this.invitationDetailsUnitTitle = invitationDetailsUnitTitle;
        this.invitationDetailsUnitTxt = invitationDetailsUnitTxt;
        this.invitationDetailsValidateTimeTxt = invitationDetailsValidateTimeTxt;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated tree is added to
     * root; when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static InvitationDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvitationDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding class for this layout id, and the cast
        // narrows the result to this type.
        return (InvitationDetailsActivityBinding)DataBindingUtil.<InvitationDetailsActivityBinding>inflate(inflater, R.layout.invitation_details_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static InvitationDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvitationDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false leaves attaching the returned root view to the
        // caller.
        return (InvitationDetailsActivityBinding)DataBindingUtil.<InvitationDetailsActivityBinding>inflate(inflater, R.layout.invitation_details_activity, null, false, bindingComponent);
    }
    public static InvitationDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InvitationDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls the static bind inherited from ViewDataBinding, passing the layout id so it can be
        // checked against the view.
        return (InvitationDetailsActivityBinding)bind(bindingComponent, view, R.layout.invitation_details_activity);
    }
}
