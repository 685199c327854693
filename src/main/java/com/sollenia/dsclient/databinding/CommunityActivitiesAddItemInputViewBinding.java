/*
 * Exposes the three views of one input row in the add-activity form: a title, a second title-style
 * TextView and an EditText. It also provides the static inflate and bind entry points for that
 * layout. It declares no variables, so reading the entered text and setting the titles is done
 * directly on these fields.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;

public abstract class CommunityActivitiesAddItemInputViewBinding extends ViewDataBinding {
  /**
   * Callers read the user's input from this EditText, since nothing is bound back into a model.
   */
  @NonNull
  public final EditText activitiesAddItemCardRowInputText;

  @NonNull
  public final TextView activitiesAddItemCardRowInputTitle;

  @NonNull
  public final TextView activitiesAddItemCardRowInputTitleReadX;

  protected CommunityActivitiesAddItemInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText activitiesAddItemCardRowInputText,
      TextView activitiesAddItemCardRowInputTitle,
      TextView activitiesAddItemCardRowInputTitleReadX) {
    // Only assigns the views and installs no listeners, so the caller must observe text changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesAddItemCardRowInputText = activitiesAddItemCardRowInputText;
    this.activitiesAddItemCardRowInputTitle = activitiesAddItemCardRowInputTitle;
    this.activitiesAddItemCardRowInputTitleReadX = activitiesAddItemCardRowInputTitleReadX;
  }

  @NonNull
  public static CommunityActivitiesAddItemInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflater add the row to root, which suits adding rows to a
    // container one at a time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesAddItemInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityActivitiesAddItemInputViewBinding>inflateInternal(inflater, R.layout.community_activities_add_item_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivitiesAddItemInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivitiesAddItemInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the row is returned detached, and the layout params on its XML root are
    // not applied.
    return ViewDataBinding.<CommunityActivitiesAddItemInputViewBinding>inflateInternal(inflater, R.layout.community_activities_add_item_input_view, null, false, component);
  }

  public static CommunityActivitiesAddItemInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivitiesAddItemInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing row view from this layout instead of inflating a new one.
    return (CommunityActivitiesAddItemInputViewBinding)bind(component, view, R.layout.community_activities_add_item_input_view);
  }
}
