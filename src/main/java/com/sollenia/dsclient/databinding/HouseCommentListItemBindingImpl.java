/*
 * Implements house_comment_list_item by copying four values from the item view model into the
 * avatar and three text views. setItem or invalidateAll sets a bit in the mask and requests a
 * rebind. executeBindings then reads the item's comment, createTime, attchSrc and userName once
 * and pushes them to the views. No field of the item is observed, so the row only refreshes when
 * setItem is called again.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HouseCommentListItemBindingImpl extends HouseCommentListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit meanings: 0x1 item set, 0x2 full invalidation; it is only read or written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HouseCommentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseCommentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which the 0x3 mask in executeBindings accepts, so the next pass
                // refreshes all four views.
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
        // Only id 12 is accepted and handed to setItem; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        // 20: item
        if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.house.viewmodel.WorkbillEvaluateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dsclient.view.house.viewmodel.WorkbillEvaluateItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change notice goes out before the rebind request, and requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(12);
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
        com.sollenia.dsclient.view.house.viewmodel.WorkbillEvaluateItemViewModel item = mItem;
        java.lang.String itemComment = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemAttchSrc = null;
        java.lang.String itemUserName = null;

        // If item is null, the four strings stay null and those nulls are still pushed to the
        // views below. A reused row is therefore overwritten rather than keeping the previous
        // item's values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.attchSrc
                    itemAttchSrc = item.getAttchSrc();
                    // read item.userName
                    itemUserName = item.getUserName();
                }
        }
        // Uses the same 0x3 mask as the reads, so any setItem or invalidateAll refreshes every
        // view in the row together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.avatar, itemAttchSrc, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemComment);
        }
    }
}
