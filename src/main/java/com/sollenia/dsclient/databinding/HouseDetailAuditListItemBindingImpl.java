/*
 * Concrete binding for one audit list row. It attaches a click listener to the card, the time text
 * and the no and yes buttons. Each listener calls back into _internalCallbackOnClick with a fixed
 * source id. A card click goes to the ItemClickPresenter together with the current item. The other
 * three clicks go to the app Presenter's onClick. No observables are registered, so the only view
 * work is attaching listeners on the full pass. Listeners read the fields when clicked, so a
 * presenter or item set later is used without rebinding.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HouseDetailAuditListItemBindingImpl extends HouseDetailAuditListItemBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header views in slots 4 to 9 have no expressions and are only reached by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_applicant, 4);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_status, 5);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_role, 6);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_time_show, 7);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_audit_time, 8);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_applicant_time, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener carries a source id passed back on click. mCallback85 uses 1 for the card, 86
     * uses 2 for tvTime, 87 uses 3 for rtvNo and 88 uses 4 for rtvYes.
     */
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;

    public HouseDetailAuditListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The row maps into 10 slots. Slots 0 to 3 hold the views with listeners and 4 to 9 hold
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HouseDetailAuditListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false. Slot
        // order: card 0, tvTime 1, rtvNo 2, rtvYes 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.rtvNo.setTag(null);
        this.rtvYes.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        // The listeners are created after super() and before invalidateAll. The first
        // executeBindings therefore finds them non-null.
        mCallback88 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full bit. Item is 0x1, appPresenter 0x2 and presenter 0x4, and none
                // of these alone opens the listener block.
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
        // Variable ids: 12 is item, 1 is appPresenter and 20 is presenter. Any other id returns
        // false.
        if (12 == variableId) {
            setItem((com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel) variable);
        }
        else if (1 == variableId) {
            setAppPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel Item) {
        // A new item requests a rebind, but no view is updated from it. The card listener reads it
        // at the next click.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAppPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter AppPresenter) {
        this.mAppPresenter = AppPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel item = mItem;
        com.sollenia.dsclient.helper.presenter.Presenter appPresenter = mAppPresenter;
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // Example: setItem after the first pass leaves flags at 0x1. Since 0x1 & 0x8 is 0, the
        // listeners are not attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(mCallback85);
            this.rtvNo.setOnClickListener(mCallback87);
            this.rtvYes.setOnClickListener(mCallback88);
            this.tvTime.setOnClickListener(mCallback86);
        }
    }
    /**
     * Dispatches by the listener's source id, using the field values at click time. If the needed
     * presenter is null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.sollenia.dsclient.view.mine.viewmodel.MineHouseDetailItemViewModel item = mItem;
        // presenter
        com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // appPresenter
        com.sollenia.dsclient.helper.presenter.Presenter appPresenter = mAppPresenter;
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull_1 = false;
        // appPresenter != null
        boolean appPresenterJavaLangObjectNull_2 = false;

        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Passes the clicked view and the current item, which may be null.
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // appPresenter != null
                appPresenterJavaLangObjectNull_1 = (appPresenter) != (null);
                if (appPresenterJavaLangObjectNull_1) {



                    // A tvTime click reaches onClick with that view. The passed view is the only
                    // thing that differs between cases 2, 3 and 4.
                    appPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // appPresenter != null
                appPresenterJavaLangObjectNull = (appPresenter) != (null);
                if (appPresenterJavaLangObjectNull) {



                    // An rtvNo click goes to the same onClick as the time and yes clicks.
                    appPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // appPresenter != null
                appPresenterJavaLangObjectNull_2 = (appPresenter) != (null);
                if (appPresenterJavaLangObjectNull_2) {



                    // An rtvYes click goes to the same onClick as well.
                    appPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
