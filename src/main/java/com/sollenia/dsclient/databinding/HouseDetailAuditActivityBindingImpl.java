/*
 * Binds an activity screen to a MineHouseNewListViewModel and a ListPresenter. The screen has a
 * root LinearLayout, a FrameLayout holding a RecyclerView, and an included empty-state layout.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, shows the empty layout when vm.empty is true, and passes the
 * RecyclerView and presenter to bindLoadMore. The vm is observed as local field 0 and its empty
 * ObservableBoolean as field 1, so changes to either set dirty bits. The included binding shares
 * this binding's invalidation, lifecycle owner and execution pass.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HouseDetailAuditActivityBindingImpl extends HouseDetailAuditActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 7 binding slots. setIncludes(1, ...) records that the
        // view in slot 1, the FrameLayout, contains the empty_layout include, whose binding goes
        // into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"empty_layout"}
            , new int[] {3}
            , new int[] {com.sollenia.dsclient.R.layout.empty_layout});
        // Views carrying no binding expressions are found by id and placed in slots 4 to 6 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_title, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_tips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.sollenia.dsclient.databinding.EmptyLayoutBinding mboundView11;

    public HouseDetailAuditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array indexed by slot.
        // That array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseDetailAuditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding may register: vm as field 0
        // and vm.empty as field 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[3];
        // Registering the include as a contained binding lets executeBindingsOn below run its
        // pending bindings in the same pass.
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Both masks used in executeBindings contain it: 0x13
                // for visibility and 0x18 for load-more. So a full invalidation refreshes both.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the included empty layout also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 1 is appPresenter, 32 is vm and 20 is presenter. Any other
        // id is left unset and makes the method return false.
        if (1 == variableId) {
            setAppPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter AppPresenter) {
        // Only stores the reference. No dirty bit or rebind follows, because executeBindings never
        // reads it.
        this.mAppPresenter = AppPresenter;
    }
    @Override
    public void setVm(@Nullable com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel Vm) {
        // Moves the observer in local field 0 from the previous vm to this one. A null vm leaves
        // field 0 unobserved.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x13, so the next pass re-reads vm.empty and its
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the vm and field 1 is its empty flag. Returning true tells the base class the
     * change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel Vm, int fieldId) {
        // Only fieldId 0 marks vm dirty. Notifications for any other vm property return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.view.mine.viewmodel.MineHouseNewListViewModel vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        int vmEmptyBooleanViewGONEViewVISIBLES = 0;
        boolean vmEmptyGet = false;

        // Example: after only setVm, 0x1 & 0x13 is non-zero and this block runs. After only
        // setPresenter, 0x8 & 0x13 is zero and visibility is skipped.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
            // Observation of field 1 moves to the current vm's empty flag, or is dropped when vm
            // is null. A later flip of that flag then sets bit 0x2.
            updateRegistration(1, vmEmpty);


                // If vm or its empty flag is null, vmEmptyGet stays false and the empty layout
                // ends up GONE.
                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(vmEmptyGet) {
                        // Bits 0x40 and 0x20 go into the local copy only and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.empty.get() ? View.VISIBLE : View.GONE
                vmEmptyBooleanViewGONEViewVISIBLES = ((vmEmptyGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView11.getRoot().setVisibility(vmEmptyBooleanViewGONEViewVISIBLES);
        }
        // 0x18 is the presenter bit plus the full bit. So bindLoadMore runs on the first pass and
        // after each setPresenter, possibly with a null presenter.
        if ((dirtyFlags & 0x18L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
        // The included layout binds after this binding's own views have been updated.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
