/*
 * Binds the point-list screen: the constructor maps the root and seven id-listed views into an
 * eight-slot array, passes six of them to the base class and keeps the root and the optional item
 * view itself. The setters store the view model and the two presenters, set a dirty bit and
 * request a rebind. executeBindings then reads and clears those bits under the lock and wires the
 * presenters as click, refresh and load-more handlers. The dirty bits are the only state shared
 * between the setters and the rebind pass, so each setter sets its bit before it requests the
 * rebind.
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
 * Concrete binding for R.layout.mine_point_list_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/mine_point_list_activity_0".
 */
public class MinePointListActivityBindingImpl extends MinePointListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills with that view. Slot
        // 0 is the root, so these run from 1 to 7 and the array length passed in the constructor
        // is 8.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iv_submit, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.recycler_view, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tab_layout, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_mine_point, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_point_item, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Marked nullable and null-checked in executeBindings, so a layout without this view does not
     * crash the pass.
     */
    @Nullable
    private final android.view.View mboundView7;

    public MinePointListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and returns the root in slot 0 and each id-listed
        // view in its slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MinePointListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slots 1 to 6 go to the base class in its parameter order, and slot 7
        // stays here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag, which served only to find it during mapping. setRootTag
        // then records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        setRootTag(root);
        // Leaves only the 0x8 bit set, and both wiring blocks in executeBindings test that bit, so
        // the first pass installs every listener even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending variable bits are dropped. This loses
                // nothing because the wiring blocks read the current presenter fields, not the
                // bits.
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
        // Variable id 32 routes to the view model, 20 to the list presenter and 1 to the app
        // presenter. Any other id changes nothing and returns false. A value of the wrong type for
        // a known id fails the cast with ClassCastException.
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
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the lock so that executeBindings, which clears the flags under
            // the same lock, cannot wipe out a change made while it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so the next pass rebuilds the click, refresh and
            // load-more wiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setAppPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter AppPresenter) {
        this.mAppPresenter = AppPresenter;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, which resets only the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed in one locked step. A setter that runs during this
        // pass sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        // 0xa is the presenter bit (0x2) plus the full-invalidate bit (0x8). For example, after
        // setPresenter(p) the flags hold 0x2, and 0x2 & 0xa is non-zero, so every handler is
        // rebuilt from p and the current app presenter.
        if ((dirtyFlags & 0xaL) != 0) {
            // The presenters are passed as click listeners, so both types must implement
            // View.OnClickListener. The combined listener runs the list presenter first.
            this.ivSubmit.setOnClickListener(bothListeners(presenter, mAppPresenter));
            if (this.mboundView7 != null) this.mboundView7.setOnClickListener(bothListeners(presenter, mAppPresenter));
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
        final com.sollenia.dsclient.helper.presenter.Presenter appPresenter = mAppPresenter;
        // 0xc is the app presenter bit (0x4) plus 0x8. After invalidateAll both blocks run and
        // each installs the same combination of presenters.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivSubmit.setOnClickListener(bothListeners(mPresenter, appPresenter));
            if (this.mboundView7 != null) this.mboundView7.setOnClickListener(bothListeners(mPresenter, appPresenter));
        }
    }

    /**
     * Merges two possibly-null listeners. A null first returns second, which may itself be null; a
     * null second, or one identical to first, returns first. For example, (p, null) gives p, (p,
     * p) gives p so a click is handled once, and (p, a) gives a new listener that calls p and then
     * a.
     */
    private static View.OnClickListener bothListeners(@Nullable final View.OnClickListener first, @Nullable final View.OnClickListener second) {
        if (first == null) return second;
        if (second == null || second == first) return first;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                first.onClick(v);
                second.onClick(v);
            }
        };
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
