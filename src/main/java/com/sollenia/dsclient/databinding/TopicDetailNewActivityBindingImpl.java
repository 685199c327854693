/*
 * Binds a topic detail screen to a comment view model and a list presenter. The item's avatar,
 * nickname, time, content and praise count come from the view model, while four clickable views
 * and the list's refresh and load-more hooks use the presenter. Setters and the view model's
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views they cover. Each click listener carries its own
 * id back into _internalCallbackOnClick, which forwards the click to the presenter.
 */
package com.sollenia.dsclient.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.sollenia.dsclient.R;

public class TopicDetailNewActivityBindingImpl extends TopicDetailNewActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots 13 to 24 in the bindings array; slots 0 to 12 are filled for
     * the root and the views that take bound values or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.tv_tag_name, 15);
        sViewsWithIds.put(R.id.nineGrid, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
        sViewsWithIds.put(R.id.tv_comment, 18);
        sViewsWithIds.put(R.id.tv_good_num, 19);
        sViewsWithIds.put(R.id.comment_bottom, 20);
        sViewsWithIds.put(R.id.et_submit, 21);
        sViewsWithIds.put(R.id.commentPraise, 22);
        sViewsWithIds.put(R.id.ll_comment, 23);
        sViewsWithIds.put(R.id.ll_praise, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the item's nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the item's create time.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 25 is the number of slots mapBindings fills from the view tree, one more than the highest
     * index used, 24.
     */
    public TopicDetailNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed objects; only the view model is watched,
     * under local field id 0.
     */
    private TopicDetailNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.lzy.ninegrid.NineGridView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // mapBindings found these views by their layout tags, so the tags are cleared once they
        // are mapped.
        this.avatar.setTag(null);
        this.comment.setTag(null);
        this.commentNum.setTag(null);
        this.giveLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.praise.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rtvSend.setTag(null);
        this.tvContent.setTag(null);
        this.tvGood.setTag(null);
        // Links the root view to this binding, so looking up the binding from the root returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback203 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 3);
        mCallback204 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 4);
        mCallback201 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Bits: 0x1 view model replaced or changed as a whole, 0x2 presenter, 0x4 view model property
     * 12, 0x8 everything. Assigning rather than OR-ing drops other pending bits, which loses
     * nothing because 0x8 enters every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x8 from construction
     * until the first executeBindings.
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
     * Id 32 sets the view model and id 20 the presenter; any other id returns false. A value of
     * the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 29 is vm, 22 is presenter
        if (32 == variableId) {
            setVm((com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel) variable);
        }
        else if (20 == variableId) {
            setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel Vm) {
        // Moves the change listener from the old view model to the new one, or drops it for null,
        // before the field is replaced.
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
        // The presenter is not observed, so only reassigning it marks 0x2 and rebinds the list
        // hooks.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Local field id 0, the view model, is the only observed object; returning true schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field 0) marks 0x1 and property id 12 marks 0x4; any other property
     * returns false and causes no rebind.
     */
    private boolean onChangeVm(com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel Vm, int fieldId) {
        // field 0: whole object, field 20: item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Vm1Content = null;
        java.lang.String Vm1PraiseCount = null;
        java.lang.String Vm1CreateTime = null;
        java.lang.String Vm1HeadIconSrc = null;
        java.lang.String Vm1Nickname = null;
        com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel Vm = mVm;
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;
        com.sollenia.dsclient.model.data.CommunityNewList.Body.Data item = null;

        // 0xd is 0x1, 0x4 and 0x8: a new view model, a change to its property 12, or a full bind.
        // With a null view model or item, all five strings stay null and are still written to the
        // views.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read Vm.item
                    item = ((Vm != null) && true) ? Vm.getItem() : null;


                    if (item != null) {
                        // read Vm.item.content
                        Vm1Content = item.getContent();
                        // read Vm.item.praiseCount
                        Vm1PraiseCount = item.getPraiseCount();
                        // read Vm.item.createTime
                        Vm1CreateTime = item.getCreateTime();
                        // read Vm.item.headIconSrc
                        Vm1HeadIconSrc = item.getHeadIconSrc();
                        // read Vm.item.nickname
                        Vm1Nickname = item.getNickname();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindUrl(this.avatar, Vm1HeadIconSrc, true);
            // The praise count fills three views: commentNum, giveLike and tvGood.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNum, Vm1PraiseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giveLike, Vm1PraiseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Vm1Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Vm1CreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, Vm1Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGood, Vm1PraiseCount);
        }
        // Listeners are attached only on a full bind (0x8); they read mPresenter when clicked, so
        // a later presenter change needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.comment.setOnClickListener(mCallback203);
            this.praise.setOnClickListener(mCallback204);
            this.rtvSend.setOnClickListener(mCallback202);
            this.tvGood.setOnClickListener(mCallback201);
        }
        // 0xa is 0x2 and 0x8. Example: a property-12 change gives flags 0x4; 0x4 & 0xd is nonzero,
        // so the texts update, but 0x4 & 0xa and 0x4 & 0x8 are zero, so these hooks and the
        // listeners stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            com.sollenia.dsclient.helper.binds.NormalBindKt.bindLoadMore(this.recyclerView, presenter);
            com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, presenter);
        }
    }
    /**
     * All four source ids pass the clicked view to the presenter's onClick and skip the call when
     * no presenter is set. mPresenter is read once into a local, so the null check and the call
     * see the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter
        com.sollenia.dsclient.helper.presenter.ListPresenter presenter = mPresenter;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull3 = (presenter) != (null);
                if (presenterJavaLangObjectNull3) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
