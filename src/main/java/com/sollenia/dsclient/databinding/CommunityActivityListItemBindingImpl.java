/*
 * Fills in the activity list-row binding: it locates seventeen views, copies item fields into five
 * TextViews, and routes row clicks to the presenter. The setters store a value, set its dirty bit
 * and request a rebind, and executeBindings takes and clears the bits under the lock, then applies
 * only the bindings those bits cover. The 0x4 bit is set only by invalidateAll, which the
 * constructor calls, so the click listener and the avatar bindUrl call run on the first pass and
 * after any later invalidateAll. Clicks read mPresenter and mItem when they happen, not when they
 * were bound.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

/**
 * Implements the callback Listener so the shared OnClickListener created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class CommunityActivityListItemBindingImpl extends CommunityActivityListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 7 to 16; slots 0 to 6 hold the bound views found by their layout tags,
        // such as slot 2 for mboundView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeLocation, 7);
        sViewsWithIds.put(R.id.iv_error, 8);
        sViewsWithIds.put(R.id.nineGrid, 9);
        sViewsWithIds.put(R.id.iv_banner, 10);
        sViewsWithIds.put(R.id.viewingCount, 11);
        sViewsWithIds.put(R.id.tv_tag_name, 12);
        sViewsWithIds.put(R.id.rl_activity, 13);
        sViewsWithIds.put(R.id.picLayout, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.numberPeople, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CommunityActivityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the sixteen parent fields plus mboundView2, which has no id and is
        // kept only here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CommunityActivityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow field order, for example bindings[4] becomes activityName and
        // bindings[1] becomes avatar, so each cast must keep its slot and position together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.lzy.ninegrid.NineGridView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.sollenia.dsclient.helper.weight.SDAvatarListLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on views that carry expressions in the layout; the id-mapped views
        // keep theirs.
        this.activityLayout.setTag(null);
        this.activityName.setTag(null);
        this.avatar.setTag(null);
        this.commentNum.setTag(null);
        this.like.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 is assigned, because the first binding pass attaches that listener
        // to activityLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the 0x4 bit, which also passes the
                // 0x5 test, so the first pass sets the texts too, with null strings when no item
                // has been set.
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
        // The ids 12 and 20 match the ones passed to notifyPropertyChanged in setItem and
        // setPresenter; any other id leaves the binding unchanged and returns false.
        if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit so a change made before the pending rebind runs is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules the rebind that refreshes
        // the text views.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit is outside both masks tested in executeBindings, so setting only
            // the presenter rebinds nothing; the click handler picks up the new presenter when a
            // click happens.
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
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit and causes another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel item = mItem;
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemPraiseCount = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCommentCount = null;
        java.lang.String itemCreateStaffRoleName = null;
        java.lang.String itemStatusName = null;

        // 0x5 covers the item bit and the 0x4 invalidate bit; for example, after setItem alone the
        // flags are 0x1, and 0x1 & 0x5 is nonzero, so the fields are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all five strings stay null, so the text views are set to null
                // and show nothing.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.createStaffRoleName
                    itemCreateStaffRoleName = item.getCreateStaffRoleName();
                    // read item.statusName
                    itemStatusName = item.getStatusName();
                    // read item.praiseCount
                    itemPraiseCount = item.getPraiseCount();
                }
        }
        // Only 0x4 enters here, so a flags value of 0x1 from setItem skips reattaching the
        // listener and the avatar call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.activityLayout.setOnClickListener(mCallback2);
            // The avatar is given a null URL with true on every 0x4 pass; the item is not
            // consulted.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.avatar, null, true);
        }
        // Same mask as the read block, so the views are written exactly when the strings were
        // freshly read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNum, itemCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, itemPraiseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateStaffRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusName, itemStatusName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.sollenia.dsclient.view.community.viewmodel.CommunityActivityItemModel item = mItem;



        // The click is dropped when no presenter is set; sourceId is not used to choose a target.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Passes the clicked view and the item current at click time, which may be null if
            // setItem was never called.
            presenter.onItemClick(callbackArg_0, item);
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
