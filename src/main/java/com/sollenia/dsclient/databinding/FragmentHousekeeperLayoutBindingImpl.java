/*
 * Concrete binding for fragment_housekeeper_layout: the constructor locates 24 view slots in the
 * inflated tree, hands them to the abstract base and starts with every dirty bit set. A long bit
 * mask, mDirtyFlags, guarded by synchronizing on the binding, records pending work; invalidateAll
 * and onChangeVm set bits, hasPendingBindings tests them and executeBindings clears them.
 * setVariable maps numeric variable ids to the three typed setters, which only store the reference
 * in the base-class field.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.viewmodel.PagedViewModel;

public class FragmentHousekeeperLayoutBindingImpl extends FragmentHousekeeperLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table below is the only id-based lookup.
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices 0 and 1 are not in the
        // table, so those two views are not located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i_housekeeper_head, 2);
        sViewsWithIds.put(R.id.over_scroll_layout, 3);
        sViewsWithIds.put(R.id.keeper_manager_has_network_layout, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.service_top_project_name_layout, 6);
        sViewsWithIds.put(R.id.service_top_project_name_layout_rl, 7);
        sViewsWithIds.put(R.id.service_top_project_name_layout_title, 8);
        sViewsWithIds.put(R.id.service_top_project_name_layout_image, 9);
        sViewsWithIds.put(R.id.cv_app_menu, 10);
        sViewsWithIds.put(R.id.vp_menu, 11);
        sViewsWithIds.put(R.id.rc_index, 12);
        sViewsWithIds.put(R.id.service_nest_scroll_view_has_data_layout, 13);
        sViewsWithIds.put(R.id.mzbanner, 14);
        sViewsWithIds.put(R.id.ll_title, 15);
        sViewsWithIds.put(R.id.service_show_more_amap_detailes, 16);
        sViewsWithIds.put(R.id.amp_content_rl_view, 17);
        sViewsWithIds.put(R.id.keeper_and_house_ll_layout, 18);
        sViewsWithIds.put(R.id.keeper_and_house_ll_layout_description, 19);
        sViewsWithIds.put(R.id.keeper_and_house_ll_layout_submit_txt, 20);
        sViewsWithIds.put(R.id.keeper_manager_no_network_layout, 21);
        sViewsWithIds.put(R.id.no_network_layout_reload_btn, 22);
        sViewsWithIds.put(R.id.screen_shot_tip_layout_keeper_manager, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHousekeeperLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, indices 0 through 23: indices 2 to 23 come from the table above
        // and 0 and 1 are filled without an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHousekeeperLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed field, index 0, that onFieldChange
        // forwards to onChangeVm. Each argument is cast from its slot in the base constructor's
        // parameter order, e.g. slot 17 becomes ampContentRlView, the first view parameter, and
        // slot 0 becomes refreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[14]
            , (android.widget.Button) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.sollenia.dsclient.lib.adapter.AutoHeightViewPager) bindings[11]
            );
        // Slot 1 has no matching field in the base class, so it is kept only in this subclass.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The two views found without an id have their tags cleared once held in fields;
        // setRootTag then records this binding on the root so the binding can later be looked up
        // from that view.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so a newly built binding reports pending
        // bindings until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask, discarding earlier bits; any non-zero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x8L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the writers use; false is returned only when the
            // mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(20, p) calls setPresenter(p) and returns true, while setVariable(7,
        // x) stores nothing and returns false; a value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // generated variable ids: 32 = vm, 20 = presenter, 15 = listPresenter
        if (32 == variableId) {
            setVm((PagedViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((ListPresenter) variable);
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
        // Stores the reference only; no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is not affected.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable ListPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PagedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PagedViewModel VmInstance, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            // Only a whole-object change sets bit 0x1; a change to any specific property id falls
            // through, sets no bit and returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the mask to zero under the lock, which makes hasPendingBindings return false; no
        // view property is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
