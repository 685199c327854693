/*
 * Wires the home-screen layout to its presenters and reacts to taps by routing them to a single
 * click handler. The constructor collects the layout's views into a 94-slot array, hands most of
 * them to the superclass, clears the views' binding tags, builds ten click callbacks numbered 1 to
 * 10, and marks everything for a first pass. Setters record what changed in a shared bit mask
 * (mDirtyFlags) and request a rebind. executeBindings later reads and clears that mask under a
 * lock. On the first pass it attaches the click callbacks, and on that pass or whenever the list
 * presenter changes it connects the refresh layout to the list presenter.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;
import com.sollenia.dsclient.helper.presenter.Presenter;
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel;

public class NewFourFragmentHomeLayoutBindingImpl extends NewFourFragmentHomeLayoutBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array that mapBindings fills; slots 13
     * through 93 are assigned here, and slots 0 through 12 are not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once, when the class loads, so every instance shares the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i_beautiful_community, 13);
        sViewsWithIds.put(R.id.i_housekeeper_head, 14);
        sViewsWithIds.put(R.id.miaosha_layout, 15);
        sViewsWithIds.put(R.id.baokuan_layout, 16);
        sViewsWithIds.put(R.id.yes_network_layout, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.ll_content, 19);
        sViewsWithIds.put(R.id.banners, 20);
        sViewsWithIds.put(R.id.yc_app, 21);
        sViewsWithIds.put(R.id.vp_menu, 22);
        sViewsWithIds.put(R.id.rc_index, 23);
        sViewsWithIds.put(R.id.sp_head, 24);
        sViewsWithIds.put(R.id.ll_tg, 25);
        sViewsWithIds.put(R.id.cv_one, 26);
        sViewsWithIds.put(R.id.iv_tg_one_image, 27);
        sViewsWithIds.put(R.id.space_r, 28);
        sViewsWithIds.put(R.id.cv_tow, 29);
        sViewsWithIds.put(R.id.iv_tg_tow_image, 30);
        sViewsWithIds.put(R.id.iv_red, 31);
        sViewsWithIds.put(R.id.notice_rl, 32);
        sViewsWithIds.put(R.id.cv_notice, 33);
        sViewsWithIds.put(R.id.notice_vf, 34);
        sViewsWithIds.put(R.id.new_she_qu_activities_rl, 35);
        sViewsWithIds.put(R.id.new_she_qu_activities_rl_recycleview, 36);
        sViewsWithIds.put(R.id.new_she_qu_activities_rl2, 37);
        sViewsWithIds.put(R.id.img_yxhw, 38);
        sViewsWithIds.put(R.id.ll_paopao_pet, 39);
        sViewsWithIds.put(R.id.riv_paopao_service, 40);
        sViewsWithIds.put(R.id.riv_mc_service, 41);
        sViewsWithIds.put(R.id.ll_group_more_model, 42);
        sViewsWithIds.put(R.id.recycler_group_buying, 43);
        sViewsWithIds.put(R.id.ll_recommend, 44);
        sViewsWithIds.put(R.id.ll_left_layout, 45);
        sViewsWithIds.put(R.id.riv_left_top_photo, 46);
        sViewsWithIds.put(R.id.view_two_line, 47);
        sViewsWithIds.put(R.id.riv_left_bottom_photo, 48);
        sViewsWithIds.put(R.id.view_one_line, 49);
        sViewsWithIds.put(R.id.ll_right_layout, 50);
        sViewsWithIds.put(R.id.riv_right_top_photo, 51);
        sViewsWithIds.put(R.id.view_three_line, 52);
        sViewsWithIds.put(R.id.riv_right_bottom_photo, 53);
        sViewsWithIds.put(R.id.ll_activity_model, 54);
        sViewsWithIds.put(R.id.recycler_activity, 55);
        sViewsWithIds.put(R.id.ll_hot_activity_model, 56);
        sViewsWithIds.put(R.id.tv_hot_activity_title_name, 57);
        sViewsWithIds.put(R.id.tv_hot_activity_sub_title_name, 58);
        sViewsWithIds.put(R.id.recycler_hot_activity, 59);
        sViewsWithIds.put(R.id.recycler_community, 60);
        sViewsWithIds.put(R.id.four_fragment_title, 61);
        sViewsWithIds.put(R.id.rb_title, 62);
        sViewsWithIds.put(R.id.v_line, 63);
        sViewsWithIds.put(R.id.rl_change_house, 64);
        sViewsWithIds.put(R.id.rb_house_bg, 65);
        sViewsWithIds.put(R.id.tv_title, 66);
        sViewsWithIds.put(R.id.iv_more, 67);
        sViewsWithIds.put(R.id.rb_msg_bg, 68);
        sViewsWithIds.put(R.id.iv_ld, 69);
        sViewsWithIds.put(R.id.tv_card_num, 70);
        sViewsWithIds.put(R.id.dialog_layout, 71);
        sViewsWithIds.put(R.id.dialog_title, 72);
        sViewsWithIds.put(R.id.dialog_go, 73);
        sViewsWithIds.put(R.id.dialog_cacle, 74);
        sViewsWithIds.put(R.id.bsbx_main_all_rl_layout, 75);
        sViewsWithIds.put(R.id.bsbx_main_content_layout, 76);
        sViewsWithIds.put(R.id.bsbx_main_title_txt, 77);
        sViewsWithIds.put(R.id.t_l, 78);
        sViewsWithIds.put(R.id.bsbx_main_timer_title, 79);
        sViewsWithIds.put(R.id.bsbx_main_timer_day, 80);
        sViewsWithIds.put(R.id.bsbx_main_timer_day_text, 81);
        sViewsWithIds.put(R.id.bsbx_main_timer_hours, 82);
        sViewsWithIds.put(R.id.bsbx_main_timer_hours_text, 83);
        sViewsWithIds.put(R.id.bsbx_main_timer_minutes, 84);
        sViewsWithIds.put(R.id.bsbx_main_timer_minutes_text, 85);
        sViewsWithIds.put(R.id.bsbx_main_timer_seconds, 86);
        sViewsWithIds.put(R.id.bsbx_main_timer_seconds_text, 87);
        sViewsWithIds.put(R.id.bsbx_main_content_go_pj_btn, 88);
        sViewsWithIds.put(R.id.bsbx_main_close_btn, 89);
        sViewsWithIds.put(R.id.no_network_layout, 90);
        sViewsWithIds.put(R.id.no_network_layout_reload_btn, 91);
        sViewsWithIds.put(R.id.screen_shot_tip_layout_main, 92);
        sViewsWithIds.put(R.id.imageView_tu, 93);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Public entry point: mapBindings walks the view tree under root into an array of 94 slots,
     * using sViewsWithIds for the listed ids, and then passes that array to the private
     * constructor.
     */
    public NewFourFragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Runs the setup in a fixed order: superclass fields, tag clearing, the two views kept only
     * here, root tag, click callbacks and finally invalidateAll. The callbacks must exist before
     * the first executeBindings attaches them.
     */
    private NewFourFragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 after root is the number of observable fields this binding tracks, which
        // matches the single case 0 handled in onFieldChange. Each following cast picks a fixed
        // slot from bindings, so a slot index must agree with the layout's view type or the cast
        // fails at runtime.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[33]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[29]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (com.sollenia.dsclient.view.dialog.MoveImage) bindings[93]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.Button) bindings[91]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.sollenia.dsclient.helper.weight.ADTextView) bindings[34]
            , (com.sollenia.dsclient.utils.view.RoundCornerBlurView) bindings[65]
            , (com.sollenia.dsclient.utils.view.RoundCornerBlurView) bindings[68]
            , (android.view.View) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[48]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[46]
            , (com.sollenia.dsclient.helper.weight.RoundImageView) bindings[41]
            , (com.sollenia.dsclient.helper.weight.RoundImageView) bindings[40]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[53]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[92]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.legacy.widget.Space) bindings[24]
            , (androidx.legacy.widget.Space) bindings[28]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[47]
            , (com.sollenia.dsclient.lib.adapter.AutoHeightViewPager) bindings[22]
            , (com.sollenia.dsclient.cardview.YcCardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, so the tag no longer holds
        // binding data and can be used for other purposes.
        this.cvMcService.setTag(null);
        this.cvPaopaoService.setTag(null);
        this.llActivityMore.setTag(null);
        this.llCommunityMore.setTag(null);
        this.llGroupMore.setTag(null);
        this.llHotActivityMore.setTag(null);
        // The root RelativeLayout (slot 0) and the LinearLayout in slot 2 are held only by this
        // class, not passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.newSheQuActivitiesRlMore.setTag(null);
        this.newSheQuActivitiesRlMore2.setTag(null);
        this.refreshLayout.setTag(null);
        this.rlMessage.setTag(null);
        this.rlMoreNotice.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        // Each callback carries a fixed source id, and a click comes back to
        // _internalCallbackOnClick with that id; the field suffix minus 64 gives the id, for
        // example mCallback70 has id 6 and is set on llGroupMore.
        mCallback70 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        mCallback68 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback71 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 7);
        mCallback65 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback74 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 10);
        mCallback69 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback72 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 8);
        mCallback73 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 9);
        // Sets the mask to only flag 3 and requests a rebind, so the first executeBindings
        // attaches the click listeners and binds the refresh layout.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x8 rather than OR-ing into it. That is enough because flag 3
     * is the condition for every block in executeBindings, including the refresh block tested with
     * 0xc.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the read is done under the same lock the
     * setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter; an object of the wrong
     * type for a matched id causes a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 32, 20 and 15 are the same ones passed to notifyPropertyChanged in the setters
        // below.
        if (32 == variableId) {
            setVm((NewFourHomeViewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (15 == variableId) {
            setListPresenter((ListPresenter) variable);
        }
        else {
            // An unknown id is ignored, and false tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NewFourHomeViewModel Vm) {
        // Only stores the view model; it sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable Presenter Presenter) {
        // Sets flag 1, although executeBindings has no block keyed on 0x2; clicks still see the
        // new presenter because _internalCallbackOnClick reads mPresenter each time it runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing under the lock keeps bits set by other setters that executeBindings has not
            // consumed yet.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 20 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListPresenter(@Nullable ListPresenter ListPresenter) {
        // Setting flag 2 makes the 0xc test in executeBindings pass, so the refresh layout is
        // rebound to this presenter, null included.
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called by the superclass when the observed field at localFieldId reports a change. Only
     * index 0, the view model, is tracked; any other index returns false so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0 and sets flag 0 in that case. Changes to specific
     * properties, with other ids, are reported as not handled.
     */
    private boolean onChangeVm(com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel Vm, int fieldId) {
        // field id 0 means any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is recorded, but no block in executeBindings tests 0x1, so this
                    // change leads to no view updates here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A setter that runs during the binding
        // pass adds its bit to the fresh mask, and that bit is handled on the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // Reads the field once so the refresh binding below uses one consistent value even if the
        // setter runs meanwhile.
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;

        // Runs only when flag 3 is set, which is the pass after invalidateAll; the listeners are
        // attached once, and later presenter changes do not need them reattached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvMcService.setOnClickListener(mCallback69);
            this.cvPaopaoService.setOnClickListener(mCallback68);
            this.llActivityMore.setOnClickListener(mCallback71);
            this.llCommunityMore.setOnClickListener(mCallback73);
            this.llGroupMore.setOnClickListener(mCallback70);
            this.llHotActivityMore.setOnClickListener(mCallback72);
            this.newSheQuActivitiesRlMore.setOnClickListener(mCallback66);
            this.newSheQuActivitiesRlMore2.setOnClickListener(mCallback67);
            this.rlMessage.setOnClickListener(mCallback74);
            this.rlMoreNotice.setOnClickListener(mCallback65);
        }
        // 0xc is flag 2 or flag 3. After invalidateAll (0x8), 0x8 & 0xc is 0x8, so this runs;
        // after setListPresenter alone (0x4), 0x4 & 0xc is 0x4, so it runs again.
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the refresh layout and the current list presenter, which may be null if none
            // was set.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
        }
    }
    /**
     * Receives the source id from a click callback and forwards the clicked view to the presenter.
     * Reading mPresenter into a local means a presenter swapped during the handler cannot change
     * between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // All ten ids do the same thing, so the presenter tells the targets apart only by the View
        // argument. For example, a tap on rlMessage arrives as id 10 through mCallback74.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the tap is dropped without effect.
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mCallback74, which executeBindings sets on rlMessage.
            case 10: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // The view passed on is the one that was tapped, here rlMessage.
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
        flag 1 (0x2L): presenter
        flag 2 (0x4L): listPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
