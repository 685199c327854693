/*
 * Fills the abstract binding's view fields from one walk of the inflated tree, then keeps the
 * refresh and load-more hooks and the empty layout's visibility in step with the bound variables.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and runs only the groups whose mask they hit. The view model and its
 * empty ObservableBoolean sit in two observable slots, so a change to either sets a bit through
 * onFieldChange without any setter call. The included empty layout is invalidated, queried and
 * executed together with this binding.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Concrete binding for R.layout.mine_activity_list_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/mine_activity_list_activity_0".
 */
public class MineActivityListActivityBindingImpl extends MineActivityListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Each id maps to its index in the array that mapBindings fills; index 0 is the layout
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.include_view, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.recycler_view, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public MineActivityListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the array size: the root plus the four views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 reserves slot 0 for vm and slot 1 for vm.empty. The include is bound to
        // R.layout.empty_layout only when mapBindings found it, otherwise includeView stays null,
        // and every later use of it checks for that.
        super(bindingComponent, root, 2
            , bindings[1] == null ? null : (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bind(bindingComponent, (android.view.View) bindings[1], com.sollenia.dsclient.R.layout.empty_layout)
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The included layout rebinds within this binding's pass.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the layout tag from the root view so it is not matched again, and setRootTag
        // then records this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the initial-pass bit set, so the first executeBindings runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the bit the mapping calls null, and it appears
                // in both masks below (0xa and 0x19), so every group reruns.
                mDirtyFlags = 0x8L;
        }
        if (includeView != null) {
            includeView.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the include still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeView != null && includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else if (1 == variableId) {
            setAppPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        // Observed as local field 0, so a replaced empty flag is picked up on the next pass.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in mask 0x19, so the next pass re-reads vm.getEmpty() and re-registers
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa, so the next pass rebinds both the refresh hook and the
            // load-more hook.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setAppPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter AppPresenter) {
        this.mAppPresenter = AppPresenter;
        synchronized(this) {
            // 0x4 appears in no mask of executeBindings, so setting appPresenter schedules a pass
            // that changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includeView != null) {
            // Forwarded so that the include's observers follow the same lifecycle as this binding.
            includeView.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is vm itself, 1 is vm.empty; only whole-object changes (field id 0) count.
        if (fieldId != 0) {
            return false;
        }
        // Returning true makes the base class request a rebind. Slot 1 sets 0x10, which is read
        // only by the visibility group.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and clearing the flags together under the lock means a setter called during
            // this pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        final com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        // Example: 0xa = presenter (0x2) | initial (0x8), so this group runs on the first pass and
        // after each setPresenter call.
        if ((dirtyFlags & 0xaL) != 0) {
            // Both hooks receive the same presenter, and a null presenter is passed on to them
            // unchanged.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The empty layout shows only while the view model says the list is empty.
            final com.sollenia.dsclient.viewmodel.PagedViewModel vmForEmpty = mVm;
            // A null vm gives null here; registering null in slot 1 drops the old observer, and
            // the check below then hides the empty layout.
            androidx.databinding.ObservableBoolean vmEmpty = vmForEmpty != null ? vmForEmpty.getEmpty() : null;
            // Registering again on every pass follows vm.getEmpty() when it returns a different
            // ObservableBoolean instance.
            updateRegistration(1, vmEmpty);
            if (includeView != null) {
                // Example: vm set and empty.get() true gives VISIBLE; a null vm, a null flag or
                // false gives GONE.
                includeView.getRoot().setVisibility(vmEmpty != null && vmEmpty.get() ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        if (includeView != null) {
            // Runs the include's pending bindings within this same pass, after this binding's own
            // groups.
            executeBindingsOn(includeView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): appPresenter
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.empty
    flag mapping end*/
}
