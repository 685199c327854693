/*
 * Concrete binding for the invitation list layout. Static tables place the included empty_layout
 * binding at slot 4 under the FrameLayout at slot 2, and map the id'd views to slots 5 to 10. Five
 * dirty bits are used: vm, vm.empty, includeView, listPresenter, and a full-invalidate bit.
 * Setters and observable callbacks set these bits and request a rebind. executeBindings takes the
 * bits, shows or hides the empty view from vm.empty, hands the presenter to the list and refresh
 * views, and then runs the included binding.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class InvitationListActivityBindingImpl extends InvitationListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 11 slots. Slot 2, the FrameLayout, holds one include of empty_layout, and
        // its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 3 (refreshLayout and recyclerView) are not listed here; like slots 0 and 2,
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.invitation_btn_add, 6);
        sViewsWithIds.put(R.id.select_flower, 7);
        sViewsWithIds.put(R.id.flower_select, 8);
        sViewsWithIds.put(R.id.flower_icon, 9);
        sViewsWithIds.put(R.id.flower_name, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    private long mDirtyFlags = -1L;

    public InvitationListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InvitationListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, numbered as in onFieldChange: 0 is vm, 1 is vm.empty, 2 is
        // includeView.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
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
                // 0x10 is the full-invalidate bit, present in both masks of executeBindings: 0x10
                // & 0x13 = 0x10 and 0x10 & 0x18 = 0x10, so both blocks rerun.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding as well, so a full refresh also reaches the empty-state
        // layout.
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
        // A pending change in the included layout counts as pending for this binding too.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 15 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails at the cast.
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
        // Observes the new view model as local field 0 and replaces any earlier registration; a
        // null view model leaves nothing observed there.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x13 mask, so the empty-view visibility is recomputed on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        // The presenter is not registered for observation, so changes inside it do not trigger a
        // rebind; only calling this setter again does.
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask, so the presenter is handed to the list and
            // refresh views again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included binding, which the parent call does not do
        // by itself.
        super.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only fieldId 0, a change notice for the whole object, marks the binding dirty; notices
        // about other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        // Sets 0x2, which the 0x13 mask picks up, so a flip of the empty flag updates visibility
        // without a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        // Sets 0x4 when the included binding reports a change to its whole object.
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
        // Reads the variables once into locals, so the pass works with a single consistent pair of
        // values.
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        int VmEmptyViewVISIBLEViewGONE = 0;

        // 0x13 covers vm (0x1), vm.empty (0x2) and full invalidate (0x10). For example, a flags
        // value of 0x8 alone skips this block.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Moves the local field 1 observation to the current view model's empty flag, or
                // clears it when vm is null.
                updateRegistration(1, vmEmpty);


                boolean VmEmptyGet = false;
                if (vmEmpty != null) {
                    // read vm.empty.get()
                    VmEmptyGet = vmEmpty.get();
                }


                // read vm.empty.get() ? View.VISIBLE : View.GONE
                VmEmptyViewVISIBLEViewGONE = ((VmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 covers listPresenter (0x8) and full invalidate (0x10); the presenter may be null
        // here.
        if ((dirtyFlags & 0x18L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, listPresenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Sets the visibility on the root view of the included empty layout, not on the
            // FrameLayout that holds it.
            this.includeView.getRoot().setVisibility(VmEmptyViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(includeView);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): includeView
        flag 3 (0x8L): listPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
