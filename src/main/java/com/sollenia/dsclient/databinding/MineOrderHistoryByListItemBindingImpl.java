/*
 * Fills one order-history row. The constructor maps the nine layout slots to view fields. After
 * that, a change to item or presenter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later clears the bits and writes the item's createTimeTxt, weborder and content
 * into three text views. The card's click listener is installed only on a full invalidation, and
 * at click time it reads the current presenter and item rather than values captured earlier.
 * mDirtyFlags is shared between the setters and executeBindings, and every read and write of it
 * takes the object lock.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class MineOrderHistoryByListItemBindingImpl extends MineOrderHistoryByListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts four views found by id at slots 5 to 8 of the nine-slot array that mapBindings
        // fills. Slots 0 to 4 hold the root, the card and the three text views that the
        // constructor takes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_order, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.rtv_btn, 7);
        sViewsWithIds.put(R.id.tv_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public MineOrderHistoryByListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the views indexed by slot, so
        // the private constructor can cast each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineOrderHistoryByListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag used to find this view during mapping, now that the view is held in a
        // field.
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the listener and all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 is the full-rebind bit and both tests in
                // executeBindings (0x6 and 0x4) include it.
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
        // 20 and 12 are the ids that this binding reports for presenter and item in
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // is not part of this layout.
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because no view shows the presenter; the
            // click handler picks up the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setItem(@Nullable com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewrite the three texts but leave the click
            // listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel Item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemCreateTimeTxt = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemContent = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemWeborder = null;

        // 0x6 covers an item change (0x2) and a full rebind (0x4). For example, after setItem
        // alone the flags are 0x2, so the texts are refreshed while the 0x4 branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the three strings stay null, and the text views are given null.
                if (Item != null) {
                    // read item.createTimeTxt
                    androidxDatabindingViewDataBindingSafeUnboxItemCreateTimeTxt = Item.getCreateTimeTxt();
                    // read item.content
                    androidxDatabindingViewDataBindingSafeUnboxItemContent = Item.getContent();
                    // read item.weborder
                    androidxDatabindingViewDataBindingSafeUnboxItemWeborder = Item.getWeborder();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because mCallback never changes after construction.
            this.cardView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemCreateTimeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemWeborder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemContent);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Item
        com.sollenia.dsclient.view.house.viewmodel.MineOrderHistoryViewModel Item = mItem;



        // A click with no presenter does nothing. The item is passed even when null, and sourceId
        // is not checked because this binding has a single callback.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.onItemClick(callbackArg_0, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
