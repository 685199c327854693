/*
 * Binds the discount-zone layout, whose root is a NestedScrollView, and wires a ListPresenter to
 * its SmartRefreshLayout. setListPresenter sets flag 0x4, reports property id 15 and requests a
 * rebind. When bit 0x4 or the invalidate-all bit 0x8 is set, executeBindings calls
 * NormalBindKt.bindOnRefreshNew with the refresh layout and that presenter. The vm and the plain
 * presenter are only stored. A change reported by the observed vm sets bit 0x1, which
 * executeBindings does not read. Every read and write of the flags goes through the object's lock.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class DiscountZoneActivityBindingImpl extends DiscountZoneActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1, the scroll root and the refresh layout, are absent here because they are
     * found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.content_recycler, 5);
    }

    public DiscountZoneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: the two tagged views and the four listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DiscountZoneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observed object, the vm, in local slot 0 as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The root is also the scrollLayout field, so no separate root field is kept. Both tagged
        // views have their tags cleared before the binding is recorded on the root.
        this.refreshLayout.setTag(null);
        this.scrollLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that stands for every binding being dirty.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32, 20 and 15 route to the three setters; any other id returns false.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.home.viewmodel.DiscountZoneViewModel) variable);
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

    public void setVm(@Nullable com.sollenia.dsclient.view.home.viewmodel.DiscountZoneViewModel Vm) {
        // Stores only; no flag is set and no rebind is requested.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        // Same as setVm: the presenter is kept for getPresenter but triggers nothing.
        this.mPresenter = Presenter;
    }
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // Example: flags 0 become 0x4; 0x4 & 0xc is non-zero, so the next pass rebinds the
            // refresh layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.home.viewmodel.DiscountZoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.home.viewmodel.DiscountZoneViewModel Vm, int fieldId) {
        // fieldId 0 means the whole vm changed; other field ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls outside the 0xc mask, so it keeps the binding pending without
                    // touching the refresh layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits a setter sets meanwhile for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        // 0xc is listPresenter (0x4) plus invalidate-all (0x8). After the constructor's
        // invalidateAll, the first pass binds even if listPresenter is still null.
        if ((dirtyFlags & 0xcL) != 0) {

                com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): listPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
