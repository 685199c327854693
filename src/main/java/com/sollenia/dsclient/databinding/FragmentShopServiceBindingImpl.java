/*
 * Binds the shop-service fragment layout to a click presenter and a view model. The constructor
 * maps the inflated view tree into a slot array (indices 0 to 8), passes the views to the
 * superclass, creates two click callbacks and calls invalidateAll, so the first executeBindings
 * attaches them to dragLayout and shopServiceBack. setFragmentShopService, and onFieldChange for
 * local field 0, set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the instance lock. Both callbacks end in _internalCallbackOnClick, which
 * forwards the click to whatever presenter is set when the click happens.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;

public class FragmentShopServiceBindingImpl extends FragmentShopServiceBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 0 to 2 are not listed and are
        // located by mapBindings through the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_has_network_layout, 3);
        sViewsWithIds.put(R.id.shop_service_title, 4);
        sViewsWithIds.put(R.id.shop_service_title_txt, 5);
        sViewsWithIds.put(R.id.container_shop_service_webview, 6);
        sViewsWithIds.put(R.id.shop_no_network_layout, 7);
        sViewsWithIds.put(R.id.no_network_layout_reload_btn, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public FragmentShopServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: one more than the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of tracked observable fields, matching the single case 0 in
        // onFieldChange; the casts must follow the superclass parameter order exactly.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root so bind(view) can find it later.
        this.dragLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopServiceBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first binding pass passes them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 view model, 0x2 presenter, 0x4 full rebind; assigning 0x4 here
                // replaces any pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 5 are the variable ids this layout accepts; any other id returns false so the
        // caller knows the variable is not used here.
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.shop.ShopServiceViewModel) variable);
        }
        else if (5 == variableId) {
            setFragmentShopService((com.sollenia.dsclient.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit, no notification and no rebind request.
     */
    public void setVm(@Nullable com.sollenia.dsclient.view.shop.ShopServiceViewModel Vm) {
        this.mVm = Vm;
    }
    public void setFragmentShopService(@Nullable com.sollenia.dsclient.helper.presenter.Presenter FragmentShopService) {
        this.mFragmentShopService = FragmentShopService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable 5 changed; the click callbacks read
        // mFragmentShopService at click time, so a new presenter takes effect without attaching
        // new listeners.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.shop.ShopServiceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id, which sets bit 0x1 and returns true to ask for a
     * rebind; any other field id returns false.
     */
    private boolean onChangeVm(com.sollenia.dsclient.view.shop.ShopServiceViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The flags are copied and cleared together under the lock, so a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter fragmentShopService = mFragmentShopService;
        // Listeners are attached only on a full invalidation (0x4); a flags value of 0x2 from a
        // presenter change skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dragLayout.setOnClickListener(mCallback76);
            this.shopServiceBack.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragmentShopService
        com.sollenia.dsclient.helper.presenter.Presenter fragmentShopService = mFragmentShopService;
        // fragmentShopService != null
        boolean fragmentShopServiceJavaLangObjectNull = false;



        // Both sources behave the same: the clicked View goes to presenter.onClick, and the
        // presenter tells the sources apart by that View; with no presenter the click is dropped.
        if (sourceId == 1 || sourceId == 2) {
            fragmentShopServiceJavaLangObjectNull = (fragmentShopService) != (null);
            if (fragmentShopServiceJavaLangObjectNull) {


                fragmentShopService.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
