/*
 * Concrete binding for the invitation details layout. A static table maps each view id to a slot
 * number; the public constructor has mapBindings walk the view tree into a 21-slot array, and the
 * private constructor passes those slots to the parent by position. A long of dirty bits, guarded
 * by the instance lock, records whether a rebind is pending. With no variables or observed fields,
 * executeBindings only takes and clears those bits.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class InvitationDetailsActivityBindingImpl extends InvitationDetailsActivityBinding {

    /**
     * Null because this layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 20. Slot 0 is reserved for the root
        // RelativeLayout, which is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.invitation_details_title, 2);
        sViewsWithIds.put(R.id.invitation_details_top, 3);
        sViewsWithIds.put(R.id.invitation_details_header, 4);
        sViewsWithIds.put(R.id.invitation_details_name, 5);
        sViewsWithIds.put(R.id.invitation_details_phone, 6);
        sViewsWithIds.put(R.id.invitation_details_time_validate_title, 7);
        sViewsWithIds.put(R.id.invitation_details_validate_time_txt, 8);
        sViewsWithIds.put(R.id.invitation_details_time_title, 9);
        sViewsWithIds.put(R.id.invitation_details_time_txt, 10);
        sViewsWithIds.put(R.id.invitation_details_unit_title, 11);
        sViewsWithIds.put(R.id.invitation_details_unit_txt, 12);
        sViewsWithIds.put(R.id.invitation_details_role_title, 13);
        sViewsWithIds.put(R.id.invitation_details_role_txt, 14);
        sViewsWithIds.put(R.id.invitation_details_door_type_title, 15);
        sViewsWithIds.put(R.id.invitation_details_door_type_txt, 16);
        sViewsWithIds.put(R.id.invitation_details_tip, 17);
        sViewsWithIds.put(R.id.invitation_details_tip_txt, 18);
        sViewsWithIds.put(R.id.invitation_details_share_btn, 19);
        sViewsWithIds.put(R.id.invitation_details_share_btn_txt, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public InvitationDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: one more than the highest index in sViewsWithIds (20), leaving
        // room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private InvitationDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. Each cast takes the slot that
        // sViewsWithIds gave the matching id; for example, invitation_details_door_type_title was
        // put at 15, and bindings[15] is passed as the first view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has matched it to slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view can
        // find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flags are made under the same lock that executeBindings and
        // hasPendingBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag set after this point stays
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification falls through to false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables to assign.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
