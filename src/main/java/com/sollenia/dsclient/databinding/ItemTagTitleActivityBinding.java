/*
 * Declares the typed holder for the item_tag_title_activity row. It holds three views as public
 * final fields: the llLayout container, the tvName text and viewLine. It also holds one bindable
 * ListPresenter, which the subclass sets and getPresenter returns. The static inflate and bind
 * methods create an instance from the layout id through ViewDataBinding, and the short overloads
 * fill in the default binding component.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.helper.presenter.ListPresenter;

public abstract class ItemTagTitleActivityBinding extends ViewDataBinding {
    @Bindable
    protected ListPresenter mPresenter;
    public final LinearLayout llLayout;
    public final TextView tvName;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View viewLine;

    /**
     * Parameters follow the field order, not the bindings-array indices the subclass reads them
     * from.
     */
    protected ItemTagTitleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llLayout, TextView tvName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayout = llLayout;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }
    public abstract void setPresenter(@Nullable ListPresenter presenter);
    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemTagTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTagTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false supplies layout params without adding the row to the
        // parent.
        return ViewDataBinding.<ItemTagTitleActivityBinding>inflateInternal(inflater, R.layout.item_tag_title_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTagTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTagTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root gets no container layout params.
        return ViewDataBinding.<ItemTagTitleActivityBinding>inflateInternal(inflater, R.layout.item_tag_title_activity, null, false, component);
    }
    public static ItemTagTitleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTagTitleActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view inflated elsewhere, which must come from this same layout.
        return (ItemTagTitleActivityBinding)bind(component, view, R.layout.item_tag_title_activity);
    }
}
