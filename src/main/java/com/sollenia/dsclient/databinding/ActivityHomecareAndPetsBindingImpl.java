/*
 * Connects the homecare-and-pets layout to its presenters through bits in mDirtyFlags. The
 * constructor maps the inflated view tree into a 15-slot array and passes the typed views to the
 * base class. It then creates one click callback and calls invalidateAll, so the first
 * executeBindings pass binds everything. Setters OR their bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock and reapplies only the
 * view updates whose masks match. Clicks on ivSubmit go through _internalCallbackOnClick to
 * whatever presenter is set at that moment.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.sollenia.dsclient.R;

public class ActivityHomecareAndPetsBindingImpl extends ActivityHomecareAndPetsBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 14 are filled by view id. Slots 0 to 2 hold the root, ivSubmit and
        // refreshLayout, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.rv_meun, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.points, 9);
        sViewsWithIds.put(R.id.ll_new_products, 10);
        sViewsWithIds.put(R.id.new_recycler, 11);
        sViewsWithIds.put(R.id.ll_home_goods, 12);
        sViewsWithIds.put(R.id.tv_service_name, 13);
        sViewsWithIds.put(R.id.goods_recycler, 14);
    }
    /**
     * The only click listener here; it is built with source id 1 and calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHomecareAndPetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: one slot for each index from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomecareAndPetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields the base class tracks; only field 0, the
        // view model, is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (com.to.aboomy.banner.Banner) bindings[6]
            , (RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sollenia.dsclient.helper.weight.InterceptScrollView) bindings[5]
            , (Toolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.sollenia.dsclient.helper.weight.CustomViewPager) bindings[8]
            );
        // These three views have tags reset to null once their slots are filled.
        this.ivSubmit.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the first binding pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the one-time setup bit, and it also lies inside
                // the 0xc mask, so the first pass both attaches the click listener and binds the
                // refresh layout, even while listPresenter is still null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged: 32 for vm, 20 for presenter and 15
        // for listPresenter. For example, setVariable(15, lp) calls setListPresenter. Any other id
        // returns false, meaning the variable is not part of this layout.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.home.viewmodel.HomeAndPetsCareViewModel) variable);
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

    @Override
    public void setVm(@Nullable com.sollenia.dsclient.view.home.viewmodel.HomeAndPetsCareViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        // The new presenter takes effect on the next click with no rebind, because the click
        // callback reads mPresenter when it fires.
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
            // 0x4 falls inside the 0xc mask, so a new list presenter makes the next pass call
            // bindOnRefreshNew again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.home.viewmodel.HomeAndPetsCareViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets bit 0x1 and returns true. Any other field
     * id returns false and requests no rebind.
     */
    private boolean onChangeVm(com.sollenia.dsclient.view.home.viewmodel.HomeAndPetsCareViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during binding sets a fresh
        // bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;

        // Only invalidateAll sets 0x8, so the listener is attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivSubmit.setOnClickListener(mCallback1);
        }
        // Example: setListPresenter sets 0x4, and 0x4 & 0xc is nonzero, so the refresh is rebound.
        // setPresenter sets 0x2, and 0x2 & 0xc is zero, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter is copied to a local, so the null check and the call use the same reference. A
        // click with no presenter set is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): listPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
