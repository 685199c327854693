/*
 * Connects a fragment layout's views to a presenter and a list presenter. The constructor collects
 * 24 views from the inflated tree, resets the tags on the views it drives, and builds six click
 * callbacks that all route back into this object. Setters record a value, set a dirty bit and
 * request a rebind. executeBindings later takes the bits under a lock and either attaches the
 * click listeners or passes the list presenter to the refresh layout. Clicks look up the presenter
 * only when they happen, so replacing it needs no new listener wiring.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.generated.callback.OnClickListener;

public class FragmentHopeLifeBindingImpl extends FragmentHopeLifeBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 8 to 23 of the bindings array; slots 0 to 7 hold the root and
     * the views this class drives, whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_View, 8);
        sViewsWithIds.put(R.id.banners, 9);
        sViewsWithIds.put(R.id.recycler_view_app, 10);
        sViewsWithIds.put(R.id.iv_app_left, 11);
        sViewsWithIds.put(R.id.iv_app_right, 12);
        sViewsWithIds.put(R.id.ll_paopao_pet, 13);
        sViewsWithIds.put(R.id.riv_paopao_service, 14);
        sViewsWithIds.put(R.id.tv_jjkt_1, 15);
        sViewsWithIds.put(R.id.riv_mc_service, 16);
        sViewsWithIds.put(R.id.tv_jjkt_2, 17);
        sViewsWithIds.put(R.id.riv_jj_service, 18);
        sViewsWithIds.put(R.id.tv_jjkt_3, 19);
        sViewsWithIds.put(R.id.ll_group_more_model, 20);
        sViewsWithIds.put(R.id.recycler_group_buying, 21);
        sViewsWithIds.put(R.id.recycler_commodity, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }
    /**
     * Dirty bits are 0x1 for a vm property change, 0x2 for the presenter, 0x4 for the list
     * presenter and 0x8 for a full rebind. Starting at -1, with every bit set, keeps
     * hasPendingBindings true until invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private OnClickListener mCallback94;
    /**
     * Each callback pairs this binding with a source id from 1 to 6 that _internalCallbackOnClick
     * switches on. The field suffixes differ from the ids: mCallback94 carries id 3.
     */
    private OnClickListener mCallback95;
    private OnClickListener mCallback92;
    private OnClickListener mCallback93;
    private OnClickListener mCallback96;
    private OnClickListener mCallback97;

    public FragmentHopeLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of binding slots, indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHopeLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is the vm that onFieldChange handles.
        // Slots are cast in the order the base constructor's parameters expect, so reordering them
        // would give fields the wrong views.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.sollenia.dsclient.helper.weight.BetterRecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        this.cvJjService.setTag(null);
        this.cvMcService.setTag(null);
        this.cvPaopaoService.setTag(null);
        this.llGroupMore.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback96 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        // Schedules the first full bind; until it runs, no view has a click listener or a refresh
        // hook.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 20 and 15 match what setPresenter and setListPresenter pass to
        // notifyPropertyChanged. An unknown id stores nothing and returns false.
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.lifeservice.viewmodel.HopeLifeViewModel) variable);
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
    public void setVm(@Nullable com.sollenia.dsclient.view.lifeservice.viewmodel.HopeLifeViewModel Vm) {
        this.mVm = Vm;
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.lifeservice.viewmodel.HopeLifeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.lifeservice.viewmodel.HopeLifeViewModel Vm, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true to ask for a rebind; any other vm property id
        // is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the view updates
            // sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // localize variables for thread safety
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        // Source ids wired here: llSearch 1, mboundView3 2, cvPaopaoService 3, cvMcService 4,
        // cvJjService 5, llGroupMore 6.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cvJjService.setOnClickListener(mCallback96);
            this.cvMcService.setOnClickListener(mCallback95);
            this.cvPaopaoService.setOnClickListener(mCallback94);
            this.llGroupMore.setOnClickListener(mCallback97);
            this.llSearch.setOnClickListener(mCallback92);
            this.mboundView3.setOnClickListener(mCallback93);
        }
        // 0xc covers both a list presenter change and a full rebind, so this also runs on the
        // first bind, possibly with a null list presenter.
        if ((dirtyFlags & 0xcL) != 0) {
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids 1 to 6 all reach the same presenter.onClick with the clicked view. A null presenter
        // drops the click, and other ids do nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
