/*
 * Concrete binding for the activity-detail layout. It maps nine view slots into the parent's
 * fields and keeps a two-bit dirty-flag word. When the presenter is replaced or the whole binding
 * is invalidated, executeBindings passes the current presenter to two binding helpers. One wires
 * load-more onto the RecyclerView and the other wires refresh onto the SmartRefreshLayout.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class CommunityActivitiesDetailesActivityBindingImpl extends CommunityActivitiesDetailesActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids fill slots 3 to 8. Slots 0, 1 and 2 hold the root LinearLayout, the refresh
        // layout and the RecyclerView, which is why mapBindings asks for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.community_activities_detailes_share_image, 4);
        sViewsWithIds.put(R.id.activities_detailes_item_image, 5);
        sViewsWithIds.put(R.id.activities_detailes_item_title, 6);
        sViewsWithIds.put(R.id.activities_detailes_item_date, 7);
        sViewsWithIds.put(R.id.activities_detailes_item_card_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityActivitiesDetailesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommunityActivitiesDetailesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the card
        // view is slot 8 but the first argument, and the refresh layout is slot 1 but the seventh.
        super(bindingComponent, root, 0
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags on the three views that carry bindings, then records this binding on the
        // root.
        this.activitiesDetailesItemRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. It falls inside the 0x3 mask, so the first
                // pass runs both helpers even while the presenter is still null.
                mDirtyFlags = 0x2L;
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
        // 20 is the binding id of the presenter variable
        if (20 == variableId) {
            // Routes the generic variable setter to the typed setter. Any other id returns false
            // so the caller knows it was not handled.
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        // Stores the value first, so a rebind triggered below reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 means the presenter changed. It is ORed in so a pending full invalidation
            // (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners watching property 20, then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setPresenter that
            // arrives while the helpers run sets a new bit and gets its own later pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after setPresenter
        // they are 0x1; either value makes the helpers run.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both helpers receive the presenter even when it is null, as on the first pass before
            // setPresenter.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.activitiesDetailesItemRecyclerView, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
