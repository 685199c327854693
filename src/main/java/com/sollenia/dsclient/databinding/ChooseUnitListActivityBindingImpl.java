/*
 * Looks up the unit-choice screen's views by id and binds its included empty layout as a child
 * binding. It has no variables: setVariable rejects all of them, and a binding pass only clears
 * the one dirty bit and runs the include's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the include whenever it was found.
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
 * Concrete binding for R.layout.choose_unit_list_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/choose_unit_list_activity_0".
 */
public class ChooseUnitListActivityBindingImpl extends ChooseUnitListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // These ids fill slots 1 to 4; slot 0 is the root, hence the array length 5 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.include_view, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.recycler_view, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ChooseUnitListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseUnitListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // When include_view is missing, includeView is null, and every later access checks for
        // that.
        super(bindingComponent, root, 0
            , bindings[1] == null ? null : (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bind(bindingComponent, (android.view.View) bindings[1], com.sollenia.dsclient.R.layout.empty_layout)
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The included layout rebinds within this binding's pass.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag of this binding's own; it keeps hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x1L;
        }
        if (includeView != null) {
            // The include is invalidated too, so one request refreshes both layouts.
            includeView.invalidateAll();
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
        // Reports pending work if either this binding or the included one is dirty.
        if (includeView != null && includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is rejected, as the layout declares no variables.
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        if (includeView != null) {
            includeView.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a flag set during the pass stays for the
            // next one.
            mDirtyFlags = 0;
        }
        if (includeView != null) {
            // Apart from clearing the bit there is nothing of its own to apply; the pass is
            // forwarded to the include when present.
            executeBindingsOn(includeView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
