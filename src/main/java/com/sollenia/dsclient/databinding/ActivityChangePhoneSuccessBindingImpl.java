/*
 * Connects the change-phone success layout's views to ActivityChangePhoneSuccessBinding without
 * binding any data to them. The constructor maps the root and five views with ids into a six-slot
 * array, passes btn_exit, toolbar, tv_card_num, tv_name and tv_phone to the parent class, and
 * queues a first pass. invalidateAll sets the only dirty bit and executeBindings clears it without
 * writing to any view. hasPendingBindings is therefore true only from construction until that pass
 * runs.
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
 * Concrete binding for R.layout.activity_change_phone_success. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/activity_change_phone_success_0".
 */
public class ActivityChangePhoneSuccessBindingImpl extends ActivityChangePhoneSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Slots 1 to 5 follow the parent constructor's parameter order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.btn_exit, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_card_num, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_name, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_phone, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityChangePhoneSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects. A mismatch in the layout would
        // fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so the answer is consistent with them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. Nothing follows, so the pass only marks
            // the binding as current.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
