/*
 * Concrete binding for item_group_buying_title. mapBindings fills a 5-slot array from the id
 * table; slot 0 is the root LinearLayout used as llLayout, and the constructor passes the slots to
 * the base class. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. executeBindings writes nothing to the views, so the presenter is only stored.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class ItemGroupBuyingTitleBindingImpl extends ItemGroupBuyingTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4. For example, R.id.head_list maps to 3, so bindings[3] becomes
        // headList. With the root at 0, the array size is 5.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.head_list, 3);
        sViewsWithIds.put(R.id.people_num, 4);
    }

    public ItemGroupBuyingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.sollenia.dsclient.helper.weight.SDAvatarListLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the root's layout tag, then setRootTag records this binding on the root.
        this.llLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers set mDirtyFlags to all ones, narrowing it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is nonzero, so hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Only id 20 is accepted, and it is routed to setPresenter; other ids return false. A
        // value of the wrong class throws ClassCastException.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a flag or requesting a rebind.
     */
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags and writes nothing to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
