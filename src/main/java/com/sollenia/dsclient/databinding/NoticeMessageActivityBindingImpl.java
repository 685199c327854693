/*
 * Implements the notice message screen binding. It maps the inflated tree into view fields,
 * records pending work as bits in mDirtyFlags, and pushes the presenter into the list and refresh
 * widgets. setPresenter and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears those bits under the lock and applies only the parts they select. The included
 * empty layout is a child binding: invalidation, pending state, lifecycle owner and execution are
 * all forwarded to it from here.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class NoticeMessageActivityBindingImpl extends NoticeMessageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 3, the RelativeLayout container, holds an included
        // empty_layout whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"empty_layout"},
            new int[] {5},
            new int[] {R.layout.empty_layout});
        // Views located by resource id get fixed slots, notice_message_layout at 4 and toolbar at
        // 6, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_message_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public NoticeMessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 slots, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoticeMessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single case, id 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clearing the tags removes the markers the layout used to locate these bound views.
        this.includeRlView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full bind. With flags at 0x4, executeBindings finds 0x4 & 0x6 non-zero
        // and calls both bind helpers, even if setPresenter was never called, in which case the
        // presenter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any narrower bits are replaced by the full-rebind bit.
        // The included binding is invalidated too, because executeBindings here only delegates to
        // it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set here or the included layout still has work, so callers see
        // pending state from both.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable this layout accepts. Any other id returns false, telling the
        // caller nothing was set.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        // The field is written before the bit is set, so the rebind that follows already reads the
        // new presenter. Bit 0x2 marks the presenter change.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. That bit lies outside the 0x6 mask in executeBindings, so such
     * a change reruns just the included binding.
     */
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and clearing the flags in one locked step means a setPresenter arriving
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        // Mask 0x6 is the presenter bit 0x2 plus the full-rebind bit 0x4. For example, flags of
        // 0x1 alone skip both helpers.
        if ((dirtyFlags & 0x6L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
        // Runs the included binding's pending work as part of this pass, whatever bits were set
        // here.
        executeBindingsOn(includeView);
    }
}
