/*
 * Concrete binding for new_mine_fragment: it resolves every view into a 61-slot array, wires five
 * click listeners that forward to the bound Presenter, and passes the ListPresenter to the refresh
 * layout and to the rvMine list. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and does only the work they call for. Clicks bypass rebinding: each listener reports a source id
 * to _internalCallbackOnClick, which reads mPresenter at click time, so a Presenter set after
 * binding is still used.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class NewMineFragmentBindingImpl extends NewMineFragmentBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so sIncludes stays null when it is passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. For example,
        // R.id.i_housekeeper_head goes to slot 9, which the constructor casts to View and passes
        // as iHousekeeperHead. Slots 0 to 8 are not listed here; they are located through the tags
        // the layout carries, which is why the constructor clears exactly those nine tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i_housekeeper_head, 9);
        sViewsWithIds.put(R.id.new_mine_has_network_layout, 10);
        sViewsWithIds.put(R.id.titles, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.me_top, 13);
        sViewsWithIds.put(R.id.rl_user, 14);
        sViewsWithIds.put(R.id.avatar, 15);
        sViewsWithIds.put(R.id.tv_username, 16);
        sViewsWithIds.put(R.id.iv_owner_lable, 17);
        sViewsWithIds.put(R.id.iv_medal, 18);
        sViewsWithIds.put(R.id.tv_phone, 19);
        sViewsWithIds.put(R.id.newmine_my_jifen_number, 20);
        sViewsWithIds.put(R.id.zjr, 21);
        sViewsWithIds.put(R.id.shetsad, 22);
        sViewsWithIds.put(R.id.mine_mrqd, 23);
        sViewsWithIds.put(R.id.iamg1, 24);
        sViewsWithIds.put(R.id.ysds, 25);
        sViewsWithIds.put(R.id.xianz, 26);
        sViewsWithIds.put(R.id.mine_xfddh, 27);
        sViewsWithIds.put(R.id.iamg2, 28);
        sViewsWithIds.put(R.id.ll_stitle2, 29);
        sViewsWithIds.put(R.id.jifenall, 30);
        sViewsWithIds.put(R.id.jfzong, 31);
        sViewsWithIds.put(R.id.jfdk, 32);
        sViewsWithIds.put(R.id.xfdgz, 33);
        sViewsWithIds.put(R.id.mine_text, 34);
        sViewsWithIds.put(R.id.tead2, 35);
        sViewsWithIds.put(R.id.tead, 36);
        sViewsWithIds.put(R.id.jfgq, 37);
        sViewsWithIds.put(R.id.rl_house, 38);
        sViewsWithIds.put(R.id.ll_title, 39);
        sViewsWithIds.put(R.id.tv_have_house, 40);
        sViewsWithIds.put(R.id.mine_select_house_layout, 41);
        sViewsWithIds.put(R.id.view_lain, 42);
        sViewsWithIds.put(R.id.ll_huose_data, 43);
        sViewsWithIds.put(R.id.tv_project_name, 44);
        sViewsWithIds.put(R.id.tv_house_full_name, 45);
        sViewsWithIds.put(R.id.newmine_my_house_number, 46);
        sViewsWithIds.put(R.id.iv_bg, 47);
        sViewsWithIds.put(R.id.banners, 48);
        sViewsWithIds.put(R.id.cv_app_menu, 49);
        sViewsWithIds.put(R.id.vp_menu, 50);
        sViewsWithIds.put(R.id.rc_index, 51);
        sViewsWithIds.put(R.id.rc_shopping_mall, 52);
        sViewsWithIds.put(R.id.notice_rl, 53);
        sViewsWithIds.put(R.id.mine_fragment_agreement_ll_agreement_txt, 54);
        sViewsWithIds.put(R.id.keeper_and_house_ll_layout, 55);
        sViewsWithIds.put(R.id.keeper_and_house_ll_layout_description, 56);
        sViewsWithIds.put(R.id.keeper_and_house_ll_layout_submit_txt, 57);
        sViewsWithIds.put(R.id.new_mine_no_network_layout, 58);
        sViewsWithIds.put(R.id.no_network_layout_reload_btn, 59);
        sViewsWithIds.put(R.id.screen_shot_tip_layout_mine, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 0 is the root RelativeLayout and slot 7 a LinearLayout; neither has a public field in
     * the base class, so the binding keeps its own references to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * There is one listener per clickable view. Each carries a source id from 1 to 5 that
     * _internalCallbackOnClick switches on, and each is created once and reused on every pass.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills an array of 61 entries, one for each slot 0 to 60,
     * using sViewsWithIds for the slots found by id.
     */
    public NewMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private NewMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the view model, as handled in
        // onFieldChange. Each array entry is cast to the type of the matching base-class field, so
        // if a slot holds a view of another type, construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (com.youth.banner.Banner) bindings[48]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[49]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[59]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[60]
            , (com.sollenia.dsclient.helper.weight.StickyScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[42]
            , (com.sollenia.dsclient.lib.adapter.AutoHeightViewPager) bindings[50]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Slots 0 to 8 were found through their tags, and those tags are cleared now that the
        // references are stored; setRootTag then associates the root with this binding.
        this.ivMineSetup.setTag(null);
        this.llNewMineMyHouseNumber.setTag(null);
        this.llNewMineMyNoHouseNumber.setTag(null);
        this.llNoHuoseData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.newmineMyJifen.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvMine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Field suffixes and source ids differ: mCallback47 gets id 1, 48 gets 2, 49 gets 3, 50
        // gets 4 and 51 gets 5. executeBindings attaches them in that id order to newmineMyJifen,
        // ivMineSetup, llNewMineMyHouseNumber, llNewMineMyNoHouseNumber and llNoHuoseData.
        mCallback50 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback49 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, so the listeners and the refresh and load-more hookup are
        // applied even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything must be rebound. It replaces any pending bits rather
                // than adding to them, because a full pass runs both branches of executeBindings.
                // The other bits are 0x1 for a view-model change, 0x2 for a new Presenter and 0x4
                // for a new ListPresenter.
                mDirtyFlags = 0x8L;
        }
        // This does not touch the views; it only schedules executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter or view-model change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its setter and returns false for any other id, so the caller
        // can tell whether the value was taken. A value of the wrong type passed with a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.mine.viewmodel.MineViewModel) variable);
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

    public void setVm(@Nullable com.sollenia.dsclient.view.mine.viewmodel.MineViewModel Vm) {
        // Only stores the model; executeBindings never reads mVm, and this setter sets no dirty
        // bit and schedules no rebind.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets 0x2, notifies observers of this binding's presenter property and schedules a
            // pass. The click listeners read mPresenter when a click happens, so the new value
            // takes effect without reattaching them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // Sets 0x4, which falls inside the 0xc mask in executeBindings, so the next pass hands
            // the new ListPresenter to the refresh layout and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot reports a change. Only slot 0, the view model, is watched,
        // and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.mine.viewmodel.MineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.mine.viewmodel.MineViewModel Vm, int fieldId) {
        // Only the catch-all id 0 is handled; a change reported for any specific property id
        // returns false and causes no rebind.
        switch (fieldId) {
            // any property of the view model changed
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the branches below use the same values even
        // if a setter replaces a field meanwhile.
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;
        // Runs only on a full pass (0x8). The listener objects never change, so they need
        // attaching only once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMineSetup.setOnClickListener(mCallback48);
            this.llNewMineMyHouseNumber.setOnClickListener(mCallback49);
            this.llNewMineMyNoHouseNumber.setOnClickListener(mCallback50);
            this.llNoHuoseData.setOnClickListener(mCallback51);
            this.newmineMyJifen.setOnClickListener(mCallback47);
        }
        // 0xc is 0x4 | 0x8, so either a new ListPresenter or a full pass reruns this. For example,
        // after setListPresenter alone, dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so only this branch
        // runs; after setPresenter alone, 0x2 & 0xc = 0, so neither branch runs. listPresenter may
        // still be null here if it was never set.
        if ((dirtyFlags & 0xcL) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.rvMine, listPresenter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // All five source ids do the same thing: they forward the clicked view to the presenter if
        // one is set, and otherwise the click is dropped. The view argument is what lets the
        // presenter tell the five views apart.
        switch(sourceId) {
            // Id 1 comes from mCallback47 on newmineMyJifen.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from ivMineSetup.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from llNewMineMyHouseNumber.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from llNewMineMyNoHouseNumber.
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from llNoHuoseData.
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
