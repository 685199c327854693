/*
 * Concrete binding for myroommate_fragment. mapBindings fills a four-slot array that the private
 * constructor unpacks into the root FrameLayout, the container RelativeLayout, the included
 * data_empty_layout binding and the RecyclerView. The included binding is registered as a child,
 * and invalidation, pending checks, the lifecycle owner and executeBindings all pass through to
 * it. This layout's own dirty mask tracks only that include and a full invalidation.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.BR;

public class MyroommateFragmentBindingImpl extends MyroommateFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 emptyLayout, 2 the included binding, 3 myRoommateRv. The
        // include named data_empty_layout sits inside slot 1, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"data_empty_layout"},
            new int[] {2},
            new int[] {com.sollenia.dsclient.R.layout.data_empty_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; slots 0 to 2 come from the root and the include.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.my_roommate_rv, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MyroommateFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyroommateFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sollenia.dsclient.databinding.DataEmptyLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // emptyLayout has a public field but no id entry, so the tag mapBindings used to place it
        // is cleared here, like the root's.
        this.emptyLayout.setTag(null);
        setContainedBinding(this.emptyLayoutView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; the include is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        emptyLayoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here too, so callers waiting on this binding also
        // wait on the include.
        if (emptyLayoutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes the same lifecycle as this binding.
        emptyLayoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the include; other ids are ignored with false.
                return onChangeEmptyLayoutView((com.sollenia.dsclient.databinding.DataEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayoutView(com.sollenia.dsclient.databinding.DataEmptyLayoutBinding EmptyLayoutView, int fieldId) {
        // BR._all marks the whole include as changed: bit 0x1 is set, and true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running the include, so a change raised during it is not wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings; nothing else is bound here.
        executeBindingsOn(emptyLayoutView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayoutView
        flag 1 (0x2L): null
    flag mapping end*/
}
