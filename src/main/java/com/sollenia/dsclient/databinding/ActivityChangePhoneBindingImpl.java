/*
 * Keeps the change-phone layout's views and a Presenter variable for ActivityChangePhoneBinding.
 * The constructor maps the root and five views with ids into a six-slot array, passes the code and
 * phone inputs, toolbar, tv_confirm_modifications and tv_get_code to the parent class, and queues
 * a first pass. setPresenter stores the presenter, raises bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the instance lock
 * and writes to no view, so the presenter is only stored and announced here.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.utils.view.ExtendEditText;

/**
 * Concrete binding for R.layout.activity_change_phone. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/activity_change_phone_0".
 */
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Ids map to slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.et_code, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.et_phone, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_confirm_modifications, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_get_code, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is cast to EditText and slot 2 to ExtendEditText, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ExtendEditText) bindings[2]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the mapping tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass after all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the full-rebind bit. A pending 0x1 is absorbed,
                // since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled. Any other id returns false with no state change.
        if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        // The presenter is stored first, so getPresenter reflects it before observers are
        // notified.
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in bit 0x1: if the flags were 0x2, they become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports id 20 as changed to this binding's observers, then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step. No view is written from them
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
