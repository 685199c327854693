/*
 * Concrete binding for the mine_fragment layout. It maps the inflated views into slots, shows the
 * view model's user phone and nickname in two text views, sends clicks from ten views to the
 * presenter, and hooks the refresh layout and list to the list presenter. Each setter, and each
 * observed change on the view model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the groups
 * whose bits are set. Text edited in the two text views flows back into the user info body through
 * the inverse listeners, so data moves both ways.
 */
package com.sollenia.dsclient.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class MineFragmentBindingImpl extends MineFragmentBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so hasPendingBindings only has this binding's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views take slots 15 to 19 of the bindings array. They carry no expression, so
        // the constructor clears no tag on them and executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollenia.dsclient.R.id.scroll_view, 15);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_owner_lable, 16);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.ll_mine_property_pay, 17);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_payment, 18);
        sViewsWithIds.put(com.sollenia.dsclient.R.id.tv_point, 19);
    }
    /**
     * Runs when tvPhone's text changes, once setTextWatcher in executeBindings has installed it,
     * and copies the new text into the body's phone. If the view model, its user info or the body
     * is null, the edit is dropped without notice.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userInfo.phone
            //         is vm.userInfo.phone = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // vm.userInfo
            com.sollenia.dsclient.model.data.UserInfo vmUserInfo = null;
            // vm.userInfo.body
            com.sollenia.dsclient.model.data.UserInfo.Body vmUserInfoBody = null;
            // vm
            com.sollenia.dsclient.view.mine.viewmodel.MineViewModel vm = mVm;

            if ((vm != null) ? true : false) {

                vmUserInfo = vm.getUserinfo();

                if ((vmUserInfo != null) ? true : false) {
                    vmUserInfoBody = vmUserInfo.getBody();

                    if ((vmUserInfoBody != null) ? true : false) {




                                vmUserInfoBody.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the phone listener, but from tvUsername into the body's nickname; only
     * the 0x10 branch installs the watcher, so it is live only after a full rebind.
     */
    private InverseBindingListener tvUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userInfo.nickname
            //         is vm.userInfo.nickname = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvUsername);
            // localize variables for thread safety
            // vm.userInfo
            com.sollenia.dsclient.model.data.UserInfo vmUserInfo = null;
            // vm
            com.sollenia.dsclient.view.mine.viewmodel.MineViewModel vm = mVm;
            // vm.userInfo.body
            com.sollenia.dsclient.model.data.UserInfo.Body vmUserInfoBody = null;

            if ((vm != null) ? true : false) {



                vmUserInfo = vm.getUserinfo();

                if ((vmUserInfo != null) ? true : false) {
                    vmUserInfoBody = vmUserInfo.getBody();

                    if ((vmUserInfoBody != null) ? true : false) {




                                vmUserInfoBody.setNickname(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Bits of pending work: 0x1 view model replaced or changed as a whole, 0x2 presenter, 0x4 list
     * presenter, 0x8 view model field 30 changed, 0x10 full rebind. The starting -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot per view the binding holds, indices 0 to
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, and setVm uses slot 0 for the view model. The array
        // indices pick each view: for example bindings[4] is the avatar and bindings[0] is the
        // CoordinatorLayout root.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.sollenia.dsclient.helper.weight.StickyScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each view at slots 0 to 14; the five id-only views are left as they
        // are.
        this.avatar.setTag(null);
        this.ivMineSetup.setTag(null);
        this.ivMineTopic.setTag(null);
        this.llInfo.setTag(null);
        this.llMineBill.setTag(null);
        this.llMineHouse.setTag(null);
        this.llMinePoint.setTag(null);
        this.llMineVehicle.setTag(null);
        this.llMineVisitor.setTag(null);
        this.llMyMineActivity.setTag(null);
        this.overScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvMine.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 8);
        mCallback26 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 9);
        mCallback23 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        // Must come last: it raises bit 0x10 and schedules the first executeBindings, which
        // attaches every listener and writes the first text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already sets every mask
                // executeBindings tests: 0x19, 0x10 and 0x14.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work to do; there are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32, 20 and 15 select vm, presenter and listPresenter, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false, so the caller learns this layout
        // has no such variable. A value of the wrong type throws ClassCastException at the cast.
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
        // Moves observation slot 0 to the new view model so that only changes from the current vm
        // reach onFieldChange; with null the slot observes nothing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x19, so the next pass rereads phone and nickname. It is
            // outside 0x14, so the refresh and load-more bindings are not redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests 0x2. Clicks read mPresenter when they happen, so
            // a new presenter takes effect at once without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setListPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter ListPresenter) {
        this.mListPresenter = ListPresenter;
        synchronized(this) {
            // 0x4 & 0x14 is nonzero, so the next pass attaches refresh and load-more again with
            // the new list presenter, which may be null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and it holds the view model; returning true tells the base
                // class a rebind is needed.
                return onChangeVm((com.sollenia.dsclient.view.mine.viewmodel.MineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.sollenia.dsclient.view.mine.viewmodel.MineViewModel Vm, int fieldId) {
        // Field id 0 reports a change to the whole object and raises the same bit as replacing the
        // vm. Field id 30 raises 0x8, which also falls in mask 0x19 and refreshes the two texts.
        // Any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserInfoNickname = null;
        java.lang.String vmUserInfoBodyPhone = null;
        com.sollenia.dsclient.model.data.UserInfo vmUserInfo = null;
        // Each field is read once into a local, so a setter running at the same time cannot change
        // it partway through the pass.
        com.sollenia.dsclient.view.mine.viewmodel.MineViewModel vm = mVm;
        com.sollenia.dsclient.model.data.UserInfo.Body vmUserInfoBody = null;
        com.sollenia.dsclient.helper.presenter.ListPresenter listPresenter = mListPresenter;

        // Walks from vm to user info to body with a null check at each step; if any link is null,
        // both strings stay null and the text views are cleared below. Example: setVm(null) gives
        // flags 0x1, 0x1 & 0x19 = 0x1, so phone and nickname are both set to null.
        if ((dirtyFlags & 0x19L) != 0) {



                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmUserInfo = vm.getUserinfo();
                }

                boolean vmUserInfoJavaLangObjectNull = false;



                vmUserInfoJavaLangObjectNull = (vmUserInfo) != (null);
                if (vmUserInfoJavaLangObjectNull) {


                    vmUserInfoBody = vmUserInfo.getBody();
                }

                boolean vmUserInfoBodyJavaLangObjectNull = false;



                vmUserInfoBodyJavaLangObjectNull = (vmUserInfoBody) != (null);
                if (vmUserInfoBodyJavaLangObjectNull) {


                    vmUserInfoBodyPhone = vmUserInfoBody.getPhone();
                    vmUserInfoNickname = vmUserInfoBody.getNickname();
                }
        }

        // Only a full rebind attaches click listeners and text watchers. The wrappers are final
        // and read mPresenter at click time, so attaching them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avatar.setOnClickListener(mCallback20);
            this.ivMineSetup.setOnClickListener(mCallback18);
            this.ivMineTopic.setOnClickListener(mCallback19);
            this.llInfo.setOnClickListener(mCallback21);
            this.llMineBill.setOnClickListener(mCallback27);
            this.llMineHouse.setOnClickListener(mCallback24);
            this.llMinePoint.setOnClickListener(mCallback23);
            this.llMineVehicle.setOnClickListener(mCallback25);
            this.llMineVisitor.setOnClickListener(mCallback26);
            this.llMyMineActivity.setOnClickListener(mCallback22);
            // The last argument makes each text change call the inverse listener, which writes the
            // text back into the body; the three null hooks mean no other text callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Reached on the first pass or after setListPresenter; both calls get the local
            // snapshot, which may be null.
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, listPresenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.rvMine, listPresenter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // On the first pass the watchers are already installed, so a text that changes here
            // can fire the inverse listeners, which write the same value back into the body.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmUserInfoBodyPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, vmUserInfoNickname);
        }
    }
    // callback impl
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;



        // All ten source ids do the same thing: when a presenter is set, they pass the clicked
        // view to presenter.onClick, so the presenter has to tell the views apart itself. A null
        // presenter makes the click do nothing, and an id outside 1 to 10 matches no case. Ids as
        // attached in executeBindings: 1 ivMineSetup, 2 ivMineTopic, 3 avatar, 4 llInfo, 5
        // llMyMineActivity, 6 llMinePoint, 7 llMineHouse, 8 llMineVehicle, 9 llMineVisitor, 10
        // llMineBill.
        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
