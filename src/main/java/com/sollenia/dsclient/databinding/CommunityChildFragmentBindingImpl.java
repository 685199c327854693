/*
 * Binds a paged-list layout. The root is a SmartRefreshLayout that wraps a RecyclerView and a
 * FrameLayout, and the FrameLayout holds an included empty-state binding. Setting vm or presenter,
 * or a change reported by vm or by its empty ObservableBoolean, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * affected views: vm.empty sets the included layout's visibility, and presenter goes to the
 * load-more and refresh adapters. The included binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.helper.binds.NormalBindKt;

public class CommunityChildFragmentBindingImpl extends CommunityChildFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots. View slot 1 (the FrameLayout) contains the included
        // topic_empty_layout, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"topic_empty_layout"}, new int[]{3}, new int[]{com.sollenia.dsclient.R.layout.topic_empty_layout});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Included empty-state binding. Every invalidate, pending check, lifecycle owner and binding
     * pass of this binding is passed on to it.
     */
    @Nullable
    private final com.sollenia.dsclient.databinding.TopicEmptyLayoutBinding mboundView11;

    public CommunityChildFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommunityChildFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for vm and id 1 for vm.empty. Slot 2 is
        // the RecyclerView and slot 0 is the root SmartRefreshLayout.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.sollenia.dsclient.databinding.TopicEmptyLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x8 alone means rebind everything, since
                // both update masks in executeBindings (0xb and 0xc) contain it. It also replaces
                // the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included layout also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 32 routes to setVm and id 20 to setPresenter. Any other id returns false, and a value
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        // 29: vm, 22: presenter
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

    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        // Moves the local-field-0 observer from the old vm to the new one, so onChangeVm hears the
        // current object. With null, the old registration is only dropped.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        // presenter is not observed, so only this setter marks it dirty. Bit 0x4 makes the next
        // pass rebind the load-more and refresh handlers.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is vm and 1 is vm.empty, matching the updateRegistration calls. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel object, int fieldId) {
        // Only fieldId 0, a whole-object notification, marks vm dirty. Notifications for single
        // properties of vm are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks vm.empty. ObservableBoolean.set notifies with fieldId 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;
        int vmEmptyViewVISIBLEViewGONE = 0;

        // 0xb covers vm (0x1), vm.empty (0x2) and the full invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Re-registering on every such pass makes the listener follow the
                // ObservableBoolean of the current vm. With no vm the argument is null and the old
                // listener is dropped.
                updateRegistration(1, vmEmpty);


                // With no vm or no empty field, vmEmptyGet stays false and the empty layout ends
                // up GONE.
                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmEmptyGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.empty.get() ? View.VISIBLE : View.GONE
            vmEmptyViewVISIBLEViewGONE = ((vmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: vm.empty.set(true) sets bit 0x2, and this line shows the empty layout as
            // VISIBLE. Setting false hides it with GONE.
            this.mboundView11.getRoot().setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        // 0xc covers presenter (0x4) and the full invalidate (0x8), so vm changes alone leave
        // these handlers untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            NormalBindKt.bindLoadMore(recyclerView,presenter);
            NormalBindKt.bindOnRefreshNew(refreshLayout,presenter);
        }
        // The included binding runs its own pending work after this binding's views are set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
