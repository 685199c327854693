/*
 * Shows or hides the included empty-state layout from the view model's observable empty flag, and
 * passes the presenter to the recycler view's load-more and the refresh layout's refresh hooks. It
 * watches three objects, the view model, its empty flag and the included binding, under local ids
 * 0 to 2. Setters and change callbacks only set bits in mDirtyFlags. executeBindings consumes
 * those bits, updates the covered views, then runs the included binding's pending work.
 * Invalidation, pending checks and the lifecycle owner are passed down to the included binding.
 */
package com.sollenia.dsclient.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class TopicRefreshFragmentBindingImpl extends TopicRefreshFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the number of binding slots; the include sits inside slot 1, the container, is
        // found by its layout tag, and its binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"topic_empty_layout"},
            new int[] {3},
            new int[] {R.layout.topic_empty_layout});
        // Every slot is found by tag or as the include, so no id table is needed.
        sViewsWithIds = null;
    }

    public TopicRefreshFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicRefreshFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed objects: view model (0), its empty flag (1) and the
        // included binding (2).
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.sollenia.dsclient.databinding.TopicEmptyLayoutBinding) bindings[3]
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
                // 0x10 marks a full bind; assigning it drops other bits without loss, because
                // every branch in executeBindings also tests 0x10.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately.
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
        // Work pending in the included binding counts as pending here too.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Same ids as in the detail binding: 32 for the view model and 20 for the presenter; other
        // ids return false.
        boolean variableSet = true;
        // variable ids: 29 is vm, 22 is presenter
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
        // Registers the new view model under id 0 in place of the old one; bit 0x1 then makes the
        // empty flag be read again.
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
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same lifecycle.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true, which schedules a rebind, only for a whole-object change (field 0) of a
        // watched object.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.TopicEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // An ObservableBoolean reports its changes with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.TopicEmptyLayoutBinding IncludeView, int fieldId) {
        // Bit 0x4 is tested by neither branch below, but returning true still schedules a rebind,
        // which reaches executeBindingsOn(includeView).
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
        // Flags are taken and cleared under the lock, so changes during this pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.viewmodel.PagedViewModel Vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        boolean VmEmptyGet = false;
        int VmEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean VmEmpty = null;

        // 0x13 is a new view model (0x1), a change of its empty flag (0x2) or a full bind (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


                if (Vm != null) {
                    // read Vm.empty
                    VmEmpty = Vm.getEmpty();
                }
                // Registering on each pass moves the listener to the current empty flag, or drops
                // it when the view model or the flag is null.
                updateRegistration(1, VmEmpty);


                if (VmEmpty != null) {
                    // read Vm.empty.get()
                    VmEmptyGet = VmEmpty.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(VmEmptyGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Vm.empty.get() ? View.VISIBLE : View.GONE
                VmEmptyViewGONEViewVISIBLE = ((VmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.includeView.getRoot().setVisibility(VmEmptyViewGONEViewVISIBLE);
        }
        // 0x18 is a presenter change (0x8) or a full bind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
        // Runs the included binding's pending work after this binding's, in the same pass.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): includeView
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.empty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
