/*
 * Keeps the refresh_fragment views in step with a PagedViewModel and a ListPresenter. It watches
 * three things: the vm, the vm's empty flag and the included empty-layout binding. Each change is
 * recorded as a bit in mDirtyFlags, and executeBindings then reads and clears those bits and
 * updates only the views they affect. The empty flag drives the visibility of the included layout,
 * while the presenter is wired into the RecyclerView's load-more and the refresh layout's refresh
 * handling. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to includeView.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;

public class RefreshFragmentBindingImpl extends RefreshFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is refreshLayout (the root), 1 is container, 2 is recyclerView
        // and 3 is the included binding. The call below says the view in slot 1 includes
        // empty_layout and that its binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {R.layout.empty_layout});
        // No views are looked up by id; every slot is filled by tag or as an include.
        sViewsWithIds = null;
    }

    public RefreshFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched fields: local ids 0 (vm), 1 (vm.empty) and 2
        // (includeView), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit. Both masks in executeBindings contain it, so
                // every view is rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately.
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, because executeBindings ends by
        // running the nested pass.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((PagedViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PagedViewModel Vm) {
        // Moves local field 0 to the new vm so its notices reach onChangeVm; passing null just
        // stops watching the old one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses 32, the same id that setVariable maps to setVm.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 falls only in the presenter mask 0x18, so a presenter change leaves the
            // empty view's visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding uses the same owner as this one.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PagedViewModel) object, fieldId);
            case 1 :
                // Local id 1 is the vm's empty ObservableBoolean, which is registered in
                // executeBindings rather than in setVm.
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PagedViewModel Vm, int fieldId) {
        // Only a whole-object notice, field id 0, marks bit 0x1. Notices for single properties
        // return false, so the visibility moves through vm.empty, which is watched on its own.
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
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in neither mask of executeBindings; the change reaches the
                    // screen through executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int vtLoadingEmptyIncludeViewRootAndroidVisibilityGone = 0;
        // vm
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        // vm.empty
        androidx.databinding.ObservableBoolean vmEmpty = null;
        // presenter
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        // vm.empty.get()
        boolean vmEmptyGet = false;

        // Mask 0x13 covers vm (0x1), vm.empty (0x2) and full refresh (0x10). For example, after
        // setPresenter alone the flags are 0x8, and 0x8 & 0x13 is 0, so this block and the
        // visibility update are skipped.
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Re-pointed each time this block runs, so a new vm's empty flag is watched and
                // the old one is dropped. With a null vm it is set to null and nothing is watched.
                updateRegistration(1, vmEmpty);


                // With a null vm or a null empty flag, vmEmptyGet stays false and the include is
                // set to GONE.
                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            // Bits 0x40 and 0x20 change only the local copy of the flags, not mDirtyFlags.
            if((dirtyFlags & 0x13L) != 0) {
                if(vmEmptyGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the empty view is shown only while the list is empty
                vtLoadingEmptyIncludeViewRootAndroidVisibilityGone = ((vmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.includeView.getRoot().setVisibility(vtLoadingEmptyIncludeViewRootAndroidVisibilityGone);
        }
        // Mask 0x18 covers presenter (0x8) and full refresh (0x10). Load-more and refresh handling
        // are reattached with the current presenter, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
        // Runs last, so the included layout's own pending changes are applied in the same pass
        // after its root visibility is set.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
