/*
 * Fills the view fields of MineHouseListActivityBinding from one walk of the inflated tree: a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a Toolbar. Three variables are stored
 * through setters that set a dirty bit and request a rebind. executeBindings reruns the refresh
 * and load-more hooks only on the first pass or after the presenter changes. vm is stored without
 * being registered as an observable, so changes inside it mark nothing, and onFieldChange returns
 * false.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.widget.LinearLayout;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Concrete binding for R.layout.mine_house_list_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/mine_house_list_activity_0".
 */
public class MineHouseListActivityBindingImpl extends MineHouseListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Each id maps to its index in the bindings array that mapBindings fills; index 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_add_house, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.recycler_view, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public MineHouseListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the array size: the root plus four views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineHouseListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 reserves no observable slots, unlike the activity-list binding, which watches its vm
        // and vm.empty.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the layout tag from the root, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the initial-pass bit 0x8, which is part of the mask in executeBindings,
                // so the hooks are bound again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (32 == variableId) {
            setVm((PagedViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else if (1 == variableId) {
            setAppPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PagedViewModel Vm) {
        // Only stored: bit 0x1 is in no mask of executeBindings here, and vm is not registered, so
        // no view reacts to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa, so the next pass rebinds both hooks with the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setAppPresenter(@Nullable Presenter AppPresenter) {
        this.mAppPresenter = AppPresenter;
        synchronized(this) {
            // 0x4 appears in no mask, so setting appPresenter schedules a pass that changes no
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered here, so no field change reaches this method to be acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps the bits that a setter sets
            // during this pass for the next pass.
            mDirtyFlags = 0;
        }
        final ListPresenter presenter = mPresenter;
        // Example: 0xa = presenter (0x2) | initial (0x8); after only setVm (0x1), this group is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // Both hooks receive the same presenter, and null is passed on to them unchanged.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): appPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
