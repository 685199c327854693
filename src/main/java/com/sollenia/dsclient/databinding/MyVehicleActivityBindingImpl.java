/*
 * Concrete binding for my_vehicle_activity, whose only mapped view is the root LinearLayout. It
 * routes setVariable ids to the two setters, stores the view model and presenter, and keeps a
 * dirty mask that invalidateAll and vm change callbacks set. executeBindings only clears that
 * mask, so setting either variable changes no view.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.BR;

public class MyVehicleActivityBindingImpl extends MyVehicleActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-mapped views, so mapBindings is asked for a one-slot array holding
        // just the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MyVehicleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyVehicleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0, which onFieldChange treats as vm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. hasPendingBindings reports true until
                // executeBindings zeroes the mask.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are compared as plain ints: 32 goes to setVm and 20 to setPresenter, each through an
        // unchecked cast, so a wrong object type for those ids throws ClassCastException. Any
        // other id returns false.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel Vm) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel Vm, int fieldId) {
        // A whole-object change to vm in slot 0 sets bit 0x1 and returns true, so the base class
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a rebind consists only of clearing the mask.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
