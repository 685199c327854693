/*
 * Binds the inflated hot-activity item layout to its typed view fields and keeps an optional
 * ListPresenter. The public constructor has mapBindings collect the root and its tagged views into
 * a six-slot array. It then passes them, cast, to the superclass. The private constructor clears
 * the root's tag, stores this binding on the root and calls invalidateAll. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under the object's lock: the first sets
 * it and asks for a rebind, the second clears it, and the third reports whether it is non-zero.
 */
package com.sollenia.dsclient.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class ItemNewHomeHotActivityBindingImpl extends ItemNewHomeHotActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id names its slot in the bindings array. Slot 0 is left for the root, so the five
        // ids fill slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_more, 1);
        sViewsWithIds.put(R.id.hot_card_view, 2);
        sViewsWithIds.put(R.id.hot_image, 3);
        sViewsWithIds.put(R.id.hot_title, 4);
        sViewsWithIds.put(R.id.hot_watch_number, 5);
    }

    public ItemNewHomeHotActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemNewHomeHotActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 2
        // comes before slot 1. A view of the wrong type in a slot fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llHotActivity.setTag(null);
        setRootTag(root);
        // Java runs the field initializer, which sets mDirtyFlags to all ones, right after super
        // returns. This call then replaces that value with 0x2, so one rebind is pending from the
        // start.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this id is accepted. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type fails the cast.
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
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view. After a rebind, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
