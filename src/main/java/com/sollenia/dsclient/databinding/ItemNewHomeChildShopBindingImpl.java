/*
 * Binds the item_new_home_child_shop layout: eleven child views are found by id, and the root, a
 * LinearLayout, is passed to the parent binding as well. One variable, a ListPresenter, can be set
 * through setVariable with id 20 or directly through setPresenter. Setting it sets dirty bit 0x1,
 * notifies listeners and queues a rebind. invalidateAll uses a separate bit, 0x2. executeBindings
 * only clears the flags and updates no view.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

/**
 * Concrete binding for R.layout.item_new_home_child_shop. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/item_new_home_child_shop_0".
 */
public class ItemNewHomeChildShopBindingImpl extends ItemNewHomeChildShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // The slots run from 1 to 12 and 3 is not listed, so bindings[3] is never read by the
        // constructor. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.iv_rob, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_discount, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.riv_photo, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_amount, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_amount_decimal, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_amount_title, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_discount_1, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_discount_2, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_name, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_original_price, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_sale_count, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemNewHomeChildShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots cover indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewHomeChildShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0, the root, reaches the parent as a typed LinearLayout field and is also stored
        // below as mboundView0. The root must therefore be a LinearLayout, or this cast throws.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RoundedImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned, not OR-ed, so a pending presenter bit 0x1 is dropped. The
                // value is still nonzero, so it still counts as pending.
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
        // Any other id leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, which may be null, outside the lock. It then ORs bit 0x1 into the
     * flags under the lock, notifies listeners of property 20 and queues a rebind.
     */
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Zeroing the flags here makes hasPendingBindings return false after a pass, until a
            // setter or invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
