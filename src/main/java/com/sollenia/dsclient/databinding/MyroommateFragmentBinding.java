/*
 * Declares the handle for the myroommate_fragment layout. It has three fields: a RecyclerView, a
 * RelativeLayout, and the binding of the data_empty_layout included inside that RelativeLayout.
 * MyroommateFragmentBindingImpl fills them through the protected constructor. The static factories
 * inflate the layout or attach to an existing view, all through R.layout.myroommate_fragment.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.R;

public abstract class MyroommateFragmentBinding extends ViewDataBinding {

    /**
     * The container view, distinct from emptyLayoutView below, which is the binding of the layout
     * included inside it. Changing this container's visibility acts on the whole included layout.
     */
    public final RelativeLayout emptyLayout;

    public final DataEmptyLayoutBinding emptyLayoutView;

    public final RecyclerView myRoommateRv;

    /**
     * Fields are assigned once here; the subclass passes 1 as _localFieldCount, for the included
     * binding.
     */
    protected MyroommateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout emptyLayout, DataEmptyLayoutBinding emptyLayoutView,
        RecyclerView myRoommateRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyLayoutView = emptyLayoutView;
        this.myRoommateRv = myRoommateRv;
    }

    /**
     * Uses the default component. With attachToRoot false, the caller must add getRoot() to a
     * parent.
     */
    @NonNull
    public static MyroommateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyroommateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyroommateFragmentBinding>inflateInternal(inflater, R.layout.myroommate_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static MyroommateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyroommateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyroommateFragmentBinding>inflateInternal(inflater, R.layout.myroommate_fragment, null, false, component);
    }
    /**
     * Reuses a view already inflated from myroommate_fragment rather than inflating anew.
     */
    public static MyroommateFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyroommateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyroommateFragmentBinding)bind(component, view, R.layout.myroommate_fragment);
    }
}
