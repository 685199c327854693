/*
 * Drives the order-history list screen. It watches the paged view model and its empty flag, shows
 * the included empty layout only while the flag is true, and hands the list presenter to the
 * recycler and refresh layout for load-more and refresh. Setters and observer callbacks set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings takes the bits,
 * applies only the branches whose bits are set, then runs the included binding's own pending work.
 * The included binding also follows this one's lifecycle owner, invalidation and pending state.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class MineOrderHistoryListActivityBindingImpl extends MineOrderHistoryListActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 2, the FrameLayout, contains the empty_layout include, whose
        // binding goes into slot 4; the toolbar is found by id at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {com.sollenia.dsclient.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public MineOrderHistoryListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineOrderHistoryListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Makes this binding the container of the included one, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // 0x20 is the full-rebind bit, and both masks tested in executeBindings (0x23 and
                // 0x30) include it. The include is invalidated too, because its pending work runs
                // from here.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the include counts as pending here, since only this binding's
        // executeBindings runs it.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1, 32 and 20 are the ids for appPresenter, vm and presenter, matching the
        // notifyPropertyChanged calls; unknown ids return false.
        if (1 == variableId) {
            setAppPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (32 == variableId) {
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

    public void setAppPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter AppPresenter) {
        // Only stored: no flag is set and nothing is notified.
        this.mAppPresenter = AppPresenter;
    }
    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        // Moves the observer as local field 0 from the previous view model to this one; passing
        // null just removes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 falls inside the 0x23 mask, so the empty flag is read again from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 falls inside the 0x30 mask, so load-more and refresh are bound again with the
            // new presenter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on, so the included binding follows the same lifecycle as this one.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations: 0 is vm, 1 is vm.empty and 2 is the included binding. Any
        // other slot reports no change.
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
        // Field id 0 is the whole-object notification; a change to a single named property of the
        // view model is not acted on here.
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
                    // For example, setting vm.empty to true sets 0x2. The next executeBindings
                    // then takes the 0x23 branch, reads true and makes the empty layout VISIBLE,
                    // while the 0x30 branch is skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyMboundView0AndroidViewViewVISIBLEMboundView0AndroidViewViewGONE = 0;
        com.sollenia.dsclient.viewmodel.PagedViewModel Vm = mVm;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        com.sollenia.dsclient.helper.presenter.ListPresenter Presenter = mPresenter;
        boolean vmEmptyGet = false;

        if ((dirtyFlags & 0x23L) != 0) {

                if (Vm != null) {
                    // read vm.empty
                    vmEmpty = Vm.getEmpty();
                }
            // Registering on each pass moves the listener to whichever ObservableBoolean the view
            // model now returns, and drops it when vm or its empty field is null.
            updateRegistration(1, vmEmpty);


                // A null vm or empty field leaves vmEmptyGet false, so the empty layout is set to
                // GONE.
                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyGet = vmEmpty.get();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(vmEmptyGet) {
                        // Records the chosen branch in the local copy of the flags; the visibility
                        // itself comes from the value computed just below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.empty.get() ? View.VISIBLE : View.GONE
                    vmEmptyMboundView0AndroidViewViewVISIBLEMboundView0AndroidViewViewGONE = ((vmEmptyGet) ? (View.VISIBLE)  : (View.GONE));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Visibility is set on the include's root view, so only the empty-state layout is
            // shown or hidden, not the list.
            this.includeView.getRoot().setVisibility(vmEmptyMboundView0AndroidViewViewVISIBLEMboundView0AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The presenter is passed as is, null included, on every presenter change or full
            // rebind.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, Presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, Presenter);
        }
        // Runs last, so the include applies its own pending bindings after this pass has set its
        // root's visibility.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): includeView
        flag 3 (0x8L): appPresenter
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.empty.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
