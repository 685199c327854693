/*
 * Typed view references for the activity_change_name layout: two TextViews, a field of the
 * project's ExtendEditText type, and a toolbar. Each static factory goes through ViewDataBinding
 * to inflate or wrap the layout and returns the concrete binding, whose constructor supplies the
 * four views. No layout variables are declared.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.utils.view.ExtendEditText;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView chooseActivityTitle;
    @NonNull
    public final TextView chooseSave;
    @NonNull
    public final ExtendEditText etNickname;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The order is chooseActivityTitle, chooseSave, etNickname, toolbar. The two TextViews are
     * adjacent, so swapping them in the subclass would compile and bind the wrong one.
     */
    protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chooseActivityTitle, TextView chooseSave, ExtendEditText etNickname, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseActivityTitle = chooseActivityTitle;
        this.chooseSave = chooseSave;
        this.etNickname = etNickname;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the top view is
        // returned unattached.
        return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent, so the top view's layout parameters are not applied against a
        // container.
        return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
    }

    public static ActivityChangeNameBinding bind(@NonNull View view) {
        // For a view already inflated from activity_change_name.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangeNameBinding)bind(component, view, R.layout.activity_change_name);
    }
}
