/*
 * Binds the community fragment's layout to a presenter and a list presenter, using a bit set of
 * dirty flags to choose which view updates run. Each setter stores its variable, ORs its bit into
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * the flags and applies only the updates those bits select. The single click listener on
 * itemCommonSer forwards each click to whatever presenter is set at click time, and the refresh
 * layout is bound again whenever the list presenter changes.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.generated.callback.OnClickListener;
import com.sollenia.dsclient.helper.binds.NormalBindKt;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.helper.weight.RoundImageView;
import com.sollenia.dsclient.view.home.viewmodel.HomeViewModelNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCommunityNewBindingImpl extends FragmentCommunityNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. Slots 0 to 2 (the root, refreshLayout and itemCommonSer) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_property_service, 5);
        sViewsWithIds.put(R.id.menu_recycler, 6);
        sViewsWithIds.put(R.id.pic, 7);
        sViewsWithIds.put(R.id.desc, 8);
    }
    @Nullable
    private final View.OnClickListener mCallback125;

    public FragmentCommunityNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views into slots 0 to 8. The private constructor casts them by index, so each
        // slot number must match the one in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (RoundImageView) bindings[7]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the layout tags on the bound views once mapping has read them.
        this.itemCommonSer.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes exactly 0x8,
                // and 0x8 alone passes both checks in executeBindings.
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
        // An unknown id changes no field and returns false. The ids 20 and 15 are the same ones
        // the setters pass to notifyPropertyChanged.
        if (32 == variableId) {
            setVm((HomeViewModelNew) variable);
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (15 == variableId) {
            setListPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HomeViewModelNew Vm) {
        // Only stores the reference: no flag is set, no rebind is requested, and executeBindings
        // reads nothing from the view model.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The rebind this requests changes no view, because 0x2 & 0x8 and 0x2 & 0xc are both
            // zero. The new presenter still takes effect because the click callback reads
            // mPresenter when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // Example: from flags 0 this gives 0x4, and 0x4 & 0xc is nonzero, so the next pass
            // calls bindOnRefreshNew with the new list presenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((HomeViewModelNew) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HomeViewModelNew Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 sets flag 0x1, which keeps hasPendingBindings true even though
                        // executeBindings tests no such bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Presenter presenter = mPresenter;
        ListPresenter listPresenter = mListPresenter;

        if ((dirtyFlags & 0x8L) != 0) {
            this.itemCommonSer.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for 0x4 (list presenter set) or 0x8 (full invalidate), and passes a null list
            // presenter through as it is.
            NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // When the presenter is null the click is dropped; otherwise the clicked view goes to
        // presenter.onClick.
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
