/*
 * Concrete binding that ties a PagedViewModel and a ListPresenter to the views of
 * main_hot_list_activity. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. Observed objects (the model, its empty flag and the included binding) report changes
 * through onFieldChange, which sets further bits. executeBindings takes and clears the bits, shows
 * the included empty layout only while vm.empty is true, and passes the presenter to the list and
 * refresh helpers. It then runs the included binding's own pass. The included EmptyLayoutBinding
 * shares this binding's invalidation, pending state and lifecycle owner.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class MainHotListActivityBindingImpl extends MainHotListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Slot 2, the FrameLayout container, holds one include tagged
        // empty_layout, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {com.sollenia.dsclient.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar needs an id entry. mapBindings fills slots 0 to 4 from the layout and
        // the include table.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public MainHotListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainHotListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for vm, 1 for vm.empty and 2 for includeView, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears a tag that mapBindings has already consumed.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and lies in both masks tested by
                // executeBindings, 0x13 and 0x18. The first pass therefore sets visibility and the
                // presenter hooks even when no variable was set. Plain assignment is enough
                // because 0x10 covers every tested bit.
                mDirtyFlags = 0x10L;
        }
        // Cascades so the included layout also rebinds fully.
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
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 15 go to the two setters. Any other id returns false, so the caller can tell
        // the variable is not part of this layout.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
        }
        else if (15 == variableId) {
            setListPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        // Puts the new model in observable slot 0 in place of the old one, so its changes reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x13. Replacing the model reruns the visibility logic but
            // not the presenter helpers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        // The presenter is not registered for observation. Only replacing it, which sets bit 0x8
        // in mask 0x18, calls the list and refresh helpers again.
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        this.includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. A handler returns true
        // only when it set a dirty bit, and that is how the base class knows a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty. Notifications for any other property id are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is in neither mask that executeBindings tests. A change in the
                        // included binding therefore only triggers a pass whose effect comes from
                        // executeBindingsOn(includeView).
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. Bits set during the pass stay in
            // mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        int vmEmptyViewVISIBLEViewGONE = 0;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;

        // 0x13 = vm (0x1) | vm.empty (0x2) | full invalidate (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Re-registers slot 1 on each pass so a new model's empty flag is observed. With a
                // null vm, vmEmpty is null and the slot is cleared.
                updateRegistration(1, vmEmpty);


                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(vmEmptyGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read vm.empty ? View.VISIBLE : View.GONE
                vmEmptyViewVISIBLEViewGONE = ((vmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: after setVm, the flags are 0x1, and 0x1 & 0x13 is nonzero, so this runs. If
            // vm.empty is true the result is VISIBLE. A null vm or null flag leaves vmEmptyGet
            // false, which gives GONE.
            this.includeView.getRoot().setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        // 0x18 = listPresenter (0x8) | full invalidate (0x10). Both helpers receive listPresenter
        // even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, listPresenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(includeView);
    }
    /**
     * All bits stay set until the constructor's invalidateAll assigns 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): includeView
        flag 3 (0x8L): listPresenter
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.empty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
