/*
 * Binds one order-history list row. The five views found by id go to the base fields, and the row
 * root gets a click listener that hands the clicked view and the current item to an
 * ItemClickPresenter. Setting the item or the presenter marks a dirty bit and requests a rebind.
 * executeBindings rebuilds the listener whenever any of the three bits is set. The listener reads
 * mItem when the row is clicked, not when it is bound, so a reused row reports the newest item
 * even before its next pass.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flyco.roundview.RoundTextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel;

/**
 * Concrete binding for R.layout.mine_order_history_list_item. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/mine_order_history_list_item_0".
 */
public class MineOrderHistoryListItemBindingImpl extends MineOrderHistoryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Each id maps to its index in the bindings array; index 0 is the row root, which receives
        // the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.cardView, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_order, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.rtv_btn, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_btn, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_type, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public MineOrderHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the array size: the root plus five views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineOrderHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 reserves no observable slots, so changes inside the item do not trigger a pass.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RoundTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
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
                // Assigns the initial-pass bit 0x4, so the first pass installs the listener.
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setItem((MineOrderHistoryViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MineOrderHistoryViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the listener, even though the listener reads
            // mItem itself at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 makes the next pass replace the listener with one that calls the new
            // presenter, or remove it if that presenter is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
        final ItemClickPresenter presenter = mPresenter;
        // Example: 0x7 = item (0x1) | presenter (0x2) | initial (0x4), so any one of them rebuilds
        // the listener.
        if ((dirtyFlags & 0x7L) != 0) {
            // The final local copy is captured by the listener, so a click goes to the presenter
            // of the last pass even if mPresenter changes before the next pass.
            final ItemClickPresenter itemClick = presenter;
            // A null presenter clears the listener; a non-null listener also makes the root
            // clickable.
            this.mboundView0.setOnClickListener(itemClick == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // mItem may be null here if no item was set, and it is passed to the presenter
                    // as it is.
                    itemClick.onItemClick(v, mItem);
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
