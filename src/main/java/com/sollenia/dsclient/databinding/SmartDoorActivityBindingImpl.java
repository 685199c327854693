/*
 * Binds the smart door layout to a paged view model and a list presenter. The view model's empty
 * flag toggles an included empty layout, and the presenter drives load-more on the list and
 * pull-to-refresh. Three observable slots are watched: slot 0 is the view model, slot 1 is the
 * included binding and slot 2 is the model's empty ObservableBoolean. Each watched change sets a
 * dirty bit and requests a rebind. executeBindings then applies only the groups whose bits are set
 * and finally runs the included binding. A full invalidation sets 0x10, which falls in both masks
 * 0x15 and 0x18, so every group is applied.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;

public class SmartDoorActivityBindingImpl extends SmartDoorActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array; the include entry says the view in slot 2 holds
        // empty_layout, whose binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the image have no tag, so they are found by id and placed in slots 5 and
        // 6.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.smart_fitst_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public SmartDoorActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmartDoorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observable slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both masks 0x15 and 0x18, so the next executeBindings redoes the
                // visibility and the presenter bindings.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated as well, so it fully rebinds too.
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
        // A pending rebind in the included layout counts as pending for this binding.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 selects the view model and 15 the list presenter; any other id returns false.
        if (32 == variableId) {
            setVm((PagedViewModel) variable);
        }
        else if (15 == variableId) {
            setListPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PagedViewModel Vm) {
        // Watches the new model in slot 0 and drops the watch on the previous one; a null model
        // just clears the slot.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18 only, so a new presenter rebinds load-more and refresh but
            // leaves visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PagedViewModel) object, fieldId);
            case 1 :
                return onChangeEmptyView((EmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PagedViewModel Vm, int fieldId) {
        // Only a notification with field id 0 dirties the model; any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(EmptyLayoutBinding EmptyView, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyEmptyGONEEmptyEmptyVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        boolean vmEmptyEmpty = false;

        // The mask 0x15 is 0x1 + 0x4 + 0x10, so this group runs when the model was replaced, its
        // empty flag changed, or everything was invalidated.
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
            // Re-registers slot 2 with the current model's flag each pass, so replacing the model
            // moves the watch to the new ObservableBoolean.
            updateRegistration(2, vmEmpty);


                // A null model or a null flag leaves vmEmptyEmpty false, which hides the empty
                // view.
                if (vmEmpty != null) {
                    // read vm.empty.get()
                    vmEmptyEmpty = vmEmpty.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(vmEmptyEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.empty.get() ? View.VISIBLE : View.GONE
                vmEmptyEmptyGONEEmptyEmptyVISIBLE = ((vmEmptyEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.emptyView.getRoot().setVisibility(vmEmptyEmptyGONEEmptyEmptyVISIBLE);
        }
        // The mask 0x18 is 0x8 + 0x10: either a new list presenter or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            // The presenter is passed even when it is null; NormalBindKt decides what that means
            // for the list and the refresh layout.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, listPresenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
        // The included binding runs after this one's views are set, within the same pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): vm.empty
        flag 3 (0x8L): listPresenter
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.empty.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
