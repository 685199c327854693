/*
 * Binds a list item whose root view passes clicks to an item-click presenter, together with the
 * current item view model. setItem and setPresenter each store their value, set one dirty bit
 * under the lock, notify the property id and request a rebind. executeBindings takes and clears
 * the bits, and if any bit is set it puts a new click listener on the root, or removes it when no
 * presenter is set. The six child views are only found by id and passed to the superclass.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter;
import com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for R.layout.house_detail_list_item. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/house_detail_list_item_0".
 */
public class HouseDetailListItemBindingImpl extends HouseDetailListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow this order and must match the casts in the constructor, for example
        // avatar in slot 1 becomes the CircleImageView argument.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.avatar, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.cardView, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_delete, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_role_name, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_time, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_time_show, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public HouseDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root at index 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 2. The next executeBindings sees 0x4, which passes the 0x7
                // mask, so the listener is rebuilt even if neither variable was set.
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
        // Each id here matches the one its setter passes to notifyPropertyChanged. Any other id
        // leaves the state untouched and returns false.
        if (12 == variableId) {
            setItem((MineHouseDetailItemViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MineHouseDetailItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Setting the same value again still sets the bit and schedules a rebind; equal values are
        // not checked.
        super.requestRebind();
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ItemClickPresenter presenter = mPresenter;
        // 0x7 covers item, presenter and full invalidation, so a change to either variable alone
        // also replaces the listener. For example, setItem alone gives 0x1, and 0x1 & 0x7 is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            final ItemClickPresenter itemClick = presenter;
            // With a null presenter the root's listener is cleared, so no listener is left that
            // would call through null.
            this.mboundView0.setOnClickListener(itemClick == null ? null : new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // mItem is read when the click happens, not when the listener is built, so the
                    // latest item set is passed. The presenter is the one captured at bind time.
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
