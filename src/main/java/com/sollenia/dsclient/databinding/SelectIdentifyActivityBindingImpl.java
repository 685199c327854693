/*
 * Concrete binding for select_identify_activity. It resolves sixteen view slots, keeps the
 * presenter and attaches five click callbacks, one per clickable view, all of which forward to the
 * presenter's onClick. Pending work is tracked as bits in mDirtyFlags under the object's lock.
 * requestRebind schedules executeBindings, which takes and clears the bits and sets the listeners
 * on a full rebind. Each callback carries a source id that _internalCallbackOnClick switches on.
 * Every branch does the same thing, so the presenter must tell the views apart by the View it
 * receives.
 */
package com.sollenia.dsclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class SelectIdentifyActivityBindingImpl extends SelectIdentifyActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten views are found by id at slots 6 to 15. Slots 0 to 5, the root and the five
        // clickable views, are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.v_lin, 7);
        sViewsWithIds.put(R.id.select_identify_btn, 8);
        sViewsWithIds.put(R.id.select_identify_yezhu_img, 9);
        sViewsWithIds.put(R.id.tv_one, 10);
        sViewsWithIds.put(R.id.select_identify_jiashu_img, 11);
        sViewsWithIds.put(R.id.tv_tow, 12);
        sViewsWithIds.put(R.id.select_identify_zuhu_img, 13);
        sViewsWithIds.put(R.id.tv_three, 14);
        sViewsWithIds.put(R.id.select_identify_date_txt, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One of five listeners, each with its own source id from 1 to 5. Field order here differs
     * from id order; mCallback83, for example, has id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public SelectIdentifyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the clickable views at 1 to 5, and the id-mapped views at
        // 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SelectIdentifyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The first is slot 8,
        // selectIdentifyBtn, and the second is slot 1, the next button.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the locating tags of the root and the five clickable views now that they are
        // resolved.
        this.mboundView0.setTag(null);
        this.selectIdentifyBtnNext.setTag(null);
        this.selectIdentifyDate.setTag(null);
        this.selectIdentifyJiashuLayout.setTag(null);
        this.selectIdentifyYezhuLayout.setTag(null);
        this.selectIdentifyZuhuLayout.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback83 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Last step of the constructor, so all five listeners exist before the first
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 0x2, the bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: id of the presenter variable
        if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            // Ids other than the presenter's are rejected with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Taken under the lock to avoid racing the copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property, then schedules a rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, matching the zero count passed to the
        // base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a change arriving mid-pass sets new bits for the
        // next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Runs only on bit 0x2. A later presenter swap sets just 0x1, and the listeners already
        // read mPresenter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by view: next button 1, selectIdentifyYezhuLayout 2,
            // selectIdentifyJiashuLayout 3, selectIdentifyZuhuLayout 4, date row 5.
            this.selectIdentifyBtnNext.setOnClickListener(mCallback80);
            this.selectIdentifyDate.setOnClickListener(mCallback84);
            this.selectIdentifyJiashuLayout.setOnClickListener(mCallback82);
            this.selectIdentifyYezhuLayout.setOnClickListener(mCallback81);
            this.selectIdentifyZuhuLayout.setOnClickListener(mCallback83);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Five cases for ids 1 to 5 and no default. Since each case makes the same call, the id
        // only records which listener fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



                // A null presenter makes this click a no-op.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2, from selectIdentifyYezhuLayout; it reads mPresenter afresh like every case.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3, from selectIdentifyJiashuLayout.
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4, from selectIdentifyZuhuLayout.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5, from the selectIdentifyDate row.
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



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
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
