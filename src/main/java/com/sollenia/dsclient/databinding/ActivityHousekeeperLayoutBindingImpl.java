/*
 * Connects the housekeeper layout to a HouseViewModel and a ListPresenter through bits in
 * mDirtyFlags. The constructor maps a 17-slot array, in which slot 9 is the binding for an
 * included empty_layout. It then creates four click callbacks with source ids 1 to 4 and calls
 * invalidateAll. Setters, changes on the view model or its empty flag, and changes on the child
 * binding OR bits into mDirtyFlags. executeBindings takes those bits, reads vm.getEmpty() and
 * vm.getCommonent() only when their masks match, updates visibility, text and the refresh and
 * load-more bindings, and finally runs the child's bindings. Each of the four click callbacks
 * hands the clicked view to the current ListPresenter.
 */
package com.sollenia.dsclient.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import com.sollenia.dsclient.R;

public class ActivityHousekeeperLayoutBindingImpl extends ActivityHousekeeperLayoutBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(17) matches the array size. setIncludes(6, ...) marks the view in slot 6
        // as the parent of the empty_layout include, whose binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6, 
            new String[] {"empty_layout"},
            new int[] {9},
            new int[] {R.layout.empty_layout});
        // Slots 10 to 16 are found by view id; the lower slots are views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.ll_center, 15);
        sViewsWithIds.put(R.id.name, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The FrameLayout that holds the included empty layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * The numbers in the callback names do not match their source ids: mCallback223 to
     * mCallback226 get ids 1, 2, 3 and 4 in the order 223, 224, 225, 226. Only the source id
     * reaches _internalCallbackOnClick. For example, mCallback225 has id 3 and is set on
     * tvPraiseHousekeeper.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    public ActivityHousekeeperLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHousekeeperLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 is vm, 1 is vm.empty and 2 is includeView, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (CardView) bindings[14]
            , (com.sollenia.dsclient.databinding.EmptyLayoutBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (Toolbar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags of the bound views are reset to null after mapping.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCommentTitle.setTag(null);
        this.tvCriticalHousekeeper.setTag(null);
        this.tvHousekeeperTeam.setTag(null);
        this.tvPraiseHousekeeper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback226 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback223 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback224 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        // Runs after all four callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the one-time setup bit, and every mask in executeBindings (0x63, 0x43,
                // 0x48, 0x61) includes it, so a full invalidation recomputes everything.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so the executeBindingsOn call at the end of the next pass
        // reapplies all of its bindings.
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
        // Pending work in the included binding counts as pending for this binding.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 maps to vm, 20 to a ListPresenter through setPresenter, and 21 to a plain Presenter
        // through setPresenterApp. Any other id returns false.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.house.viewmodel.HouseViewModel) variable);
        }
        else if (20 == variableId) {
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
    public void setVm(@Nullable com.sollenia.dsclient.view.house.viewmodel.HouseViewModel Vm) {
        // Moves observation from the old view model to the new one, so its property changes arrive
        // as onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPresenterApp(@Nullable com.sollenia.dsclient.helper.presenter.Presenter PresenterApp) {
        this.mPresenterApp = PresenterApp;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.house.viewmodel.HouseViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeView((com.sollenia.dsclient.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.house.viewmodel.HouseViewModel Vm, int fieldId) {
        // fieldId 0 marks the whole vm with 0x1. fieldId 4 sets only 0x20. Example: after a change
        // with fieldId 4, 0x20 & 0x61 is nonzero, so the text is refreshed, while 0x20 & 0x43 is
        // zero, so the empty flag is not read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        // A flip of vm.empty sets 0x2, which lies in the 0x43 mask, so the next pass recomputes
        // the empty view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(com.sollenia.dsclient.databinding.EmptyLayoutBinding IncludeView, int fieldId) {
        // Returns true so a rebind is requested. No mask tests 0x4; the child is refreshed by
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.view.house.viewmodel.HouseViewModel vm = mVm;
        ObservableBoolean vmEmpty = null;
        int vmEmptyViewVISIBLEViewGONE = 0;
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        java.lang.String commonent = null;
        boolean includeViewVmEmpty = false;

        // 0x63 joins every bit that needs a read from vm (0x1, 0x2, 0x20 and 0x40), so a change to
        // the presenter alone skips both reads.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    // With no view model, vmEmpty stays null, includeViewVmEmpty stays false, and
                    // the empty view ends up GONE.
                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    // Re-registers field 1 on each run, so a new ObservableBoolean from a new view
                    // model is watched in place of the old one; passing null drops the
                    // observation.
                    updateRegistration(1, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        includeViewVmEmpty = vmEmpty.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(includeViewVmEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.empty.get() ? View.VISIBLE : View.GONE
                vmEmptyViewVISIBLEViewGONE = ((includeViewVmEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // commonent is read again only when the whole vm changes (0x1), when fieldId 4 reports
            // a change (0x20), or on full invalidation (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.commonent
                        commonent = vm.getCommonent();
                    }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // These listeners and the avatar binding run only on full invalidation, because the
            // callbacks are final and nothing else in this binding changes them.
            this.avatar.setOnClickListener(mCallback226);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.avatar, ((java.lang.String)null), true);
            this.tvCriticalHousekeeper.setOnClickListener(mCallback224);
            this.tvHousekeeperTeam.setOnClickListener(mCallback223);
            this.tvPraiseHousekeeper.setOnClickListener(mCallback225);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Example: vm.getEmpty().get() returning true shows the empty layout with VISIBLE,
            // while false or a null value hides it with GONE.
            this.includeView.getRoot().setVisibility(vmEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 covers a new ListPresenter (0x8) or full invalidation, and both load-more and
            // refresh are rebound to the same presenter.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Updates the comment title whenever the 0x61 mask matched above, passing null when vm
            // is null.
            TextViewBindingAdapter.setText(this.tvCommentTitle, commonent);
        }
        // Runs on every pass, after the parent has set the visibility of the child's root.
        executeBindingsOn(includeView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // All four cases do the same thing: copy mPresenter to a local, check it for null, and
            // pass the clicked view to onClick. The presenter can tell the sources apart only by
            // the view it receives. A click with no presenter set is ignored.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): includeView
        flag 3 (0x8L): presenter
        flag 5 (0x20L): vm.commonent
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.empty.get() is false
        flag 8 (0x100L): vm.empty.get() is true
    flag mapping end*/
}
