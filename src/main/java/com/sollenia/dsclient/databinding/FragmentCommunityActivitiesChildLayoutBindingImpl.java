/*
 * Concrete binding for the community activities child layout that hands the list presenter to the
 * refresh layout. Views are taken from a 7-slot array, slot 0 being the root refresh layout. Three
 * dirty bits coordinate work: 0x1 when the observed view model reports a change, 0x2 when the
 * presenter is set, and 0x4 for a full invalidation. executeBindings re-runs the refresh binding
 * only when 0x2 or 0x4 is set.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class FragmentCommunityActivitiesChildLayoutBindingImpl extends FragmentCommunityActivitiesChildLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-based slots 1 to 6; slot 0 is the root refresh layout, found by its binding tag, which the
   * constructor then clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scroll_View, 1);
    sViewsWithIds.put(R.id.over_scroll_layout, 2);
    sViewsWithIds.put(R.id.banners, 3);
    sViewsWithIds.put(R.id.ll_empty, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.rv_activities, 6);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCommunityActivitiesChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCommunityActivitiesChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observable slot 0 for the view model, which
    // onFieldChange routes to onChangeVm.
    super(bindingComponent, root, 1
        , (com.youth.banner.Banner) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 32 selects the view model and 20 the presenter; any other id returns false.
    if (32 == variableId) {
      setVm((com.sollenia.dsclient.viewmodel.PagedViewModel) variable);
    }
    else if (20 == variableId) {
      setPresenter((com.sollenia.dsclient.helper.presenter.ListPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.sollenia.dsclient.viewmodel.PagedViewModel Vm) {
    // Only stores the reference: no binding in executeBindings reads the view model, so nothing is
    // marked dirty or rebound here.
    this.mVm = Vm;
  }
  public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVm((com.sollenia.dsclient.viewmodel.PagedViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.sollenia.dsclient.viewmodel.PagedViewModel Vm, int fieldId) {
    switch (fieldId) {
      // Returning true tells ViewDataBinding the change was taken and a rebind is due; other field
      // ids are ignored.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter = this.mPresenter;
    // Mask 0x6 covers the presenter and invalidate bits. Example: after construction the flags are
    // 0x4, and 0x4 & 0x6 = 4, so the presenter is bound; a lone view-model change gives 0x1 & 0x6
    // = 0 and is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        com.sollenia.dsclient.helper.binds.NormalBindKt.bindOnRefreshNew(this.refreshLayout, mPresenter);
    }
  }
}
