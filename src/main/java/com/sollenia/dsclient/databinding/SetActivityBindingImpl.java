/*
 * Concrete binding for the settings screen: it finds the 27 views of set_activity, attaches click
 * listeners to eleven row layouts and forwards each click to the current Presenter. One dirty-flag
 * word coordinates the work: bit 0x2, set by invalidateAll, means the listeners must be attached,
 * and bit 0x1, set by setPresenter, records a presenter change. requestRebind defers the work to
 * executeBindings, which takes and clears the flags under the lock and attaches listeners only
 * when 0x2 is set. Each listener carries a source id, and _internalCallbackOnClick reads the
 * presenter at click time.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

/**
 * Implements OnClickListener.Listener so that each
 * com.sollenia.dsclient.generated.callback.OnClickListener created below can call back into
 * _internalCallbackOnClick with its source id.
 */
public class SetActivityBindingImpl extends SetActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 26 are found by view id. Slots 0 to 11, the root and the eleven clickable
        // rows, are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.user_info_title, 13);
        sViewsWithIds.put(R.id.user_info, 14);
        sViewsWithIds.put(R.id.set_ll_head_layout, 15);
        sViewsWithIds.put(R.id.avatar, 16);
        sViewsWithIds.put(R.id.ll_change_phone, 17);
        sViewsWithIds.put(R.id.tv_account_number, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.ll_id_card_layout_txt, 20);
        sViewsWithIds.put(R.id.user_set_title, 21);
        sViewsWithIds.put(R.id.user_set_info, 22);
        sViewsWithIds.put(R.id.sc_notice, 23);
        sViewsWithIds.put(R.id.tv_cache, 24);
        sViewsWithIds.put(R.id.btn_unregister, 25);
        sViewsWithIds.put(R.id.btn_exit, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each of these eleven listeners wraps one source id, from mCallback36 with id 1 through
     * mCallback46 with id 11, and is attached to one row in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;

    public SetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: index 0 for the root and 1 to 26 for the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags used to locate slots 1 to 11 so they are not left on the views.
        this.llAboutUs.setTag(null);
        this.llAccountManagement.setTag(null);
        this.llAccountOpenSettingNotify.setTag(null);
        this.llCardBag.setTag(null);
        this.llClearCache.setTag(null);
        this.llIdCardLayout.setTag(null);
        this.llNickname.setTag(null);
        this.llTmpGroupbuy.setTag(null);
        this.llTmpHome.setTag(null);
        this.llTmpOptimization.setTag(null);
        this.llTmpPets.setTag(null);
        // Slot 0 is the root LinearLayout; it is held only here and is not exposed as a public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        // The second constructor argument is the source id handed back to
        // _internalCallbackOnClick. For example, mCallback36 gets 1 and is attached to llNickname,
        // so a tap on that row arrives as sourceId 1.
        mCallback37 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 10);
        mCallback43 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 7);
        mCallback40 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 11);
        mCallback44 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 9);
        mCallback41 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        // Sets mDirtyFlags to 0x2, overwriting the all-ones initial value, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. A pending 0x1 from setPresenter
                // is dropped, which changes nothing because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone after setPresenter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variableId other than 20, so the caller can tell that the variable
        // was not taken.
        boolean variableSet = true;
        // 20 is the id of the presenter variable
        if (20 == variableId) {
            // The cast throws ClassCastException if variable is not a Presenter; null passes
            // through and clears the presenter.
            setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        // Clicks read mPresenter when they happen, so the new value takes effect at once, even
        // though executeBindings does nothing for bit 0x1.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the same presenter id that setVariable checks; observers of that property are told
        // it changed.
        notifyPropertyChanged(20);
        // Schedules executeBindings; with only 0x1 set, that pass clears the flags and touches no
        // view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setPresenter or invalidateAll that
            // arrives afterwards sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Example: right after construction the flags are 0x2, so this branch runs once. A later
        // setPresenter gives 0x1, 0x1 & 0x2 is 0, and the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by row: llNickname 1, llIdCardLayout 2, llAccountOpenSettingNotify 3,
            // llAccountManagement 4, llAboutUs 5, llClearCache 6, llTmpGroupbuy 7,
            // llTmpOptimization 8, llTmpHome 9, llTmpPets 10, llCardBag 11.
            this.llAboutUs.setOnClickListener(mCallback40);
            this.llAccountManagement.setOnClickListener(mCallback39);
            this.llAccountOpenSettingNotify.setOnClickListener(mCallback38);
            this.llCardBag.setOnClickListener(mCallback46);
            this.llClearCache.setOnClickListener(mCallback41);
            this.llIdCardLayout.setOnClickListener(mCallback37);
            this.llNickname.setOnClickListener(mCallback36);
            this.llTmpGroupbuy.setOnClickListener(mCallback42);
            this.llTmpHome.setOnClickListener(mCallback44);
            this.llTmpOptimization.setOnClickListener(mCallback43);
            this.llTmpPets.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case does the same thing: it calls presenter.onClick with the clicked view, so the
        // Presenter must tell the rows apart by the view it receives. A sourceId outside 1 to 11
        // matches no case and is ignored.
        switch(sourceId) {
            // Source id 1 comes from llNickname. When no presenter has been set, the click is
            // dropped.
            case 1: {
                // localize variables for thread safety
                com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Forwards the same view the listener received, so for sourceId 1 the
                    // presenter sees llNickname.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2, attached to llIdCardLayout; same presenter lookup as case 1.
            case 2: {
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
            // Source id 3, attached to llAccountOpenSettingNotify.
            case 3: {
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
            // Source id 4, attached to llAccountManagement.
            case 4: {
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
            // Source id 5, attached to llAboutUs.
            case 5: {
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
            // Source id 6, attached to llClearCache.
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
            // Source id 7, attached to llTmpGroupbuy.
            case 7: {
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
            // Source id 8, attached to llTmpOptimization.
            case 8: {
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
            // Source id 9, attached to llTmpHome.
            case 9: {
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
            // Source id 10, attached to llTmpPets.
            case 10: {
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
            // Source id 11, attached to llCardBag, the last listener set in executeBindings.
            case 11: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
