/*
 * Drives the houses list screen: it shows the included empty layout only while the view model's
 * empty flag is true, and hands the RecyclerView and refresh layout to the list presenter for
 * load-more and refresh. Three observed slots feed onFieldChange: 0 the view model, 1 its empty
 * ObservableBoolean, 2 the included binding. Changes set dirty bits (0x1 vm, 0x2 empty flag, 0x4
 * include, 0x8 presenter, 0x10 full invalidate), and executeBindings reruns only the parts whose
 * bits are set, then rebinds the included layout.
 */
package com.sollenia.dsclient.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.sollenia.dsclient.R;

public class SmartCodeHousesActivityBindingImpl extends SmartCodeHousesActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; slot 2, the FrameLayout, holds the empty_layout include, which
        // mapBindings places in slot 4 as its own binding, while the toolbar is found by id in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public SmartCodeHousesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmartCodeHousesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, one for each case in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
                // 0x10 is in both masks executeBindings tests, 0x13 and 0x18, so a full invalidate
                // reruns visibility and presenter hookups; the include is invalidated separately
                // because it keeps its own flags.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included layout counts too, so this is true if either binding still
        // needs a pass.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 15 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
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

    @Override
    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        // Points observable slot 0 at the new view model so its change notifications reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        // The presenter is not observed; only this setter's 0x8 bit reruns the load-more and
        // refresh hookups.
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel Vm, int fieldId) {
        // Only a notification with field id 0 marks the model dirty; one under any other id
        // returns false and causes no rebind, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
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
        int androidxDatabindingViewDataBindingSafeUnboxVmEmptyBooleanFalseViewGONEViewVISIBLE = 0;
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        ObservableBoolean vmEmpty = null;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEmpty = false;

        // 0x13 is a new vm (0x1), a change of its empty flag (0x2) or a full invalidate (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Re-registers slot 1 on each such pass, so if the vm now returns a different
                // ObservableBoolean, or none, the listener follows it.
                updateRegistration(1, vmEmpty);


                // With no vm or no flag the value stays false; for example a null vm or empty
                // false gives GONE, and empty true gives VISIBLE for the empty layout.
                if (vmEmpty != null) {
                    // read vm.empty.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEmpty = vmEmpty.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.empty.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmEmptyBooleanFalseViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.includeView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmEmptyBooleanFalseViewGONEViewVISIBLE);
        }
        // 0x18 is a presenter change (0x8) or a full invalidate (0x10); a vm change alone leaves
        // both hookups as they were, and the presenter is passed to them as-is, null included.
        if ((dirtyFlags & 0x18L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, listPresenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
        // Runs after this binding's own updates, flushing the included empty layout's pending
        // bindings in the same pass.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
