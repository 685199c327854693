/*
 * Binds the house-list screen layout. It finds its views and an included empty-state layout in the
 * inflated tree, sends a tap on the add-house row to the list presenter, and hands the presenter
 * to the recycler view's load-more and the refresh layout's refresh binding. Setters record a
 * change as a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the instance lock and reapplies only the bindings whose bits are set. The included
 * empty-layout binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.helper.binds.NormalBindKt;

public class MineHouseNewListActivityBindingImpl extends MineHouseNewListActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots for mapBindings. Slot 4, the container view, holds an include whose binding
        // goes into slot 5 and is inflated from the empty_layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"empty_layout"},
            new int[] {5},
            new int[] {com.sollenia.dsclient.R.layout.empty_layout});
        // Views with ids but no expressions take slots 6 to 10. Together with slots 0 to 5, used
        // by tagged views and the include, this fills all 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.v_lin, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_btn_list, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.house_detail_btn_delete_house_text, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.house_detail_btn_set_default_house_text, 10);
    }
    // views
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public MineHouseNewListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the views in an array indexed by
        // the slot numbers above; the private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineHouseNewListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the vm and includeView cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Registers the included binding as a child of this one, so the two are tied together.
        setContainedBinding(this.includeView);
        this.includeViewReal.setTag(null);
        this.llAddHouse.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped and only 0x10
                // remains. That bit passes both masks in executeBindings (0x10 & 0x18 = 0x10), so
                // the next pass is a full bind.
                mDirtyFlags = 0x10L;
        }
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included empty-layout binding has
        // changes it has not applied.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 32 and 20 select appPresenter, vm and presenter. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (1 == variableId) {
            setAppPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (32 == variableId) {
            setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setAppPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter appPresenter) {
        this.mAppPresenter = appPresenter;
    }
    /**
     * Like setAppPresenter, this stores the model without marking a flag or rebinding.
     */
    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel vm) {
        this.mVm = vm;
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x8 is the presenter. Flags of 0x8 give 0x8 & 0x18 = 0x8, so load-more and
            // refresh are rewired. They also give 0x8 & 0x10 = 0, so the click listener is left as
            // it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel vm, int fieldId) {
        // Only fieldId 0, the whole-object change, marks a bit; other field ids return false and
        // mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running meanwhile leaves its bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener reads mPresenter when the tap happens, so it is attached only on a full
            // bind.
            this.llAddHouse.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null presenter is passed on to both bind helpers unchanged.
            NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
        executeBindingsOn(includeView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, a tap on the add-house row does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeView
        flag 2 (0x4L): appPresenter
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
