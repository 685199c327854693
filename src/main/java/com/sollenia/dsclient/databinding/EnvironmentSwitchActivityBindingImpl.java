/*
 * Concrete binding for the environment switch screen that routes clicks from seven views to the
 * presenter's onClick. The constructor maps the inflated tree into a 16-slot array, takes views
 * out by slot, and creates one click listener per clickable view, each carrying its own source id.
 * executeBindings attaches these listeners once, on the full-invalidate bit.
 * _internalCallbackOnClick reads the current presenter at click time, so a later presenter takes
 * effect without re-attaching anything; dirty bits are guarded by synchronized(this).
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.generated.callback.OnClickListener;

public class EnvironmentSwitchActivityBindingImpl extends EnvironmentSwitchActivityBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 8 to 15 of the bindings array; slots 0 to 7 hold the root and the seven
   * views whose tags the constructor clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.env_env_layout, 9);
    sViewsWithIds.put(R.id.env_title, 10);
    sViewsWithIds.put(R.id.env_isdebug, 11);
    sViewsWithIds.put(R.id.env_tip, 12);
    sViewsWithIds.put(R.id.copy_app_user_indo_show_txt, 13);
    sViewsWithIds.put(R.id.env_pwd_layout, 14);
    sViewsWithIds.put(R.id.env_pwd_layout_pwd, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback25;
  private final android.view.View.OnClickListener mCallback23;
  private final android.view.View.OnClickListener mCallback21;
  private final android.view.View.OnClickListener mCallback20;
  private final android.view.View.OnClickListener mCallback26;
  private final android.view.View.OnClickListener mCallback24;
  private final android.view.View.OnClickListener mCallback22;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EnvironmentSwitchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private EnvironmentSwitchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    this.appCodeEdit.setTag(null);
    this.copyAppUserIndo.setTag(null);
    this.envFat.setTag(null);
    this.envPre.setTag(null);
    this.envPwdLayoutBtn.setTag(null);
    this.envUat.setTag(null);
    this.envWww.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new OnClickListener(this, 6);
    mCallback23 = new OnClickListener(this, 4);
    mCallback21 = new OnClickListener(this, 2);
    mCallback20 = new OnClickListener(this, 1);
    mCallback26 = new OnClickListener(this, 7);
    mCallback24 = new OnClickListener(this, 5);
    mCallback22 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending presenter bit is cleared; nothing is lost because
        // executeBindings acts only on 0x2.
        mDirtyFlags = 0x2L;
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
    // 20 is the variable id this binding uses for presenter; any other id is left unset and
    // reported with false.
    if (20 == variableId) {
      setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Sets only the presenter bit, which executeBindings does not test, so no listener is
      // re-attached; clicks pick up the new presenter when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock so a change arriving during binding sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollenia.dsclient.helper.presenter.Presenter mPresenter = this.mPresenter;
    // Example: right after construction the flags are 0x2, so all seven listeners are attached; a
    // later setPresenter gives 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
    if ((dirtyFlags & 0x2L) != 0) {
        this.appCodeEdit.setOnClickListener(mCallback24);
        this.copyAppUserIndo.setOnClickListener(mCallback25);
        this.envFat.setOnClickListener(mCallback20);
        this.envPre.setOnClickListener(mCallback21);
        this.envPwdLayoutBtn.setOnClickListener(mCallback26);
        this.envUat.setOnClickListener(mCallback22);
        this.envWww.setOnClickListener(mCallback23);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All seven source ids share one branch, since every view forwards to the same presenter
    // onClick with the clicked view.
    switch(sourceId) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7: {
        // localize variables for thread safety
        // presenter
        com.sollenia.dsclient.helper.presenter.Presenter mPresenter = this.mPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;

        // The presenter is read once into a local so a concurrent setPresenter cannot null it
        // between check and call; with no presenter set the click is ignored.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
          mPresenter.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
