/*
 * Binds ji_fen_list_activity. It finds ten views by id, wraps the included empty_layout in its own
 * binding and binds two variables: the list presenter drives the refresh layout's handler, and the
 * paged view model's empty flag drives whether the empty layout shows. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the flags under the lock and runs only the blocks whose bits are set. The included
 * binding is invalidated, given the lifecycle owner and executed together with this one, so it
 * never lags a pass behind.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Concrete binding for R.layout.ji_fen_list_activity. Its views carry no binding expressions, so they are found
 * by id alone; the layout root carries the tag "layout/ji_fen_list_activity_0".
 */
public class JiFenListActivityBindingImpl extends JiFenListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are found by their id too and bound in the constructor, so none are listed here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.avatar, 1);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.include_view, 2);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.jifen_top_info_layout, 3);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.jifen_top_info_layout_recycleview, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.jifen_top_info_layout_title, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.jifen_top_info_number, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.v_lin, 9);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.v_lins, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public JiFenListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JiFenListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields are reserved, slot 0 for the view model and slot 1 for its empty flag.
        // Slot 2 of the bindings array is the include's root, wrapped with the empty_layout
        // binding; if it is absent the include field is null, and every later use checks for that.
        super(bindingComponent, root, 2
            , (CircleImageView) bindings[1]
            , bindings[2] == null ? null : (EmptyLayoutBinding) bind(bindingComponent, (android.view.View) bindings[2], com.sollenia.dsclient.R.layout.empty_layout)
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (SmartRefreshLayout) bindings[7]
            , (Toolbar) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // The included layout rebinds within this binding's pass.
        setContainedBinding(this.includeView);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings contain, so a full
                // invalidation reruns both blocks: 0x4 & 0x6 and 0x4 & 0xd are both nonzero.
                mDirtyFlags = 0x4L;
        }
        if (includeView != null) {
            includeView.invalidateAll();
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
        // This binding counts as pending while its included binding still has work, even when its
        // own flags are clear.
        if (includeView != null && includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones setVm and setListPresenter pass to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (32 == variableId) {
            setVm((PagedViewModel) variable);
        }
        else if (15 == variableId) {
            setListPresenter((ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PagedViewModel Vm) {
        // Observed as local field 0, so a replaced empty flag is picked up on the next pass.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding; requestRebind then schedules
        // executeBindings rather than running it now, so several setters in a row cost one pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Unlike setVm, this makes no registration: the presenter is a plain reference, so only
     * another call to this setter sets its 0x2 bit.
     */
    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includeView != null) {
            includeView.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is vm itself, 1 is vm.empty; only whole-object changes (field id 0) count.
        if (fieldId != 0) {
            return false;
        }
        // Maps the slot to its dirty bit: slot 0 sets 0x1 and slot 1 sets 0x8. Returning true
        // makes the library request a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ListPresenter listPresenter = mListPresenter;
        // 0x6 covers listPresenter and the invalidate bit, so a change of only vm or vm.empty (0x1
        // or 0x8) leaves the refresh handler as it is; a new presenter alone (0x2) runs only this
        // block, since 0x2 & 0xd is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The empty layout shows only while the view model says the list is empty.
            final PagedViewModel vmForEmpty = mVm;
            // Re-registering slot 1 on each pass follows a replaced view model: the old flag's
            // listener is dropped and the new one is added. A null vm gives a null flag, which
            // unregisters slot 1 and leaves the empty layout hidden.
            androidx.databinding.ObservableBoolean vmEmpty = vmForEmpty != null ? vmForEmpty.getEmpty() : null;
            updateRegistration(1, vmEmpty);
            if (includeView != null) {
                includeView.getRoot().setVisibility(vmEmpty != null && vmEmpty.get() ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        if (includeView != null) {
            executeBindingsOn(includeView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): listPresenter
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.empty
    flag mapping end*/
}
