/*
 * Wires the pending-bill screen's pay button and check_ll clicks, pull-to-refresh and load-more to
 * presenter objects that callers set. Setters and invalidateAll record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * reapplies only the listeners whose bits are set. Invalidation, pending checks, the lifecycle
 * owner and binding passes are forwarded to the included empty layout when it exists.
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
 * Concrete binding for R.layout.bill_pending_fragment. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/bill_pending_fragment_0".
 */
public class BillPendingFragmentBindingImpl extends BillPendingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 holds the root, so
        // these seven ids need the array length of 8 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.include_view, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rb_all, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.recycler_view, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_pay_now, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_total_fee, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.check_ll, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Nullable because mapBindings leaves slot 7 empty when no check_ll view is found, which is
     * why every use below is guarded.
     */
    @Nullable
    private final android.view.View mboundView7;

    public BillPendingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BillPendingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // When no include_view was found, includeView stays null, so every later use of it is
        // null-checked.
        super(bindingComponent, root, 0
            , bindings[1] == null ? null : (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bind(bindingComponent, (android.view.View) bindings[1], com.sollenia.dsclient.R.layout.empty_layout)
            , (android.widget.CompoundButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The included layout rebinds within this binding's pass.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that both masks in executeBindings include (0x5 and 0x7), so the
                // first pass after invalidation sets every listener and both refresh hooks.
                mDirtyFlags = 0x4L;
        }
        if (includeView != null) {
            includeView.invalidateAll();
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
        if (includeView != null && includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setPresenter and 21 to setPresenterApp, the same ids each setter passes to
        // notifyPropertyChanged; any other id sets nothing and returns false.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else if (21 == variableId) {
            setPresenterApp((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 flags the presenter; the write is locked because executeBindings reads and
            // clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            // Bit 0x2 flags presenterApp; it is in mask 0x7 but not in 0x5, so it only changes the
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includeView != null) {
            includeView.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        // Runs when the presenter bit or a full invalidation is pending: flags 0x1 give 0x1 & 0x5
        // = 1, while flags 0x2 give 0, so setting presenterApp alone never rebinds refresh or
        // load-more.
        if ((dirtyFlags & 0x5L) != 0) {
            if (this.mboundView7 != null) this.mboundView7.setOnClickListener(presenter);
            this.tvPayNow.setOnClickListener(presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
        final com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;
        if ((dirtyFlags & 0x7L) != 0) {
            // Any pending bit reaches here and overrides the listeners set above: the presenter
            // wins when non-null, and presenterApp is only the fallback, so with a null presenter
            // the pay button and check_ll go to presenterApp.
            final android.view.View.OnClickListener clickListener = presenter != null ? presenter : presenterApp;
            if (this.mboundView7 != null) this.mboundView7.setOnClickListener(clickListener);
            this.tvPayNow.setOnClickListener(clickListener);
        }
        if (includeView != null) {
            // Runs after this layout's own listeners are set, and is skipped when no include view
            // was found.
            executeBindingsOn(includeView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterApp
        flag 2 (0x4L): null
    flag mapping end*/
}
