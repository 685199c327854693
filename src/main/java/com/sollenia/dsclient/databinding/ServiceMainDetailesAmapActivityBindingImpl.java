/*
 * Concrete binding for the map details layout: it locates its five views, tags the root with
 * itself, and keeps a dirty-flag word so the framework can tell whether a rebind is pending. No
 * variables or observed fields are stored, so executeBindings only clears the flags and touches no
 * view.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class ServiceMainDetailesAmapActivityBindingImpl extends ServiceMainDetailesAmapActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0, the container, is found by
        // tag instead, giving slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_detaile_amap_layout, 1);
        sViewsWithIds.put(R.id.service_detaile_back_rl, 2);
        sViewsWithIds.put(R.id.service_detaile_title, 3);
        sViewsWithIds.put(R.id.service_detaile_go_amap_rl, 4);
    }

    public ServiceMainDetailesAmapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceMainDetailesAmapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag used to locate the container so it is not left on the view.
        this.serviceDetaileAmapLayoutContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that with
        // 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flags are cleared under the lock, hasPendingBindings reports false until
            // invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
