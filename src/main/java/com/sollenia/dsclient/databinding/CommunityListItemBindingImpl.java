/*
 * Binds one community list row to a CommunityItemNewViewModel and forwards row clicks to an
 * ItemClickPresenter. setItem and setPresenter each store their value, set a dirty bit and request
 * a rebind. executeBindings later takes and clears the bits under the lock, then pushes the item's
 * avatar URL, nickname, time, content and read, comment and praise counts into the views. Bit 0x1
 * marks the item, 0x2 the presenter and 0x4 a full invalidation, and only 0x4 installs the root
 * click listener. The presenter is read at click time, not during binding, so changing it needs no
 * view update.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class CommunityListItemBindingImpl extends CommunityListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go to fixed slots 8 to 11 of the bindings array, next to the tagged views
     * in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tag_name, 8);
        sViewsWithIds.put(R.id.iv_error, 9);
        sViewsWithIds.put(R.id.nineGrid, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback278;

    /**
     * mapBindings fills a 12-slot array, one slot per view indexed 0 to 11, which the private
     * constructor casts into typed fields.
     */
    public CommunityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommunityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.lzy.ninegrid.NineGridView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 7, so those marker tags do
        // not stay on the views; setRootTag then ties the root view back to this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback278 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, replacing the all-ones starting value. The first executeBindings
        // therefore installs the click listener and, because 0x4 also falls inside mask 0x5, binds
        // the item fields even while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 12 goes to setItem and 20 to setPresenter. Any other id returns false, and a
        // wrongly typed value for a known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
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
        java.lang.String itemNickname = null;
        com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel item = mItem;
        java.lang.String itemReadCount = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemContent = null;
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemPraiseCount = null;
        java.lang.String itemHeadUrl = null;
        java.lang.String itemCommentCount = null;

        // Mask 0x5 means the item changed or everything was invalidated. For example, after the
        // first pass setItem leaves flags at 0x1: 0x1 & 0x5 is nonzero, so the fields are reread,
        // while 0x1 & 0x4 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every string null, and the text views are bound with null.
            if (item != null) {
                itemNickname = item.getNickname();
                itemReadCount = item.getReadCount();
                itemCreateTime = item.getCreateTime();
                itemContent = item.getContent();
                itemPraiseCount = item.getPraiseCount();
                itemHeadUrl = item.getHeadUrl();
                itemCommentCount = item.getCommentCount();
            }
        }
        // Attached only on full invalidation, because the same listener object looks up item and
        // presenter when clicked and so stays correct across changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback278);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.avatar, itemHeadUrl, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemReadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemPraiseCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.sollenia.dsclient.view.community.viewmodel.CommunityItemNewViewModel item = mItem;
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;



        // With no presenter the click does nothing. The item is passed even when null, and
        // sourceId is not checked because only callback id 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
