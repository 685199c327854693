/*
 * Concrete binding for edit_app_code_activity that routes clicks on appCodeBtn to the current
 * Presenter. The constructor maps the views into a six-slot array, builds one click listener with
 * source id 1 that calls back into _internalCallbackOnClick, and schedules a first binding pass.
 * That pass attaches the listener. Later presenter changes need no new listener, because the
 * callback reads mPresenter at click time. Two dirty flags drive this: 0x1 for the presenter and
 * 0x2 for the listener assignment.
 */
package com.sollenia.dsclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public class EditAppCodeActivityBindingImpl extends EditAppCodeActivityBinding implements com.sollenia.dsclient.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * appCodeBtn has no entry here yet sits in slot 1; the toolbar, title, edit text and
   * LinearLayout fill slots 2 to 5, and slot 0 is the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.app_code_title, 3);
    sViewsWithIds.put(R.id.app_token_timer_count_et, 4);
    sViewsWithIds.put(R.id.app_code_ll, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback62;

  public EditAppCodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EditAppCodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // The button's tag is reset just as the root's is below, since it is resolved without an id
    // entry.
    this.appCodeBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    // The 1 comes back as sourceId in _internalCallbackOnClick; as the only callback, that method
    // does not need to check it.
    mCallback62 = new com.sollenia.dsclient.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set, since that flag gates the listener assignment; each later invalidateAll
        // makes the next pass set the same listener again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the variable id of the presenter
    if (20 == variableId) {
      // A value of another type throws ClassCastException here; null is accepted and clears the
      // presenter.
      setPresenter((com.sollenia.dsclient.helper.presenter.Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Example: after construction the flags are 0x2, and setPresenter makes them 0x3, so the
      // next pass sees 0x3 & 0x2 != 0 and sets the listener; a later setPresenter leaves only 0x1,
      // so that pass touches no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change made while the views update
      // raises a flag for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
    if ((dirtyFlags & 0x2L) != 0) {

      this.appCodeBtn.setOnClickListener(mCallback62);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.sollenia.dsclient.helper.presenter.Presenter presenter = mPresenter;
    boolean presenterOnClickJavaLangObjectNull = false;



    // A click that arrives before any presenter is set, or after it is set to null, does nothing.
    presenterOnClickJavaLangObjectNull = (presenter) != (null);
    if (presenterOnClickJavaLangObjectNull) {


      presenter.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
