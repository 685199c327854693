/*
 * Concrete binding for new_home_child_fragment that turns the view model's empty flag into view
 * visibility and passes the presenter to the refresh and load-more helpers. Setters and observable
 * callbacks OR a bit into mDirtyFlags and request a rebind, while invalidateAll sets the
 * full-refresh bit. executeBindings then takes and clears those bits under the object lock,
 * updates only the views whose inputs changed, and finally runs the included empty-view binding.
 * Observation uses three local slots: 0 for the view model, 1 for the included binding, and 2 for
 * the model's ObservableBoolean. Slot 2 is re-registered on each relevant pass so that it follows
 * whatever vm.getEmpty() currently returns.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class NewHomeChildFragmentBindingImpl extends NewHomeChildFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The included data_empty_layout sits inside slot 1 (the
        // FrameLayout), and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"data_empty_layout"},
            new int[] {3},
            new int[] {com.sollenia.dsclient.R.layout.data_empty_layout});
        // No view is captured by id alone, so mapBindings fills the slots only from binding tags
        // and the include entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public NewHomeChildFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array the private constructor
        // unpacks: 0 is the refresh layout (the root), 1 the FrameLayout, 2 the RecyclerView and 3
        // the empty-view binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewHomeChildFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.sollenia.dsclient.databinding.DataEmptyLayoutBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tag markers mapBindings used to find these views. The root is tagged with
        // this binding instead, so a later bind() on it can find the binding.
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view reflects the initial, still-null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because bit 0x10 alone satisfies both the 0x15
                // and 0x18 checks in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings forwards to it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 20 are the property ids that setVm and setPresenter report. Any other id returns
        // false, so callers can tell the variable does not belong to this layout.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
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
    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        // Registering slot 0 moves the property listener from the old model to the new one, or
        // drops it for null. Later property callbacks from the model then reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        // Unlike vm, the presenter is not observed. Only a new setPresenter call triggers a
        // rebind, not changes inside the presenter.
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
        // Forwarding keeps the included layout on the same lifecycle owner as this binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.sollenia.dsclient.databinding.DataEmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel Vm, int fieldId) {
        // Only field id 0 marks vm dirty, and other property ids are ignored. The only vm property
        // executeBindings reads is getEmpty(), and that flag is observed separately through slot
        // 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.sollenia.dsclient.databinding.DataEmptyLayoutBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay in mDirtyFlags. They then schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        int emptyViewVisibility = 0;
        int recyclerViewVisibility = 0;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;

        // 0x15 combines vm, vm.empty and full refresh, the three inputs the visibility depends on.
        if ((dirtyFlags & 0x15L) != 0) {


                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Re-registered whenever vm or its flag changes, so the listener follows the
                // current ObservableBoolean. A null vm or a null getEmpty() result leaves
                // vmEmptyGet false.
                updateRegistration(2, vmEmpty);


                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(vmEmptyGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.empty.get() ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((vmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.empty.get() ? View.GONE : View.VISIBLE
                recyclerViewVisibility = ((vmEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x15L) != 0) {

                // For example, if vm.getEmpty() holds true, the empty view becomes VISIBLE and the
                // list GONE. If it holds false, or vm is null, the empty view is GONE and the list
                // VISIBLE, so exactly one of the two is shown.
                this.emptyView.getRoot().setVisibility(emptyViewVisibility);
                this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // 0x18 means the presenter changed or a full refresh was requested. Both helpers also
        // receive null when no presenter has been set.
        if ((dirtyFlags & 0x18L) != 0) {

                com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
                com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
        // Runs after this binding's own updates, so the included layout applies its pending
        // changes in the same pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): vm.empty
        flag 3 (0x8L): presenter
        flag 4 (0x10L): invalidate all
        flags 5-8 (0x20L-0x100L): vm.empty.get() branches
    flag mapping end*/
}
