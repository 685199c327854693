/*
 * Binds the group-buying screen: one submit image forwards clicks to the presenter, and the
 * refresh layout is tied to the list presenter. Setters set bits in a shared mask and ask for a
 * rebind. executeBindings copies and clears the mask under the lock. It sets the click listener on
 * a full pass, and rebinds the refresh layout when either the full-pass bit or the list-presenter
 * bit is set.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class OptimizationGroupbuyingActivityBindingImpl extends OptimizationGroupbuyingActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 3 to 6; slots 0 to 2 hold the root, the submit image and the
     * refresh layout, which are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.content_recycler, 6);
    }
    /**
     * Bits: 0x1 for a view-model field change, 0x2 for a presenter, 0x4 for a list presenter and
     * 0x8 for a full pass. All ones keeps the binding pending until the constructor resets the
     * mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The only click forwarder, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public OptimizationGroupbuyingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OptimizationGroupbuyingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags used during mapping on the three tagged views, freeing them for app use.
        this.ivSubmit.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Marks a full pass, so the first rebind applies both the listener and the refresh
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 32, 20 and 15 map to the view model, presenter and list presenter; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.home.viewmodel.OptimizationGroupBuyingViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (15 == variableId) {
            setListPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only; no bit is set, so nothing rebinds.
     */
    @Override
    public void setVm(@Nullable com.sollenia.dsclient.view.home.viewmodel.OptimizationGroupBuyingViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * The click path reads mPresenter when a click happens, so bit 0x2 leads to no view work.
     */
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Local slot 0 is the only observed slot; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.home.viewmodel.OptimizationGroupBuyingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.home.viewmodel.OptimizationGroupBuyingViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a fresh binding runs with mask 0x8, which attaches mCallback46 and binds the
     * refresh layout; a later setListPresenter leaves 0x4, which passes only the 0xc test.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter vmPresenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.ListPresenter vmListPresenter = mListPresenter;
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivSubmit.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, vmListPresenter);
        }
    }

    /**
     * With a single click source the id is not checked; a null presenter means the click is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sollenia.dsclient.helper.presenter.Presenter vmPresenter = mPresenter;
        boolean vmPresenterJavaLangObjectNull = false;

        vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
        if (vmPresenterJavaLangObjectNull) {
            vmPresenter.onClick(callbackArg_0);
        }
    }
}
