/*
 * Binds a screen layout whose pull-to-refresh list and included empty-state view are driven by a
 * paged view model and a list presenter. Setters and observable callbacks record pending work as
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and touches only the views whose inputs changed. Bit 0x1 is the view model, 0x2 its
 * empty flag, 0x4 the included layout, 0x10 the list presenter and 0x20 a full invalidate. The
 * included empty-layout binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.sollenia.dsclient.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class SmartHeaderActivityBindingImpl extends SmartHeaderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven views are collected in all; index 2, the frame container, hosts the include
        // "empty_layout", whose binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"empty_layout"},
            new int[] {4},
            new int[] {R.layout.empty_layout});
        // Views that have ids but no binding expressions get fixed indexes 5 to 10, which the
        // constructor casts into the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.smart_header_add, 6);
        sViewsWithIds.put(R.id.select_flower, 7);
        sViewsWithIds.put(R.id.flower_select, 8);
        sViewsWithIds.put(R.id.flower_icon, 9);
        sViewsWithIds.put(R.id.flower_name, 10);
    }
    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    public SmartHeaderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SmartHeaderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives the local observer slots: 0 for the view model, 1 for its empty flag and 2
        // for the included binding; onFieldChange dispatches on these same numbers.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags placed on the captured views by layout processing are cleared here, on the root,
        // container, list and refresh views alike.
        this.rootRelativeLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so visibility and the refresh handlers are applied even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both masks tested in executeBindings, 0x23 and 0x30, so a full
                // invalidate reruns every expression.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so it also redraws on the next pass.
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
        // Reports pending work when only the included layout still needs binding, even if this
        // binding itself is clean.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted variable id is routed to its setter; an id not listed returns false,
        // telling the caller that the variable does not belong to this layout.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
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
        // Registers the new view model in slot 0, replacing any earlier listener, so its property
        // changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 32 that setVariable accepts for the view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // 0x10 falls only in the 0x30 mask, so a new list presenter rewires load-more and
            // refresh without recomputing visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 comes from setVm, 1 from
                // executeBindings and 2 from the included binding.
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel Vm, int fieldId) {
        // Only a change reported with field id 0 dirties the view model; any other field id
        // returns false and causes no rebind.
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
                    // 0x2 falls inside mask 0x23, so flipping the empty flag reruns the visibility
                    // step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in neither mask, so on its own it reapplies nothing here; the
                    // included binding's own work runs through executeBindingsOn.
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
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        int vmEmptyViewVISIBLEViewGONE = 0;
        boolean vmEmpty = false;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        androidx.databinding.ObservableBoolean vmEmpty1 = null;

        if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.empty
                    vmEmpty1 = vm.getEmpty();
                }
                // Registering slot 1 again on each recompute moves the listener to the current
                // view model's empty flag, or drops it when there is no flag.
                updateRegistration(1, vmEmpty1);

                if (vmEmpty1 != null) {
                    // read vm.empty.get()
                    vmEmpty = vmEmpty1.get();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(vmEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                    // For example, an empty flag that reads true gives View.VISIBLE, while a null
                    // view model or null flag leaves vmEmpty false and gives View.GONE.
                    vmEmptyViewVISIBLEViewGONE = ((vmEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Both helpers receive the presenter as stored, including null when a full
                // invalidate runs before any presenter is set.
                com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, listPresenter);

                com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // The included empty layout's root is shown or hidden as a whole.
                this.includeView.getRoot().setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's own, on every pass.
        executeBindingsOn(includeView);
    }
}
