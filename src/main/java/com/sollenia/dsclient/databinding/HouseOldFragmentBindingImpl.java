/*
 * Binds the house_old_fragment layout. Sixteen views are found by id, and of the three bindable
 * variables only the list presenter affects a view, by wiring load-more behaviour onto the
 * recycler view. Each setter stores its value, sets its own dirty bit under the lock, notifies its
 * property id and requests a rebind. executeBindings takes and clears the bits and calls
 * NormalBindKt.bindLoadMore only when the presenter bit or the full-invalidation bit is set.
 * Changes to the view model or the app presenter therefore cause a rebind pass that changes no
 * view.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for R.layout.house_old_fragment. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/house_old_fragment_0".
 */
public class HouseOldFragmentBindingImpl extends HouseOldFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's casts. tv_house_phone and tv_house_team are
        // cast to ImageView there, so a different view type in the layout would throw
        // ClassCastException.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_bar, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.avatar, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_stars, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.over_scroll_layout, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ratingBar, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.recycler_view, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.scroll_View, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_advisory, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_complaints, 10);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_house_phone, 11);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_house_team, 12);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_praise, 13);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_property_payment, 14);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_property_rating, 15);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_steward, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public HouseOldFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seventeen slots: the root at index 0 plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HouseOldFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 3 alone. Since 0x8 & 0xc is non-zero, the first pass calls
                // bindLoadMore even when no presenter has been set, and passes null.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.house.viewmodel.HouseViewModel) variable);
        }
        else if (21 == variableId) {
            setPresenterApp((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dsclient.view.house.viewmodel.HouseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The view model's bit is set here, but executeBindings tests no mask that includes
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
        synchronized(this) {
            // Like bit 0, this bit only triggers a rebind pass; no view reads mPresenterApp.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 2 is one of the two bits in the 0xc mask, so a new presenter reaches
            // bindLoadMore on the next pass.
            mDirtyFlags |= 0x4L;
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
        // The field is read after the flags are cleared. A setPresenter call that arrives
        // afterwards sets bit 2 again, so its value is applied on the following pass.
        final com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        // 0xc is presenter (0x4) plus invalidation (0x8). For example, after only setVm and
        // setPresenterApp the flags are 0x3, and 0x3 & 0xc is 0, so nothing is rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenterApp
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
