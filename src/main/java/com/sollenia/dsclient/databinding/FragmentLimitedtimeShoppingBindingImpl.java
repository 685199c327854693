/*
 * Binds the limited-time shopping fragment layout. Five views found by id go to the base class,
 * and an optional sixth is kept here. Three variables (a view model, a click Presenter and a
 * ListPresenter) drive the listeners. Each setter stores its value, sets its own dirty bit,
 * notifies observers of that variable and requests a rebind. executeBindings then takes and clears
 * the bits and rewires only what the set bits touch.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.lifeservice.viewmodel.LimitedTimeShoppingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Concrete binding for R.layout.fragment_limitedtime_shopping. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/fragment_limitedtime_shopping_0".
 */
public class FragmentLimitedtimeShoppingBindingImpl extends FragmentLimitedtimeShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        // Slot 6 is not passed to the base class, so the private constructor reads it into
        // mboundView6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.content_recycler, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_empty, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_search, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_empty, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.btn_immediately_buying, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Null when the inflated layout has no btn_immediately_buying, which is why both uses in
     * executeBindings check it first.
     */
    @Nullable
    private final android.view.View mboundView6;

    public FragmentLimitedtimeShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks for seven slots, the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLimitedtimeShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag, and both listener blocks test it. So the first
                // pass after construction or after invalidateAll wires everything.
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
        // These ids are the ones each setter passes to notifyPropertyChanged. An id that matches
        // none of them returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (32 == variableId) {
            setVm((LimitedTimeShoppingViewModel) variable);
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

    public void setVm(@Nullable LimitedTimeShoppingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in neither mask in executeBindings, so setting a new view model
            // alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        final Presenter presenter = mPresenter;
        // 0xa means presenter (0x2) or full rebind (0x8). Example: after only setPresenter the
        // flags are 0x2, so this block rewires the click listeners and the 0xc block, which tests
        // 0x4 and 0x8, is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if (this.mboundView6 != null) this.mboundView6.setOnClickListener(presenter);
            this.llSearch.setOnClickListener(presenter);
        }
        final ListPresenter listPresenter = mListPresenter;
        // 0xc means list presenter (0x4) or full rebind (0x8). This block sets the same click
        // listeners from presenter again, then passes the refresh layout and listPresenter to
        // bindOnRefreshNew.
        if ((dirtyFlags & 0xcL) != 0) {
            if (this.mboundView6 != null) this.mboundView6.setOnClickListener(presenter);
            this.llSearch.setOnClickListener(presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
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
