/*
 * Binds the community fragment's views to a ListPresenter and a Presenter. The ListPresenter set
 * through setPresenter is passed to NormalBindKt.bindLoadMore with the recycler view and to
 * bindOnRefreshNew with the refresh layout. The submit icon and the location text get click
 * listeners that forward to the Presenter from setPresenterApp. Dirty bits record what changed:
 * 0x1 the list presenter, 0x2 the app presenter and 0x4 a full invalidation. executeBindings takes
 * and clears them under the lock and redoes only the parts they touch, while the app presenter is
 * read at click time.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class CommunityNewFragmentBindingImpl extends CommunityNewFragmentBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 go to views found by id; slots 0 to 4 hold the tagged views, with the root
     * CoordinatorLayout in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.community_tab, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;

    public CommunityNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 9-slot array, indexes 0 to 8, which the private constructor casts
        // into the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommunityNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Only the tagged views from slots 0 to 4 have their tags cleared; views found by id keep
        // theirs.
        this.ivSubmit.setTag(null);
        this.location.setTag(null);
        this.overScrollLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback246 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        // Full invalidation sets bit 0x4. That bit installs the click listeners and, through mask
        // 0x5, binds the list presenter, which stays null until setPresenter is called.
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
        // Id 20 goes to setPresenter and 21 to setPresenterApp; other ids return false, and a
        // wrongly typed value fails at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else if (21 == variableId) {
            setPresenterApp((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;

        // Listeners are attached only on full invalidation; they stay correct across presenter
        // changes because they read mPresenterApp when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivSubmit.setOnClickListener(mCallback245);
            this.location.setOnClickListener(mCallback246);
        }
        // For example, setPresenter after the first pass leaves flags at 0x1: 0x1 & 0x5 is
        // nonzero, so the new presenter reaches both helpers, while 0x1 & 0x4 is zero, so the
        // click listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids make the same call with the clicked view, so the presenter must tell the
        // submit icon from the location text by the view it receives; with no app presenter the
        // click does nothing.
        boolean presenterAppJavaLangObjectNull = false;
        com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;
        switch(sourceId) {
            case 1: {

                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {



                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                presenterAppJavaLangObjectNull = (presenterApp) != (null);
                if (presenterAppJavaLangObjectNull) {



                    presenterApp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
