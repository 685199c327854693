/*
 * Concrete binding for the invitation-add layout that sets the current presenter as the click
 * listener on seven views. The static table maps sixteen view ids to slots 1 to 16 of the array
 * that mapBindings fills, with slot 0 holding the root. The constructor hands slots 1 to 12 to the
 * base class and keeps slots 13 to 16 in private fields that are used only for clicks.
 * setPresenter and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the same lock and, if either bit is set, reapplies the
 * listener to all seven views.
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
 * Concrete binding for R.layout.invitation_add_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/invitation_add_activity_0".
 */
public class InvitationAddActivityBindingImpl extends InvitationAddActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // The number in each entry is the slot in the bindings array, and it must match the casts
        // in the private constructor. For example, toolbar's 12 feeds the Toolbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_endtime, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_man_left, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_name, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_phone, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_starttime, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_unit, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_woman_left, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_door_rv_check, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_door_type_layout, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_rv_check, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_select_code_tip, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 12);
        // Slots 13 to 16 are not exposed by the base class. They are kept here only to receive the
        // presenter as their click listener.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_btn, 13);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person, 14);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_man_layout, 15);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.invitation_add_person_woman_layout, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * These four may be null, so executeBindings checks each one before setting its listener.
     */
    @Nullable
    private final android.view.View mboundView13;
    @Nullable
    private final android.view.View mboundView14;
    @Nullable
    private final android.view.View mboundView15;
    @Nullable
    private final android.view.View mboundView16;

    public InvitationAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 17 slots are one for the root plus the sixteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InvitationAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView16 = (android.view.View) bindings[16];
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to the full-refresh bit
        // 0x2. The first pass then applies the presenter even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes executeBindings' 0x3
                // test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled. Any other id returns false and the value is not applied.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 20 is the presenter's variable id, the same id setVariable checks.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together. A setter that runs after this point sets its
            // bit afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // 0x3 covers both the presenter bit and the full-refresh bit. After construction the flags
        // are 0x2, so the listeners are set once even with a null presenter.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter removes any earlier listener from the view.
            if (this.mboundView13 != null) this.mboundView13.setOnClickListener(presenter);
            if (this.mboundView14 != null) this.mboundView14.setOnClickListener(presenter);
            this.invitationAddPersonEndtime.setOnClickListener(presenter);
            if (this.mboundView15 != null) this.mboundView15.setOnClickListener(presenter);
            this.invitationAddPersonStarttime.setOnClickListener(presenter);
            this.invitationAddPersonUnit.setOnClickListener(presenter);
            if (this.mboundView16 != null) this.mboundView16.setOnClickListener(presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
