/*
 * Binds the community screen. The root is a CoordinatorLayout holding an app bar, a toolbar, a
 * submit ImageView, and a SmartRefreshLayout around a RecyclerView and a FrameLayout with an
 * included empty_layout binding. Setters, and observed changes of vm and vm.empty, OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits, sets the empty layout's
 * visibility from vm.empty, and hands presenter to the load-more and refresh adapters. On a full
 * invalidate it also attaches the submit click listener, which routes each click through
 * _internalCallbackOnClick to whatever presenterApp holds at that moment.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.sollenia.dsclient.helper.binds.NormalBindKt;

public class CommunityFragmentBindingImpl extends CommunityFragmentBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 ivSubmit, 2 the refresh layout, 3 the FrameLayout, 4 the
        // RecyclerView, 5 the empty_layout binding included inside slot 3, and 6 and 7 the app bar
        // and toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[]{"empty_layout"}, new int[]{5}, new int[]{com.sollenia.dsclient.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar and toolbar are found by resource id rather than by binding tag, and the
        // constructor leaves their tags alone.
        sViewsWithIds.put(com.sollenia.dsclient.R.id.app_bar, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.toolbar, 7);
    }

    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.sollenia.dsclient.databinding.EmptyLayoutBinding mboundView31;

    public CommunityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommunityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 for vm and id 1 for vm.empty.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (Toolbar) bindings[7]
        );
        this.ivSubmit.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.overScrollLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // mCallback228 is created with source id 1 before this first invalidate, so the pass that
        // attaches it to ivSubmit finds it already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone means rebind everything, since every mask in executeBindings (0x13,
            // 0x14 and 0x10) contains it. The assignment also replaces the all-ones initial value.
            mDirtyFlags = 0x10L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 32, 20 and 21 route to vm, presenter and presenterApp. Other ids return false, and a
        // value of the wrong type fails its cast.
        boolean variableSet = true;
        // 29: vm, 22: presenter, 17: presenterApp
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
        } else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        } else if (21 == variableId) {
            setPresenterApp((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
        // Moves the field-0 observer to the new vm so onChangeVm hears its whole-object
        // notifications.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        // presenterApp is not observed. Bit 0x8 is set, but no mask in executeBindings tests it,
        // because the click callback reads mPresenterApp when the click happens rather than at
        // bind time.
        this.mPresenterApp = PresenterApp;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included empty layout shares this lifecycle owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
            case 1:
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel object, int fieldId) {
        // Only fieldId 0, a whole-object notification, marks vm dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.viewmodel.PagedViewModel vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        boolean vmEmptyGet = false;
        int vmEmptyViewVISIBLEViewGONE = 0;

        // 0x13 covers vm (0x1), vm.empty (0x2) and the full invalidate (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


            if (vm != null) {
                // read vm.empty
                vmEmpty = vm.getEmpty();
            }
            // Re-registering each pass makes the listener follow the ObservableBoolean of the
            // current vm. A null vm drops the old listener.
            updateRegistration(1, vmEmpty);


            // No vm or no empty field leaves vmEmptyGet false, so the empty layout is hidden.
            if (vmEmpty != null) {
                // read vm.empty.get()
                vmEmptyGet = vmEmpty.get();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (vmEmptyGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read vm.empty.get() ? View.VISIBLE : View.GONE
            vmEmptyViewVISIBLEViewGONE = ((vmEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full invalidate, which the constructor triggers. It
        // is the same object every time, so presenterApp changes need no rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivSubmit.setOnClickListener(mCallback228);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: vm.empty.set(true) sets bit 0x2 through onChangeVmEmpty, and this line
            // shows the empty layout. Setting false hides it with GONE.
            this.mboundView31.getRoot().setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        // 0x14 covers presenter (0x4) and the full invalidate. A null presenter is passed to the
        // adapters unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            NormalBindKt.bindLoadMore(recyclerView, presenter);
            NormalBindKt.bindOnRefreshNew(refreshLayout,presenter);
        }
        // The included binding runs its own pending work after this binding's views are set.
        executeBindingsOn(mboundView31);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenterApp
        com.sollenia.dsclient.helper.presenter.Presenter presenterApp = mPresenterApp;
        // presenterApp != null
        boolean presenterAppJavaLangObjectNull = false;


        // sourceId is not checked, since the only callback created here has id 1. A null
        // presenterApp makes the click do nothing.
        presenterAppJavaLangObjectNull = (presenterApp) != (null);
        if (presenterAppJavaLangObjectNull) {


            presenterApp.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
